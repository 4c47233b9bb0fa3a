/*
 * Draws a horizontally scrolling column chart of daily air quality. setData stores the list and
 * its highest AQI, resets the scroll, and asks for layout and a redraw. onMeasure splits the
 * measured width into six columns and sets the full content width from the item count. onDraw
 * places each day in its column using that width and the stored maximum, and onTouchEvent scrolls
 * the view itself within the content width.
 */
package com.zt.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.weathers.AqiDataBean;
import com.zt.weather.utils.WeatherUtils;

import io.realm.RealmList;

import java.util.List;

/**
 * 逐日空气质量图表: one column per day (date, AQI value over a bar in the level colour, level
 * text), six columns visible, dragged sideways for the rest.
 */
public class DayAirQualityView extends View {
    private static final int VISIBLE_COUNT = 6;

    private List<AqiDataBean> aqiList;
    private Paint textPaint;
    private Paint barPaint;
    private Rect textBounds = new Rect();
    /**
     * Width of one day's column, a sixth of the measured width. It is zero until the first
     * measure, and onDraw then draws nothing.
     */
    private int columnWidth;
    private int contentWidth;
    private int maxAir;
    /**
     * Finger x from the previous touch event. Every event updates it, so the first move after a
     * press is measured from the press point.
     */
    private float lastX;

    public DayAirQualityView(Context context) {
        this(context, null);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置逐日空气数据
     */
    public void setData(RealmList<AqiDataBean> list) {
        // A null or empty list returns early and leaves the previous data on screen.
        if (list == null || list.size() == 0) return;
        aqiList = list;
        maxAir = 0;
        for (AqiDataBean data : aqiList) {
            if (data.realmGet$air() > maxAir) maxAir = data.realmGet$air();
        }
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is integer division. A 650 px wide view gives 108 px columns, so up to 2 px at the
        // right stay blank.
        columnWidth = getMeasuredWidth() / VISIBLE_COUNT;
        contentWidth = aqiList == null ? 0 : columnWidth * aqiList.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (aqiList == null || columnWidth == 0) return;
        float top = ScreenUtils.dp(50);
        float bottom = getHeight() - ScreenUtils.dp(30);
        float barWidth = ScreenUtils.dp(8);
        for (int i = 0; i < aqiList.size(); i++) {
            AqiDataBean data = aqiList.get(i);
            float centerX = columnWidth * i + columnWidth / 2f;

            // 日期: 第一列为今天
            String date = i == 0 ? "今天" : DateUtils.formatDate(data.realmGet$date(), "yyyy/MM/dd", "MM/dd");
            drawCenteredText(canvas, date == null ? "" : date, centerX, ScreenUtils.dp(20),
                    ResourceUtils.getColor(i == 0 ? R.color.text_color_de : R.color.text_color_99), ScreenUtils.sp(13));

            // 柱: 高度按当日AQI占最高值的比例
            float barTop = maxAir <= 0 ? bottom : bottom - (bottom - top) * data.realmGet$air() / maxAir;
            barPaint.setColor(ResourceUtils.getColor(WeatherUtils.getAqiColor(data.realmGet$air_level())));
            canvas.drawRoundRect(new RectF(centerX - barWidth / 2, barTop, centerX + barWidth / 2, bottom),
                    barWidth / 2, barWidth / 2, barPaint);
            drawCenteredText(canvas, String.valueOf(data.realmGet$air()), centerX, barTop - ScreenUtils.dp(6),
                    ResourceUtils.getColor(R.color.text_color_de), ScreenUtils.sp(13));

            // 等级
            String level = data.realmGet$air_level() == null ? "" : data.realmGet$air_level();
            drawCenteredText(canvas, level, centerX, getHeight() - ScreenUtils.dp(8),
                    ResourceUtils.getColor(WeatherUtils.getAqiColor(data.realmGet$air_level())), ScreenUtils.sp(11));
        }
    }

    private void drawCenteredText(Canvas canvas, String text, float centerX, float baseline, int color, float size) {
        textPaint.setColor(color);
        textPaint.setTextSize(size);
        // Measures the text so half its width can be subtracted, because the paint draws from the
        // given x to the right.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, centerX - textBounds.width() / 2f, baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 横向拖动, 限制在内容范围内
            getParent().requestDisallowInterceptTouchEvent(true);
            int target = getScrollX() + (int) (lastX - curX);
            // Keeps the scroll between 0 and contentWidth minus the view width. Fifteen 100 px
            // columns in a 600 px view allow scrolling up to 900 px, and content narrower than the
            // view cannot scroll.
            scrollTo(Math.max(0, Math.min(target, Math.max(0, contentWidth - getWidth()))), 0);
        }
        lastX = curX;
        // Returns true for every event so the view keeps receiving the gesture's move events.
        return true;
    }
}
