/*
 * Wraps one android.media.MediaPlayer: commands pass straight through, and every MediaPlayer event
 * is forwarded to the controller set by setPlayerCallback, or dropped if none is set. The order is
 * setDataSource, prepare, then start once onPrepared reports back. mPrepared marks that point, so
 * duration and position read as 0 before it. Several getters swallow the IllegalStateException
 * that MediaPlayer throws in a wrong state.
 */
package com.draralio.sdk.player.core;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.player.controller.IPlayerController;

/** IMediaPlayer over android.media.MediaPlayer, reporting its events to the controller. */
public class SystemMediaPlayer implements IMediaPlayer, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {
    private static final String TAG = "SystemMediaPlayer";
    /**
     * Created once and never replaced; after release, the reset in setDataSource throws, so the
     * object cannot be reused.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private IPlayerController mCallback;
    /** getDuration and getCurrentPosition are valid only once prepared. */
    private boolean mPrepared;

    /**
     * Package-private, so only code in this package, such as PlayerFactory, creates instances;
     * this object is registered as every listener.
     */
    SystemMediaPlayer() {
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnBufferingUpdateListener(this);
        mPlayer.setOnSeekCompleteListener(this);
        mPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void setPlayerCallback(IPlayerController callback) {
        mCallback = callback;
    }

    @Override
    public void setDataSource(String url) {
        try {
            // Cleared first so a failed or pending switch never reports the old video's duration.
            mPrepared = false;
            // reset returns a used player to the idle state, the only state in which a data source
            // may be set.
            mPlayer.reset();
            mPlayer.setDataSource(url);
        } catch (Exception e) {
            FSLogcat.e(TAG, "setDataSource " + url + ": " + e.getMessage());
            // Rethrown unchecked with its cause, so callers must expect it although the interface
            // declares nothing.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public void prepare() {
        try {
            // Asynchronous: it returns at once, and onPrepared follows when the player is ready.
            mPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            FSLogcat.e(TAG, "prepare: " + e.getMessage());
            // A wrong-state call is turned into an ordinary error event, so the controller handles
            // it on the same path as playback errors.
            if (mCallback != null) mCallback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        if (mPlayer.isPlaying()) mPlayer.pause();
    }

    @Override
    public void seekTo(long position) {
        // Cast to the int milliseconds MediaPlayer takes, so positions must stay within int range.
        mPlayer.seekTo((int) position);
    }

    @Override
    public boolean isPlaying() {
        try {
            return mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public int getDuration() {
        if (!mPrepared) return 0;
        try {
            return mPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public int getCurrentPosition() {
        if (!mPrepared) return 0;
        try {
            return mPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void release() {
        // Cleared with release so the getters return 0 rather than touching a released player.
        mPrepared = false;
        mPlayer.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before the callback, so the controller can already read duration and position from
        // inside onPrepared.
        mPrepared = true;
        if (mCallback != null) mCallback.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mCallback != null) mCallback.onComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mCallback != null) mCallback.onError(what, extra);
        // Returning true marks the error handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mCallback != null) mCallback.onInfo(what, extra);
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mCallback != null) mCallback.onBufferProgress(percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (mCallback != null) mCallback.onSeekComplete();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mCallback != null) mCallback.onVideoSizeChanged(width, height);
    }
}
