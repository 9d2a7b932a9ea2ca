/*
 * Enum of twelve block names with no values or behavior attached.
 */
package com.norrenia.cms.ui.activity.details.detail;

public enum BlockType {
    video, AdTop, info, segment, web, attachment, AdCenter, recommendList, AdBottom, commentList, centerShare, bottomInfo
}
