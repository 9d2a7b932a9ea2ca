/*
 * Provides a factory that creates the fragment with a code string passed to FragmentArgs.with
 * under "code".
 */
package com.norrenia.cms.ui.fragment.vr;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class ColumnParentFragment extends Fragment {

    public static ColumnParentFragment newInstance(String code) {
        return FragmentArgs.with(new ColumnParentFragment(), "code", code);
    }
}
