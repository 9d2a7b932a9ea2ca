/*
 * Provides a factory that passes four values to FragmentArgs.with under their own keys: column id,
 * machine code, slider id and icon URL.
 */
package com.norrenia.cms.ui.fragment.zhengshen;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class ZhengShengFragment extends Fragment {

    public static ZhengShengFragment newInstance(long columnId, String machineCode, long sliderId, String iconUrl) {
        return FragmentArgs.with(new ZhengShengFragment(), "columnId", columnId, "machineCode", machineCode, "sliderId", sliderId, "iconUrl", iconUrl);
    }
}
