/*
 * Rows of the TYPE_STICKY view type, drawn by the base class with the play button hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class ThreeLinesStickyTypeProvider extends BaseCmsItemProvider {

    public ThreeLinesStickyTypeProvider() {
        super(RecommendAdapter.TYPE_STICKY, null);
    }
}
