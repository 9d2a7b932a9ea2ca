/*
 * Group feed rows, rendered by the base class with the play button hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;

public class GroupTypeProvider extends BaseCmsItemProvider {

    public GroupTypeProvider() {
        super(RecommendAdapter.TYPE_GROUP, null);
    }
}
