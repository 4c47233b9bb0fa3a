/*
 * Creates a MediaPlayer for the raw resource and starts it. A null player makes it return quietly,
 * and runtime failures are printed rather than thrown.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short sound from res/raw once.
 */
public class SoundUtils {
    public static void playSound(Context context, int rawId) {
        try {
            MediaPlayer player = MediaPlayer.create(context, rawId);
            if (player == null) {
                return;
            }
            // No reference to the player is kept, so releasing on completion is what frees it
            // after its single play.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
