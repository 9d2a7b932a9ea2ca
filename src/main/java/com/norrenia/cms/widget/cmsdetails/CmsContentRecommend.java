/*
 * Lists an entry's recommended contents under a heading, in a RecyclerView backed by a
 * RecommendAdapter whose taps go to NavigationManager.navigation.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.navigation.NavigationManager;
import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.core.utils.CollectionUtil;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsContentRecommend extends CmsBlockView {
    private final RecommendAdapter adapter = new RecommendAdapter();

    public CmsContentRecommend(Context context) {
        super(context, null);
        addText("相关推荐", 16);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the list moves with its enclosing scroll container instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
        adapter.setOnItemClickListener((a, view, position) ->
                NavigationManager.navigation(getContext(), adapter.getData().get(position)));
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        boolean valid = CollectionUtil.isValid(entry.getRecommends());
        show(valid);
        // An empty or null list hides the block and leaves the adapter's previous data in place.
        if (valid) {
            adapter.setNewData(entry.getRecommends());
        }
    }
}
