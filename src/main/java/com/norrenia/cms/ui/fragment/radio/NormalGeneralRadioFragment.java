/*
 * Provides a factory that creates the fragment with a column id passed to FragmentArgs.with under
 * the key "columnId".
 */
package com.norrenia.cms.ui.fragment.radio;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class NormalGeneralRadioFragment extends Fragment {

    public static NormalGeneralRadioFragment newInstance(long columnId) {
        return FragmentArgs.with(new NormalGeneralRadioFragment(), "columnId", columnId);
    }
}
