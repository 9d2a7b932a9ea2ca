/*
 * Its sole member is a factory that stores the given machine code as the machineCode argument.
 */
package com.norrenia.cms.ui.fragment.bianmin;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class LifeServicePlayFragment extends Fragment {

    public static LifeServicePlayFragment newInstance(String machineCode) {
        return FragmentArgs.with(new LifeServicePlayFragment(), "machineCode", machineCode);
    }
}
