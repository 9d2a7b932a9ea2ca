/*
 * Fragment whose factory puts the machine code into its arguments under the key machineCode.
 */
package com.norrenia.cms.ui.fragment.menu_column;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class DepartmentGridFragment extends Fragment {

    public static DepartmentGridFragment newInstance(String machineCode) {
        return FragmentArgs.with(new DepartmentGridFragment(), "machineCode", machineCode);
    }
}
