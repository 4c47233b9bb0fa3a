/*
 * Paints one white rounded bar whose extra length, rectWidth, grows from a height-sized dot toward
 * the left, the right or both sides depending on location; an ObjectAnimator sets it through
 * setRectWidth.
 */
package com.zt.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * 描述：指示器条目动画<p>
 */
public class ViewPagerItemView extends View {
    /**
     * These values match the gravity attribute that the indicator reads and passes to the
     * two-argument constructor.
     */
    public static final int LOCATION_CENTER = 0;
    public static final int LOCATION_RIGHT = 1;
    public static final int LOCATION_LEFT = 2;

    private static final String TAG = ViewPagerItemView.class.getSimpleName();

    private int location = LOCATION_CENTER;
    private Paint paint;
    private RectF rect;

    private float rectWidth;

    public ViewPagerItemView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        paint.setColor(Color.WHITE);
    }

    public ViewPagerItemView(Context context, int location) {
        this(context);
        this.location = location;
    }

    /**
     * Views inflated from XML keep the centre location unless setLocation is called.
     */
    public ViewPagerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        paint.setColor(Color.WHITE);
    }

    public int getLocation() {
        return location;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (location) {
            case LOCATION_CENTER:
                // Centred: a height-wide dot in the middle, widened by rectWidth on each side,
                // e.g. width 12, height 4 and rectWidth 0 give 4 to 8; getWidth() / 2 is integer
                // division.
                rect.left = getWidth() / 2 - getHeight() / 2 - rectWidth;
                rect.right = getHeight() / 2 + getWidth() / 2 + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case LOCATION_LEFT:
                rect.left = 0;
                rect.right = getHeight() + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case LOCATION_RIGHT:
                // Right: the bar keeps its right edge and grows leftward.
                rect.left = getWidth() - getHeight() - rectWidth;
                rect.right = getWidth();
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            default:
                break;
        }
        // A corner radius of half the height rounds the ends into a pill.
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        // Redraws on every animation frame, since the rectangle is rebuilt only in onDraw.
        invalidate();
    }
}
