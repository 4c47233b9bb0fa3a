/*
 * Declines to intercept a move whose total horizontal travel since DOWN exceeds its vertical
 * travel, so horizontal drags stay with child views; other moves fall through to normal
 * RecyclerView interception.
 */
package com.zt.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：解决ViewPager + Fragment + RecyclerView 滑动冲突 </p>
 */
public class VPRecyclerView extends RecyclerView {

    private float lastX;
    private float lastY;
    private float totalDeltaX;
    private float totalDeltaY;

    public VPRecyclerView(Context context) {
        super(context);
    }

    public VPRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VPRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 返回滑动方向：'r' 右，'l' 左，'d' 下，'u' 上
    public int getScrollDirection(float deltaX, float deltaY) {
        return Math.abs(deltaX) > Math.abs(deltaY)
                ? deltaX > 0 ? 'r' : 'l'
                : deltaY > 0 ? 'd' : 'u';
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Totals reset on every DOWN so each gesture is judged on its own.
                totalDeltaY = 0;
                totalDeltaX = 0;
                lastX = e.getX();
                lastY = e.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentX = e.getX();
                float currentY = e.getY();
                // Both axes add up absolute steps since DOWN, so wobble counts toward each.
                totalDeltaX += Math.abs(currentX - lastX);
                totalDeltaY += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;
                int scrollDirection = getScrollDirection(totalDeltaX, totalDeltaY);
                // Returning false leaves the move with the children; for this event RecyclerView
                // cannot start its own scroll.
                if (scrollDirection == 'r' || scrollDirection == 'l') {
                    return false;
                } else {
                    return super.onInterceptTouchEvent(e);
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }

}
