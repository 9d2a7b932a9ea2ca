package com.norrenia.cms.api;

import android.content.Context;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class ContentCmsApi {

    /**
     * The context argument is ignored; nothing is stored.
     */
    public ContentCmsApi(Context context) {
    }

    // Blocks the calling thread; an unknown id throws (HTTP 404).
    public ContentCmsInfoEntry getEntityFromJson(long id) {
        return CmsApi.getInstance().getContentDetail(id).blockingFirst();
    }
}
