/*
 * Builds the center control bar of the player from a layout, with a title, a back stub, a
 * play/pause button, an expand button, a seek bar and current and total time text. User clicks and
 * seek-bar drags are turned into numeric message codes through sendMessage. The owner pushes state
 * in through setData, setPlayState, setLayoutState and reset. The seek bar runs on a 0–100 percent
 * scale that is converted to and from the playback duration. showTitleAlways has to be set before
 * the view is built, because initViews reads it once there and setLayoutState reads it again
 * later.
 */
package com.draralio.sdk.player.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.draralio.sdk.player.R;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.utils.TimeUtil;

/**
 * 播放暂停控制view
 */
public class PlayPauseView extends AbstractPlayView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView mPlayBtn;
    private ImageView mExtendBtn;
    private SeekBar mProgressBar;
    private TextView mPlayTime;
    private TextView mTotalTime;
    /**
     * Starts at 2, the value that setPlayState maps to the pause drawable and that onClick maps to
     * the first of its two message codes; reset puts it back to 2.
     */
    private int mPlayState = 2;
    private int mCurrentDrawable;
    private TextView mTitle;
    private View mBackStub;
    /**
     * Read by initViews and setLayoutState; when true, the title stays visible and the back stub
     * stays hidden in any layout state other than 100.
     */
    private boolean showTitleAlways;


    private void initListeners() {
        mPlayBtn.setOnClickListener(this);
        mExtendBtn.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
    }

    private void initViews(View inflate) {
        mBackStub = inflate.findViewById(R.id.top_player_goback);
        mTitle = (TextView) inflate.findViewById(R.id.media_title);
        if (showTitleAlways) {
            mTitle.setVisibility(View.VISIBLE);
            mBackStub.setVisibility(View.GONE);
        }
        mPlayBtn = (ImageView) inflate.findViewById(R.id.player_play_btn);
        // Starts with the pause drawable to match the initial play state of 2.
        mCurrentDrawable =  R.drawable.yl_mp_ic_center_pause;
        mPlayBtn.setBackgroundResource(mCurrentDrawable);
        mProgressBar = (SeekBar) inflate.findViewById(R.id.progress_bar);
        mPlayTime = (TextView) inflate.findViewById(R.id.play_time);
        mTotalTime = (TextView) inflate.findViewById(R.id.total_time);
        mExtendBtn = (ImageView) inflate.findViewById(R.id.btn_expand);
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    protected View initViews(ViewGroup parent) {
        // Passing parent as the root attaches the layout to it and returns parent itself, so the
        // lookups in initViews search everything under parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.yl_mp_layout_control_view_center, parent);
        initViews(inflate);
        initListeners();
        // Only the center control layout is returned, even though the title and the other views
        // were looked up anywhere under parent.
        return inflate.findViewById(R.id.player_center_ctrl_layout);
    }

    @Override
    public void onClick(View v) {
        // 切换大小屏
        if (v.getId() == R.id.btn_expand) {
            Activity activity = (Activity) mContext;
            if (activity != null) {
                // The expand message is sent only when mContext is non-null.
                sendMessage(66303);
            }
        }
        if (v.getId() == R.id.player_play_btn) {
            // State 2 sends 66301 and any other state sends 66302; mPlayState is set from outside,
            // by setPlayState or reset.
            int state = mPlayState == 2 ? 66301 : 66302;
            sendMessage(state);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(mPlayData==null){
            return;
        }
        long duration = mPlayData.getDuration();
        // 播放时长
        int currentTime = (int) (duration * progress/100);
        mPlayTime.setText(TimeUtil.convertTime(currentTime));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Sent when the user starts holding the thumb, before any 66306 seek message.
        sendMessage(66305);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(mPlayData==null){
            return;
        }
        int progress = seekBar.getProgress();
        long duration = mPlayData.getDuration();
        // Uses the same percent-to-time conversion as onProgressChanged; the resulting time is
        // sent with message 66306.
        int time = (int) (duration * progress / 100);
        sendMessage(66306, Integer.valueOf(time));
    }

    @Override
    public void reset() {
        mProgressBar.setProgress(0);
        mPlayTime.setText("");
        mTotalTime.setText("");
        mPlayState = 2;
    }

    @Override
    public void setData(PlayData data) {
        super.setData(data);
        // A zero duration returns early, which keeps the percent division below from dividing by
        // zero; super.setData has already stored the data either way.
        if(data==null || data.getDuration() ==0l || mPlayTime ==null|| mProgressBar==null){
            return;
        }
        mTitle.setText(data.getTitle());
        // 当前播放时间
        long currentPosition = data.getCurrentPos();
        mPlayTime.setText(TimeUtil.convertTime((int) currentPosition));
        mTotalTime.setText(TimeUtil.convertTime((int) mPlayData.getDuration()));//总时长
        // For example, currentPos 30000 with duration 120000 gives 25; the secondary progress
        // takes the buffer percent unchanged.
        int percent = (int) (currentPosition * 100 / mPlayData.getDuration());
        mProgressBar.setProgress(percent);
        mProgressBar.setSecondaryProgress(data.getBufferPercent());
    }

    @Override
    public void setLayoutState(int state) {
        // Any value other than 100 takes the else branch.
        if (state == 100) {//全屏
            mTitle.setVisibility(View.VISIBLE);
            mExtendBtn.setImageResource(R.drawable.yl_mp_ic_shrink);
            mBackStub.setVisibility(View.VISIBLE);
        } else {
            if(!showTitleAlways){
                mTitle.setVisibility(View.GONE);
                mBackStub.setVisibility(View.VISIBLE);
            }else{
                mBackStub.setVisibility(View.GONE);
            }
            mExtendBtn.setImageResource(R.drawable.yl_mp_ic_expand);
        }
    }

    // 展示播放暂停按钮
    public void setPlayState(int state) {
        mPlayState = state;
        // 播放器处于播放状态则展示暂停按钮，否则展示播放按钮
        mCurrentDrawable = mPlayState == 2 ? R.drawable.yl_mp_ic_center_pause
                : R.drawable.yl_mp_ic_center_play;
        // setPlayState may be called before the views are inflated, so the button is redrawn only
        // when it exists; mPlayState is stored regardless.
        if (mPlayBtn != null) {
            mPlayBtn.setBackgroundResource(mCurrentDrawable);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void showTitleAlways(boolean showTitleAlways) {
        this.showTitleAlways =showTitleAlways;
    }
}
