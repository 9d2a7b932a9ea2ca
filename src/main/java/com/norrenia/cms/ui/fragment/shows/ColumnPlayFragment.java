/*
 * Provides a factory that creates the fragment with a machine code passed to FragmentArgs.with
 * under "machineCode".
 */
package com.norrenia.cms.ui.fragment.shows;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class ColumnPlayFragment extends Fragment {

    public static ColumnPlayFragment newInstance(String machineCode) {
        return FragmentArgs.with(new ColumnPlayFragment(), "machineCode", machineCode);
    }
}
