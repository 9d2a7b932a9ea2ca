/*
 * Rows of the TYPE_STICKY_ROLL view type, drawn by the base class with the play button hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class LiangShanStickyTypeProvider extends BaseCmsItemProvider {

    public LiangShanStickyTypeProvider() {
        super(RecommendAdapter.TYPE_STICKY_ROLL, null);
    }
}
