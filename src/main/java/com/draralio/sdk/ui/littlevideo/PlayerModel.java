/*
 * Manages a single video player inside a host container for the short-video feed, replacing it
 * each time a new item plays. play releases any previous player, then builds a fresh PlayerView,
 * gives it the stored mobile-network listener and the user callback, adds it to the container and
 * starts playback. release shows the stub view again and empties the container. pause, resume and
 * isPlaying act on the current player and do nothing, or return false, before the first play.
 */
package com.draralio.sdk.ui.littlevideo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.player.PlayerView;

public class PlayerModel {
    private final ViewGroup mPlayerContainer;
    /**
     * Shown again on every release; the constructor does not check it for null, but release needs
     * it.
     */
    private final ViewGroup mViewStub;
    private final Context mContext;
    private PlayerView mPlayerView;
    private MediaInfo mLastMediaInfo;
    PlayerView.OnMobileListener onMobileListener;

    public MediaInfo getmLastMediaInfo() {
        return mLastMediaInfo;
    }

    public boolean isPlaying() {
        if (mPlayerView == null)
            return false;
        return mPlayerView.isPlaying();
    }

    /**
     * A null container is rejected at once, since every play and release adds views to it or
     * removes them from it.
     */
    public PlayerModel(ViewGroup container, ViewGroup stub) {
        if (container == null) {
            throw new RuntimeException("player must have a container");
        }
        mPlayerContainer = container;
        mViewStub = stub;
        mContext = mPlayerContainer.getContext();
    }

    public void play(MediaInfo mediaInfo, LittleVideoFragment.InnerUserCallback userCallback) {
        if (mediaInfo == null) return;
        release();
        mLastMediaInfo = mediaInfo;
        mPlayerView = new PlayerView(mContext);
        if (onMobileListener != null)
            mPlayerView.setOnMobileListener(onMobileListener);
        mPlayerView.setUserCallback(userCallback);
        mPlayerView.setControllerStyle(1);
        mPlayerContainer.addView(mPlayerView);
        mPlayerView.playShortVideo(mLastMediaInfo, true);
    }

    public void pause() {
        if (mPlayerView != null) {
            FSLogcat.e("LittleVideoFragment", "pause player2");
            mPlayerView.pause();
        }
    }

    public void resume() {
        if (mPlayerView != null) {
            mPlayerView.resume();
        }
    }

    /**
     * Needs an earlier play call, since it reuses the current player and the last item without
     * null checks.
     */
    public void replay() {
        mPlayerView.playShortVideo(mLastMediaInfo, true);
    }

    public void release() {
        mViewStub.setVisibility(View.VISIBLE);
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        mPlayerContainer.removeAllViews();
    }

    /**
     * The listener is stored so players created by later play calls receive it too, and it is also
     * applied to the current player.
     */
    public void setOnMobileListener(PlayerView.OnMobileListener onMobileListener) {
        this.onMobileListener = onMobileListener;
        if (mPlayerView != null)
            mPlayerView.setOnMobileListener(onMobileListener);
    }
}
