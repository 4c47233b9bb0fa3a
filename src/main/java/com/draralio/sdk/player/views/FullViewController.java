/*
 * Drives the overlays of the full-screen player. init clears the parent and builds a play/pause
 * view, a mobile tip and an error view. setPlayerState maps numeric player states onto which of
 * these is visible. Data, layout state and the message controller are passed to all three views,
 * so init must run first or the list is null. The play/pause view is the controller that
 * showController and hideController toggle. A listener is told when the mobile tip appears and
 * when it goes away.
 */
package com.draralio.sdk.player.views;

import android.view.ViewGroup;

import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;

import java.util.ArrayList;
import java.util.List;

public class FullViewController implements IViewController {

    private ViewGroup mParentView;
    private List<AbstractPlayView> mControllers;

    private PlayPauseView mPlayPauseController;

    private AbstractPlayView mPlayerErrorView;
    private AbstractPlayView mMobileController;
    PlayerView.OnMobileListener onMobileListener;

    @Override
    public void setOnMobileListener(PlayerView.OnMobileListener listener) {
        this.onMobileListener = listener;
    }

    /**
     * Hides every overlay, the play/pause controller included. Callers show again what they need.
     */
    private void hideAll() {
        for (AbstractPlayView view : mControllers) {
            view.hide();
        }
    }

    @Override
    public void hideController() {
        if (mPlayPauseController.isShowing()) {
            mPlayPauseController.hide();
        }
    }

    @Override
    public void init(ViewGroup parent) {
        mParentView = parent;
        // Clears the parent so overlays from an earlier init do not pile up.
        mParentView.removeAllViews();
        mPlayPauseController = new PlayPauseView();
        mPlayerErrorView = new PlayErrorView();
        mMobileController = new MobileTipView();

        mControllers = new ArrayList<>();
        mControllers.add(mPlayPauseController);
        mControllers.add(mMobileController);
        mControllers.add(mPlayerErrorView);
        // Each view inflates into the same parent in list order, so later views are drawn above
        // earlier ones, with the error view on top.
        initAll();
    }


    private void initAll() {
        for (AbstractPlayView v : mControllers) {
            v.init(mParentView);
        }
    }

    @Override
    public boolean isShowingController() {
        return mPlayPauseController.isShowing();
    }

    @Override
    public void reset() {
        for (AbstractPlayView v : mControllers) {
            v.reset();
        }
    }

    @Override
    public void setData(PlayData data) {

        for (AbstractPlayView view : mControllers) {
            view.setData(data);
        }

    }

    @Override
    public void setLayoutState(int state) {
        for (AbstractPlayView view : mControllers) {
            view.setLayoutState(state);
        }
    }

    @Override
    public void setMessageController(IMessageController controller) {
        for (AbstractPlayView view : mControllers) {
            view.setMessageController(controller);
        }

    }

    /**
     * The listener is not passed to any view here.
     */
    @Override
    public void setRelateListener(IBusiness.RelateListener relateListener) {

    }


    private void showComplete() {
        hideAll();
    }

    private void showError() {
        hideAll();
        mPlayerErrorView.show();
    }

    /**
     * Sets the pause state before hiding everything, so the controller ends up hidden while only
     * the tip shows.
     */
    private void showMobile() {
        // 3: 暂停
        mPlayPauseController.setPlayState(3);
        hideAll();
        mMobileController.show();
        if (onMobileListener != null)
            onMobileListener.isMobileShow(true);
    }

    /**
     * Changes only the controller's play state. No overlay is shown or hidden.
     */
    private void showPause() {
        mPlayPauseController.setPlayState(3);
    }

    /**
     * There is no loading view here, so the loading state just hides every overlay.
     */
    private void showLoading() {
        hideAll();
    }

    private void showPlaying() {
        // 2: 播放中
        mPlayPauseController.setPlayState(2);
    }

    /**
     * Clears the overlays and sets the playing state. The controller stays hidden until
     * showController is called.
     */
    private void showPrepared() {
        hideAll();
        showPlaying();
    }


    @Override
    public void setPlayerState(int status) {
        // The numbers are player states. 9 pauses and shows the mobile tip. 2 removes the tip,
        // reports false to the listener and sets playing. 4, 5 and any unlisted number do nothing
        // here.
        switch (status) {
            case 8:
                showError();
                break;
            case 2:
                // When leaving the mobile tip, the tip is hidden and the listener told before the
                // state is marked as playing.
                mMobileController.hide();
                if (onMobileListener != null)
                    onMobileListener.isMobileShow(false);
                showPlaying();
                break;
            case 3:
                showPause();
                break;
            case 6:
                showComplete();
                break;
            case 9:
                showMobile();
                break;
            case 1:
                showPrepared();
                break;
            case 0:
                showLoading();
                break;
        }
    }

    @Override
    public void showController() {
        // The guard skips showing a controller that is already visible.
        if (!mPlayPauseController.isShowing()) {
            mPlayPauseController.show();
        }
    }


}
