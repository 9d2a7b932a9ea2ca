/*
 * Shows the entry's bold title above a line of source and publish time, and hides the block when
 * the title is null or empty.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsContentInfo extends CmsBlockView {
    private final TextView titleView;
    private final TextView sourceView;

    public CmsContentInfo(Context context) {
        super(context, null);
        titleView = addText("", 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        sourceView = addText("", 13);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        show(!TextUtils.isEmpty(entry.getTitle()));
        titleView.setText(entry.getTitle());
        // Joins the two with a middle dot, so source S and time T read "S · T".
        sourceView.setText(entry.getSource() + " · " + entry.getPublish_time());
    }
}
