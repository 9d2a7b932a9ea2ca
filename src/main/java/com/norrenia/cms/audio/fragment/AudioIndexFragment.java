/*
 * Plain fragment whose factory stores the given machine code in its arguments under the key
 * machineCode.
 */
package com.norrenia.cms.audio.fragment;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class AudioIndexFragment extends Fragment {

    public static AudioIndexFragment newInstance(String machineCode) {
        return FragmentArgs.with(new AudioIndexFragment(), "machineCode", machineCode);
    }
}
