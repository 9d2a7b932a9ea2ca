/*
 * Builds one batch request for the media and special-topic components referenced by a list of CMS
 * entries, fetches them, and writes the results back onto those same entries. getComponents
 * collects ids with makeComponentPostData and returns the API stream. The caller is expected to
 * hand the emitted ComponentsBaseBean, together with the same entry list, to
 * setComponentDataToContent. Ids are read from each entry's untyped fields map, where numbers are
 * held as doubles and are truncated to long before being sent or compared. Entries whose type
 * matches no case are left untouched in both passes.
 */
package com.norrenia.cms.repo;

import com.norrenia.cms.api.CmsApi;
import com.norrenia.cms.entity.ComponentsBaseBean;
import com.norrenia.cms.entity.PicturesetsBean;
import com.norrenia.cms.entity.SpecialsBaseBean;
import com.norrenia.cms.entity.VideoContent;
import com.norrenia.core.utils.CollectionUtil;
import com.norrenia.modulecommon.cms.model.ComponentsPostData;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 获取Cms组件
 */
public class CmsComponentsRepo {

    /**
     * Ids are gathered here, before the API call, so the request reflects the entries as they are
     * at this moment. The returned stream is composed with Transformer.switchSchedulers before the
     * caller gets it.
     */
    public static Observable<ComponentsBaseBean> getComponents(List<ContentCmsEntry> entries) {
        ComponentsPostData componentsPostData = makeComponentPostData(entries);
        return CmsApi.getInstance().getComponents(componentsPostData)
                .compose(Transformer.switchSchedulers());
    }

    public static ComponentsPostData makeComponentPostData(List<ContentCmsEntry> entries) {
        // The six lists are taken once from the new post data and filled in place, so this relies
        // on the getters returning the non-null lists held inside ComponentsPostData.
        ComponentsPostData componentsPostData = new ComponentsPostData();
        // 图集
        List<Long> picturesetsList = componentsPostData.getPicturesets();
        // 视频
        List<Long> videoList = componentsPostData.getVideos();
        // 音频
        List<Long> audioList = componentsPostData.getAudios();
        // 直播
        List<Long> liveList = componentsPostData.getLives();
        // 图片
        List<Long> pictureList = componentsPostData.getPictures();
        // 专题/互动
        List<Long> specialList = componentsPostData.getSpecials();
        // Ids keep the order of the entries and duplicates are not removed: two entries with the
        // same video_id add that id twice.
        for (ContentCmsEntry contentCmsEntry : entries) {
            // A null fields map skips the entry for every type, including "default", even though
            // that case reads only body components.
            Map map = contentCmsEntry.getFieldsMap();
            if (map == null) {
                continue;
            }
            switch (contentCmsEntry.getType()) {
                case "pictureset": {
                    if (map.get("pictureset_id") != null) {
                        // The cast needs the stored number to be a Double, and anything else
                        // throws ClassCastException. The conversion to long truncates, so 4512.0
                        // becomes 4512.
                        double double_id = (double) map.get("pictureset_id");
                        picturesetsList.add((long) double_id);
                    }
                    break;
                }
                case "video": {
                    if (map.get("video_id") != null) {
                        double double_id = (double) map.get("video_id");
                        videoList.add((long) double_id);
                    }
                    break;
                }
                case "audio": {
                    if (map.get("audio_id") != null) {
                        double double_id = (double) map.get("audio_id");
                        audioList.add((long) double_id);
                    }
                    break;
                }
                case "live": {
                    if (map.get("live_id") != null) {
                        double double_id = (double) map.get("live_id");
                        liveList.add((long) double_id);
                    }
                    break;
                }
                case "special": {
                    // A special contributes up to two ids: its banner goes to the pictures list
                    // and its own id to the specials list. Either one may be present without the
                    // other.
                    if (map.get("banner_id") != null) {
                        double double_id = (double) map.get("banner_id");
                        pictureList.add((long) double_id);
                    }
                    if (map.get("special_id") != null) {
                        double double_id = (double) map.get("special_id");
                        specialList.add((long) double_id);
                    }
                    break;
                }
                case "interaction": {
                    // Only interactions whose own type field is "special" are collected, and their
                    // interaction_id goes into the same specials list as special_id.
                    if ("special".equals(map.get("type"))) {
                        if (map.get("banner_id") != null) {
                            double double_id = (double) map.get("banner_id");
                            pictureList.add((long) double_id);
                        }
                        if (map.get("interaction_id") != null) {
                            double double_id = (double) map.get("interaction_id");
                            specialList.add((long) double_id);
                        }
                    }
                    break;
                }
                // This is a string case for entries whose type is literally "default", separate
                // from the default branch below. Only the first id in the body's video list is
                // requested.
                case "default": {
                    if (contentCmsEntry.getBodyComponents() != null &&
                            CollectionUtil.isValid(contentCmsEntry.getBodyComponents().getVideos())) {
                        videoList.add(contentCmsEntry.getBodyComponents().getVideos().get(0));
                    }
                    break;
                }
                default:
                    break;
            }


        }
        return componentsPostData;
    }

    /**
     * Matches the fetched components back to entries by id and sets derived fields on each entry
     * in place. For every type except "default", entries with a null or empty fields map are
     * skipped. "default" entries pass even with a null map because their case never reads it.
     */
    public static void setComponentDataToContent(ComponentsBaseBean componentsBaseBean, List<ContentCmsEntry> entries) {
        for (ContentCmsEntry contentCmsEntry : entries) {
            Map map = contentCmsEntry.getFieldsMap();
            if (!"default".equals(contentCmsEntry.getType())) {
                if (map == null || map.isEmpty()) {
                    continue;
                }
            }

            switch (contentCmsEntry.getType()) {
                case "pictureset":
                    // An entry without pictureset_id was not requested, so it has no size to set.
                    if (map.get("pictureset_id") == null) {
                        break;
                    }
                    // The bean id is compared directly against the double, so a bean id of 77
                    // matches 77.0 from the map. Each matching bean overwrites the size, so the
                    // last match wins.
                    double double_id = (double) map.get("pictureset_id");
                    if (componentsBaseBean.getPicturesets() != null && !componentsBaseBean.getPicturesets().isEmpty()) {
                        for (PicturesetsBean picturesetsBean : componentsBaseBean.getPicturesets()) {
                            if (picturesetsBean.getId() == double_id) {
                                contentCmsEntry.setPicturesetSize(picturesetsBean.getPictures().size());
                            }
                        }
                    }
                    break;
                case "video":
                    for (VideoContent videoContent : componentsBaseBean.getVideos()) {
                        // containsKey is checked inside the loop, so an entry without video_id
                        // scans every video and sets nothing. With several matches, the last
                        // video's duration and URL remain.
                        if (map.containsKey("video_id") && ((long) ((double) map.get("video_id"))) == videoContent.getId()) {
                            contentCmsEntry.setVideoDuration(videoContent.getDuration());
                            contentCmsEntry.setVideoUrl(videoContent.getVideoUrl());
                        }
                    }
                    break;
                case "default": {
                    if (contentCmsEntry.getBodyComponents() != null
                            && CollectionUtil.isValid(contentCmsEntry.getBodyComponents().getVideos())) {
                        // This uses the same first-id rule as makeComponentPostData, so the id
                        // looked up is the one that was requested. Only the duration is set for
                        // these entries, not the URL.
                        long videoId = contentCmsEntry.getBodyComponents().getVideos().get(0);
                        for (VideoContent videoContent : componentsBaseBean.getVideos()) {
                            if (videoContent.getId() == videoId) {
                                contentCmsEntry.setVideoDuration(videoContent.getDuration());
                            }
                        }
                    }
                    break;
                }
                case "special": {
                    if (map.get("banner_id") != null) {
                        double bannerId = (double) map.get("banner_id");
                        // 只取第一张匹配的图片
                        for (ContentCmsInfoEntry.GroupImgsBean groupImgsBean : componentsBaseBean.getPictures()) {
                            if (groupImgsBean.getId() == (long) bannerId) {
                                contentCmsEntry.setSpecialPicUrl(groupImgsBean.getUrl());
                                break;
                            }
                        }

                    }

                    if (map.get("special_id") != null) {
                        double specialId = (double) map.get("special_id");
                        // Unlike the banner lookup, this loop does not stop at a hit, so the last
                        // special with that id and at least one block supplies the nested entries.
                        // Only its first block's contents are used.
                        for (SpecialsBaseBean specialsBaseBean : componentsBaseBean.getSpecials()) {
                            if (specialsBaseBean.getId() == (long) specialId && CollectionUtil.isValid(specialsBaseBean.getBlocks()) ) {
                                contentCmsEntry.setContentCmsEntries(specialsBaseBean.getBlocks().get(0).getContents());
                            }
                        }
                    }
                    break;
                }
                case "interaction": {
                    // Mirrors the "special" case for interactions typed "special", matching
                    // interaction_id against the specials list that the request put it into.
                    if ("special".equals(map.get("type"))) {
                        if (map.get("banner_id") != null) {
                            double bannerId = (double) map.get("banner_id");
                            // 只取第一张匹配的图片
                            for (ContentCmsInfoEntry.GroupImgsBean groupImgsBean : componentsBaseBean.getPictures()) {
                                if (groupImgsBean.getId() == (long) bannerId) {
                                    contentCmsEntry.setSpecialPicUrl(groupImgsBean.getUrl());
                                    break;
                                }
                            }
                        }
                        if (map.get("interaction_id") != null) {
                            double interactionId = (double) map.get("interaction_id");
                            for (SpecialsBaseBean specialsBaseBean : componentsBaseBean.getSpecials()) {
                                if (specialsBaseBean.getId() == (long) interactionId && CollectionUtil.isValid(specialsBaseBean.getBlocks())) {
                                    contentCmsEntry.setContentCmsEntries(specialsBaseBean.getBlocks().get(0).getContents());
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    }


}
