package com.norrenia.modulecommon.router;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.serviceaccount.ContentListFragment;
import com.norrenia.serviceaccount.ServiceAccountFocusFragment;

/**
 * The content list fragment gets its groupId as a fragment argument. The focus fragment is
 * returned bare, with no arguments at all.
 */
public class ServiceAccountRouter {

    public Fragment getContentListFragment(long groupId) {
        return FragmentArgs.with(new ContentListFragment(), "groupId", groupId);
    }

    public Fragment getServiceAccountFocusFragment() {
        return new ServiceAccountFocusFragment();
    }
}
