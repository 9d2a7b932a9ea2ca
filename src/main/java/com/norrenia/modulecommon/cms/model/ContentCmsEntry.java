/*
 * Serializable content item that also serves as navigation data through getId, getType and
 * getFieldsMap. Loaded values have getters only, derived values have setters, and the item nests
 * body components, an ad entry and live details.
 */
package com.norrenia.modulecommon.cms.model;

import com.norrenia.modulecommon.ad.model.AdsEntry;
import com.norrenia.modulecommon.navigation.INavigationData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentCmsEntry implements INavigationData, Serializable {

    private long id;
    private String type;
    private String title;
    /**
     * Starts as an empty HashMap, so getFieldsMap on a new instance returns a map rather than
     * null; the map itself is returned, so edits through it change this entry.
     */
    private Map<String, Object> fields = new HashMap<>();
    private int list_item_mode;
    private boolean stickColumn;
    private boolean embed;
    private BodyComponents bodyComponents;
    private AdsEntry adsEntry;
    private LiveDetails liveDetails;
    // Filled in from the components by CmsComponentsRepo.
    private int picturesetSize;
    /**
     * Like the fields after it, this stays 0 or null until its setter is called.
     */
    private int videoDuration;
    private String videoUrl;
    private String specialPicUrl;
    /**
     * Starts empty; setContentCmsEntries replaces the list reference rather than copying into it.
     */
    private List<ContentCmsEntry> contentCmsEntries = new ArrayList<>();

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * type has a setter, unlike the other INavigationData values, so it can be changed after
     * construction.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public Map<String, Object> getFieldsMap() {
        return fields;
    }

    public int getList_item_mode() {
        return list_item_mode;
    }

    public boolean isStickColumn() {
        return stickColumn;
    }

    public boolean isEmbed() {
        return embed;
    }

    public BodyComponents getBodyComponents() {
        return bodyComponents;
    }

    public AdsEntry getAdsEntry() {
        return adsEntry;
    }

    public LiveDetails getLiveDetails() {
        return liveDetails;
    }

    public int getPicturesetSize() {
        return picturesetSize;
    }

    public void setPicturesetSize(int picturesetSize) {
        this.picturesetSize = picturesetSize;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSpecialPicUrl() {
        return specialPicUrl;
    }

    public void setSpecialPicUrl(String specialPicUrl) {
        this.specialPicUrl = specialPicUrl;
    }

    public List<ContentCmsEntry> getContentCmsEntries() {
        return contentCmsEntries;
    }

    public void setContentCmsEntries(List<ContentCmsEntry> contentCmsEntries) {
        this.contentCmsEntries = contentCmsEntries;
    }

    /**
     * Ids of the videos in the content body; the list starts empty.
     */
    public static class BodyComponents implements Serializable {
        private List<Long> videos = new ArrayList<>();

        public List<Long> getVideos() {
            return videos;
        }
    }

    /**
     * Wraps one stream URL string, exposed through a getter only.
     */
    public static class LiveDetails implements Serializable {
        private String validStreamUrl;

        public String getValidStreamUrl() {
            return validStreamUrl;
        }
    }
}
