/*
 * Provides a factory that creates the fragment with a column id and a name, passed to
 * FragmentArgs.with under "columnId" and "name".
 */
package com.norrenia.cms.ui.fragment.rongmei;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class RongMeiChannelFragment extends Fragment {

    public static RongMeiChannelFragment newInstance(long columnId, String name) {
        return FragmentArgs.with(new RongMeiChannelFragment(), "columnId", columnId, "name", name);
    }
}
