/*
 * Provides a factory that creates the fragment with a column id passed to FragmentArgs.with under
 * "columnId".
 */
package com.norrenia.cms.ui.fragment.tv.linyi;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class LinYiTvFragment extends Fragment {

    public static LinYiTvFragment newInstance(long columnId) {
        return FragmentArgs.with(new LinYiTvFragment(), "columnId", columnId);
    }
}
