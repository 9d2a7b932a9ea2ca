/*
 * Fragment with only a factory, which puts the machine code into its arguments under machineCode.
 */
package com.norrenia.cms.ui.fragment.bianmin;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class HandServiceFragment extends Fragment {

    public static HandServiceFragment newInstance(String machineCode) {
        return FragmentArgs.with(new HandServiceFragment(), "machineCode", machineCode);
    }
}
