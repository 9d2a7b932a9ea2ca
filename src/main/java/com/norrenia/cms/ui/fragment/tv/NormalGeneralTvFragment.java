/*
 * Provides a factory that creates the fragment with a column id passed to FragmentArgs.with under
 * "columnId".
 */
package com.norrenia.cms.ui.fragment.tv;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class NormalGeneralTvFragment extends Fragment {

    public static NormalGeneralTvFragment newInstance(long columnId) {
        return FragmentArgs.with(new NormalGeneralTvFragment(), "columnId", columnId);
    }
}
