/*
 * The single method through which detail views receive the entry they display.
 */
package com.norrenia.cms.widget.cmsdetails;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public interface ICmsContentView {
    void setContentEntry(ContentCmsInfoEntry entry);
}
