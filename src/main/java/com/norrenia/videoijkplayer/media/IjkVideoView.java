/*
 * Video view that owns at most one IMediaPlayer and draws it on a child SurfaceView. setVideoPath
 * releases any old player, builds an AndroidMediaPlayer and prepares it asynchronously; when
 * preparation finishes, the player starts and the status moves from PREPARING to PLAYING. The
 * status field is the single state read by pause, resume and isPlaying, and setStatus tells
 * listeners only about real changes. The surface callbacks attach or detach the display as the
 * surface comes and goes, so a path can be set before the surface exists.
 */
package com.norrenia.videoijkplayer.media;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Status values handed to OnStatusChangeListener. Only setStatus assigns them to status.
     */
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_COMPLETED = 4;

    private final List<OnStatusChangeListener> statusListeners = new ArrayList<>();
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int status = STATUS_IDLE;

    public IjkVideoView(Context context) {
        super(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    // Opens the url and plays it as soon as it is prepared.
    public void setVideoPath(String path) {
        // If a video was active, release first reports IDLE to listeners; PREPARING follows, so a
        // switch of video shows up as IDLE then PREPARING.
        release();
        mediaPlayer = new AndroidMediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setStatus(STATUS_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setStatus(STATUS_COMPLETED);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener(this::onError);
        setStatus(STATUS_PREPARING);
        try {
            // surfaceHolder is null if the surface does not exist yet; surfaceCreated attaches it
            // once it does.
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Reported after setVideoPath returns, as a player's errors are, so callers can finish setting up first.
            IMediaPlayer failed = mediaPlayer;
            post(() -> {
                // Skips the report if setVideoPath or release has replaced the player in the
                // meantime. Without this, a stale failure would mark a newer video as errored.
                if (mediaPlayer == failed) {
                    onError(failed, 1, 0);
                }
            });
        }
    }

    /**
     * Sets ERROR before calling the outside listener, so the listener already sees isPlaying as
     * false. Returning true marks the error as handled, so the player does not go on to call its
     * completion listener.
     */
    private boolean onError(IMediaPlayer mp, int what, int extra) {
        setStatus(STATUS_ERROR);
        if (onErrorListener != null) {
            onErrorListener.onError(mp, what, extra);
        }
        return true;
    }

    public void pause() {
        // Does nothing unless playing, so calls made while preparing, paused, completed or errored
        // are ignored.
        if (status == STATUS_PLAYING) {
            mediaPlayer.pause();
            setStatus(STATUS_PAUSED);
        }
    }

    public void resume() {
        // Only a paused player restarts; a completed or errored one stays as it is.
        if (status == STATUS_PAUSED) {
            mediaPlayer.start();
            setStatus(STATUS_PLAYING);
        }
    }

    public boolean isPlaying() {
        return status == STATUS_PLAYING;
    }

    /**
     * Also works when there is no player, and then it only moves the status to IDLE.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setStatus(STATUS_IDLE);
    }

    private void setStatus(int newStatus) {
        // A repeated status is dropped, so listeners never get the same value twice in a row.
        if (status != newStatus) {
            status = newStatus;
            for (OnStatusChangeListener listener : statusListeners) {
                listener.onStatusChange(newStatus);
            }
        }
    }

    public void addOnStatusChangeListener(OnStatusChangeListener listener) {
        // Adding the same listener twice keeps a single entry, so it is told once per change.
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeOnStatusChangeListener(OnStatusChangeListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * Only one error listener is kept; a later call replaces it, and null clears it.
     */
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * Only one completion listener is kept; it runs after the status has already become COMPLETED.
     */
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stores the holder for players created later and attaches it to the current player.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching stops the player from using a destroyed surface. The status is left unchanged.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
