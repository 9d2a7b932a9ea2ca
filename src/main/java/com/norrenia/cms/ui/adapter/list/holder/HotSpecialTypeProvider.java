/*
 * Rows of the TYPE_HOT_SPECIAL view type, drawn by the base class without an adapter or play
 * button.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class HotSpecialTypeProvider extends BaseCmsItemProvider {

    public HotSpecialTypeProvider() {
        super(RecommendAdapter.TYPE_HOT_SPECIAL, null);
    }
}
