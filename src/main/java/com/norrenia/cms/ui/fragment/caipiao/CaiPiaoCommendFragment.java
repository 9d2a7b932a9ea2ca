/*
 * The factory stores the column id as a long argument under columnId; the fragment adds nothing
 * else.
 */
package com.norrenia.cms.ui.fragment.caipiao;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class CaiPiaoCommendFragment extends Fragment {

    public static CaiPiaoCommendFragment newInstance(long columnId) {
        return FragmentArgs.with(new CaiPiaoCommendFragment(), "columnId", columnId);
    }
}
