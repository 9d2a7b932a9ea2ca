/*
 * Serializable ad model holding a position string and a nested AdBean with a type plus video and
 * image URLs.
 */
package com.norrenia.modulecommon.ad.model;

import java.io.Serializable;

public class AdsEntry implements Serializable {

    private String position;
    private AdBean ad;

    public String getPosition() {
        return position;
    }

    public AdBean getAd() {
        return ad;
    }

    public static class AdBean implements Serializable {

        /**
         * WelcomeAct reads videoUrl when this is 1 and imgUrl otherwise.
         */
        private int type;
        private String videoUrl;
        private String imgUrl;

        public int getType() {
            return type;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
