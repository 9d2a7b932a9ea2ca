/*
 * Frame that layers a video view, a centered play icon and a bottom-end full-screen button.
 * Tapping the frame toggles pause and resume on the video and shows or hides the icon to match.
 * start, clear and release drive the video view, and the listener setters forward player events
 * through this class's own interfaces.
 */
package com.norrenia.core.widget.adwareVIew;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrenia.videoijkplayer.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoAdwarePlayView extends FrameLayout {

    private final IjkVideoView videoView;
    private final ImageView pauseImage;
    private final Button fullButton;

    public VideoAdwarePlayView(Context context) {
        super(context);
        videoView = new IjkVideoView(context);
        addView(videoView);
        pauseImage = new ImageView(context);
        pauseImage.setImageResource(android.R.drawable.ic_media_play);
        // Stays hidden until a tap pauses playback.
        pauseImage.setVisibility(GONE);
        addView(pauseImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullButton = new Button(context);
        fullButton.setText("全屏");
        addView(fullButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            // The branch follows the video view's own playing state, so a tap before playback
            // starts takes the resume branch.
            if (videoView.isPlaying()) {
                videoView.pause();
                pauseImage.setVisibility(VISIBLE);
            } else {
                videoView.resume();
                hidePauseImge();
            }
        });
    }

    public void start(String url) {
        hidePauseImge();
        videoView.setVideoPath(url);
    }

    // Stops playback and forgets the current video.
    public void clear() {
        // Unlike release, this also hides the play icon so no paused state is left on screen.
        videoView.release();
        hidePauseImge();
    }

    public void release() {
        videoView.release();
    }

    public void setFullGone(boolean gone) {
        fullButton.setVisibility(gone ? GONE : VISIBLE);
    }

    public void hidePauseImge() {
        pauseImage.setVisibility(GONE);
    }

    public void setErrorListener(OnErrorListener listener) {
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Only the player is forwarded; the what and extra codes are dropped, and true is
            // returned for every error.
            listener.errorListener(mp);
            return true;
        });
    }

    public void setCompletionListener(CompletionListener listener) {
        videoView.setOnCompletionListener(listener::completion);
    }

    public void setOnFullScreenClickListener(OnClickListener listener) {
        fullButton.setOnClickListener(listener);
    }

    public IjkVideoView getmVideoView() {
        return videoView;
    }

    public interface OnErrorListener {
        void errorListener(IMediaPlayer iMediaPlayer);
    }

    public interface CompletionListener {
        void completion(IMediaPlayer iMediaPlayer);
    }
}
