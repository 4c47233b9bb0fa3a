/*
 * Draws an hourly forecast as a chart whose width grows with the number of hours. setData copies
 * the given hours into its own list and asks for layout and a redraw. onMeasure sizes the view at
 * 56 dp per hour and 160 dp tall. onDraw scales temperatures between the list's lowest and highest
 * into the band from 30 dp below the top to 50 dp above the bottom, joins the points with lines,
 * and writes the labels under each column.
 */
package com.zt.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zt.weather.entity.original.HourlyChatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The hourly forecast of a cared-for place: one column per hour with the temperature on a
 * polyline (highest at the top), the hour under it and the wind grade at the bottom.
 */
public class HourlyChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The list that measuring and drawing read. setData replaces its contents, and getData returns
     * this same list rather than a copy.
     */
    private final List<HourlyChatBean> hours = new ArrayList<>();
    private final float density;

    public HourlyChartView(Context context) {
        this(context, null);
    }

    public HourlyChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#FFFF8076"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        textPaint.setColor(Color.parseColor("#FF333333"));
    }

    public void setData(List<HourlyChatBean> data) {
        hours.clear();
        if (data != null) {
            hours.addAll(data);
        }
        requestLayout();
        invalidate();
    }

    public List<HourlyChatBean> getData() {
        return hours;
    }

    private float columnWidth() {
        return 56 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the number of hours times 56 dp, so 24 hours at density 3 give 4032 px before
        // the parent's spec is applied.
        int width = Math.max(getSuggestedMinimumWidth(), (int) (hours.size() * columnWidth()));
        // No hours (the home page's hourly card never fills it): no height, so the card shows no blank chart.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(hours.isEmpty() ? 0 : (int) (160 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hours.isEmpty()) {
            return;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (HourlyChatBean hour : hours) {
            max = Math.max(max, hour.temperature);
            min = Math.min(min, hour.temperature);
        }
        float top = 30 * density;
        float bottom = getHeight() - 50 * density;
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < hours.size(); i++) {
            HourlyChatBean hour = hours.get(i);
            float x = columnWidth() * i + columnWidth() / 2;
            // With a 160 dp height the band runs from 30 to 110 dp. For a low of 20 and a high of
            // 30, a reading of 25 lands at 110 − 5×80/10 = 70 dp. When the low and high are equal,
            // every point goes on the middle line, which avoids dividing by zero.
            float y = max == min ? (top + bottom) / 2 : bottom - (hour.temperature - min) * (bottom - top) / (max - min);
            if (i > 0) {
                // Lines start at the second point, each joining it to the point before.
                canvas.drawLine(prevX, prevY, x, y, linePaint);
            }
            canvas.drawCircle(x, y, 3 * density, linePaint);
            canvas.drawText(hour.temperature + "°", x, y - 8 * density, textPaint);
            canvas.drawText(hour.time == null ? "" : hour.time, x, getHeight() - 28 * density, textPaint);
            canvas.drawText(hour.wind_grade == null ? "" : hour.wind_grade, x, getHeight() - 8 * density, textPaint);
            prevX = x;
            prevY = y;
        }
    }
}
