/*
 * Manages one inline player inside a container and swaps it with a placeholder view. play hides
 * the placeholder and adds a new PlayerView, and release shows the placeholder and empties the
 * container. The stored video id lets callers check whether an item is the one last started.
 * pause, resume and canBack forward to the current player, and do nothing or return false when
 * none exists.
 */
package com.draralio.sdk.ui.video.feedsytle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.UserCallback;

public class PlayerModel {

    private final Context mContext;
    private final ViewGroup mPlayerContainer;
    private final ViewGroup mViewStub;

    private PlayerView mPlayerView;
    private MediaInfo mLastMediaInfo;
    private String mVideoId;

    /**
     * The container must be non-null, because its context creates each PlayerView. play and
     * release also dereference viewStub, so it must be non-null too.
     */
    public PlayerModel(ViewGroup player, ViewGroup viewStub) {
        if (player == null) {
            throw new RuntimeException("player must have a container");
        }
        this.mPlayerContainer = player;
        this.mViewStub = viewStub;
        mContext = mPlayerContainer.getContext();
    }

    public boolean canBack() {
        return mPlayerView != null && mPlayerView.canBack();
    }

    public boolean checkPlaying(String videoId) {
        // TextUtils.equals treats two nulls as equal, so before any play a null id matches.
        return TextUtils.equals(mVideoId, videoId);
    }

    public boolean isPlaying() {
        return mPlayerView != null && mPlayerView.isPlaying();
    }

    public void pause() {
        if (mPlayerView != null) {
            mPlayerView.pause();
        }
    }

    public void play(MediaInfo mediaInfo, UserCallback userCallback) {
        if (mediaInfo == null) {
            return;
        }
        mViewStub.setVisibility(View.GONE);
        mPlayerContainer.setVisibility(View.VISIBLE);
        mLastMediaInfo = mediaInfo;
        mPlayerView = new PlayerView(mContext);
        mPlayerView.setUserCallback(userCallback);
        mPlayerView.setControllerStyle(3);
        mPlayerContainer.addView(mPlayerView);
        mPlayerView.play(mediaInfo);
        // The id is recorded only after playback starts; a null mediaInfo returns before any view
        // changes.
        mVideoId = mediaInfo.getVideo_id();
    }

    public void release() {
        mViewStub.setVisibility(View.VISIBLE);
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        mPlayerContainer.removeAllViews();
        mPlayerContainer.setVisibility(View.GONE);
    }

    public void resume() {
        if (mPlayerView != null) {
            mPlayerView.resume();
        }
    }

}
