/*
 * Shows a horizontal bar with the entry's comment count filling the spare width and a share label
 * at the end. It stays hidden until the first entry is set and shows from then on.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsContentBottomView extends CmsBlockView {
    private final TextView commentCountView;
    private ContentCmsInfoEntry entry;

    public CmsContentBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        commentCountView = addText("", 14);
        // Zero width with weight 1 lets the count take whatever width the share label leaves.
        commentCountView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addText("分享", 14).setOnClickListener(v -> share(getContext(), entry));
        show(false);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        this.entry = entry;
        commentCountView.setText("评论 " + entry.getComment_count());
        show(true);
    }
}
