/*
 * Playback contract the controller drives; the player reports back through the IPlayerController
 * passed to setPlayerCallback, as SystemMediaPlayer does over android.media.MediaPlayer.
 */
package com.draralio.sdk.player.core;

import android.view.Surface;

import com.draralio.sdk.player.controller.IPlayerController;

/** A media player as the player controller drives it. */
public interface IMediaPlayer {
    void setPlayerCallback(IPlayerController callback);

    void setDataSource(String url);

    void setSurface(Surface surface);

    void prepare();

    void start();

    void pause();

    void seekTo(long position);

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    void release();
}
