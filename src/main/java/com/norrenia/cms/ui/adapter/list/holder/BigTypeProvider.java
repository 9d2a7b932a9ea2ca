/*
 * Big feed rows pass their adapter on, so these rows show a working play button.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class BigTypeProvider extends BaseCmsItemProvider {

    public BigTypeProvider(RecommendAdapter adapter) {
        super(RecommendAdapter.TYPE_BIG, adapter);
    }
}
