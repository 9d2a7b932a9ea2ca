/*
 * Fragment whose single member is a factory storing the column id as the columnId argument.
 */
package com.norrenia.cms.ui.fragment.news_grid;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class NewsTwoLinesGridFragment extends Fragment {

    public static NewsTwoLinesGridFragment newInstance(long columnId) {
        return FragmentArgs.with(new NewsTwoLinesGridFragment(), "columnId", columnId);
    }
}
