package com.zt.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The air-quality dial at the top of the air-quality page: a grey 270 degree track, the part up
 * to the current AQI (out of 500) in the colour of its level, and the value with the level name
 * in the middle.
 */
public class DashBoardView extends View {
    private static final int MAX_AQI = 500;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int value;
    private String level = "";

    public DashBoardView(Context context) {
        this(context, null);
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#1A000000"));
        valuePaint.set(trackPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#FF333333"));
    }

    /**
     * @param value the AQI
     * @param level the level name shown under the value, e.g. "良"
     */
    public void setValue(int value, String level) {
        this.value = Math.max(0, value);
        this.level = level == null ? "" : level;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public String getLevel() {
        return level;
    }

    /** The colour of the air-quality level the value falls in (0-50 good ... over 300 severe). */
    static int levelColor(int aqi) {
        if (aqi <= 50) return Color.parseColor("#FF4CC26E");
        if (aqi <= 100) return Color.parseColor("#FFF2C230");
        if (aqi <= 150) return Color.parseColor("#FFFF8A2B");
        if (aqi <= 200) return Color.parseColor("#FFE8412F");
        if (aqi <= 300) return Color.parseColor("#FF9B3FC8");
        return Color.parseColor("#FF7A1E3E");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        valuePaint.setColor(levelColor(value));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * Math.min(value, MAX_AQI) / MAX_AQI, false, valuePaint);
        textPaint.setTextSize(size / 4f);
        canvas.drawText(String.valueOf(value), getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(size / 9f);
        canvas.drawText(level, getWidth() / 2f, getHeight() / 2f + size / 6f, textPaint);
    }
}
