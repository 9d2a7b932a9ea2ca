/*
 * Fragment with only a factory that saves the given machine code in its arguments as machineCode.
 */
package com.norrenia.cms.ui.fragment.lookbroadcast;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class LookBroadcastFragment extends Fragment {

    public static LookBroadcastFragment newInstance(String machineCode) {
        return FragmentArgs.with(new LookBroadcastFragment(), "machineCode", machineCode);
    }
}
