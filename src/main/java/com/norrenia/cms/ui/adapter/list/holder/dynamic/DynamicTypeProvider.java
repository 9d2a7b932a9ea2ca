/*
 * Dynamic-section feed rows for TYPE_DYNAMIC, rendered by the shared base class with no adapter,
 * so no play button.
 */
package com.norrenia.cms.ui.adapter.list.holder.dynamic;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.cms.ui.adapter.list.holder.BaseCmsItemProvider;

public class DynamicTypeProvider extends BaseCmsItemProvider {

    public DynamicTypeProvider() {
        super(RecommendAdapter.TYPE_DYNAMIC, null);
    }
}
