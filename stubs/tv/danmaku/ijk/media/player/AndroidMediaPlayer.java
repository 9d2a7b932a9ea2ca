// Stand-in for ijkplayer's AndroidMediaPlayer (not served here): IMediaPlayer over android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

/**
 * Unlike ijkplayer, which wraps an inner MediaPlayer, this stub extends MediaPlayer.
 */
public class AndroidMediaPlayer extends MediaPlayer implements IMediaPlayer {

    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }
}
