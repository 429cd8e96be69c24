/*
 * Keeps one MediaPlayer behind a lazily created shared instance, so starting a clip first stops
 * and releases any previous one. startPlay sets the source, then prepares synchronously, which
 * blocks the calling thread and, for a URL, includes network buffering. It then starts playback
 * and records the path. The completion listener and any failure both go back through stopPlayer,
 * which clears the player and the path together. setAudioMode switches the system audio mode and
 * the speakerphone in one call.
 */
package com.hr.oa.im.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.hr.oa.utils.Logger;

/**
 * Plays one voice message at a time, from a local file or a URL.
 */
public class AudioPlayerHandler {
    private static AudioPlayerHandler instance;
    private final Logger logger = Logger.getLogger(AudioPlayerHandler.class);
    private MediaPlayer player;
    private String currentPlayPath;

    public static synchronized AudioPlayerHandler getInstance() {
        if (instance == null) {
            instance = new AudioPlayerHandler();
        }
        return instance;
    }

    public boolean isPlaying() {
        // Both must be set; currentPlayPath is assigned only after start() returns, so a player
        // still preparing reads as not playing.
        return player != null && currentPlayPath != null;
    }

    public String getCurrentPlayPath() {
        return currentPlayPath;
    }

    /**
     * Stops what is playing first; ends by itself when the clip is over.
     */
    public void startPlay(String path) {
        stopPlayer();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing here also clears currentPlayPath, so isPlaying turns false when a
                    // clip ends on its own.
                    stopPlayer();
                }
            });
            player.prepare();
            player.start();
            // Set last so that a failure in setDataSource, prepare or start never leaves a path
            // recorded.
            currentPlayPath = path;
        } catch (Exception e) {
            logger.e("audio#play failed:%s", e.toString());
            // Releases the half-built player so a failed attempt holds no native resources and the
            // state reads as idle.
            stopPlayer();
        }
    }

    public void stopPlayer() {
        if (player != null) {
            try {
                // stop() throws IllegalStateException if the player never got prepared or started
                // (e.g. setDataSource failed); it is ignored so release still runs.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        // Cleared even when there was no player, so repeated calls leave the same idle state.
        currentPlayPath = null;
    }

    public void clear() {
        stopPlayer();
    }

    /**
     * MODE_NORMAL plays through the speaker, MODE_IN_CALL through the earpiece.
     */
    public void setAudioMode(int mode, Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(mode);
        // Speakerphone is on only for MODE_NORMAL; any other mode, not just MODE_IN_CALL, turns it
        // off.
        audioManager.setSpeakerphoneOn(mode == AudioManager.MODE_NORMAL);
    }
}
