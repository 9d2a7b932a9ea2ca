/*
 * Shows an entry's comments below a bold heading, fetched one page at a time, and reports each
 * loaded page and the end of the list to a CommentListener. The listener must be set before the
 * first entry arrives, because every successful page calls it. loadMoreData can be called again
 * for the next page.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Typeface;

import com.ds.http.interceptor.Transformer;
import com.norrenia.cms.api.CmsApi;
import com.norrenia.cms.entity.CommentBean;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import timber.log.Timber;

public class CmsCommentView extends CmsBlockView {
    /**
     * A page shorter than this is treated as the last one; for example, 7 comments on page 1
     * signals no more data.
     */
    private static final int PAGE_SIZE = 10;
    private CommentListener commentListener;
    private long id;
    private int page;

    public CmsCommentView(Context context) {
        super(context, null);
        addText("评论", 16).setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        id = entry.getId();
        page = 0;
        // Keeps child 0, the heading, and removes the previous entry's rows before page 1 loads.
        removeViews(1, getChildCount() - 1);
        loadMoreData();
    }

    public void loadMoreData() {
        // Requests page + 1 and advances page only when that page arrives, so after a failure the
        // next call asks for the same page again.
        CmsApi.getInstance().getComments(id, page + 1).compose(Transformer.switchSchedulers()).subscribe(list -> {
            page++;
            // The empty-state row appears only when the first page is empty, never for an empty
            // later page.
            if (page == 1 && list.isEmpty()) {
                addText("暂无评论", 14);
            }
            for (CommentBean comment : list) {
                addText(comment.getNickname(), 13).setTypeface(Typeface.DEFAULT_BOLD);
                addText(comment.getContent(), 15);
            }
            commentListener.getCommentDataSucceed();
            if (list.size() < PAGE_SIZE) {
                commentListener.commentNoMoreData();
            }
        }, Timber::e);
    }

    public interface CommentListener {
        void commentNoMoreData();

        void getCommentDataSucceed();
    }
}
