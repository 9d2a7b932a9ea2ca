/*
 * Binds the ad block to the entry's "center" ad position.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;

public class CmsContentAdCenter extends CmsContentAd {

    public CmsContentAdCenter(Context context) {
        super(context, "center");
    }
}
