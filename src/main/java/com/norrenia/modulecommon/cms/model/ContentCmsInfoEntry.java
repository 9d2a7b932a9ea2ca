/*
 * Holds the detail of one CMS content item as serializable data: scalar fields, lists of video
 * groups, attachments, ads and recommended entries, and an open map of extra fields. Nothing in
 * the class assigns these values, because it has no setters and no constructor arguments, so
 * callers only read them through getters. It implements INavigationData, so navigation code can
 * branch on getType, getId and getFieldsMap without knowing the concrete class.
 */
package com.norrenia.modulecommon.cms.model;

import com.norrenia.modulecommon.ad.model.AdsEntry;
import com.norrenia.modulecommon.navigation.INavigationData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContentCmsInfoEntry implements INavigationData, Serializable {

    private long id;
    private String type;
    private String title;
    private String source;
    private String publish_time;
    private String content;
    private String share_url;
    private int comment_count;
    /**
     * The four lists start empty, so their getters return an empty list rather than null unless
     * the field is later replaced.
     */
    private List<VideosBean> videoGroups = new ArrayList<>();
    private List<AttachmentBean> attachments = new ArrayList<>();
    private List<AdsEntry> ads = new ArrayList<>();
    private List<ContentCmsEntry> recommends = new ArrayList<>();
    /**
     * Has no initializer, so getFieldsMap returns null until something sets it, unlike the lists
     * above.
     */
    private Map<String, Object> fields;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getContent() {
        return content;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<VideosBean> getVideoGroups() {
        return videoGroups;
    }

    public List<AttachmentBean> getAttachments() {
        return attachments;
    }

    public List<AdsEntry> getAds() {
        return ads;
    }

    public List<ContentCmsEntry> getRecommends() {
        return recommends;
    }

    @Override
    public Map<String, Object> getFieldsMap() {
        return fields;
    }

    /**
     * One video group: a title and its versions object, which stays null unless set.
     */
    public static class VideosBean implements Serializable {
        private String title;
        private VersionsBean versions;

        public String getTitle() {
            return title;
        }

        public VersionsBean getVersions() {
            return versions;
        }
    }

    /**
     * A video version carries only its url.
     */
    public static class VersionsBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * A downloadable attachment, described by a display name and a url.
     */
    public static class AttachmentBean implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * An image described by a numeric id and its url.
     */
    public static class GroupImgsBean implements Serializable {
        private long id;
        private String url;

        public long getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
