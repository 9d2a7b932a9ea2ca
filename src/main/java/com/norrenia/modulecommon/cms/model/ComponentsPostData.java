/*
 * Serializable holder of six lists of long ids grouped by media kind. Each list starts empty, and
 * each getter returns the list itself, so callers can add ids in place.
 */
package com.norrenia.modulecommon.cms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComponentsPostData implements Serializable {

    private List<Long> picturesets = new ArrayList<>();
    private List<Long> videos = new ArrayList<>();
    private List<Long> audios = new ArrayList<>();
    private List<Long> lives = new ArrayList<>();
    private List<Long> pictures = new ArrayList<>();
    private List<Long> specials = new ArrayList<>();

    public List<Long> getPicturesets() {
        return picturesets;
    }

    public List<Long> getVideos() {
        return videos;
    }

    public List<Long> getAudios() {
        return audios;
    }

    public List<Long> getLives() {
        return lives;
    }

    public List<Long> getPictures() {
        return pictures;
    }

    public List<Long> getSpecials() {
        return specials;
    }
}
