/*
 * Pairs a tab title with the Fragment shown under it. Both are fixed in the constructor and only
 * read back, as ColumnTabsTest does.
 */
package com.norrenia.modulecommon.cms.model;

import androidx.fragment.app.Fragment;

public class ScrollItem {

    private String title;
    private Fragment fragment;

    public ScrollItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
