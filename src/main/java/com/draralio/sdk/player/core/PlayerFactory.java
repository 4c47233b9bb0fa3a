/*
 * Single place where player instances are made; each call builds a fresh, unshared player.
 */
package com.draralio.sdk.player.core;

public class PlayerFactory {
    public static final int TYPE_SYSTEM = 2;

    /** Every type plays through android.media.MediaPlayer. */
    public static IMediaPlayer createPlayer(int type) {
        return new SystemMediaPlayer();
    }
}
