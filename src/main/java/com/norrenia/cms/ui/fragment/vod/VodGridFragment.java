/*
 * Provides a factory that creates the fragment with a machine code passed to FragmentArgs.with
 * under "machineCode".
 */
package com.norrenia.cms.ui.fragment.vod;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class VodGridFragment extends Fragment {

    public static VodGridFragment newInstance(String machineCode) {
        return FragmentArgs.with(new VodGridFragment(), "machineCode", machineCode);
    }
}
