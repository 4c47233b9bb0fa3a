/*
 * Draws a horizontally scrollable multi-day forecast in equal-width columns: relative day or
 * weekday and date, day weather text and icon, night icon and text, wind and air quality, with two
 * smooth curves joining the daily highs and lows. setData caps the list at 15 days, finds the
 * overall temperature range and requests a new layout. onMeasure then derives itemWidth and
 * contentWidth from the view width and dayCount, and onDraw uses both to place columns and skip
 * those far outside the scrolled window. Touch handling scrolls by drag, flings through the
 * Scroller, which computeScroll advances each frame, and reports taps to the listener as a column
 * index.
 */
package com.zt.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.utils.WeatherUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class WeatherDayView extends View {

    private static final float CURVE_TENSION = 0.2f;    //柔软度
    /**
     * Both control points of a segment are offset by this fraction of the span between the points
     * around them; a larger value rounds the bends more.
     */
    private static final float CURVE_SMOOTHING = 0.2f;  //拐点

    private Paint linePaint;    //日期分隔线画笔
    private Paint textPaint;    //文字画笔(星期、日期、天气、空气文字及空气背景)
    private Paint curvePaint;   //温度折线画笔
    private Rect textBounds;    //文字边界

    /**
     * Null until setData runs, which makes onDraw draw nothing and onMeasure keep itemWidth at 0;
     * holds at most 15 days.
     */
    private List<WeatherDataBean> weathers;
    private int viewWidth;        //控件宽度
    private int contentWidth;             //内容总宽度
    private int viewHeight;       //控件高度
    private int itemWidth;        //每个item 值为 viewWidth / dayCount + itemSpacing
    private int dayCount;         //一行显示多少天
    private int itemSpacing;      //item间隔

    private int dividerColor;     //时间分隔线颜色
    private int todayTextColor;   //今天文本颜色
    private int weekTextSize;     //星期字体大小
    private int dateColor;        //日期文字颜色
    private int dateTextSize;     //日期字体大小
    private int weekendColor;     //周六周日颜色

    private int dayTextColor;        //天气文字颜色
    private int dayTextSize;         //天气文字大小
    private int maxTempColor;        // 最高温颜色
    private int minTempColor;        // 最低温颜色
    private int tempTextSize;        //温度文字大小
    private int placeholderColor;    //占位颜色(未使用)
    private int windTextColor;       //风向、风力颜色
    private int windTextSize;        //风向、风力大小
    private int windSpeedColor;      //风速颜色
    private int windSpeedTextSize;   //风速大小

    private int airTextSize;      //空气质量字体大小

    private Scroller scroller;              //滑动控制器
    /**
     * Set at the end of each handled event, so a MOVE measures only the step since the previous
     * event.
     */
    private float lastX;      //上次触摸点X
    private float lastY;      //上次触摸点Y
    private float downX;      //按下时的X
    private VelocityTracker velocityTracker;   //速度检测器
    /**
     * Time of the last reported tap; a tap within 1000 ms of it is ignored.
     */
    private long lastClickTime = 0;

    public WeatherDayView(Context context) {
        this(context, null);
    }

    /**
     * Decodes the icon chosen by WeatherUtils and scales it to 24 dp square; e.g. a 96 px icon at
     * 3x density (72 px target) gets a 0.75 scale on both axes.
     */
    private Bitmap loadBitmap(String wea, String sunrise, String sunset) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), WeatherUtils.getWeatherIconByTime(wea, sunrise, sunset));
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int newBWidth = ScreenUtils.dp2px(24);
        int newBHeight = ScreenUtils.dp2px(24);
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float scaleWidth = ((float) newBWidth) / bWidth;
        float scaleHeight = ((float) newBHeight) / bHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, true);
    }

    /**
     * Draws the air-quality pill centred 350 dp down: a 38×17 dp rounded rectangle filled with the
     * colour from getAqiTransColor, then the level text in the colour from getAqiColor.
     */
    private void drawAirLevel(Canvas canvas, int i) {
        float airRectRadius = ScreenUtils.dp2px(10);
        float airRectWidth = ScreenUtils.dp2px(38);
        float airRectHeight = ScreenUtils.dp2px(17);
        float airHeight = ScreenUtils.dp2px(350);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ResourceUtils.getColor(WeatherUtils.getAqiTransColor(weathers.get(i).realmGet$air_level())));
        // Column centre; e.g. itemWidth 180 gives 90 for day 0 and 450 for day 2. Integer division
        // halves itemWidth before it becomes a float.
        float cx = itemWidth / 2 + itemWidth * i;
        RectF rect = new RectF();
        rect.left = cx - airRectWidth / 2;
        rect.right = cx + airRectWidth / 2;
        rect.top = airHeight - airRectHeight / 2;
        rect.bottom = airHeight + airRectHeight / 2;
        canvas.drawRoundRect(rect, airRectRadius, airRectRadius, textPaint);
        textPaint.setColor(ResourceUtils.getColor(WeatherUtils.getAqiColor(weathers.get(i).realmGet$air_level())));
        textPaint.setTextSize(airTextSize);
        String airLevel = weathers.get(i).realmGet$air_level();
        textPaint.getTextBounds(airLevel, 0, airLevel.length(), textBounds);
        float levelWidth = textBounds.width();
        float levelHeight = textBounds.height();
        // Baseline sits 0.35 of the text height below the pill centre, which roughly centres the
        // glyphs vertically.
        canvas.drawText(airLevel,
                itemWidth / 2 - levelWidth / 2 + i * itemWidth,
                airHeight + levelHeight * 0.35f,
                textPaint);
    }

    /**
     * Joins the points with one cubic Bézier per neighbouring pair, each drawn as its own path so
     * segments far outside the scrolled window are skipped.
     */
    private void drawCurve(Canvas canvas, int color, List<PointF> points) {
        // 绘制曲线
        curvePaint.setColor(color);         //设置线条颜色
        curvePaint.setStyle(Paint.Style.STROKE); //设置线条类型
        curvePaint.setStrokeWidth(ScreenUtils.dp2px(1.5F));
        curvePaint.setAntiAlias(true);
        List<PointF> newPoints = new ArrayList<>();
        newPoints.addAll(points);
        // The first point is repeated at the front and the last twice at the end, so
        // computeControlPoints always has a point before and two after each segment start; for n
        // points the list grows to n + 3.
        newPoints.add(0, new PointF(points.get(0).x, points.get(0).y));
        newPoints.add(new PointF(points.get(points.size() - 1).x, points.get(points.size() - 1).y));
        newPoints.add(new PointF(points.get(points.size() - 1).x, points.get(points.size() - 1).y));
        // Runs i from 1 to n − 1, drawing from padded index i to i + 1, which is original point i
        // − 1 to i, so n − 1 segments cover all points; a single point draws none.
        for (int i = 1; i < newPoints.size() - 3; i++) {
            // itemWidth * i is the right edge of the column where the segment starts.
            if (isInViewport(itemWidth * i)) {
                Path curve = new Path();
                curve.moveTo(newPoints.get(i).x, newPoints.get(i).y);
                PointF controlPoint1 = new PointF();
                PointF controlPoint2 = new PointF();
                computeControlPoints(newPoints, i, controlPoint1, controlPoint2);
                curve.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, newPoints.get(i + 1).x, newPoints.get(i + 1).y);
                canvas.drawPath(curve, curvePaint);
            }
        }
    }

    private void drawWeaDay(Canvas canvas, int i) {
        textPaint.setTextSize(dayTextSize);
        textPaint.setColor(dayTextColor);
        String day = weathers.get(i).realmGet$wea_day();
        // Any label containing this term is drawn as that term alone; the icon below still uses
        // the full text.
        if (day.contains("雾霾")) {
            day = "雾霾";
        }
        textPaint.getTextBounds(day, 0, day.length(), textBounds);
        float dayWidth = textBounds.width();
        canvas.drawText(day,
                i * itemWidth + itemWidth / 2 - dayWidth / 2,
                ScreenUtils.dp2px(65),
                textPaint);

        // Passes fixed markers in the sunrise and sunset slots instead of times; the night icon
        // uses the reverse pair.
        Bitmap dayBitmap = loadBitmap(weathers.get(i).realmGet$wea_day(), "day", "");
        canvas.drawBitmap(dayBitmap, i * itemWidth + itemWidth / 2 - (dayBitmap.getWidth() / 2), ScreenUtils.dp2px(75), textPaint);
    }

    /**
     * Lowest low and highest high over the shown days, set by setData; both curves share this one
     * scale.
     */
    private int minTemp;  //最低温
    private int maxTemp;  //最高温

    /**
     * Maps each temperature to a y between 217 dp (minTemp) and 133 dp (maxTemp) with gap pixels
     * per degree. E.g. min 10 and max 30 give gap = 85 dp / 20 = 4.25 dp, so 20° lands at 217 −
     * 42.5 = 174.5 dp.
     */
    private void drawTemperature(Canvas canvas) {
        int diff = maxTemp - minTemp;
        float gap = ((float) ScreenUtils.dp2px(85)) / diff;
        List<PointF> maxPoints = new ArrayList<>();
        for (int i = 0; i < weathers.size(); i++) {
            float y = 0;

            // The three checks cover strictly between the bounds, equal to max and equal to min;
            // the end cases use fixed heights, so the top point lands at 133 dp rather than 217 −
            // 85 = 132.
            if (weathers.get(i).realmGet$maxtem() < maxTemp && weathers.get(i).realmGet$maxtem() > minTemp) {
                y = ScreenUtils.dp2px(217) - (weathers.get(i).realmGet$maxtem() - minTemp) * gap;
            }
            if (weathers.get(i).realmGet$maxtem() == maxTemp) {
                y = ScreenUtils.dp2px(217 - 84);
            }
            if (weathers.get(i).realmGet$maxtem() == minTemp) {
                y = ScreenUtils.dp2px(217);
            }
            float x = itemWidth / 2 + itemWidth * i;
            maxPoints.add(new PointF(x, y));
        }

        // The curve is drawn before the markers so the white-filled circles sit over the line.
        drawCurve(canvas, maxTempColor, maxPoints);
        //绘制一个空心圆(温度转折点)
        for (int i = 0; i < maxPoints.size(); i++) {
            if (isInViewport(itemWidth * (i + 1))) {
                // Each marker is a white filled disc followed by a coloured 3 dp ring; style and
                // colour are set back to stroke and maxTempColor afterwards.
                curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                curvePaint.setColor(Color.WHITE);
                canvas.drawCircle(maxPoints.get(i).x, maxPoints.get(i).y, ScreenUtils.dp2px(3), curvePaint);
                curvePaint.setStyle(Paint.Style.STROKE);
                curvePaint.setColor(maxTempColor);
                canvas.drawCircle(maxPoints.get(i).x, maxPoints.get(i).y, ScreenUtils.dp2px(3), curvePaint);
            }
        }

        textPaint.setColor(dayTextColor);
        textPaint.setTextSize(tempTextSize);
        for (int j = 0; j < maxPoints.size(); j++) {
            if (isInViewport(itemWidth * (j + 1))) {
                // Labels sit with their baseline 10 dp above the high point, centred on its x.
                textPaint.getTextBounds(weathers.get(j).realmGet$maxtem() + "°", 0, (weathers.get(j).realmGet$maxtem() + "°").length(), textBounds);
                float w = textBounds.width();
                canvas.drawText(
                        weathers.get(j).realmGet$maxtem() + "°",
                        maxPoints.get(j).x - w / 2,
                        maxPoints.get(j).y - ScreenUtils.dp2px(10),
                        textPaint);
            }
        }

        List<PointF> minPoints = new ArrayList<>();
        for (int ii = 0; ii < weathers.size(); ii++) {
            float y = 0;
            if (weathers.get(ii).realmGet$mintem() < maxTemp && weathers.get(ii).realmGet$mintem() > minTemp) {
                y = ScreenUtils.dp2px(217) - (weathers.get(ii).realmGet$mintem() - minTemp) * gap;
            }
            if (weathers.get(ii).realmGet$mintem() == maxTemp) {
                y = ScreenUtils.dp2px(217 - 84);
            }
            if (weathers.get(ii).realmGet$mintem() == minTemp) {
                y = ScreenUtils.dp2px(217);
            }
            float x = itemWidth / 2 + itemWidth * ii;
            minPoints.add(new PointF(x, y));
        }
        drawCurve(canvas, minTempColor, minPoints);
        //绘制一个空心圆(温度转折点)
        for (int i = 0; i < minPoints.size(); i++) {
            if (isInViewport(itemWidth * (i + 1))) {
                curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                curvePaint.setColor(Color.WHITE);
                // Low markers get a smaller 1.5 dp white disc under the 3 dp ring.
                canvas.drawCircle(minPoints.get(i).x, minPoints.get(i).y, ScreenUtils.dp2px(1.5F), curvePaint);
                curvePaint.setColor(minTempColor);
                curvePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(minPoints.get(i).x, minPoints.get(i).y, ScreenUtils.dp2px(3), curvePaint);
            }
        }
        textPaint.setColor(dayTextColor);
        textPaint.setTextSize(tempTextSize);
        for (int j = 0; j < weathers.size(); j++) {
            if (isInViewport(itemWidth * (j + 1))) {
                // Low labels have their baseline 20 dp below the point, leaving room for the glyph
                // height under the curve.
                textPaint.getTextBounds(weathers.get(j).realmGet$mintem() + "°", 0, (weathers.get(j).realmGet$mintem() + "°").length(), textBounds);
                float w = textBounds.width();
                canvas.drawText(
                        weathers.get(j).realmGet$mintem() + "°",
                        minPoints.get(j).x - w / 2,
                        minPoints.get(j).y + ScreenUtils.dp2px(20),
                        textPaint);
            }
        }

    }

    private void drawWeaNight(Canvas canvas, int i) {
        // 绘制夜间天气
        Bitmap nightBitmap = loadBitmap(weathers.get(i).realmGet$wea_night(), "", "night");
        // Night icon top at 247 dp and text baseline at 290 dp, below the low-temperature band.
        canvas.drawBitmap(nightBitmap, i * itemWidth + itemWidth / 2 - (nightBitmap.getWidth() / 2), ScreenUtils.dp2px(247), textPaint);
        textPaint.setTextSize(dayTextSize);
        textPaint.setColor(dayTextColor);
        String nightDay = weathers.get(i).realmGet$wea_night();
        if (nightDay.contains("雾霾")) {
            nightDay = "雾霾";
        }
        textPaint.getTextBounds(nightDay, 0, nightDay.length(), textBounds);
        float ndW = textBounds.width();

        canvas.drawText(
                nightDay,
                i * itemWidth + itemWidth / 2 - ndW / 2,
                ScreenUtils.dp2px(290),
                textPaint);
    }


    /**
     * Draws a dashed vertical line at the right edge of every column except the last, over the
     * full view height.
     */
    private void drawDividers(Canvas canvas) {
        // Line width equals the item gap; with the default gap of 0 Android draws a one-pixel
        // hairline.
        linePaint.setStrokeWidth(itemSpacing);
        linePaint.setColor(dividerColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        for (int i = 0; i < weathers.size() - 1; i++) {
            if (isInViewport(itemWidth * (i + 1))) {
                // 12 px on, 8 px off, starting 5 px into the pattern.
                float[] strokePatterns = new float[]{12, 8, 12, 8}; //12像素实线，8像素空白
                linePaint.setPathEffect(new DashPathEffect(strokePatterns, 5));
                Path linePath = new Path();
                linePath.moveTo(i * itemWidth + itemWidth, 0);
                linePath.lineTo(i * itemWidth + itemWidth, viewHeight);
                canvas.drawPath(linePath, linePaint);
            }

        }
    }

    private void drawDateWeek(Canvas canvas, int i) {
        // 绘制星期文案
        String week;
        textPaint.setTextSize(weekTextSize);
        textPaint.setColor(todayTextColor);
        // The first three columns get fixed relative-day labels, so only columns from index 3 can
        // show a weekday name.
        if (i == 0) {
            week = "今天";
        } else if (i == 1) {
            week = "明天";
        } else if (i == 2) {
            week = "后天";
        } else {
            week = DateUtils.formatWeek(weathers.get(i).realmGet$week());
        }
        // Saturday and Sunday names switch to weekendColor; the relative labels never match.
        if ("周六".equals(week) || "周日".equals(week)) {
            textPaint.setColor(weekendColor);
        }
        textPaint.getTextBounds(week, 0, week.length(), textBounds);
        float wW = textBounds.width();
        canvas.drawText(
                week,
                i * itemWidth + itemWidth / 2 - wW / 2,
                ScreenUtils.dp2px(24),
                textPaint);
        // 绘制日期文案
        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateColor);
        // Source dates are yyyy/MM/dd; only month and day are shown.
        String date = DateUtils.convertDateFormat(weathers.get(i).realmGet$date(), "yyyy/MM/dd", "MM/dd");
        textPaint.getTextBounds(date, 0, date.length(), textBounds);
        float dW = textBounds.width();

        canvas.drawText(
                date,
                i * itemWidth + itemWidth / 2 - dW / 2,
                ScreenUtils.dp2px(40),
                textPaint);
    }

    /**
     * Wind direction and force at baseline 313 dp, speed below it at 330 dp, both centred in the
     * column.
     */
    private void drawWind(Canvas canvas, int i) {
        // 绘制风向、风力
        textPaint.setTextSize(windTextSize);
        textPaint.setColor(windTextColor);
        String win = weathers.get(i).realmGet$win();
        textPaint.getTextBounds(win, 0, win.length(), textBounds);
        float wWidth = textBounds.width();
        canvas.drawText(
                win,
                i * itemWidth + itemWidth / 2 - wWidth / 2,
                ScreenUtils.dp2px(313),
                textPaint);
        // 绘制风速
        textPaint.setTextSize(windSpeedTextSize);
        textPaint.setColor(windSpeedColor);
        String winSpeed = weathers.get(i).realmGet$win_speed();
        textPaint.getTextBounds(winSpeed, 0, winSpeed.length(), textBounds);
        float wsWidth = textBounds.width();
        canvas.drawText(
                winSpeed,
                itemWidth / 2 + i * itemWidth - wsWidth / 2,
                ScreenUtils.dp2px(330),
                textPaint);
    }

    /**
     * Fills control1 and control2 for the segment from points[index] to points[index + 1],
     * offsetting each end along the line through its neighbours by CURVE_SMOOTHING. E.g. x values
     * 50, 50, 150, 250 and index 1 give control1.x = 50 + (150 − 50) × 0.2 = 70 and control2.x =
     * 150 − (250 − 50) × 0.2 = 110.
     */
    private void computeControlPoints(List<PointF> points, int index,
                                      PointF control1, PointF control2) {
        // 计算控制点
        control1.x = points.get(index).x + (points.get(index + 1).x - points.get(index - 1).x) * CURVE_SMOOTHING;
        control1.y = points.get(index).y + (points.get(index + 1).y - points.get(index - 1).y) * CURVE_SMOOTHING;
        control2.x = points.get(index + 1).x - (points.get(index + 2).x - points.get(index).x) * CURVE_SMOOTHING;
        control2.y = points.get(index + 1).y - (points.get(index + 2).y - points.get(index).y) * CURVE_SMOOTHING;
    }

    public WeatherDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Every attribute falls back to the default given beside it; the array is recycled once
        // all values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeatherDayView);

        // Number of columns that fit in the view width at once; itemWidth is derived from it.
        dayCount = ta.getInt(R.styleable.WeatherDayView_wdvItemCount, 6); //控件属性 显示几天
        itemSpacing = ta.getDimensionPixelSize(R.styleable.WeatherDayView_wdvGap, 0); //控件属性 item间隔

        dividerColor = ta.getColor(R.styleable.WeatherDayView_wdvDividerColor, Color.parseColor("#FFFFFF"));

        weekTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvTextWeekSize, ScreenUtils.sp2px(14f));
        todayTextColor = ta.getColor(R.styleable.WeatherDayView_wdvTextTodayColor, ResourceUtils.getColor(R.color.text_color_33));
        dateTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvDateTextSize, ScreenUtils.sp2px(12f));
        dateColor = ta.getColor(R.styleable.WeatherDayView_wdvDateColor, ResourceUtils.getColor(R.color.text_color_88));
        weekendColor = ta.getColor(R.styleable.WeatherDayView_wdvTextHolidayColor, ResourceUtils.getColor(R.color.text_color_emphasize));

        dayTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvLabelTextSize, ScreenUtils.sp2px(14f));
        dayTextColor = ta.getColor(R.styleable.WeatherDayView_wdvLabelTextColor, ResourceUtils.getColor(R.color.text_color_33));

        maxTempColor = ta.getColor(R.styleable.WeatherDayView_wdvMaxTempColor, Color.parseColor("#FFFF8076"));
        minTempColor = ta.getColor(R.styleable.WeatherDayView_wdvMinTempColor, Color.parseColor("#FF82D5FF"));
        tempTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvTempTextSize, ScreenUtils.sp2px(14f));

        placeholderColor = ta.getColor(R.styleable.WeatherDayView_wdvPlaceholderColor, ResourceUtils.getColor(R.color.text_color_de));

        windTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvWindTextSize, ScreenUtils.sp2px(14f));
        windTextColor = ta.getColor(R.styleable.WeatherDayView_wdvWindTextColor, ResourceUtils.getColor(R.color.text_color_33));
        windSpeedTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvWindValueSize, ScreenUtils.sp2px(12f));
        windSpeedColor = ta.getColor(R.styleable.WeatherDayView_wdvWindValueColor, ResourceUtils.getColor(R.color.text_color_88));
        airTextSize = (int) ta.getDimension(R.styleable.WeatherDayView_wdvAirTextSize, ScreenUtils.sp2px(10f));

        ta.recycle();

        initPaints();
    }

    private void initPaints() {
        // 关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(Color.parseColor("#FCA54E"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtils.dp2px(1.5F));
        textBounds = new Rect();
        // Drives the fling animation; computeScroll reads its position each frame.
        scroller = new Scroller(getContext());
    }

    /**
     * 判断是否在可视范围
     *
     * @param drawX 真实坐标原点
     */
    private boolean isInViewport(float drawX) {
        // drawX is a column's right edge; columns up to one item width past either side are still
        // drawn. E.g. itemWidth 100, viewWidth 600 and scrollX 250 accept right edges 150 to 950,
        // i.e. columns 1 to 8.
        float relativeX = drawX - getScrollX();
        return -itemWidth <= relativeX && relativeX <= (viewWidth + itemWidth);
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame moves to the scroller's position and requests another
        // frame, until the scroller reports it is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (weathers == null) {
            return;
        }
        // Per-column content is drawn only for columns near the window; the temperature curves are
        // drawn afterwards across all days and do their own visibility checks.
        for (int i = 0; i < weathers.size(); i++) {
            if (isInViewport(itemWidth * (i + 1))) {
                drawDateWeek(canvas, i);
                drawWeaDay(canvas, i);
                drawWeaNight(canvas, i);
                drawWind(canvas, i);
                drawAirLevel(canvas, i);
            }
        }
        drawTemperature(canvas); //绘制温度
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without data the widths stay unset; setData requests a new layout so this runs again
        // once data exists.
        if (weathers == null || weathers.size() == 0) {
            return;
        }
        viewWidth = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        //总宽度
        contentWidth = (viewWidth / dayCount) * weathers.size() + itemSpacing * (weathers.size() - 1);
        viewHeight = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        itemWidth = (viewWidth / dayCount) + itemSpacing;

        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getX();
        float curY = event.getY();
        // Created on demand and fed every touch event.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                if (!scroller.isFinished()) {
                    // 按下时停止未完成的惯性滑动
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = curX - lastX;   // X轴移动距离
                float offsetY = curY - lastY;   // Y轴移动距离
                // Mostly vertical moves hand the gesture back to the parent and are not consumed;
                // horizontal ones keep the parent from intercepting.
                if (Math.abs(offsetX) > Math.abs(offsetY)) {    //判断是左右滑动还是上下滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                // Positive when the finger moves left, which scrolls the content toward later
                // days.
                int dx = (int) (lastX - curX); //这次要滑动的距离
                // Scroll stays within 0 to max(0, contentWidth - viewWidth). These early returns skip the
                // lastX update below.
                if (getScrollX() + dx < 0) {
                    scrollTo(0, 0);
                    return false;
                }
                if (getScrollX() + dx > contentWidth - viewWidth) {
                    scrollTo(Math.max(0, contentWidth - viewWidth), 0);
                    return false;
                }
                scrollBy(dx, 0);
                break;
            case MotionEvent.ACTION_UP:
                //当手指从屏幕上快速滑过释放时，会产生一个滑动效果
                int initialVelocity = 0;
                // Velocity is in pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                initialVelocity = (int) (velocityTracker.getXVelocity());
                if (Math.abs(initialVelocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    int maxX = Math.max(0, contentWidth - viewWidth);
                    // The velocity is negated because a leftward swipe, with negative velocity,
                    // must raise scrollX; the fling is bounded to 0..maxX.
                    scroller.fling(getScrollX(), 0, -initialVelocity, 0, 0, maxX, 0, 0);
                    invalidate();
                    return false;
                } else {
                    // Below the minimum fling speed the tracker is released and tap detection
                    // follows.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    //velocityTracker处理完成，释放内存
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                //判断是否点击事件
                if (Math.abs(downX - event.getX()) < 6) {
                    // Reached when the finger lifted within 6 px horizontally of where it went
                    // down, so the gesture counts as a tap.
                    if (onItemClickListener != null) {
                        long nowTime = System.currentTimeMillis();
                        // Taps closer than 1000 ms to the previously reported one are ignored.
                        if (nowTime - lastClickTime > 1000) {
                            lastClickTime = nowTime;
                            // Turns the tap's content x into a column index: e.g. itemWidth 180,
                            // scrollX 200 and tap x 100 give 300 / 180 ≈ 1.67, so column 1; an
                            // exact edge such as 360 maps to the column on its left.
                            int firstScrollItemPos = (getScrollX() + event.getX()) / itemWidth < 1f ? 0 : (int) Math.ceil((getScrollX() + event.getX()) / itemWidth) - 1;
                            onItemClickListener.onItemClick(firstScrollItemPos);
                        }
                    }
                }
                break;
        }
        lastX = curX;
        lastY = curY;
        return true;
    }

    /**
     * Replaces the shown days, recomputes the temperature range, stops any fling and asks for a
     * new measure and draw; a null list keeps the current data.
     */
    public void setData(RealmList<WeatherDataBean> weatherFutures) {
        if (weatherFutures == null) { // 没有数据直接 return
            return;
        }
        // 最多只显示15个数据
        if (weatherFutures.size() > 15) {
            weathers = weatherFutures.subList(0, 15);
        } else {
            weathers = weatherFutures;
        }

        // Both bounds start from the first day and widen over all shown days; e.g. highs 25, 30,
        // 28 and lows 18, 15, 20 give a range of 15 to 30.
        minTemp = weathers.get(0).realmGet$mintem();
        maxTemp = weathers.get(0).realmGet$maxtem();

        for (WeatherDataBean weather : weathers) {
            if (weather.realmGet$maxtem() > maxTemp) {
                maxTemp = weather.realmGet$maxtem();
            }
            if (weather.realmGet$mintem() < minTemp) {
                minTemp = weather.realmGet$mintem();
            }

        }
        if (scroller != null) {
            scroller.abortAnimation();
        }
        // A new layout is needed because onMeasure derives itemWidth and contentWidth from the
        // data size.
        requestLayout();
        postInvalidate();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the zero-based column index of a tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
