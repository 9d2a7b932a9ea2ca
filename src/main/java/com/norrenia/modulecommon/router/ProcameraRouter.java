/*
 * Builds PaikeActHomeFragment with three boolean arguments, showBack, isTab and showTitle, given
 * to FragmentArgs.with as key–value pairs in that order.
 */
package com.norrenia.modulecommon.router;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.procamera.PaikeActHomeFragment;

public class ProcameraRouter {

    public Fragment paikeActHomeFragment(boolean showBack, boolean isTab, boolean showTitle) {
        return FragmentArgs.with(new PaikeActHomeFragment(), "showBack", showBack, "isTab", isTab, "showTitle", showTitle);
    }
}
