/*
 * Lists an entry's video segments as tappable text rows, one per group, and hands the tapped row's
 * bean to the listener set through setOnItemClickListener. Each setContentEntry call rebuilds the
 * rows and decides visibility again.
 */
package com.norrenia.cms.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norrenia.cms.widget.cmsdetails.CmsBlockView;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.util.List;

/**
 * One row per video segment; shown only when the entry has two or more.
 */
public class SegmentListView extends CmsBlockView {
    private OnItemClickListener onItemClickListener;

    public SegmentListView(Context context) {
        this(context, null);
    }

    public SegmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        // Old rows are dropped first, so a new entry never stacks on the previous one's rows.
        removeAllViews();
        List<ContentCmsInfoEntry.VideosBean> groups = entry.getVideoGroups();
        // A null list and a single group both hide the view; for example, one group shows nothing,
        // two groups show two rows.
        boolean several = groups != null && groups.size() > 1;
        show(several);
        if (!several) {
            return;
        }
        for (ContentCmsInfoEntry.VideosBean bean : groups) {
            // Each row's listener captures its own bean; a listener must be set before any row is
            // tapped.
            addText("▶ " + bean.getTitle(), 15).setOnClickListener(v -> onItemClickListener.onItemClick(bean));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContentCmsInfoEntry.VideosBean bean);
    }
}
