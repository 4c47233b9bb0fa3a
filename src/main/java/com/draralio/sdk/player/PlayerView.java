/*
 * Hosts video playback in a RelativeLayout: it inflates a root with a player container and a
 * controller container, and wires a PlayerController to a style-dependent view controller and
 * reporter. play() asks HttpProxy for play URLs and builds a PlayData. playData then releases the
 * controller, sets the new source, creates a fresh system player and adds a new LTextureView. When
 * the texture's surface becomes available, the controller prepares and the surface is handed to
 * the player. InnerCallback turns controller events into view actions, including full screen,
 * which moves mRootView between this view and the activity's content view. The constructor must
 * run initController, initViews and initViewControllers in that order, because the view
 * controllers need both mControllerView and mPlayerController.
 */
package com.draralio.sdk.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.PlayUrlList;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.controller.IPlayerController;
import com.draralio.sdk.player.controller.PlayerController;
import com.draralio.sdk.player.core.HttpProxy;
import com.draralio.sdk.player.core.IMediaPlayer;
import com.draralio.sdk.player.core.PlayerFactory;
import com.draralio.sdk.player.core.Result;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;
import com.draralio.sdk.player.report.FullPlayerReporter;
import com.draralio.sdk.player.report.NormalPlayerReporter;
import com.draralio.sdk.player.report.PlayerReporter;
import com.draralio.sdk.player.utils.Utils;
import com.draralio.sdk.player.views.FullViewController;
import com.draralio.sdk.player.views.IViewController;
import com.draralio.sdk.player.views.NormalViewController;
import com.draralio.sdk.player.views.SmallViewController;
import com.draralio.sdk.report.YLReport;

import java.util.UUID;

public class PlayerView extends RelativeLayout implements TextureView.SurfaceTextureListener {

    public static final String TAG = PlayerView.class.getSimpleName();

    /**
     * Used by scanForActivity to reach the hosting Activity for full screen, orientation and
     * window flags.
     */
    private final Context mContext;
    private ViewGroup mPlayerContainer;

    // layout visible rootView
    private View mRootView;
    // controller view
    private ViewGroup mControllerView;
    private IMediaPlayer mPlayer;
    private IPlayerController mPlayerController;
    private IViewController mViewController;
    /**
     * Null means the next onSurfaceTextureAvailable is a fresh attach that prepares the player;
     * resetSurfaceView clears it.
     */
    private SurfaceTexture mSavedSurfaceTexture;
    private Surface mSurface;

    private LTextureView mTexture;
    // 记录播放的mediainfo
    MediaInfo mLastMediaInfo;
    // 记录播放的playdata
    PlayData mLastPlayData;

    /**
     * Set by release() and cleared by play calls; while set, playData and surface attachment do
     * nothing.
     */
    private boolean isDestroyed;

    /**
     * Selects the view controller and the reporter; it stays 0 unless setControllerStyle is
     * called.
     */
    private int mPlayerStyle;


    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Holds the most recently built view controller; setOnMobileListener writes to it directly.
     */
    IViewController controller = null;


    /**
     * 设置不同的业务播放样式
     */
    private IViewController getControllerStyle() {
        // Style 0 builds the normal controller, 1 the full controller, 3 the small controller, and
        // 4 the small controller with its title shown.
        switch (mPlayerStyle) {
            case 0:
                controller = new NormalViewController();

                break;
            case 1:
                controller = new FullViewController();
                break;
            case 3:
                controller = new SmallViewController();

                break;
            case 4:
                controller = new SmallViewController();
                SmallViewController viewController = (SmallViewController) controller;
                viewController.setShowTitle(true);
                break;
            default:

        }
        // Reapplied on every rebuild, so a listener set earlier survives a style change.
        if (onMobileListener != null) {
            controller.setOnMobileListener(onMobileListener);
        }
        return controller;
    }

    private PlayerReporter getPlayerReporter() {
        // Only style 1 gets the full reporter; every other style uses the normal one.
        if (mPlayerStyle == 1) {
            return new FullPlayerReporter();
        }
        return new NormalPlayerReporter();
    }


    public PlayerView(final Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initController();
        initViews();
        initViewControllers();

    }


    /**
     * 初始化Controller
     */
    final void initController() {
        // The callback is registered only when the controller is first created; on the reset
        // branch this new instance is not added.
        InnerCallback mCallback = new InnerCallback(this);
        // init player controller
        if (mPlayerController == null) {
            mPlayerController = new PlayerController(getContext());
            mPlayerController.addUserCallback(mCallback);
        } else {
            // reset controller
            mPlayerController.reset();
        }
    }


    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // The previous player is released before being replaced, since every playData call creates
        // a new one.
        if (mPlayer != null)
            mPlayer.release();
        mPlayer = PlayerFactory.createPlayer(PlayerFactory.TYPE_SYSTEM);
        // set player and binder.
        mPlayerController.setPlayer(mPlayer);
        mPlayer.setPlayerCallback(mPlayerController);
    }

    /**
     * 初始化texture
     */
    private void initTexture() {
        // Empties the container and clears the saved texture first, so exactly one texture is
        // present and its first availability triggers prepare.
        resetSurfaceView();
        mTexture = new LTextureView(mContext);
        mTexture.setSurfaceTextureListener(this);

        mPlayerContainer.addView(mTexture);
    }

    private void initViewControllerListener() {
        // if controller already setted
        if (mRelateListener != null)
            mViewController.setRelateListener(mRelateListener);
    }


    /**
     * 初始化ViewController
     */
    final void initViewControllers() {

        // Replaces the view controller on every call; setControllerStyle and the rebuild event
        // both come through here.
        mViewController = getControllerStyle();
        mViewController.init(mControllerView);
        PlayerReporter playerReporter = getPlayerReporter();

        mPlayerController.setViewController(mViewController);
        mPlayerController.setPlayerReporter(playerReporter);
        // Runs after the view controller and reporter are set, since the controller's init works
        // with both.
        mPlayerController.init();

        IMessageController messageController = mPlayerController.getMessageController();
        mViewController.setMessageController(messageController);

        initViewControllerListener();

    }

    /**
     * 初始化基础视图
     */
    final void initViews() {
        // Makes repeated calls, such as the rebuild on event 402, no-ops once the root exists.
        if (mRootView != null) {
            return;
        }
        //first layout, return self
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.yl_layout_player, this, false);
        mPlayerContainer = (ViewGroup) mRootView.findViewById(R.id.yl_player_container);
        mControllerView = (ViewGroup) mRootView.findViewById(R.id.yl_view_controller);

        removeAllViews();
        addView(mRootView);
    }

    // 播放控件的回调
    static class InnerCallback implements UserCallback {
        final PlayerView playerView;

        InnerCallback(PlayerView playerView) {
            this.playerView = playerView;
        }

        /**
         * Always returns false.
         */
        @Override
        public boolean event(int event, PlayData data, int extra) {
            switch (event) {
                // Event 10 resizes the texture from the video dimensions carried in data.
                case 10:
                    playerView.onSizeChange(data.getVideoWidth(), data.getVideoHeight());
                    break;
                case 6:
                case 101:
                    playerView.exitFullScreen();
                    break;
                case 100:
                    playerView.onFullScreen();
                    break;
                // Rebuilds the controller and view controllers, then replays the last MediaInfo;
                // initViews returns early because the root already exists.
                case 402:
                    playerView.initController();
                    playerView.initViews();
                    playerView.initViewControllers();
                    playerView.play(playerView.mLastMediaInfo);

                    break;
                // Event 403 hands the selected related item to the business listener.
                case 403:
                    //相关视频点击切换数据
                    if (playerView.mRelateListener != null)
                        playerView.mRelateListener.play(data);
                    break;
            }
            return false;
        }
    }


    /**
     * 资源加载成功之后再设置尺寸
     */

    final void onSizeChange(final int width, final int height) {
        // Skipped until both video dimensions are known.
        if (width == 0 || height == 0) {
            return;
        }
        // Utils.getFinalSize receives the video size and the current root size; its two results
        // become the texture's width and height.
        final int[] sizes = Utils.getFinalSize(width, height, mRootView.getWidth(), mRootView.getHeight());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTexture.getLayoutParams();
        params.width = sizes[0];
        params.height = sizes[1];

        mTexture.setLayoutParams(params);
    }


    /**
     * 播放PlayData
     */
    final void playData(final PlayData data) {
        // A result that arrives after release() is ignored.
        if (isDestroyed) {
            return;
        }
        mLastPlayData = data;
        // The old source is released before the new one is set; the player and texture are then
        // rebuilt around it.
        mPlayerController.release();
        mPlayerController.setSource(data);
        initPlayer();
        initTexture();
    }

    /**
     * 清除texture view
     */
    private void resetSurfaceView() {
        mSavedSurfaceTexture = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mPlayerContainer.removeAllViews();
    }

    final void onFullScreen() {
        // Requests immersive full screen with the navigation and status bars hidden, and keeps
        // them hidden after swipes.
        mPlayerContainer.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        mRootView.setBackgroundColor(0xff000000);
        showStatusBar(false);
        Activity activity = scanForActivity(mContext);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // The root is detached from this view and from content before being added to content at
        // MATCH_PARENT (-1, -1), so it never has two parents.
        removeView(mRootView);
        ViewGroup content = getContentView();
        content.removeView(mRootView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        content.addView(mRootView, params);

        // Posted so the texture is resized after the new layout pass gives the root its
        // full-screen size; mLastPlayData must already be set by playData.
        post(new Runnable() {
            @Override
            public void run() {
                onSizeChange(mLastPlayData.getVideoWidth(), mLastPlayData.getVideoHeight());
            }
        });
    }

    /**
     * Reverses onFullScreen: portrait orientation, status bar shown, and the root moved back into
     * this view.
     */
    final void exitFullScreen() {
        mPlayerContainer.setSystemUiVisibility(SYSTEM_UI_FLAG_LOW_PROFILE);

        showStatusBar(true);
        Activity activity = scanForActivity(mContext);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ViewGroup content = getContentView();
        content.removeView(mRootView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);

        removeView(mRootView);
        addView(mRootView, params);

        post(new Runnable() {
            @Override
            public void run() {
                onSizeChange(mLastPlayData.getVideoWidth(), mLastPlayData.getVideoHeight());
            }
        });

    }

    /**
     * Walks the ContextWrapper chain down to an Activity and returns null if none is found;
     * callers use the result without checking it.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * Toggles both FLAG_FULLSCREEN through the attributes and FLAG_LAYOUT_NO_LIMITS through the
     * window flags.
     */
    private void showStatusBar(boolean isShow) {
        if (isShow) {
            WindowManager.LayoutParams attrs = scanForActivity(mContext).getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            scanForActivity(mContext).getWindow().setAttributes(attrs);
            scanForActivity(mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = scanForActivity(mContext).getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            scanForActivity(mContext).getWindow().setAttributes(attrs);
            scanForActivity(mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    //get content root view
    public ViewGroup getContentView() {
        return (ViewGroup) scanForActivity(mContext).findViewById(android.R.id.content);
    }


    /**
     * Reports false when no player has been created yet.
     */
    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    public void pause() {
        if (mPlayerController != null)
            mPlayerController.pause();
    }

    /**
     * Calls without a MediaInfo or a non-empty video id only log and change no state.
     */
    public void play(MediaInfo info) {
        FSLogcat.e("buffer", "play start");
        if (info != null && !TextUtils.isEmpty(info.getVideo_id())) {
            isDestroyed = false;
            mLastMediaInfo = info;

            // The same id goes to the click report and to the PlayData, which ties the two
            // together.
            final String taskId = UUID.randomUUID().toString();
            // The callback compares this call's MediaInfo with the field, so a result that arrives
            // after play has been called again is dropped.
            final MediaInfo requestedInfo = info;
            YLReport.instance().reportVideoClick(info, taskId);

            // request play url

            HttpProxy.getInstance().requestUrl(info, new Result() {
                @Override
                public void call(PlayUrlList playUrlList) {
                    if (mLastMediaInfo != requestedInfo) {
                        return;
                    }
                    PlayData data = new PlayData(requestedInfo.getVideo_id());
                    data.setPlayList(playUrlList.getBitrates());
                    data.setTaskId(taskId);
                    data.setTitle(requestedInfo.getTitle());
                    data.setPrid(requestedInfo.getPrid());
                    playData(data);
                }
            });
        } else {
            FSLogcat.e(TAG, "play info illegal");
        }
    }

    /**
     * @param info
     * @param ignoreReport 为true且已有播放数据时，直接以不上报的方式重播上次的数据
     */
    public void playShortVideo(MediaInfo info, boolean ignoreReport) {
        FSLogcat.e("buffer", "play start");
        if (info != null && !TextUtils.isEmpty(info.getVideo_id())) {
            isDestroyed = false;
            mLastMediaInfo = info;

            final String taskId = UUID.randomUUID().toString();
            final MediaInfo requestedInfo = info;
            YLReport.instance().reportVideoClick(info, taskId);

            // The click is still reported above. The same PlayData object is flagged and replayed
            // after a controller reset.
            if (ignoreReport && mLastPlayData != null) {
                PlayData data = mLastPlayData;
                data.setIgnoreReport(ignoreReport);
                mPlayerController.reset();
                playData(data);
                return;
            }

            // request play url
            HttpProxy.getInstance().requestUrl(info, new Result() {
                @Override
                public void call(PlayUrlList playUrlList) {
                    PlayData data = new PlayData(requestedInfo.getVideo_id());
                    data.setPlayList(playUrlList.getBitrates());
                    data.setTaskId(taskId);
                    data.setTitle(requestedInfo.getTitle());
                    data.setPrid(requestedInfo.getPrid());
                    playData(data);

                }
            });
        } else {
            FSLogcat.e(TAG, "play info illegal");
        }
    }

    /**
     * @return 是否可进行back操作
     */
    public boolean canBack() {
        // The controller returns true when it handles back itself, so the result is inverted; with
        // no controller, back is allowed.
        if (mPlayerController != null) {
            return !mPlayerController.onBackBtnPress();
        }
        return true;
    }

    public boolean release() {
        // While the controller's layout state is 100, nothing is released and false is returned.
        if (mPlayerController != null && mPlayerController.getLayoutState() == 100) {
            return false;
        }
        // Set first, so surface callbacks and pending play results see the view as destroyed.
        isDestroyed = true;
        if (mPlayerController != null) {
            mPlayerController.release();
        }
        resetSurfaceView();
        if (mPlayer != null)
            mPlayer.release();
        mRelateListener = null;
        return true;
    }

    public void resume() {
        if (mPlayerController != null)
            mPlayerController.resume();
    }

    public void setUserCallback(UserCallback callback) {
        if (mPlayerController != null)
            mPlayerController.addUserCallback(callback);
    }

    IBusiness.RelateListener mRelateListener;

    /**
     * Stored so initViewControllerListener can reapply it whenever the view controllers are
     * rebuilt.
     */
    public void setRelateListener(IBusiness.RelateListener listener) {
        mRelateListener = listener;
        if (mViewController != null)
            mViewController.setRelateListener(listener);
    }

    /**
     * 播放样式，用于更换播放控制样式(可不调用)
     *
     * @param style
     */
    public void setControllerStyle(int style) {
        // The style only takes effect through the rebuild that follows.
        mPlayerStyle = style;
        initViewControllers();
    }


    public void setShowMobileStrategy(ShowMobileStrategy strategy) {
        if (mPlayerController != null) mPlayerController.setShowMobileStrategy(strategy);
    }

    //-----------------------------MOBILE------------------------------//


    OnMobileListener onMobileListener;

    /**
     * Stored for later rebuilds and also forwarded to the current view controller.
     */
    public void setOnMobileListener(OnMobileListener onMobileListener) {
        this.onMobileListener = onMobileListener;
        controller.setOnMobileListener(onMobileListener);
    }


    public interface OnMobileListener {


        /**
         * 通知移动网络提示的显示状态
         *
         * @param isMobileShow 提示是否显示
         */
        void isMobileShow(boolean isMobileShow);

    }


    //-------------------------TEXTUREVIEW------------------//
    @TargetApi(16)
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // No surface is attached after release().
        if (isDestroyed) {
            return;
        }
        // On first availability the controller prepares and the texture is wrapped in a new
        // Surface for the player; otherwise the saved texture is reattached.
        if (mSavedSurfaceTexture == null) {
            mPlayerController.prepare();
            mSavedSurfaceTexture = surface;
            if (mSavedSurfaceTexture != null) {
                if (mSurface != null) {
                    mSurface.release();
                }
                mSurface = new Surface(mSavedSurfaceTexture);

                mPlayer.setSurface(mSurface);
            }

        } else {
            mTexture.setSurfaceTexture(mSavedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false while a texture is saved tells TextureView not to release it, so it can
        // be reattached. After a reset the method returns true and the texture is released.
        return mSavedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
