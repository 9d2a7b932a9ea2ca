/*
 * Special-section feed rows for TYPE_SPECIAL, drawn by the shared base class with no adapter and
 * the play button hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder.special;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.cms.ui.adapter.list.holder.BaseCmsItemProvider;

public class SpecialTypeProvider extends BaseCmsItemProvider {

    public SpecialTypeProvider() {
        super(RecommendAdapter.TYPE_SPECIAL, null);
    }
}
