/*
 * Provides a factory that creates the fragment with a column id passed to FragmentArgs.with under
 * "columnId".
 */
package com.norrenia.cms.ui.fragment.radio.chayu;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class ChayuRadioFragment extends Fragment {

    public static ChayuRadioFragment newInstance(long columnId) {
        return FragmentArgs.with(new ChayuRadioFragment(), "columnId", columnId);
    }
}
