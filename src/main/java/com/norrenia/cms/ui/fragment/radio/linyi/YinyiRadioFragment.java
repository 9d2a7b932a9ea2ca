/*
 * Provides a factory that creates the fragment with a column id passed to FragmentArgs.with under
 * "columnId".
 */
package com.norrenia.cms.ui.fragment.radio.linyi;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class YinyiRadioFragment extends Fragment {

    public static YinyiRadioFragment newInstance(long columnId) {
        return FragmentArgs.with(new YinyiRadioFragment(), "columnId", columnId);
    }
}
