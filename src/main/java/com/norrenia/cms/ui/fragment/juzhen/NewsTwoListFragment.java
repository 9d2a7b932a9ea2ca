/*
 * The factory stores the whole column entry object in the arguments under columnEntry, not only
 * its id, and returns the fragment.
 */
package com.norrenia.cms.ui.fragment.juzhen;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;

public class NewsTwoListFragment extends Fragment {

    public static NewsTwoListFragment newInstance(ColumnCmsEntry columnEntry) {
        return FragmentArgs.with(new NewsTwoListFragment(), "columnEntry", columnEntry);
    }
}
