/*
 * One video from the components response: its id, its duration and the URL to play.
 */
package com.norrenia.cms.entity;

public class VideoContent {

    private long id;
    // Seconds.
    private int duration;
    private String videoUrl;

    public long getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
