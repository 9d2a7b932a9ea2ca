/*
 * Read-only comment record holding a nickname and content, filled in by JSON deserialization.
 */
package com.norrenia.cms.entity;

public class CommentBean {

    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
