/*
 * Shows a centred share label that opens the system share chooser for the most recently given
 * entry, and hides the block while that entry has no share URL.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsCenterShareView extends CmsBlockView {
    private ContentCmsInfoEntry entry;

    public CmsCenterShareView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addText("分享", 16).setOnClickListener(v -> share(getContext(), entry));
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        // Kept for the click listener, which reads it only when tapped.
        this.entry = entry;
        show(!TextUtils.isEmpty(entry.getShare_url()));
    }
}
