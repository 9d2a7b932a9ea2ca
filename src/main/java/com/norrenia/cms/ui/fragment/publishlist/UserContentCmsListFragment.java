/*
 * Provides a factory that creates the fragment with a user id passed to FragmentArgs.with under
 * the key "uid".
 */
package com.norrenia.cms.ui.fragment.publishlist;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class UserContentCmsListFragment extends Fragment {

    public static UserContentCmsListFragment newInstance(long uid) {
        return FragmentArgs.with(new UserContentCmsListFragment(), "uid", uid);
    }
}
