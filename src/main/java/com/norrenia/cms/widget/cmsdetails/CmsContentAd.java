/*
 * Finds the ad whose position matches the one fixed by the subclass and shows its image with Glide
 * in a rounded, centre-cropped banner 120 dp high. With no matching ad, or no ads at all, the
 * block is hidden.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrenia.core.utils.Util;
import com.norrenia.modulecommon.ad.model.AdsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Shows the entry's ad of one position ("top", "center" or "bottom").
 */
public abstract class CmsContentAd extends CmsBlockView {
    private final String position;
    private final QMUIRadiusImageView2 imageView;

    /**
     * Package-private, so only subclasses in this package can choose a position.
     */
    CmsContentAd(Context context, String position) {
        super(context, null);
        this.position = position;
        imageView = new QMUIRadiusImageView2(context);
        imageView.setRadius(Util.dp2px(context, 6));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, LayoutParams.MATCH_PARENT, Util.dp2px(context, 120));
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        AdsEntry.AdBean ad = null;
        if (entry.getAds() != null) {
            for (AdsEntry adsEntry : entry.getAds()) {
                // Scanning does not stop at a match, so when several ads share the position the
                // last one wins; entries with a null ad are skipped.
                if (position.equals(adsEntry.getPosition()) && adsEntry.getAd() != null) {
                    ad = adsEntry.getAd();
                }
            }
        }
        show(ad != null);
        if (ad != null) {
            Glide.with(this).load(ad.getImgUrl()).into(imageView);
        }
    }
}
