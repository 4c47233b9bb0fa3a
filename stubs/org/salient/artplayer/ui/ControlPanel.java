// Stand-in for artplayer (org.salient.artplayer.ui.ControlPanel): the default control panel: a play/pause button, a
// loading bar and a seek bar with the played and total time.
package org.salient.artplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.Utils;

public class ControlPanel extends AbsControlPanel {

    private Button startButton;
    private ProgressBar loading;
    private SeekBar seekBar;
    private TextView timeText;

    public ControlPanel(Context context) {
        super(context);
    }

    @Override
    protected int getResourceId() {
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        startButton = new Button(context);
        startButton.setText("播放");
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        bottom.addView(timeText);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        onStateIdle();
    }

    @Override
    public void onClick(View v) {
        if (v != startButton || mTarget == null) return;
        if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
            mTarget.pause();
        } else {
            mTarget.start();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (mTarget != null && mTarget.isCurrentPlaying()) {
            manager.seekTo(seekBar.getProgress() * manager.getDuration() / 100);
        }
    }

    private void showStart(String text) {
        startButton.setText(text);
        show(startButton);
        hide(loading);
    }

    @Override
    public void onStateError() {
        showStart("重试");
    }

    @Override
    public void onStateIdle() {
        showStart("播放");
        seekBar.setProgress(0);
        timeText.setText(Utils.stringForTime(0));
    }

    @Override
    public void onStatePreparing() {
        hide(startButton);
        show(loading);
    }

    @Override
    public void onStatePrepared() {
        hide(loading);
    }

    @Override
    public void onStatePlaying() {
        showStart("暂停");
    }

    @Override
    public void onStatePaused() {
        showStart("播放");
    }

    @Override
    public void onStatePlaybackCompleted() {
        showStart("重播");
    }

    @Override
    public void onEnterSecondScreen() {
    }

    @Override
    public void onExitSecondScreen() {
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
        seekBar.setProgress(progress);
        timeText.setText(Utils.stringForTime(position) + "/" + Utils.stringForTime(duration));
    }

    @Override
    public void onBufferingUpdate(int percent) {
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onInfo(int what, int extra) {
    }
}
