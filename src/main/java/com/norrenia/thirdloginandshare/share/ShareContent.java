/*
 * Share payload made of a url, a title and a thumbnail. It is Serializable so it can be placed in
 * a Bundle, where CmsServiceTest finds it under the object key.
 */
package com.norrenia.thirdloginandshare.share;

import java.io.Serializable;

public class ShareContent implements Serializable {

    private String url;
    private String title;
    private String thumb;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
