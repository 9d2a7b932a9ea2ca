/*
 * Response body of the components request: four lists (picture sets, videos, single pictures and
 * specials), read only through getters.
 */
package com.norrenia.cms.entity;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.util.List;

public class ComponentsBaseBean {

    /**
     * A list stays null when the response omits it, since no field has a default value.
     */
    private List<PicturesetsBean> picturesets;
    private List<VideoContent> videos;
    private List<ContentCmsInfoEntry.GroupImgsBean> pictures;
    private List<SpecialsBaseBean> specials;

    public List<PicturesetsBean> getPicturesets() {
        return picturesets;
    }

    public List<VideoContent> getVideos() {
        return videos;
    }

    public List<ContentCmsInfoEntry.GroupImgsBean> getPictures() {
        return pictures;
    }

    public List<SpecialsBaseBean> getSpecials() {
        return specials;
    }
}
