/*
 * Lists an entry's attachments as tappable rows, each opening its URL through an ACTION_VIEW
 * intent.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norrenia.core.utils.CollectionUtil;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsContentAttachment extends CmsBlockView {

    public CmsContentAttachment(Context context) {
        super(context, null);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        // Rows are rebuilt from scratch for each entry.
        removeAllViews();
        show(CollectionUtil.isValid(entry.getAttachments()));
        // Visibility follows CollectionUtil.isValid, while only a null list stops the loop; an
        // empty list adds no rows.
        if (entry.getAttachments() == null) {
            return;
        }
        for (ContentCmsInfoEntry.AttachmentBean attachment : entry.getAttachments()) {
            addText("附件：" + attachment.getName(), 14).setOnClickListener(v ->
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()))));
        }
    }
}
