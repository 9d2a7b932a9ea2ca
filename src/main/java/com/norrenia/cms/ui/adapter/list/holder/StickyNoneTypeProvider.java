/*
 * Rows of the TYPE_STICKY_NONE view type, drawn by the base class without an adapter or play
 * button.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class StickyNoneTypeProvider extends BaseCmsItemProvider {

    public StickyNoneTypeProvider() {
        super(RecommendAdapter.TYPE_STICKY_NONE, null);
    }
}
