/*
 * Declines to intercept a move when the net displacement from the DOWN point is more horizontal
 * than vertical, so children keep horizontal drags, and never scrolls to bring a focused child's
 * rectangle on screen.
 */
package com.zt.weather.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 描述：垂直滚动的ScrollView<p>
 */

public class VerticalScrollView extends ScrollView {

    private float startX = 0;
    private float startY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        float currentX = e.getX();
        float currentY = e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = currentX;
                startY = currentY;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float deltaX = currentX - startX;
                float deltaY = currentY - startY;
                // Measured from the DOWN point, not per step, e.g. dx 30 and dy 10 return false;
                // ties still go to ScrollView.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    return false;
                }
                break;
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    /**
     * 子View获取焦点时不自动滚动
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
