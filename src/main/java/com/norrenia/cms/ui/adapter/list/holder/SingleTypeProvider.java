/*
 * TYPE_SINGLE rows, drawn by the base class with no adapter or play button.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class SingleTypeProvider extends BaseCmsItemProvider {

    public SingleTypeProvider() {
        super(RecommendAdapter.TYPE_SINGLE, null);
    }
}
