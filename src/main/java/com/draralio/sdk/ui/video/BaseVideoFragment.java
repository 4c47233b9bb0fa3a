/*
 * Abstract base for video screens: subclasses report whether they can go back and accept new
 * media, and the fragment holds the user callback set through setUserCallBack.
 */
package com.draralio.sdk.ui.video;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.player.UserCallback;
import com.draralio.sdk.uibase.ui.BaseFragment;

public abstract class BaseVideoFragment extends BaseFragment implements VideoPlayerContract.View {

    public UserCallback mUserCallback;

    protected abstract boolean canBack();
    protected abstract void onNewIntent(MediaInfo mediaInfo);

    @Override
    public void setPresenter(VideoPlayerContract.Presenter presenter) {

    }

    public void setUserCallBack(UserCallback userCallback) {
        this.mUserCallback = userCallback;
    }
}
