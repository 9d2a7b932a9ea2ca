/*
 * Banner feed rows use the base rendering with no adapter, so the play button stays hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class BannerTypeProvider extends BaseCmsItemProvider {

    public BannerTypeProvider() {
        super(RecommendAdapter.TYPE_BANNER, null);
    }
}
