/*
 * Provides a factory that creates the fragment with a code string passed to FragmentArgs.with
 * under "code".
 */
package com.norrenia.cms.ui.fragment.quxian;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class QuXianIndexFragment extends Fragment {

    public static QuXianIndexFragment newInstance(String code) {
        return FragmentArgs.with(new QuXianIndexFragment(), "code", code);
    }
}
