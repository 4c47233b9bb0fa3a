/*
 * Drives the overlay drawn over an artplayer VideoView: top and bottom bars, a loading spinner, a
 * seek bar with time texts, mute and play checkboxes, and an alert box for network or playback
 * failures. init looks up the child views and wires clicks, the seek bar and touch handling; the
 * base class's state callbacks (preparing, playing, paused, completed, idle, error) then show or
 * hide those views. Player state lives in the MediaPlayerManager singleton, and mTarget is the
 * VideoView this panel controls. While playing, the bars hide themselves hideDelayMillis after the
 * last scheduleHide call, and each user action cancels and restarts that timer.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.Utils;
import org.salient.artplayer.ui.VideoGestureListener;

/**
 * 控制面板
 *
 */
public class VideoControlPanel extends AbsControlPanel {

    private final String logTag = VideoControlPanel.class.getSimpleName();

    public VideoControlPanel(Context context) {
        super(context);
        this.context = context;
    }

    public VideoControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public VideoControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    /**
     * Set after super returns in every constructor and cast to Activity in init, onStatePlaying
     * and the back button, so the panel is expected to be built with an Activity context.
     */
    private Context context;
    protected GestureDetector gestureDetector;

    private SeekBar progressSeekBar;
    private CheckBox volumeCheck;
    private CheckBox bottomPlayCheck;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ProgressBar loadingBar;
    private ImageView leftButton;
    private ImageView rightButton;


    private View bottomLayout;
    private View topLayout;

    // 重试
    private LinearLayout alertLayout;
    private TextView alertText;
    private TextView confirmText;
    private TextView titleText;
    private LinearLayout operationLayout;
    private LinearLayout progressTimeLayout;
    private int videoWidth, videoHeight;
    /**
     * Milliseconds the bars stay up after the last scheduleHide while playing.
     */
    private final long hideDelayMillis = 3000;

    @Override
    protected int getResourceId() {
        return R.layout.layout_weather_video_control_panel;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        progressSeekBar = (SeekBar) findViewById(R.id.bottom_seek_progress);
        bottomLayout = findViewById(R.id.layout_bottom);
        topLayout = findViewById(R.id.layout_top);
        currentTimeText = (TextView) findViewById(R.id.current);
        totalTimeText = (TextView) findViewById(R.id.total);
        volumeCheck = (CheckBox) findViewById(R.id.ivVolume);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        leftButton = (ImageView) findViewById(R.id.ivLeft);
        alertLayout = (LinearLayout) findViewById(R.id.llAlert);
        alertText = (TextView) findViewById(R.id.tvAlert);
        confirmText = (TextView) findViewById(R.id.tvConfirm);
        rightButton = (ImageView) findViewById(R.id.ivRight);
        titleText = (TextView) findViewById(R.id.tvTitle);
        operationLayout = (LinearLayout) findViewById(R.id.llOperation);
        progressTimeLayout = (LinearLayout) findViewById(R.id.llProgressTime);
        bottomPlayCheck = (CheckBox) findViewById(R.id.cbBottomPlay);


        // Pads the top bar by the status bar height so its buttons sit below the status bar;
        // onStatePlaying sets this padding to zero in fullscreen.
        int top = ScreenUtils.getStatusBarHeight((Activity) this.context);
        topLayout.setPadding(0, top, 0, 0);

        // The panel itself is the listener for both buttons, the seek bar and both checkboxes;
        // onClick tells them apart by view id.
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(this);

        volumeCheck.setOnClickListener(this);
        bottomPlayCheck.setOnClickListener(this);



        // A tap does nothing unless mTarget is set, mTarget.isCurrentPlaying() is true and the player state is PLAYING.
        // It then takes one of two branches depending on whether the bottom bar is visible, and
        // restarts the hide timer.
        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mTarget == null) {
                    return;
                }
                if (!mTarget.isCurrentPlaying()) {
                    return;
                }
                if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING) {
                    removeHideCallbacks();
                    // Toggles the bars: hidden bars come back and visible ones are hidden, and
                    // either way scheduleHide then queues a hide.
                    if (bottomLayout.getVisibility() != View.VISIBLE) {
                        show(bottomLayout, topLayout);
                    } else {
                        hide(topLayout,bottomLayout);
                    }
                    scheduleHide();

                }

            }
        });

        // The gesture detector sees each event first, and only an event it does not consume
        // reaches the listener's own onTouch. When either returns true the view's onTouchEvent is
        // skipped, so the tap click listener above does not get that event.
        VideoGestureListener gestureListener = new VideoGestureListener(this);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (gestureDetector.onTouchEvent(motionEvent)) {
                    return true;
                }
                return gestureListener.onTouch(view, motionEvent);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops a pending hide so it does not run against a detached panel.
        removeHideCallbacks();
    }

    private void scheduleHide() {
        // Removing first keeps at most one hide pending, so a hide always lands hideDelayMillis
        // after the latest call.
        removeHideCallbacks();
        postDelayed(hideRunnable, hideDelayMillis);
    }

    private void removeHideCallbacks() {
        Handler h = getHandler();
        // getHandler is null while the view is not attached, in which case there is nothing to
        // remove.
        if (h == null || hideRunnable == null) return;
        h.removeCallbacks(hideRunnable);
    }

    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs its branch only while mTarget is the view the manager currently holds and the
            // manager's isPlaying() is true. Otherwise the bars stay as they are.
            if (MediaPlayerManager.instance().getCurrentVideoView() == mTarget && MediaPlayerManager.instance().isPlaying()) {
                hide(bottomLayout, topLayout);
            }
        }
    };

    public void enterFullscreen(int activityOrientation) {
        if (mTarget == null) {
            return;
        }
        // Does nothing when already fullscreen. Otherwise it builds a new VideoView with its own
        // new panel and links it back to mTarget as the parent.
        if (mTarget.getWindowType() != VideoView.WindowType.FULLSCREEN) {
            VideoView v = new VideoView(getContext());
            v.setParentVideoView(mTarget);
            v.setUp(mTarget.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, mTarget.getData());
            // The fullscreen copy gets a separate panel instance, which reads its title from this
            // panel through refreshState.
            v.setControlPanel(new VideoControlPanel(getContext()));
            v.startFullscreen(activityOrientation);

        }
    }


    public void showMobileAlert() {
        hide(bottomLayout, topLayout, loadingBar);
        show(alertLayout);
        alertText.setText("正在使用非WIFI网络");
        confirmText.setText("继续播放");
        // The confirm listener is replaced on every call. onStateError() installs its own listener on the
        // same view.
        confirmText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mTarget != null) {
                    hide(alertLayout);
                    mTarget.start();
                }
            }
        });
    }

    /**
     * The volume box is checked when sound is on, that is when isMute() is false. The title is
     * copied from the parent VideoView's panel, so this part only acts on a view that has a
     * parent, such as the fullscreen copy built in enterFullscreen.
     */
    public void refreshState() {
        if(MediaPlayerManager.instance().isMute()){
            volumeCheck.setChecked(false);
        } else {
            volumeCheck.setChecked(true);
        }
        if (mTarget != null && mTarget.getParentVideoView() != null && mTarget.getParentVideoView().getControlPanel() != null) {
            TextView textView = mTarget.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            titleText.setText(textView.getText() == null ? "" : textView.getText());
        }
    }

    @Override
    public void onEnterSecondScreen() {
        refreshState();
    }

    @Override
    public void onExitSecondScreen() {
        refreshState();
    }

    @Override
    public void onStatePreparing() {
        show(loadingBar);
    }

    @Override
    public void onStatePrepared() {
        hide(loadingBar);
    }

    @Override
    public void onStatePlaying() {
        bottomPlayCheck.setChecked(true);
        // Bars appear when playback starts and scheduleHide removes them after the delay; the
        // alert, operation and progress-time layouts are hidden.
        show(bottomLayout, topLayout);
        hide(loadingBar, operationLayout, progressTimeLayout, alertLayout);
        scheduleHide();
        // Outside fullscreen the top padding is the status bar height, as in init; in fullscreen
        // it is zero.
        if (mTarget.getWindowType() != VideoView.WindowType.FULLSCREEN) {
            int top = ScreenUtils.getStatusBarHeight((Activity) context);
            topLayout.setPadding(0, top, 0, 0);
        } else {
            topLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onStatePaused() {
        // No hide is scheduled here, and a hide already pending does nothing because hideRunnable
        // requires isPlaying(), so the bars stay visible while paused.
        bottomPlayCheck.setChecked(false);
        hide(loadingBar);
        show(topLayout, bottomLayout);
    }

    @Override
    public void onStatePlaybackCompleted() {
        // Only the bottom bar is shown at completion; the top bar keeps its current visibility.
        bottomPlayCheck.setChecked(false);
        show(bottomLayout);
        hide(loadingBar, operationLayout, progressTimeLayout);
    }

    @Override
    public void onStateIdle() {
        // Hides every overlay and resets both checkboxes, then copies the title the same way
        // refreshState does.
        hide(bottomLayout, topLayout, loadingBar, alertLayout);
        bottomPlayCheck.setChecked(false);
        if (MediaPlayerManager.instance().isMute()) {
            volumeCheck.setChecked(false);
        } else {
            volumeCheck.setChecked(true);
        }
        if (mTarget != null && mTarget.getParentVideoView() != null && mTarget.getParentVideoView().getControlPanel() != null) {
            TextView textView = mTarget.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            titleText.setText(textView.getText() == null ? "" : textView.getText());
        }
    }

    @Override
    public void onStateError() {
        // The alert replaces the bars. Its confirm listener, like the one in showMobileAlert,
        // hides the alert and calls mTarget.start() when mTarget is set.
        hide(topLayout, bottomLayout, loadingBar);
        show(alertLayout);
        alertText.setText("播放失败");
        confirmText.setText("重试");
        confirmText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mTarget != null) {
                    hide(alertLayout);
                    mTarget.start();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every click cancels the pending hide first. Branches that return early skip the
        // scheduleHide at the end, so the bars then stay visible until another event schedules a
        // hide.
        removeHideCallbacks();
        int id = view.getId();
        if (id == R.id.ivLeft) {
            // The back button finishes the hosting Activity.
            if (context != null) {
                ((Activity) context).finish();
            }
        } else if (id == R.id.ivRight) {
            // Toggles fullscreen; entering asks for sensor-driven landscape orientation.
            if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                mTarget.exitFullscreen();
            } else {
                enterFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else if (id == R.id.ivVolume) {
            // The checkbox state is the inverse of the argument to setMute. This matches refreshState,
            // where isMute() true unchecks the box.
            if (volumeCheck.isChecked()) {
                MediaPlayerManager.instance().setMute(false);
            } else {
                MediaPlayerManager.instance().setMute(true);
            }
        } else if (id == R.id.start) {
            if (mTarget == null) {
                return;
            }
            // The checks run in a fixed order: a return when mTarget.isCurrentPlaying() and isPlaying() both hold, then
            // Utils.isNetConnected failing shows the failure alert, then Utils.isWifiConnected failing
            // shows the non-WIFI alert. Only when all pass does mTarget.start() run.
            if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                return;
            }
            if (!Utils.isNetConnected(getContext())) {
                onStateError();
                return;
            }
            if (!Utils.isWifiConnected(getContext())) {
                showMobileAlert();
                return;
            }
            mTarget.start();
        } else if (id == R.id.cbBottomPlay) {
            if (mTarget == null) {
                return;
            }
            // CheckBox flips its checked state before the click listener runs, so isChecked() here
            // is the new state: checked runs the same start checks as the start button, and
            // unchecked pauses.
            if (bottomPlayCheck.isChecked()) {
                if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                    return;
                }
                if (!Utils.isNetConnected(getContext())) {
                    onStateError();
                    return;
                }
                if (!Utils.isWifiConnected(getContext())) {
                    showMobileAlert();
                    return;
                }
                mTarget.start();
            } else {
                mTarget.pause();
            }

        }
        scheduleHide();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(logTag, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        // Stopping the progress timer keeps onProgressUpdate from moving the thumb while the user
        // drags it.
        MediaPlayerManager.instance().cancelProgressTimer();
        removeHideCallbacks();
        ViewParent vpdown = getParent();
        // Asks every ancestor not to intercept touches, so a scrolling parent cannot take over the
        // drag; onStopTrackingTouch clears this on the same chain.
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates made from code, such as onProgressUpdate(), skip this so only user drags rewrite the time text.
        if (!fromUser) {
            return;
        }
        long duration = MediaPlayerManager.instance().getDuration();
        // Treats progress as a percentage: a 200000 ms duration at progress 25 gives 200000 * 25 /
        // 100 = 50000 ms. Multiplying before dividing keeps integer division from dropping the
        // fraction of the percentage.
        long newPosition = (duration * progress / 100L);
        currentTimeText.setText(Utils.stringForTime(newPosition));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(logTag, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        // Restarts the progress timer stopped in onStartTrackingTouch and restarts the hide delay.
        MediaPlayerManager.instance().startProgressTimer();
        scheduleHide();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        // Seeks only in PLAYING or PAUSED; in any other state the thumb moves but no seek is sent.
        if(MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING || MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED){
            // Same percentage mapping as onProgressChanged, done in double: progress 25 of a
            // 200000 ms duration gives 0.25 * 200000 = 50000 ms.
            long time = (long) (1.0 * seekBar.getProgress() / 100 *MediaPlayerManager.instance().getDuration());
            MediaPlayerManager.instance().seekTo(time);
            Log.i(logTag, "seekTo " + time + " [" + this.hashCode() + "] ");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
        }
        // Always returns false, so this method never consumes an event.
        return false;
    }

    @Override
    public void onInfo(int width, int height) {
        // Records the video size reported by the player.
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // A buffering percent of 0 is ignored, so the secondary progress keeps its last nonzero
        // value.
        if (percent != 0) {
            progressSeekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onProgressUpdate(final int progress, final long position, final long duration) {
        // View.post runs the update on the UI thread, so onProgressUpdate() may be called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                progressSeekBar.setProgress(progress);
                currentTimeText.setText(Utils.stringForTime(position));
                totalTimeText.setText(Utils.stringForTime(duration));
            }
        });
    }


}
