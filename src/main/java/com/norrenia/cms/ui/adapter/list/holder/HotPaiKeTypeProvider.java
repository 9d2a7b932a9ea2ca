/*
 * Binds TYPE_HOT_PAI_KE rows through the base class without an adapter, so no play button appears.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class HotPaiKeTypeProvider extends BaseCmsItemProvider {

    public HotPaiKeTypeProvider() {
        super(RecommendAdapter.TYPE_HOT_PAI_KE, null);
    }
}
