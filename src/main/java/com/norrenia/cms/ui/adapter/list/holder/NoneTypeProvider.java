/*
 * TYPE_NONE rows use the base rendering with no adapter and a hidden play button.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class NoneTypeProvider extends BaseCmsItemProvider {

    public NoneTypeProvider() {
        super(RecommendAdapter.TYPE_NONE, null);
    }
}
