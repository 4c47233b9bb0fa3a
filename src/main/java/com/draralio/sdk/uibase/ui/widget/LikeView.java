/*
 * Feeds the touches on this overlay to a GestureDetector and reports each as either a confirmed
 * single tap or a double tap to one listener, not both for the same taps.
 */
package com.draralio.sdk.uibase.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Overlay of a little video that tells a single tap from a double tap (a like). */
public class LikeView extends FrameLayout {
    private OnGestureListener mListener;
    private final GestureDetector mDetector;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector see the rest of the gesture;
                // returning false would leave the view without the later events, so no tap would
                // ever be reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout passes without a second tap, so a single
                // tap is reported with that delay.
                if (mListener != null) mListener.onSingleClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) mListener.onDoubleClick();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        mListener = listener;
    }

    public interface OnGestureListener {
        void onDoubleClick();

        void onSingleClick();
    }
}
