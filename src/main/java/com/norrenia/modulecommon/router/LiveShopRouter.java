/*
 * Builds MainLiveShopFragment with FragmentArgs.with, passing showBack and title as key–value
 * argument pairs under those key names.
 */
package com.norrenia.modulecommon.router;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.liveshop.MainLiveShopFragment;

public class LiveShopRouter {

    public Fragment getMainLiveShopFragment(boolean showBack, String title) {
        return FragmentArgs.with(new MainLiveShopFragment(), "showBack", showBack, "title", title);
    }
}
