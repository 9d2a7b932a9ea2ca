/*
 * Single, lazily created instance that mutes or unmutes the music stream through the system
 * AudioManager. It keeps only the application context's AudioManager, so the Activity that first
 * asked is not retained. The change applies to the whole device's music stream, not just one
 * player.
 */
package com.norrenia.videoijkplayer.media;

import android.content.Context;
import android.media.AudioManager;

public class VideoVoiceManager {

    private static VideoVoiceManager instance;
    private final AudioManager audioManager;

    private VideoVoiceManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static VideoVoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoVoiceManager(context);
        }
        return instance;
    }

    public void muteAudio() {
        // Flag 0 changes the volume without showing the system volume UI.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }

    public void unmuteAudio() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
    }
}
