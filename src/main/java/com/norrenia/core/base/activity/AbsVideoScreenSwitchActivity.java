package com.norrenia.core.base.activity;

import com.norrenia.core.widget.adwareVIew.VideoAdwarePlayView;

public abstract class AbsVideoScreenSwitchActivity extends BaseActivity {

    private VideoAdwarePlayView videoPlayer;

    // One inline player per activity, shared by every list that plays into it.
    public VideoAdwarePlayView getVideoPlayer() {
        // Created on first request; every later caller gets the same player.
        if (videoPlayer == null) {
            videoPlayer = new VideoAdwarePlayView(this);
        }
        return videoPlayer;
    }

    @Override
    protected void onDestroy() {
        // Released only if something asked for the player.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }
}
