/*
 * TYPE_HOT_VIDEO rows use the base rendering; with no adapter passed, play stays hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class HotVideoTypeProvider extends BaseCmsItemProvider {

    public HotVideoTypeProvider() {
        super(RecommendAdapter.TYPE_HOT_VIDEO, null);
    }
}
