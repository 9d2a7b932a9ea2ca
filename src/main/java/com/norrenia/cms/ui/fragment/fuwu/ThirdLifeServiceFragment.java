/*
 * The factory stores two arguments, the machine code under machineCode and the boolean under
 * showBack; the fragment declares nothing else.
 */
package com.norrenia.cms.ui.fragment.fuwu;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class ThirdLifeServiceFragment extends Fragment {

    public static ThirdLifeServiceFragment newInstance(String machineCode, boolean showBack) {
        return FragmentArgs.with(new ThirdLifeServiceFragment(), "machineCode", machineCode, "showBack", showBack);
    }
}
