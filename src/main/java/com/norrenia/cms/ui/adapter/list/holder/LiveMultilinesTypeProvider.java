/*
 * TYPE_LIVE rows that receive the adapter, so their play button is visible and starts playback.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class LiveMultilinesTypeProvider extends BaseCmsItemProvider {

    public LiveMultilinesTypeProvider(RecommendAdapter adapter) {
        super(RecommendAdapter.TYPE_LIVE, adapter);
    }
}
