/*
 * Binds the ad block to the entry's "bottom" ad position.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;

public class CmsContentAdBottom extends CmsContentAd {

    public CmsContentAdBottom(Context context) {
        super(context, "bottom");
    }
}
