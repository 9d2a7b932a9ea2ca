/*
 * Binds the ad block to the entry's "top" ad position.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;

public class CmsContentAdTop extends CmsContentAd {

    public CmsContentAdTop(Context context) {
        super(context, "top");
    }
}
