/*
 * Fragment whose only member is a factory that stores the column id under columnId.
 */
package com.norrenia.cms.ui.fragment.caipiao;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class CaiPiaoFragment extends Fragment {

    public static CaiPiaoFragment newInstance(long columnId) {
        return FragmentArgs.with(new CaiPiaoFragment(), "columnId", columnId);
    }
}
