/*
 * Shows the entry's source after a fixed prefix and hides the block when the source is null or
 * empty; the text is still set while hidden.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsBottomInfoView extends CmsBlockView {
    private final TextView sourceView;

    public CmsBottomInfoView(Context context) {
        super(context, null);
        sourceView = addText("", 13);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        show(!TextUtils.isEmpty(entry.getSource()));
        sourceView.setText("来源：" + entry.getSource());
    }
}
