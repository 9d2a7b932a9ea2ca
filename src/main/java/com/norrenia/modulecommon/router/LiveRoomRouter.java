/*
 * Builds LiveServiceFragment with FragmentArgs.with, passing showBack and title as key–value
 * argument pairs under those key names.
 */
package com.norrenia.modulecommon.router;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.liveroom.LiveServiceFragment;

public class LiveRoomRouter {

    public Fragment getLiveServiceFragment(boolean showBack, String title) {
        return FragmentArgs.with(new LiveServiceFragment(), "showBack", showBack, "title", title);
    }
}
