/*
 * The factory saves the column id as a long under columnId; nothing else is declared.
 */
package com.norrenia.cms.ui.fragment.news_grid;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class NewsGridFragment extends Fragment {

    public static NewsGridFragment newInstance(long columnId) {
        return FragmentArgs.with(new NewsGridFragment(), "columnId", columnId);
    }
}
