/*
 * Callback that IjkVideoView calls with its new status value each time the status actually
 * changes.
 */
package com.norrenia.videoijkplayer.media;

public interface OnStatusChangeListener {
    void onStatusChange(int status);
}
