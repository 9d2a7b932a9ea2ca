/*
 * Its factory stores two strings, the column code under columnCode and the parent code under
 * parentCode.
 */
package com.norrenia.cms.ui.fragment.location;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class LocationFragment extends Fragment {

    public static LocationFragment newInstance(String columnCode, String parentCode) {
        return FragmentArgs.with(new LocationFragment(), "columnCode", columnCode, "parentCode", parentCode);
    }
}
