/*
 * Provides a factory that passes four values to FragmentArgs.with, each under its own key: column
 * id, machine code, slider id and dynamic id.
 */
package com.norrenia.cms.ui.fragment.recommend;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class HeadLinePtrFragment extends Fragment {

    public static HeadLinePtrFragment newInstance(long columnId, String machineCode, long sliderId, long dynamicId) {
        return FragmentArgs.with(new HeadLinePtrFragment(), "columnId", columnId, "machineCode", machineCode, "sliderId", sliderId, "dynamicId", dynamicId);
    }
}
