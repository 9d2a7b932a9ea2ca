/*
 * TYPE_STICKY rows use the base rendering with no adapter, so play stays hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class StickyTypeProvider extends BaseCmsItemProvider {

    public StickyTypeProvider() {
        super(RecommendAdapter.TYPE_STICKY, null);
    }
}
