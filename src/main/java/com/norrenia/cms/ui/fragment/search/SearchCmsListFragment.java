/*
 * Provides a factory that creates the fragment with a search keyword passed to FragmentArgs.with
 * under "keyword".
 */
package com.norrenia.cms.ui.fragment.search;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class SearchCmsListFragment extends Fragment {

    public static SearchCmsListFragment newInstance(String keyword) {
        return FragmentArgs.with(new SearchCmsListFragment(), "keyword", keyword);
    }
}
