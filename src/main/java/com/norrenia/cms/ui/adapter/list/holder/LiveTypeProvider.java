/*
 * TYPE_LIVE rows drawn by the base class without an adapter, so no play button shows.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class LiveTypeProvider extends BaseCmsItemProvider {

    public LiveTypeProvider() {
        super(RecommendAdapter.TYPE_LIVE, null);
    }
}
