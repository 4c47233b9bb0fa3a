/*
 * Turns drags on a full-size overlay into seeking, screen-brightness and volume changes, and turns
 * plain taps into message 66311. onTouch records the start point on touch-down. processSliding
 * picks a direction once the drag passes the touch slop, then updates the on-screen hint on each
 * move, and processSlideResult applies the final value on lift or cancel. Horizontal drags seek
 * through message 66306; vertical drags change window brightness on the left half and music volume
 * on the right. The hasDealed flag links the touch and click paths so a drag is not also read as a
 * tap.
 */
package com.draralio.sdk.player.views;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draralio.sdk.entity.Play;
import com.draralio.sdk.player.R;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.utils.TimeUtil;

/**
 * Gesture fast seek, modify brightness and volume
 */

public class PlayGestureView extends AbstractPlayView
        implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = PlayGestureView.class.getSimpleName();

    /** slide orientation */
    private SlideOrientation mSlideOrientation;

    private SupportGesture mSupportGesture;

    private int mTouchSlop;//Minimum movement pixels

    private ImageView mWaterMark;
    private TextView slide_seek_tv;
    /**
     * mStartX and mStartY hold the touch-down point; mMoveY is the y of the previous move, so
     * brightness changes by the step since the last move.
     */
    private float mStartX, mStartY,mMoveY;

    private View mRootView;

    private AudioManager mAudioManager;//Volume management class
    private int mCurrVolume;//Save the volume when sliding.

    private long mOldCurrentPos = 0;  // Get the current playback progress before drag the progress bar.
    private int mTargetPos;               // moved postion during slip

    private String lightness;
    private String volume;

    private ProgressBar mProgressBar;
    /** whether the touch was handled as a slide, so the next click is skipped */
    private boolean hasDealed;

    @Override
    protected View initViews(ViewGroup parent) {
        LayoutInflater.from(parent.getContext()).inflate(R.layout.yl_mp_layout_control_view_gesture, parent);
        mRootView = parent.findViewById(R.id.player_gesture_ctrl_layout);
        slide_seek_tv = (TextView) mRootView.findViewById(R.id.slide_seek_tv);
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mWaterMark = (ImageView) mRootView.findViewById(R.id.watermark);
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.ges_progress);
        lightness = mContext.getResources().getString(R.string.yl_mp_lightness);
        volume = mContext.getResources().getString(R.string.yl_mp_volume);

        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();//Minimum movement pixels

        initListeners();

        return mRootView;
    }

    private void initListeners() {
        mRootView.setOnTouchListener(this);
        mRootView.setOnClickListener(this);
    }

    @Override
    public void setData(PlayData data) {
        super.setData(data);
        if(data!=null) {
            Play selectedPlay = data.getSelectedPlay();
            if (selectedPlay!=null) {
                // A watermark value of "1" hides the watermark; any other value, including null,
                // shows it.
                mWaterMark.setVisibility(TextUtils.equals("1", selectedPlay.getWatermark()) ? View.GONE : View.VISIBLE);
            }
            long currentPos = data.getCurrentPos();
            // A zero duration skips the update to avoid dividing by zero; otherwise progress is a
            // percentage, e.g. position 30 of 120 gives 25.
            if(mPlayData.getDuration()!=0){
                mProgressBar.setProgress((int) (currentPos * 100/ mPlayData.getDuration()));
            }
        }

    }

    @Override
    public void setLayoutState(int state) {
        super.setLayoutState(state);

        if (mLayoutState == 100) {
            mWaterMark.setImageResource(R.drawable.yl_mp_ic_watermark_large);
        } else {
            mWaterMark.setImageResource(R.drawable.yl_mp_ic_watermark);
            slide_seek_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {
        // Clears the per-gesture coordinates, orientation and seek base, and empties the progress
        // bar; hasDealed and mTargetPos are left for the next touch-down to reset.
        mStartX = 0;
        mStartY = 0;
        mMoveY = 0;
        mSlideOrientation = SlideOrientation.UNKNOWN;
        mOldCurrentPos = 0;
        mProgressBar.setProgress(0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Without data there is no position or duration to work from, and gesture mode NONE turns
        // gestures off; both cases return false, so the click listener still gets the touch.
        if (mPlayData == null) return false;
        if(SupportGesture.NONE.equals(mSupportGesture)){
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        if (x > mRootView.getWidth() || y > mRootView.getHeight()) {
            // outside of bounds, ignore this touch event.
            return false;
        }

        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hasDealed = false;
                    mSlideOrientation = SlideOrientation.UNKNOWN;
                    mTargetPos = 0;
                    // The playback position at touch-down is the base that horizontal drags are
                    // measured from.
                    mOldCurrentPos = mPlayData.getCurrentPos();
                    mStartX = event.getX();
                    mStartY = event.getY();
                    mMoveY = event.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // mMoveY is updated after processSliding so that brightness is measured from
                    // the previous move's y.
                    processSliding(event);
                    mMoveY = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    processSlideResult(event);
                    break;
            }
        } catch (Exception e) {
            Log.d(TAG, "onTouch()", e);
        }
        // Always false, so the view's own click handling still runs and onClick decides whether
        // the touch was a tap.
        return false;
    }

    /** End the sliding, handle the final at once. */
    private void processSlideResult(MotionEvent event) {
        slide_seek_tv.setVisibility(View.GONE);

        // A touch that never passed the slop, or only moved along a blocked axis, leaves the
        // orientation UNKNOWN and changes nothing.
        if (mSlideOrientation == SlideOrientation.UNKNOWN) return;

        if (mSlideOrientation == SlideOrientation.HORIZONTAL) { // hor slide
            // The final position is computed again from the lift point, so a seek is sent even if
            // no move event arrived after the direction was chosen.
            mTargetPos = slidePlayPos(event, (int) mPlayData.getDuration());
            seek();
        } else { // ver slide
            try {
                // The half is chosen by the lift point, so a drag that crosses the middle applies
                // to the side it ends on.
                if (event.getX()<mRootView.getWidth()/ 2) {  // left side, brightness
                    changeBright(event);
                } else { // right side, volume
                    changeVolume(event);
                }
            }catch (Throwable e){
                Log.d(TAG, "processSlideResult()",e);
            }
        }
    }

    /**
     * 快进
     */
    private void seek() {
        sendMessage(66306, mTargetPos);
    }

    @Override
    public void onClick(View v) {//拖动停止后，防止误判为点击屏幕暂停或播放
        // The flag is set once per slide and cleared by the first click that follows it or the
        // next touch-down.
        if(hasDealed){
            hasDealed = false;
            return ;
        }
        sendMessage(66311);
    }

    private void processSliding(MotionEvent event) {
        // The direction is chosen once per gesture, on the first move that reaches the touch slop
        // on an axis the gesture mode allows; ties go horizontal.
        if (mSlideOrientation == SlideOrientation.UNKNOWN) {

            int gapX = Math.abs((int) (event.getX() - mStartX));
            int gapY = Math.abs((int) (event.getY() - mStartY));

            if (gapX < mTouchSlop && gapY < mTouchSlop) {
                Log.d(TAG, "slided gap is too short !");
                return;
            } else {
                // Set as soon as the slop is passed, even when the direction then turns out to be
                // blocked, so the click after this touch is skipped.
                hasDealed = true;
                // HORIZON mode blocks vertical drags and VERTICAL mode blocks horizontal ones; a
                // blocked drag leaves the orientation UNKNOWN, so later moves are tested again and
                // may still pick the allowed axis.
                if (gapX >= gapY ? SupportGesture.VERTICAL.equals(mSupportGesture)
                        : SupportGesture.HORIZON.equals(mSupportGesture)) {
                    return;
                }
                sendMessage(66310);
                if (gapX >= gapY) { // 快进
                    mSlideOrientation = SlideOrientation.HORIZONTAL;
                    sendMessage(66305);

                } else { // ver slide, including left side/right side
                    mSlideOrientation = SlideOrientation.VERTICAL;
                    // The volume when the vertical drag starts is the base that changeVolume adds
                    // the whole drag to.
                    mCurrVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
        } else {
            //fast seek
            if (SlideOrientation.HORIZONTAL == mSlideOrientation){
                // Stops parent views from taking the touch stream while a horizontal seek is in
                // progress.
                mRootView.getParent().requestDisallowInterceptTouchEvent(true);
                processHorSlide(event);
            }else if (SlideOrientation.VERTICAL == mSlideOrientation){//Adjust brightness and volume
                processVertSlide(event);
            }
        }
    }

    /**
     * 快进
     */
    private void processHorSlide(MotionEvent event) {
        int duration = (int) mPlayData.getDuration();
        mTargetPos = slidePlayPos(event, duration);// get move postion.

        String slide_str = TimeUtil.convertTime(mTargetPos) + "/" + TimeUtil.convertTime(duration);
        slide_seek_tv.setVisibility(View.VISIBLE);
        slide_seek_tv.setText(slide_str);
    }

    private int slidePlayPos(MotionEvent event, int duration) {
        float gap = event.getX() - mStartX;
        // A drag across the full view width moves 120000 units; e.g. width 1000 and a 250 px drag
        // add 30000, so a base of 10000 becomes 40000, which is then clamped to 0..duration.
        int slideRate = (int) (gap / mRootView.getWidth() * 120000);

        int skipTo = (int) (mOldCurrentPos + slideRate);

        if (skipTo < 0) {
            skipTo = 0;
        }
        if (skipTo > duration) {
            skipTo = duration;
        }
        return skipTo;
    }


    private void processVertSlide(MotionEvent event) {
        if (event.getX() < mRootView.getWidth() / 2) {//Left side brightness
            processVerSlideBright(event);
        } else {//Right side volume
            processVerSlideVolume(event);
        }
    }

    /**
     * Brightness Change.
     *
     * @return brightness(0-100)
     */
    private int changeBright(MotionEvent event) {
        float gap = event.getY() - mMoveY;
        // Up is negative y, so the sign is flipped: on a 500 px view, a 50 px upward step adds
        // 0.1, taking 0.5 to 0.6.
        float percent = -gap / mRootView.getHeight();
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A screenBrightness of -1 means the window follows the system setting, so 0.5 is used as
        // the base.
        if (attributes.screenBrightness == -1) {//auto brightness mode, should change default to 0.5.
            attributes.screenBrightness = 0.5f;
        }
        float currPercent = attributes.screenBrightness;
        Log.d(TAG, "brightness-->"+currPercent);
        float percent1 = currPercent + percent;
        // Brightness is kept within 0.01 to 1.0.
        if(percent1<0.01){
            percent1 = 0.01f;
        }

        if (percent1 > 1.0f) {
            percent1 = 1.0f;
        }

        attributes.screenBrightness = percent1;
        ((Activity)mContext).getWindow().setAttributes(attributes);
        return (int) (100 * percent1);
    }

    private void processVerSlideBright(MotionEvent event) {
        int targetPer = changeBright(event);
        slide_seek_tv.setVisibility(View.VISIBLE);
        slide_seek_tv.setText(lightness + targetPer + "%");
    }


    /**
     * Adjust volume.
     *
     * @return final volume(0-100)
     */
    private int changeVolume(MotionEvent event) {
        if (mContext == null) {
            return 0;
        }
        // Unlike brightness, volume uses the whole drag since touch-down, measured from mStartY,
        // added to the volume saved when the drag began.
        float gap0 = event.getY() - mStartY;
        float percentGap = -gap0 / mRootView.getHeight();

        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float currPercent = mCurrVolume * 1.0f / maxVol;
        float percent = currPercent + percentGap;

        Log.i(TAG, "changeVolume()"
                + " gap=" + percentGap
                + ",currPercent=" + currPercent
                + ",percent=" + percent);

        if (percent < 0) {
            percent = 0;
        }

        if (percent > 1) {
            percent = 1;
        }
        // E.g. a max of 15 and a saved volume of 5 give 0.333; a 100 px upward drag on a 500 px
        // view adds 0.2, so the target is 8 and 53 is returned.
        int targetVol = (int) (maxVol * percent);
        Log.d(TAG, "changeVolume() targetVol=" + targetVol);
        try {
            // Flags of 0 change the volume without showing the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVol, 0);
        } catch (Exception e) {
            Log.d(TAG, "changeVolume()", e);
        }

        return (int) (100 * percent);
    }

    /**
     * Slide, update volume.
     */
    private void processVerSlideVolume(MotionEvent event) {
        int targerPer = changeVolume(event);

        slide_seek_tv.setVisibility(View.VISIBLE);
        slide_seek_tv.setText(volume + targerPer + "%");
    }

    /**
     * Read on each touch; a null mode allows both directions, since it equals none of the blocking
     * values.
     */
    public void setSupportGesture(SupportGesture supportGesture) {
        mSupportGesture = supportGesture;
    }

    enum SlideOrientation {
        UNKNOWN, HORIZONTAL, VERTICAL,
    }

    /**
     * NONE turns gestures off, HORIZON allows only seeking, VERTICAL only brightness and volume,
     * and ALL, like null, allows both.
     */
    public enum SupportGesture {
        NONE, HORIZON, VERTICAL, ALL
    }
}
