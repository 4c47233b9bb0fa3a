/*
 * Drives one media player through preparation, playback, pause, seek and release, and reports
 * numeric states to a view controller and to registered user callbacks. View events arrive as
 * numbered messages through the MessageController's dealer, which forwards them to receive().
 * Player events arrive through the onPrepared, onInfo, onComplete and onError overrides. Every
 * setState call pushes the state to the view controller first, so setViewController must run
 * before init(), which itself sets state 0. A main-looper timer polls the position every 300 ms
 * and sends progress ticks to the PlayerReporter, and a network observer pauses or restarts
 * playback as the connection changes between wifi and other networks.
 */
package com.draralio.sdk.player.controller;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.draralio.sdk.common.BaseApp;
import com.draralio.sdk.common.util.FSDevice;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.Item;
import com.draralio.sdk.common.util.Preference;
import com.draralio.sdk.entity.Play;
import com.draralio.sdk.net.observer.FSNetMonitor;
import com.draralio.sdk.net.observer.FSNetObserver;
import com.draralio.sdk.player.R;
import com.draralio.sdk.player.ShowMobileStrategy;
import com.draralio.sdk.player.UserCallback;
import com.draralio.sdk.player.core.HttpProxy;
import com.draralio.sdk.player.core.IMediaPlayer;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.Dealer;
import com.draralio.sdk.player.message.IMessageController;
import com.draralio.sdk.player.message.Message;
import com.draralio.sdk.player.message.MessageController;
import com.draralio.sdk.player.report.PlayerReporter;
import com.draralio.sdk.player.views.IViewController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerController implements IPlayerController {
    /**
     * A tick spanning more than 20 s is logged as an error in reportTick and not sent.
     */
    private static final int MAX_PLAYTM_INTERVAL = 20 * 1000;
    /**
     * Periodic SUCCESS ticks wait until at least 10 s of playback have built up since the last
     * reported position.
     */
    private static final int MIN_PLAYTM_INTERVAL = 10 * 1000;
    /**
     * Delay in milliseconds between timer runs that refresh the position and the buffer percent.
     */
    private static final int TIME_INTERVAL = 300;
    /**
     * isManualPause keeps resume() and the wifi observer from restarting after a user pause;
     * isPlayComplete makes start() prepare again from zero.
     */
    boolean isManualPause, isPlayComplete;
    /**
     * Posts the delayed hiding of the controls; every post or removal clears all callbacks pending
     * on it.
     */
    private Handler mDismissHandler = new Handler(Looper.getMainLooper());
    private PowerManager.WakeLock mWakeLock;
    /**
     * Null until the first sendTimerMessage, which is why removeTimerMessage checks it.
     */
    Handler mTimerHandler;
    private final Context mContext;
    IViewController mViewController;
    IMediaPlayer mPlayer;
    private MessageController mMessageController;
    private int mTargetLayoutState;
    private List<UserCallback> mUserCallbacks;
    /**
     * mCurrentPosition is the last polled position in ms and the point onPrepared seeks back to;
     * mLastReportPos is where the last tick ended.
     */
    long mCurrentPosition, mLastReportPos;
    PlayData mPlayData;
    /**
     * Starts at 101, the value onSmall sets; onFull sets 100.
     */
    private int mLayoutState = 101;
    private FSNetObserver mNetObserver;
    /**
     * True from onPrepared until an error or reset; while false, start() goes through prepare().
     */
    boolean mIsPrepared;

    private ShowMobileStrategy mMobileStrategy;
    /**
     * Last value passed to setState; several paths test it for 0, 3, 8 and 9.
     */
    int mCurrentPlayerState;
    boolean mAllowUserMobileData;
    int mBufferPercent;
    /**
     * mSeekEndTime lets onInfo tell whether a buffering stall began within one second of a seek
     * ending.
     */
    private long mSeekEndTime;
    private long mSeekBeginPos;
    private boolean mIsSeekCauseStuck;
    private PlayerReporter mPlayerReporter;
    private String TAG = PlayerController.class.getSimpleName();

    public PlayerController(Context context) {
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void init() {
        setState(0);
        // The mobile-data permission is read only here, so a later preference change is not seen
        // until init runs again.
        mAllowUserMobileData = Preference.instance().getBoolean(Item.PREF_USE_MOBILE);
        mMessageController = new MessageController();
        mMessageController.setDealer(new Dealer() {
            @Override
            public void deal(Message msg) {
                Serializable data = msg.getData();
                if (null != mPlayer) {
                    int duration = mPlayer.getDuration();
                    // Every message is ignored while no player is set.
                    switch (msg.getWhat()) {
                        case 66311:
                        case 66315:
                        case 66316:
                        case 66301:
                        case 66302:
                        case 66303:
                        case 66310:
                        case 66309:
                        case 66307:
                        case 66308:
                        case 66305:
                            receive(msg.getWhat(), data);
                            break;
                        case 66306:
                            // seek end arrives as a percentage of the duration
                            Integer percent = (Integer) data;
                            // For example, a 200000 ms duration at 25 percent gives 50000 ms; the
                            // product is computed in int.
                            int tragetPos = duration * percent / 100;
                            receive(msg.getWhat(), tragetPos);
                            break;
                        case 66317:
                            receive(msg.getWhat(), data);
                            break;
                    }
                }
            }
        });
        // Registers the network observer; setSource registers a fresh one each time.
        initListener();
    }

    @Override
    public void addUserCallback(UserCallback standardCallback) {
        if (null == mUserCallbacks) {
            mUserCallbacks = new ArrayList<>();
        }
        // A null callback or one already in the list, by equals, is ignored.
        if (null != standardCallback && !mUserCallbacks.contains(standardCallback)) {
            this.mUserCallbacks.add(standardCallback);
        }
    }

    @Override
    public int getLayoutState() {
        return mLayoutState;
    }

    @Override
    public IMessageController getMessageController() {
        return mMessageController;
    }

    /**
     * Returns the first play item's URI, swapped for the proxy's address when HttpProxy gives a
     * non-empty one; an exception from reading the list or from the proxy leaves the URL read so
     * far.
     */
    private String getUrl() {
        String url = "", cache = "";
        try {
            url = mPlayData.getPlayList().get(0).getUri();
            cache = HttpProxy.getInstance().get(url);
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(cache)) {
            url = cache;
        }
        return url;
    }

    private void initListener() {
        // Removing the earlier observer first keeps only one registered across repeated calls.
        if (null != mNetObserver) {
            FSNetMonitor.getInstance().delObserver(mNetObserver);
        }
        mNetObserver = new FSNetObserver() {
            @Override
            public void notify(FSNetObserver.NetAction action) {
                // With no data, state 0 means nothing to do; any other state requests a replay
                // through state 402 and then still falls through to the network checks.
                if (null == mPlayData) {
                    if (mCurrentPlayerState == 0) {
                        return;
                    } else {
                        onReplay();
                    }
                }
                // On a usable non-wifi network without mobile permission, playback pauses and
                // state 9 is set, unless playback has completed.
                if (!mAllowUserMobileData && !isPlayComplete && action.isAvailable() && !action.isWifi()) {
                    if (null != mPlayer && mPlayer.isPlaying()) {
                        pause();
                    }
                    setState(9);
                } else if (action.isWifi() && !isManualPause) { // wifi
                    // A stream never prepared because state 9 blocked it is prepared now on wifi;
                    // otherwise start() resumes or prepares as needed.
                    if (!mIsPrepared && mCurrentPlayerState == 9) {
                        prepare();
                    } else {
                        start();
                        setState(2);
                    }
                }
            }
        };

        FSNetMonitor.getInstance().addObserver(mNetObserver);
    }

    @Override
    public boolean onBackBtnPress() {
        // In layout 101 the press is not consumed: a buffer report with parameter 2 and state 401
        // are sent and false is returned; any other layout goes back to 101 and consumes it.
        if (mLayoutState == 101) {
            reportBuffer(2, null);
            setState(401);
            return false;
        } else {
            mTargetLayoutState = 101;
            onSmall();
        }
        return true;
    }

    @Override
    public void onBufferProgress(int percent) {
        mBufferPercent = percent;
    }

    @Override
    public void onComplete() {
        // isPlayComplete stays set after resetState until onPrepared. resume() then does nothing,
        // and start() goes back through prepare() from position 0.
        reportTick(mLastReportPos, mPlayer.getCurrentPosition(), PlayerReporter.TickEndReason.COMPLETE);
        isPlayComplete = true;
        setState(6);
        removeTimerMessage();
        resetState();
    }

    @Override
    public void onError(int i, int i1) {
        // The extra code is sent as the error string, and the tick ends at mCurrentPosition, the
        // last position the timer polled.
        reportBuffer(-1, "" + i1);

        reportTick(mLastReportPos, mCurrentPosition, PlayerReporter.TickEndReason.PAUSE);
        setState(8);
        removeTimerMessage();
        // With mIsPrepared cleared, the next start() prepares again and onPrepared seeks back to
        // mCurrentPosition.
        mIsPrepared = false;
    }

    @Override
    public void onInfo(int type, int info) {
        switch (type) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // A stall counts as seek-caused when it begins less than 1000 ms after the last
                // seek ended; a seek ending at t followed by buffering at t+400 ms qualifies.
                mIsSeekCauseStuck = System.currentTimeMillis() - mSeekEndTime < 1000;
                // A stall in the first 500 ms that does not follow a seek sets no state.
                if (mIsSeekCauseStuck || mPlayer.getCurrentPosition() > 500) {
                    setState(4);
                } else {
                    return;
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // State 5 is set for every buffering end, whatever the seek flag or position.
                setState(5);
                if (mIsSeekCauseStuck || mPlayer.getCurrentPosition() > 500) {
                } else {
                    return;
                }
                break;
            default:
                // Any other info type is stored on the PlayData and sent to callbacks as state 11;
                // mPlayData must be non-null here.
                mPlayData.setWhat(type);
                callback(11);
                break;
        }
    }

    @Override
    public void onPrepared() {
        // A prepare finishing after the error state 8 is ignored, so that state stays.
        if (mCurrentPlayerState == 8) {
            FSLogcat.e(TAG, "onPrepared not normal");
            return;
        }
        if (null != mPlayData) {
            mPlayData.setDuration(mPlayer.getDuration());
        }
        mIsPrepared = true;
        isPlayComplete = false;
        setState(1);
        // A non-zero position resumes where playback stopped, such as after an error retry;
        // start() zeroes it after completion.
        if (mCurrentPosition > 0) {
            mPlayer.seekTo(mCurrentPosition);
        }
        mPlayer.start();
        setState(2);
        sendTimerMessage();
        reportBuffer(0, null);
        // This PREPARED tick goes out at once without moving mLastReportPos.
        reportTick(mLastReportPos, mCurrentPosition, PlayerReporter.TickEndReason.PREPARED);
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        mPlayData.setVideoWidth(videoWidth);
        mPlayData.setVideoHeight(videoHeight);

        // A size change does not overwrite the error state 8.
        if (mCurrentPlayerState != 8) {
            setState(10);
        }
    }

    @Override
    public void pause() {
        if (mPlayer == null) {
            return;
        }
        // The reports and the timer stop run even when already paused; only the player call and
        // state 3 are skipped then.
        reportBuffer(1, null);
        reportTick(mLastReportPos, mPlayer.getCurrentPosition(), PlayerReporter.TickEndReason.PAUSE);
        removeTimerMessage();
        if (null != mPlayer && mCurrentPlayerState != 3) {
            mPlayer.pause();
            setState(3);
        }
    }


    @Override
    public void prepare() {
        // When this returns false, shouldPlayInMobileData has already set state 9.
        if (!shouldPlayInMobileData()) {
            return;
        }
        wakeScreenLock();

        setState(0);
        if (null != mPlayerReporter) {
            // The opening buffer report passes false as its second argument, where reportBuffer
            // passes true.
            mPlayerReporter.buffer(mPlayData, false, 0, null);
        }
        if (null != mPlayData) {
            setDataSource();
            mPlayer.prepare();
        } else {
            // Without data a toast is shown and onError(302, 302) leaves the controller in state
            // 8.
            Toast.makeText(BaseApp.get(), R.string.yl_mp_wrong_url, Toast.LENGTH_SHORT).show();
            onError(302, 302);
        }
    }

    @Override
    public void release() {
        removeTimerMessage();
        // The final RELEASE tick and the destroy report need both a player and a reporter;
        // reportTick exempts RELEASE from its bt >= et check.
        if (null != mPlayer && null != mPlayerReporter) {
            reportTick(mLastReportPos, mPlayer.getCurrentPosition(), PlayerReporter.TickEndReason.RELEASE);
            mPlayerReporter.destroy(mPlayData);
        }
        if (null != mPlayer) {
            mPlayer.release();
        }
        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (null != mNetObserver) {
            FSNetMonitor.getInstance().delObserver(mNetObserver);
        }
        // reset() clears the data, so start() and resume() do nothing until setSource supplies new
        // data.
        reset();
    }

    @Override
    public void reset() {
        mPlayData = null;
        mIsPrepared = false;
        isManualPause = false;
        isPlayComplete = false;
        mCurrentPosition = 0;
        mBufferPercent = 0;
        mCurrentPlayerState = 0;
        mIsSeekCauseStuck = false;
        mSeekBeginPos = 0;
        mLastReportPos = 0;
        mSeekEndTime = 0;
    }

    @Override
    public void resume() {
        if (mPlayData == null) {
            return;
        }
        // A user pause keeps resume() from restarting playback.
        if (!isPlayComplete && !isManualPause) {
            start();
        }
    }

    @Override
    public void setPlayer(IMediaPlayer player) {
        this.mPlayer = player;
    }

    @Override
    public void setPlayerReporter(PlayerReporter playerReporter) {
        this.mPlayerReporter = playerReporter;
    }

    @Override
    public void setShowMobileStrategy(ShowMobileStrategy mobileStrategy) {
        this.mMobileStrategy = mobileStrategy;
    }

    @Override
    public void setSource(PlayData data) {
        this.mPlayData = data;
        // mViewController must already be set here.
        mViewController.setData(mPlayData);
        // release() before a new source removed the network observer; each source listens again.
        initListener();
    }

    @Override
    public void setViewController(IViewController playerView) {
        this.mViewController = playerView;
    }

    /**
     * Runs the action for each message number; 66306 arrives already converted by the dealer from
     * a percentage to milliseconds.
     */
    final void receive(int event, Serializable data) {
        switch (event) {
            case 66301: // pause
                onPause();
                // Pausing keeps the controls on screen by cancelling their pending hide.
                removeHideMessage();
                break;
            case 66302: // start
                onPlay();
                // Starting schedules the controls to hide after 4 s.
                sendHideMessage();
                break;
            case 66303: // switch between small and full layout
                if (mLayoutState == 101) {
                    mTargetLayoutState = 100;
                    onFull();
                } else {
                    mTargetLayoutState = 101;
                    onSmall();
                }

                break;
            case 66305: // seek begin
                // Seek begin stops the timer so no SUCCESS tick overlaps the seek, and ends the
                // current tick at the seek start.
                mSeekBeginPos = mPlayer.getCurrentPosition();
                removeTimerMessage();
                removeHideMessage();
                reportTick(mLastReportPos, mSeekBeginPos, PlayerReporter.TickEndReason.SEEK);
                break;
            case 66306: // seek end
                int progress = (Integer) data;
                mSeekEndTime = System.currentTimeMillis();
                // Targets within 3 s of the end move 3 s back: with a 60000 ms duration, 58500
                // becomes 55500.
                if (mPlayer.getDuration() - progress < 3000) {
                    progress -= 3000;
                }
                mPlayer.seekTo(progress);
                // Polling restarts and the controls show, hiding again 4 s later.
                sendTimerMessage();
                mViewController.showController();
                sendHideMessage();
                break;
            case 66307: // back press
                onBackBtnPress();
                break;
            case 66308: // error play
                onErrorPlay();
                break;
            case 66309: // show controller
                removeHideMessage();
                mViewController.showController();
                break;
            case 66310: // hide controller
                mViewController.hideController();
                removeHideMessage();
                break;
            case 66311: // toggle controller
                if (mViewController.isShowingController()) {
                    mViewController.hideController();
                    removeHideMessage();
                } else {
                    mViewController.showController();
                    sendHideMessage();
                }
                break;
            case 66316: // user agreed to play over mobile data
                // The stored time suppresses the mobile-data prompt in shouldPlayInMobileData for
                // the next 24 hours.
                Preference.instance().putLong(Item.PREF_CLICK_USE_MOBILE, System.currentTimeMillis());
                // If playback had already advanced it continues; otherwise a replay is requested.
                if (mCurrentPosition > 0) {
                    start();
                } else {
                    onReplay();
                }
                break;
            case 66315: // replay
                onReplay();
                break;
            case 66317: // poster clicked
                if (mUserCallbacks != null && data != null) {
                    for (UserCallback userCallback : mUserCallbacks) {
                        // Callbacks get the message's PlayData, not mPlayData, together with state
                        // 403 and this controller's hash code.
                        userCallback.event(403, (PlayData) data, hashCode());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void onErrorPlay() {
        String cacheUrl = getUrl();
        // Prepares again, resuming at mCurrentPosition, when a URL is available and playback had
        // advanced; otherwise requests a replay through state 402.
        if (!TextUtils.isEmpty(cacheUrl) && mCurrentPosition > 0) {
            prepare();
        } else {
            onReplay();
        }
    }

    private void removeHideMessage() {
        mDismissHandler.removeCallbacksAndMessages(null);
    }

    private void removeTimerMessage() {
        if (null != mTimerHandler) {
            mTimerHandler.removeCallbacksAndMessages(null);
        }
    }

    private void reportBuffer(int bufferParam, String errorCode) {
        if (null != mPlayerReporter) {
            mPlayerReporter.buffer(mPlayData, true, bufferParam, errorCode);
        }
    }

    /**
     * Sends playback time from bt to et in seconds and advances mLastReportPos. Timer SUCCESS
     * ticks are held until 10 s have built up; STARTED and PREPARED ticks go out at once and leave
     * mLastReportPos unchanged.
     */
    final void reportTick(long bt, long et, PlayerReporter.TickEndReason reason) {
        if (PlayerReporter.TickEndReason.SUCCESS.equals(reason)) {
            // The gap uses mCurrentPosition, not et: a last report at 30000 and a position of
            // 38000 give 8000, under 10000, so nothing is sent.
            long duration = mCurrentPosition - mLastReportPos;
            if (duration >= 0 && duration < MIN_PLAYTM_INTERVAL) return;
            // A negative gap, as after a backward seek, moves mLastReportPos to et without
            // reporting.
            if (duration < 0) {
                mLastReportPos = et;
                return;
            }
        } else if (PlayerReporter.TickEndReason.STARTED.equals(reason) || PlayerReporter.TickEndReason.PREPARED.equals(reason)) {
            if (null != mPlayerReporter) {
                mPlayerReporter.tick(mPlayData, bt / 1000, et / 1000, reason);
            }
            return;
        }
        // From here every tick moves mLastReportPos to et, even when the checks below then drop
        // it.
        mLastReportPos = et;

        // A span over 20 s, such as 5000 to 30000, is logged and dropped; an empty or reversed
        // span is dropped too, except for RELEASE.
        if (et - bt > MAX_PLAYTM_INTERVAL) {
            FSLogcat.e(TAG, "report playtm error,exceed 20s");
        } else if (bt >= et && !PlayerReporter.TickEndReason.RELEASE.equals(reason)) {
            FSLogcat.e(TAG, "report playtm error,bt >= et");
        } else {
            if (null != mPlayerReporter && null != mPlayer) {
                // Both ends are divided down to whole seconds, so 10999 ms is reported as 10.
                mPlayerReporter.tick(mPlayData, bt / 1000, et / 1000, reason);
            }
        }
    }

    /**
     * Unlike reset(), this keeps mPlayData, mCurrentPosition, mLastReportPos and mIsPrepared.
     */
    private void resetState() {
        isManualPause = false;
        mBufferPercent = 0;
        mCurrentPlayerState = 0;
        mIsSeekCauseStuck = false;
        mSeekBeginPos = 0;
        mSeekEndTime = 0;
    }

    private void sendHideMessage() {
        // Only one hide is pending at a time; each call pushes it 4 s further out.
        mDismissHandler.removeCallbacksAndMessages(null);
        mDismissHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewController.hideController();
            }
        }, 4000);
    }

    /**
     * Replaces mDismissHandler, which starts as a main-looper handler where it is declared. new
     * Handler() binds to the calling thread's looper.
     */
    private void sendTimerMessage() {
        removeTimerMessage();
        mTimerHandler = new Handler(Looper.getMainLooper());
        mDismissHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each run polls the position, sends a SUCCESS tick, pushes the data to the view
                // and posts itself again; once mPlayData is null the loop stops.
                mCurrentPosition = mPlayer.getCurrentPosition();
                reportTick(mLastReportPos, mCurrentPosition, PlayerReporter.TickEndReason.SUCCESS);
                if (null != mPlayData) {
                    mPlayData.setCurrentPos(mCurrentPosition);
                    mPlayData.setBufferPercent(mBufferPercent);
                    mViewController.setData(mPlayData);
                    mTimerHandler.postDelayed(this, TIME_INTERVAL);
                }
            }
        };
        mTimerHandler.removeCallbacksAndMessages(null);
        mTimerHandler.post(runnable);
    }

    private void onFull() {
        if (mLayoutState == 100) {
            return;
        }
        setLayoutState(100);
    }

    final void onReplay() {
        // Replay only publishes state 402 to the view and the callbacks; the player is not
        // prepared or started here.
        setState(402);
    }

    private void onPause() {
        // Marks the pause as manual and sends a pause report with the current position; mPlayData
        // must be non-null when a player and a reporter are set.
        isManualPause = true;
        if (null != mPlayerReporter && null != mPlayer) {
            mPlayData.setCurrentPos(mPlayer.getCurrentPosition());
            mPlayerReporter.pauseReport(mPlayData);
        }
        pause();
    }

    private void onPlay() {
        isManualPause = false;
        sendTimerMessage();
        // The player starts only if it is not already playing, but the timer restarts either way.
        if (null != mPlayer && !mPlayer.isPlaying()) {
            mPlayer.start();
            reportTick(mLastReportPos, mCurrentPosition, PlayerReporter.TickEndReason.STARTED);
            setState(2);
        }
    }

    private void onSmall() {
        if (mLayoutState == 101) {
            return;
        }
        setLayoutState(101);
    }

    /**
     * Each callback gets the state, the current PlayData and this controller's hash code.
     */
    private void callback(int state) {
        if (null != mUserCallbacks) {
            for (UserCallback callback : this.mUserCallbacks) {
                callback.event(state, mPlayData, hashCode());
            }
        }
    }

    private void setDataSource() {
        // Uses the raw first URI, not the proxy address getUrl can return; any exception is only
        // printed, and prepare() still runs.
        try {
            Play play = mPlayData.getPlayList().get(0);
            mPlayer.setDataSource(play.getUri());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLayoutState(int state) {
        this.mLayoutState = state;
        if (null != mViewController) {
            mViewController.setLayoutState(this.mLayoutState);
        }
        // Layout values go through the same callback channel as player states.
        callback(state);
    }

    final void setState(int state) {
        this.mCurrentPlayerState = state;
        // The view gets the state before the callbacks do.
        mViewController.setPlayerState(mCurrentPlayerState);
        callback(state);
    }

    private boolean shouldPlayInMobileData() {

//      3g/4g
        long pref_click_use_mobile = Preference.instance().getLong(Item.PREF_CLICK_USE_MOBILE);
        long elapsed = System.currentTimeMillis() - pref_click_use_mobile;
        // True once more than 86400000 ms have passed since the stored agreement; an agreement 25
        // hours ago allows the prompt again.
        boolean display24 = elapsed > 24 * 60 * 60 * 1000L;

        // State 9 is set only when mobile data is not allowed, a network is up, it is not wifi and
        // the last agreement is over a day old; otherwise preparation goes ahead.
        if (!mAllowUserMobileData && FSDevice.Network.isAvailable(mContext) && !FSDevice.Network.getType(mContext).equals(FSDevice.Network.Type.WIFI) && display24) {
            setState(9);
            mViewController.setData(mPlayData);
            return false;
        }
        return true;
    }

    final void start() {
        if (mPlayData == null) {
            return;
        }
        // An unprepared or finished stream goes through prepare(), a finished one from position 0.
        // Its STARTED report comes from onPrepared as PREPARED.
        if (!mIsPrepared || isPlayComplete) {
            if (isPlayComplete) mCurrentPosition = 0;
            prepare();
        } else {
            if (null != mPlayer) {
                mPlayer.start();
            }
            // A prepared stream resumes in place and sends its STARTED tick at once.
            setState(2);
            sendTimerMessage();
            reportTick(mLastReportPos, mCurrentPosition, PlayerReporter.TickEndReason.STARTED);
        }

    }

    private void wakeScreenLock() {
        try {
            // A new lock is acquired on every prepare unless one is still held; release() lets it
            // go. Failures are ignored so playback continues without it.
            if (null != mWakeLock && mWakeLock.isHeld()) return;
            PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            // The flags keep the screen bright and turn it on when the lock is acquired.
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "howto:Wakelock");
            if (null != mWakeLock) {
                mWakeLock.acquire();
            }
        } catch (Exception e) {
        }
    }

}
