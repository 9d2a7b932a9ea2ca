/*
 * Notice feed rows for TYPE_NOTICE, drawn by the shared base class with no adapter and a hidden
 * play button.
 */
package com.norrenia.cms.ui.adapter.list.holder.notice;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.cms.ui.adapter.list.holder.BaseCmsItemProvider;

public class NoticeTypeProvider extends BaseCmsItemProvider {

    public NoticeTypeProvider() {
        super(RecommendAdapter.TYPE_NOTICE, null);
    }
}
