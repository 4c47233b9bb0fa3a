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
import org.salient.artplayer.j;
import org.salient.artplayer.ui.b_2;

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
     * The constructors store this context; it is later cast to Activity for the status bar height
     * and for finish().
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
     * Delay in milliseconds before the pending hide runs.
     */
    private final long hideDelayMillis = 3000;

    @Override
    protected int getResourceId() {
        return R.layout.layout_weather_video_control_panel;
    }

    @Override
    protected void l(Context context) {
        super.l(context);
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


        // The top bar is pushed below the status bar. The cast requires the panel to be built with
        // an Activity context, or it throws ClassCastException here.
        int top = ScreenUtils.getStatusBarHeight((Activity) this.context);
        topLayout.setPadding(0, top, 0, 0);

        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(this);

        volumeCheck.setOnClickListener(this);
        bottomPlayCheck.setOnClickListener(this);



        // A tap does nothing unless a_4 is set, a_4.e() is true and the player state is PLAYING.
        // It then takes one of two branches depending on whether the bottom bar is visible, and
        // restarts the hide timer.
        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (a_4 == null) {
                    return;
                }
                if (!a_4.e()) {
                    return;
                }
                if (MediaPlayerManager.r().p() == MediaPlayerManager.PlayerState.PLAYING) {
                    // An earlier pending hide is cancelled first, so it cannot fire right after
                    // this toggle.
                    removeHideCallbacks();
                    if (bottomLayout.getVisibility() != View.VISIBLE) {
                        n(bottomLayout, topLayout);
                    } else {
                        k(topLayout,bottomLayout);
                    }
                    scheduleHide();

                }

            }
        });

        b_2 gestureListener = new b_2(this);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // The gesture detector sees every touch first. The listener's own onTouch runs only for
        // events the detector does not consume.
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

        // The pending hide is dropped on detach so it does not run against a panel that left the
        // window.
        removeHideCallbacks();
    }

    /**
     * Keeps at most one pending hide by cancelling before reposting.
     */
    private void scheduleHide() {
        removeHideCallbacks();
        postDelayed(hideRunnable, hideDelayMillis);
    }

    private void removeHideCallbacks() {
        Handler h = getHandler();
        // getHandler() is null while the view is detached. In that case there is nothing to cancel
        // and the method returns silently.
        if (h == null || hideRunnable == null) return;
        h.removeCallbacks(hideRunnable);
    }

    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs its branch only while a_4 is the view the manager currently holds and the
            // manager's u() is true. Otherwise the bars stay as they are.
            if (MediaPlayerManager.r().l() == a_4 && MediaPlayerManager.r().u()) {
                k(bottomLayout, topLayout);
            }
        }
    };

    public void enterFullscreen(int activityOrientation) {
        if (a_4 == null) {
            return;
        }
        // Does nothing when already fullscreen. Otherwise it builds a new VideoView with its own
        // new panel and links it back to a_4 as the parent.
        if (a_4.getWindowType() != VideoView.WindowType.FULLSCREEN) {
            VideoView v = new VideoView(getContext());
            v.setParentVideoView(a_4);
            v.h(a_4.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, a_4.getData());
            v.setControlPanel(new VideoControlPanel(getContext()));
            v.l(activityOrientation);

        }
    }


    public void showMobileAlert() {
        k(bottomLayout, topLayout, loadingBar);
        n(alertLayout);
        alertText.setText("正在使用非WIFI网络");
        confirmText.setText("继续播放");
        // The confirm listener is replaced on every call. g() installs its own listener on the
        // same view.
        confirmText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (a_4 != null) {
                    k(alertLayout);
                    a_4.k();
                }
            }
        });
    }

    public void refreshState() {
        if(MediaPlayerManager.r().t()){
            volumeCheck.setChecked(false);
        } else {
            volumeCheck.setChecked(true);
        }
        // The title is copied from the parent view's panel, so a fullscreen panel shows the same
        // title as the inline one.
        if (a_4 != null && a_4.getParentVideoView() != null && a_4.getParentVideoView().getControlPanel() != null) {
            TextView textView = a_4.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            titleText.setText(textView.getText() == null ? "" : textView.getText());
        }
    }

    @Override
    public void i() {
        refreshState();
    }

    @Override
    public void a() {
        refreshState();
    }

    @Override
    public void d() {
        n(loadingBar);
    }

    @Override
    public void j() {
        k(loadingBar);
    }

    @Override
    public void e() {
        bottomPlayCheck.setChecked(true);
        n(bottomLayout, topLayout);
        k(loadingBar, operationLayout, progressTimeLayout, alertLayout);
        scheduleHide();
        // The top bar gets status bar padding only outside fullscreen; in fullscreen the padding
        // is zero.
        if (a_4.getWindowType() != VideoView.WindowType.FULLSCREEN) {
            int top = ScreenUtils.getStatusBarHeight((Activity) context);
            topLayout.setPadding(0, top, 0, 0);
        } else {
            topLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void f() {
        bottomPlayCheck.setChecked(false);
        k(loadingBar);
        n(topLayout, bottomLayout);
    }

    @Override
    public void h() {
        bottomPlayCheck.setChecked(false);
        n(bottomLayout);
        k(loadingBar, operationLayout, progressTimeLayout);
    }

    @Override
    public void b() {
        k(bottomLayout, topLayout, loadingBar, alertLayout);
        bottomPlayCheck.setChecked(false);
        if (MediaPlayerManager.r().t()) {
            volumeCheck.setChecked(false);
        } else {
            volumeCheck.setChecked(true);
        }
        if (a_4 != null && a_4.getParentVideoView() != null && a_4.getParentVideoView().getControlPanel() != null) {
            TextView textView = a_4.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            titleText.setText(textView.getText() == null ? "" : textView.getText());
        }
    }

    @Override
    public void g() {
        k(topLayout, bottomLayout, loadingBar);
        n(alertLayout);
        alertText.setText("播放失败");
        confirmText.setText("重试");
        confirmText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (a_4 != null) {
                    k(alertLayout);
                    a_4.k();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The hide timer is cancelled here and rescheduled at the end. The early returns in the
        // start and cbBottomPlay branches skip the reschedule, so the bars stay up.
        removeHideCallbacks();
        int id = view.getId();
        if (id == R.id.ivLeft) {
            if (context != null) {
                ((Activity) context).finish();
            }
        } else if (id == R.id.ivRight) {
            if (a_4.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                a_4.b();
            } else {
                enterFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else if (id == R.id.ivVolume) {
            // The checkbox state is the inverse of the argument to H. This matches refreshState,
            // where t() true unchecks the box.
            if (volumeCheck.isChecked()) {
                MediaPlayerManager.r().H(false);
            } else {
                MediaPlayerManager.r().H(true);
            }
        } else if (id == R.id.start) {
            if (a_4 == null) {
                return;
            }
            // The checks run in a fixed order: a return when a_4.e() and u() both hold, then j.e
            // failing shows the failure alert, then j.f failing shows the non-WIFI alert. Only
            // when all pass does a_4.k() run.
            if (a_4.e() && MediaPlayerManager.r().u()) {
                return;
            }
            if (!j.e(getContext())) {
                g();
                return;
            }
            if (!j.f(getContext())) {
                showMobileAlert();
                return;
            }
            a_4.k();
        } else if (id == R.id.cbBottomPlay) {
            if (a_4 == null) {
                return;
            }
            if (bottomPlayCheck.isChecked()) {
                if (a_4.e() && MediaPlayerManager.r().u()) {
                    return;
                }
                if (!j.e(getContext())) {
                    g();
                    return;
                }
                if (!j.f(getContext())) {
                    showMobileAlert();
                    return;
                }
                a_4.k();
            } else {
                a_4.f();
            }

        }
        scheduleHide();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(logTag, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        MediaPlayerManager.r().f();
        removeHideCallbacks();
        ViewParent vpdown = getParent();
        // Every ancestor is told not to intercept, so no parent can take over the drag while
        // seeking. The same chain is released in onStopTrackingTouch.
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates made from code, such as c(), skip this so only user drags rewrite the time text.
        if (!fromUser) {
            return;
        }
        long duration = MediaPlayerManager.r().n();
        // Progress is treated as 0–100. Multiplying before dividing keeps integer precision:
        // duration 200000 at progress 25 gives 200000 * 25 / 100 = 50000.
        long newPosition = (duration * progress / 100L);
        currentTimeText.setText(j.j(newPosition));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(logTag, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        MediaPlayerManager.r().N();
        scheduleHide();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        if(MediaPlayerManager.r().p() == MediaPlayerManager.PlayerState.PLAYING || MediaPlayerManager.r().p() == MediaPlayerManager.PlayerState.PAUSED){
            // The seek is applied only when the state is PLAYING or PAUSED. For example, progress
            // 25 and duration 200000 give 0.25 * 200000 = 50000.
            long time = (long) (1.0 * seekBar.getProgress() / 100 *MediaPlayerManager.r().n());
            MediaPlayerManager.r().C(time);
            Log.i(logTag, "seekTo " + time + " [" + this.hashCode() + "] ");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }

    @Override
    public void onInfo(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // A buffer value of 0 is ignored, keeping the previous secondary progress.
        if (percent != 0) {
            progressSeekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void c(final int progress, final long position, final long duration) {
        // View.post runs the update on the UI thread, so c() may be called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                progressSeekBar.setProgress(progress);
                currentTimeText.setText(j.j(position));
                totalTimeText.setText(j.j(duration));
            }
        });
    }


}
