/*
 * The factory, named newInst, stores the machine code under machineCode and returns the fragment.
 */
package com.norrenia.cms.ui.fragment.parent_column;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class NewsCultureFragment extends Fragment {

    public static NewsCultureFragment newInst(String machineCode) {
        return FragmentArgs.with(new NewsCultureFragment(), "machineCode", machineCode);
    }
}
