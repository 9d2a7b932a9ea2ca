/*
 * Feed rows for TYPE_PUBLISH_MATRIX, rendered by the shared base class without an adapter, so the
 * play button stays hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder.dynamic;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.cms.ui.adapter.list.holder.BaseCmsItemProvider;

public class PublishMatrixTypeProvider extends BaseCmsItemProvider {

    public PublishMatrixTypeProvider() {
        super(RecommendAdapter.TYPE_PUBLISH_MATRIX, null);
    }
}
