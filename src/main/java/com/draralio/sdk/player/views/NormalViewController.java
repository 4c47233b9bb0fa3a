/*
 * Drives the overlays of the regular player. init builds eight views in one parent: gesture,
 * play/pause, buffering, loading, mobile tip, play-done, error and a permanent view.
 * setPlayerState maps numeric states onto them. Most states hide everything and then show one
 * overlay. States 4 and 5 only toggle the buffering view over whatever is showing. The play/pause
 * view is the controller that showController and hideController toggle, and the play-done view
 * receives the related listener. Data, layout state and the message controller are passed to every
 * view, so init must come first.
 */
package com.draralio.sdk.player.views;

import android.view.ViewGroup;

import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;

import java.util.ArrayList;
import java.util.List;

public class NormalViewController implements IViewController {

    private ViewGroup mParentView;
    private List<AbstractPlayView> mControllers;

    private AbstractPlayView mBufferingView;
    /**
     * Kept with its own type so setRelateListener can reach a method the base class lacks.
     */
    private PlayDoneView mPlayDoneView;
    /**
     * Kept with its own type so setPlayState can be called on it.
     */
    private PlayPauseView mPlayPauseController;
    private AbstractPlayView mPlayerErrorView;
    private AbstractPlayView mLoadingView;
    private AbstractPlayView mGestureView;
    private AbstractPlayView mMobileController;
    private AbstractPlayView mPermanentView;
    PlayerView.OnMobileListener onMobileListener;

    @Override
    public void setOnMobileListener(PlayerView.OnMobileListener listener) {
        this.onMobileListener = listener;
    }

    /**
     * Hides every overlay, the gesture and permanent views included. Each caller shows again what
     * it needs.
     */
    private void hideAll() {
        for (AbstractPlayView view : mControllers) {
            view.hide();
        }
    }

    private void hideBuffering() {
        mBufferingView.hide();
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
        // Clears the parent so a second init does not stack a second set of overlays.
        mParentView.removeAllViews();
        mGestureView = new PlayGestureView();
        mPlayPauseController = new PlayPauseView();
        mLoadingView = new PlayLoadingView();
        mPlayDoneView = new PlayDoneView();
        mPermanentView = new PermanentView();
        mBufferingView = new PlayBufferingView();
        mPlayerErrorView = new PlayErrorView();
        mMobileController = new MobileTipView();

        mControllers = new ArrayList<>();
        mControllers.add(mGestureView);
        mControllers.add(mPlayPauseController);
        mControllers.add(mBufferingView);
        mControllers.add(mLoadingView);
        mControllers.add(mMobileController);
        mControllers.add(mPlayDoneView);
        mControllers.add(mPlayerErrorView);
        mControllers.add(mPermanentView);
        // Inflation follows list order, so later views such as the error and permanent views are
        // drawn above the gesture layer.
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
        // reset tolerates being called before init. setData, setLayoutState and
        // setMessageController do not.
        if (mControllers == null)
            return;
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

    @Override
    public void setRelateListener(IBusiness.RelateListener relateListener) {
        mPlayDoneView.setRelateListener(relateListener);
    }


    /**
     * Shown without hiding anything else, so the current overlays stay beneath it.
     */
    private void showBuffering() {
        mBufferingView.show();
    }

    private void showComplete() {
        hideAll();
        mPlayDoneView.show();
    }

    private void showError() {
        hideAll();
        mPlayerErrorView.show();
    }

    private void showMobile() {
        // 3: 暂停
        mPlayPauseController.setPlayState(3);
        // Sets the pause state before hiding everything, so only the tip is visible afterwards.
        hideAll();
        mMobileController.show();
        if (onMobileListener != null)
            onMobileListener.isMobileShow(true);
    }

    private void showPause() {
        mPlayPauseController.setPlayState(3);
    }

    private void showLoading() {
        hideAll();
        // After a state 0, the loading view is the only overlay left visible.
        mLoadingView.show();
    }

    private void showPlaying() {
        // 2: 播放中
        mPlayPauseController.setPlayState(2);
    }

    private void showPrepared() {
        // After prepare, only the gesture layer remains, and the controller is marked playing but
        // stays hidden.
        hideAll();
        mGestureView.show();
        showPlaying();
    }


    @Override
    public void setPlayerState(int status) {
        // Examples: 0 shows only the loading view, 6 only the play-done view, 8 only the error
        // view, and 9 only the mobile tip. 3 only changes the controller state. Unlisted numbers
        // do nothing.
        switch (status) {
            case 8:
                showError();
                break;
            case 2:
                // Resuming hides the tip and the done view, tells the listener false, sets playing
                // and shows the gesture layer. Other overlays, such as buffering, keep their
                // state.
                mMobileController.hide();
                if (onMobileListener != null)
                    onMobileListener.isMobileShow(false);
                mPlayDoneView.hide();
                showPlaying();
                mGestureView.show();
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
            case 4:
                showBuffering();
                break;
            case 5:
                // Hides only the buffering view, without changing the rest.
                hideBuffering();
                break;
            case 0:
                showLoading();
                break;
        }
    }

    @Override
    public void showController() {
        if (!mPlayPauseController.isShowing()) {
            mPlayPauseController.show();
        }
    }


}
