/*
 * Owns every overlay of the small-screen player and drives them as one group. init clears the
 * parent, creates eight views, keeps them in one list and initialises each one on the parent.
 * Every other method goes through that list or the fields init fills, so init must run first.
 * reset, setData, setLayoutState and setMessageController are passed on to each view in list
 * order. setPlayerState maps integer player states to which views are visible and to the
 * play/pause button's state, and it reports the mobile tip's visibility to an optional listener.
 */
package com.draralio.sdk.player.views;

import android.view.ViewGroup;

import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;

import java.util.ArrayList;
import java.util.List;

public class SmallViewController implements IViewController {
    /**
     * Copied into the play/pause view during init, so setShowTitle takes effect only when it is
     * called before init.
     */
    private boolean showTitleAlways;

    private ViewGroup mParentView;
    private List<AbstractPlayView> mControllers;
    private AbstractPlayView mGestureView;
    private PlayPauseView mPlayPauseController;
    private AbstractPlayView mBufferingView;
    private AbstractPlayView mMobileController;
    private AbstractPlayView mLoadingView;
    private PlayDoneView mPlayDoneView;
    private PermanentView mPermanentView;
    private AbstractPlayView mPlayerErrorView;

    /**
     * Optional; it is told true when the mobile tip is shown and false on player state 2.
     */
    PlayerView.OnMobileListener onMobileListener;

    public SmallViewController() {

    }

    /**
     * Hides every view, the play/pause bar included; loading, complete, error, mobile and prepared
     * all start from here so that only their own overlay remains.
     */
    private void hideAll() {
        for (AbstractPlayView mController : mControllers) {
            mController.hide();
        }
    }

    private void hideBuffering() {
        mBufferingView.hide();
    }

    private void initAll() {
        for (AbstractPlayView mController : mControllers) {
            mController.init(mParentView);
        }
        //不支持小屏开关
        mPermanentView.setSmallBackVisibility(false);
    }

    /**
     * Buffering is shown on top of whatever is already visible, without calling hideAll.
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

    private void showLoading() {
        hideAll();
        mLoadingView.show();
    }

    private void showMobile() {
        // The button is put in state 3 before the tip is shown; it returns to 2 only through
        // player state 1 or 2.
        mPlayPauseController.setPlayState(3);
        hideAll();
        mMobileController.show();
        if (onMobileListener != null) {
            onMobileListener.isMobileShow(true);
        }
    }

    private void showPause() {
        mPlayPauseController.setPlayState(3);
    }

    private void showPlaying() {
        mPlayPauseController.setPlayState(2);
    }

    private void showPrepared() {
        // Leaves only the gesture view visible and then puts the button in state 2.
        hideAll();
        mGestureView.show();
        showPlaying();
    }

    @Override
    public void hideController() {
        // Checking isShowing first skips hiding a view that is already hidden; showController does
        // the reverse.
        if (mPlayPauseController.isShowing()) {
            mPlayPauseController.hide();
        }
    }

    @Override
    public void init(ViewGroup parentView) {
        mParentView = parentView;
        // Removes views from any earlier init, so calling init again rebuilds every view from
        // scratch.
        mParentView.removeAllViews();
        mGestureView = new PlayGestureView();
        mPlayPauseController = new PlayPauseView();
        // Set before initAll so that PlayPauseView sees the flag when it inflates its views.
        mPlayPauseController.showTitleAlways(showTitleAlways);
        mLoadingView = new PlayLoadingView();
        mPlayDoneView = new PlayDoneView();
        mPermanentView = new PermanentView();
        mBufferingView = new PlayBufferingView();
        mPlayerErrorView = new PlayErrorView();
        mMobileController = new MobileTipView();

        // List order is the order of the init, reset, setData, setLayoutState and
        // setMessageController calls.
        mControllers = new ArrayList<>();
        mControllers.add(mGestureView);
        mControllers.add(mPlayPauseController);
        mControllers.add(mBufferingView);
        mControllers.add(mLoadingView);
        mControllers.add(mMobileController);
        mControllers.add(mPlayDoneView);
        mControllers.add(mPlayerErrorView);
        mControllers.add(mPermanentView);
        initAll();
    }

    @Override
    public boolean isShowingController() {
        return mPlayPauseController.isShowing();
    }

    @Override
    public void reset() {
        for (AbstractPlayView mController : mControllers) {
            mController.reset();
        }
    }

    @Override
    public void setData(PlayData data) {
        for (AbstractPlayView mController : mControllers) {
            mController.setData(data);
        }
    }

    @Override
    public void setLayoutState(int state) {
        for (AbstractPlayView controller : mControllers) {
            controller.setLayoutState(state);
        }
    }

    @Override
    public void setMessageController(IMessageController messageController) {
        for (AbstractPlayView controller : mControllers) {
            controller.setMessageController(messageController);
        }
    }

    @Override
    public void setOnMobileListener(PlayerView.OnMobileListener onMobileListener) {
        this.onMobileListener = onMobileListener;
    }

    @Override
    public void setPlayerState(int type) {
        // Codes 0 to 6, 8 and 9 are handled; 7 and any other value change nothing.
        switch (type) {
            case 0:
                showLoading();
                break;
            case 1:
                showPrepared();
                break;
            case 2:
                // Unlike showPrepared, this does not call hideAll: it hides only the mobile tip
                // and the done view, so a loading or error view shown earlier stays visible.
                mMobileController.hide();
                if (onMobileListener != null) {
                    onMobileListener.isMobileShow(false);
                }
                mPlayDoneView.hide();
                showPlaying();
                mGestureView.show();
                break;
            case 3:
                showPause();
                break;
            case 4:
                // Cases 4 and 5 only toggle the buffering overlay and leave every other view as it
                // is.
                showBuffering();
                break;
            case 5:
                hideBuffering();
                break;
            case 6:
                showComplete();
                break;
            case 8:
                showError();
                break;
            case 9://移动网络给出提示
                showMobile();
                break;
            default:
                break;
        }

    }

    @Override
    public void setRelateListener(IBusiness.RelateListener listener) {

    }

    public void setShowTitle(boolean showTitleAlways) {
        this.showTitleAlways = showTitleAlways;
    }

    @Override
    public void showController() {
        if (!mPlayPauseController.isShowing()) {
            mPlayPauseController.show();
        }
    }
}
