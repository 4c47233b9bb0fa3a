// Stand-in for artplayer (org.salient.artplayer.AbsControlPanel): the base of a VideoView's control panel; it
// inflates the subclass's layout when handed to a VideoView, hears each player state, progress and buffering, and
// offers show/hide helpers.
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public abstract class AbsControlPanel extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    protected VideoView mTarget;
    private boolean initialized;

    public AbsControlPanel(Context context) {
        super(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The panel's layout, inflated into the panel by init. */
    protected abstract int getResourceId();

    /** Runs once, when the panel is first handed to a VideoView. */
    protected void init(Context context) {
        if (getResourceId() != 0) {
            LayoutInflater.from(context).inflate(getResourceId(), this, true);
        }
    }

    void setTarget(VideoView target) {
        mTarget = target;
        if (!initialized) {
            initialized = true;
            init(getContext());
        }
    }

    public VideoView getTarget() {
        return mTarget;
    }

    protected void hide(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.INVISIBLE);
        }
    }

    protected void show(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    public abstract void onStateError();

    public abstract void onStateIdle();

    public abstract void onStatePreparing();

    public abstract void onStatePrepared();

    public abstract void onStatePlaying();

    public abstract void onStatePaused();

    public abstract void onStatePlaybackCompleted();

    public abstract void onEnterSecondScreen();

    public abstract void onExitSecondScreen();

    public abstract void onProgressUpdate(int progress, long position, long duration);

    public abstract void onBufferingUpdate(int percent);

    public abstract void onSeekComplete();

    public abstract void onInfo(int what, int extra);

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
