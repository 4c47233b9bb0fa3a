/*
 * Draws a horizontally scrollable chart of up to 24 hourly air-quality readings, one fixed-width
 * column per reading. setData stores the list and its minimum and maximum, then asks for a new
 * layout. onMeasure turns the view width and the configured visible count into the column width
 * and total content width. onDraw then paints, in order, dashed grid lines, time labels, level
 * badges, a gradient Bezier curve with dots, and the numeric values, skipping columns far outside
 * the scrolled window. onTouchEvent and computeScroll move the scroll position by drag or fling,
 * clamped to the content width.
 */
package com.zt.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.weathers.AqiDataBean;
import com.zt.weather.utils.WeatherUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 24小时预测空气质量图表
 */

public class HourAirQualityView extends View {
    /**
     * The next three fields are set only in onMeasure, and only once data exists; until then they
     * stay zero.
     */
    private int viewWidth;
    private int viewHeight;
    private int contentWidth;
    private Paint gridPaint;
    private Paint textPaint;
    private Paint curvePaint;
    /**
     * Holds at most 24 entries, because setData keeps only the first 24. Null means nothing is
     * drawn and onMeasure keeps the default size.
     */
    private List<AqiDataBean> aqiList;
    /**
     * How many columns fit in one view width; defaults to 6 when the attribute is absent.
     */
    private int visibleCount;
    /**
     * Equals viewWidth / visibleCount using integer division. For example, 1080 / 6 gives 180
     * pixels per column.
     */
    private int columnWidth;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private int gridLineColor;
    private int gridLineWidth;
    private int currentTextColor;
    private int dateTextSize;
    private int valueTextColor;
    private int valueTextSize;
    private int levelTextSize;
    private Rect textBounds;
    /**
     * The extremes of air across aqiList. They map to the top (80dp) and bottom (140dp) of the
     * curve band.
     */
    private int maxAir;
    private int minAir;
    /**
     * Touch position of the previous handled event, used to turn each MOVE into a scroll delta.
     */
    private float lastX = 0;
    private float lastY = 0;

    /**
     * Fraction of the neighbouring-point span used to offset each Bezier control point from its
     * segment end; larger values make the curve bulge more.
     */
    private static final float controlTensionX = 0.2f;
    private static final float controlTensionY = 0.2f;

    public HourAirQualityView(Context context) {
        this(context, null);
    }

    public HourAirQualityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourAirQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HourAirQualityView);

        // Every styled attribute falls back to the given default when the XML omits it.
        visibleCount = typedArray.getInt(R.styleable.HourAirQualityView_hqvItemCount, 6);
        gridLineWidth = typedArray.getDimensionPixelSize(R.styleable.HourAirQualityView_hqvGridLineWidth, 2);
        gridLineColor = typedArray.getColor(R.styleable.HourAirQualityView_hqvGridLineColor, Color.parseColor("#1A000000"));
        dateTextSize = (int) typedArray.getDimension(R.styleable.HourAirQualityView_hqvDateTextSize, ScreenUtils.sp(15));
        currentTextColor = typedArray.getColor(R.styleable.HourAirQualityView_hqvCurrentTextColor, ResourceUtils.getColor(R.color.text_color_de));
        valueTextSize = (int) typedArray.getDimension(R.styleable.HourAirQualityView_hqvValueTextSize, ScreenUtils.sp(14));
        valueTextColor = typedArray.getColor(R.styleable.HourAirQualityView_hqvValueTextColor, ResourceUtils.getColor(R.color.text_color_de));
        levelTextSize = (int) typedArray.getDimension(R.styleable.HourAirQualityView_hqvBadgeTextSize, ScreenUtils.sp(11));
        typedArray.recycle();

        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        //网格线画笔
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setAntiAlias(true);

        //文本画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //曲线画笔 （颜色渐变代表空气质量变化
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(Color.parseColor("#FCA54E"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtils.dp(1));
        curvePaint.setAntiAlias(true);

        textBounds = new Rect();

        scroller = new Scroller(getContext());
    }

    /**
     * 设置空气数据
     */
    public void setData(RealmList<AqiDataBean> list) {
        // Null or empty input is ignored, so any previously set data stays on screen.
        if (list == null || list.size() == 0) return;

        if (list.size() > 24) {
            // subList keeps the first 24 entries, so longer input is truncated rather than paged.
            aqiList = list.subList(0, 24);
        } else {
            aqiList = list;
        }

        // Both extremes are seeded from the first element, so the loop below only has to widen
        // them.
        minAir = aqiList.get(0).realmGet$air();
        maxAir = aqiList.get(0).realmGet$air();

        //计算空气质量值的最高值和最低值
        for (AqiDataBean data : aqiList) {
            if (data.realmGet$air() > maxAir) maxAir = data.realmGet$air();
            if (data.realmGet$air() < minAir) minAir = data.realmGet$air();
        }

        if (scroller != null) {
            // Stops any running fling so it does not keep scrolling over the new content.
            scroller.abortAnimation();
        }
        // The column count may have changed, and contentWidth is derived in onMeasure, so a new
        // layout is needed before drawing.
        requestLayout();
        postInvalidate();
    }

    /**
     * 判断是否在可视范围
     */
    private boolean isInVisibleRange(float x) {
        // Converts a content x-coordinate to view coordinates. The check keeps one extra column of
        // margin on each side, so partly visible columns and their connecting curves still draw.
        // Callers pass a column's right edge, columnWidth * (i + 1).
        float scrollOffset = x - getScrollX();
        return -columnWidth <= scrollOffset && scrollOffset <= viewWidth + columnWidth;
    }

    @Override
    public void computeScroll() {
        // Advances the fling started in onTouchEvent. postInvalidate makes the next frame call
        // this again until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (aqiList == null) return;

        //绘制网格线
        drawGridLines(canvas);

        //绘制日期和圆角矩形的空气质量标签
        for(int i = 0;i < aqiList.size();i++) {
            // Tests the right edge of column i. With columnWidth 180, scrollX 0 and viewWidth
            // 1080, columns 0 through 5 pass.
            if (isInVisibleRange(columnWidth * (i + 1))) {
                drawDateLabel(canvas, i);
                drawLevelBadge(canvas, i);
            }
        }

        //绘制曲线、圆点和文本
        drawPointsAndValues(canvas);
    }

    /**
     * 绘制日期文本
     */
    private void drawDateLabel(Canvas canvas, int i) {
        // The first column gets currentTextColor; every later column uses the grey resource
        // colour.
        textPaint.setColor(i == 0 ? currentTextColor : ResourceUtils.getColor(R.color.text_color_99));
        textPaint.setTextSize(dateTextSize);
        String dateText = aqiList.get(i).realmGet$date();
        // The first column shows a fixed label instead of its own date string.
        if (i == 0) dateText = "现在";
        textPaint.getTextBounds(dateText, 0, dateText.length(), textBounds);
        float textWidth = textBounds.width();
        // Centres the measured text on the column centre, with its baseline 20dp from the top.
        canvas.drawText(dateText, columnWidth * i + columnWidth / 2 - textWidth / 2, ScreenUtils.dp(20), textPaint);
    }

    /**
     * 绘制空气质量标签矩形圆角背景
     */
    private void drawLevelBadge(Canvas canvas, int index) {
        //矩形圆角背景
        float radius = ScreenUtils.dp(10);
        // The badge is a 38x18dp rounded rectangle centred on the column at y = 40dp. Its fill
        // uses the level's translucent colour, and the text uses the solid level colour.
        float rectWidth = ScreenUtils.dp(38);
        float rectHeight = ScreenUtils.dp(18);
        float rectY = ScreenUtils.dp(40);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ResourceUtils.getColor(WeatherUtils.getAqiTransColor(aqiList.get(index).realmGet$air_level())));
        float rectX = columnWidth * index + columnWidth / 2;
        RectF rectF = new RectF();
        rectF.left = rectX - rectWidth / 2;
        rectF.right = rectX + rectWidth / 2;
        rectF.top = rectY - rectHeight / 2;
        rectF.bottom = rectY + rectHeight / 2;
        canvas.drawRoundRect(rectF, radius, radius, textPaint);

        textPaint.setColor(ResourceUtils.getColor(WeatherUtils.getAqiColor(aqiList.get(index).realmGet$air_level())));
        textPaint.setTextSize(levelTextSize);
        textPaint.getTextBounds(aqiList.get(index).realmGet$air_level(), 0, aqiList.get(index).realmGet$air_level().length(), textBounds);
        float textWidth = textBounds.width();
        float textHeight = textBounds.height();
        // Offsetting the baseline by 35% of the text height below rectY roughly centres the glyphs
        // vertically inside the badge.
        canvas.drawText(aqiList.get(index).realmGet$air_level(), columnWidth * index + columnWidth / 2 - textWidth / 2, rectY + textHeight * 0.35f, textPaint);
    }

    /**
     * 绘制空气曲线、圆点和数值
     */
    private void drawPointsAndValues(Canvas canvas) {
        int airRange = maxAir - minAir;
        // Maps the air range onto a 60dp band. For example, min 30 and max 90 give 1dp per unit.
        float scaleY = (float) ScreenUtils.dp(60) / airRange;

        // 1. 计算点位置
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < aqiList.size(); i++) {
            float centerY = 0;
            // Values strictly between the extremes use the linear formula. For example, 60 gives
            // 140dp − 30 × 1dp = 110dp.
            if (aqiList.get(i).realmGet$air() < maxAir && aqiList.get(i).realmGet$air() > minAir) {
                centerY = ScreenUtils.dp(140) - (aqiList.get(i).realmGet$air() - minAir) * scaleY;
            }
            // The extremes are pinned rather than computed. When every value is equal, each point
            // matches both checks, and the min check runs last, so all points end at 140dp.
            if (aqiList.get(i).realmGet$air() == maxAir) {
                centerY = ScreenUtils.dp(80);
            }
            if (aqiList.get(i).realmGet$air() == minAir) {
                centerY = ScreenUtils.dp(140);
            }
            // Points sit at column centres; for example, with columnWidth 180, point 2 is at x =
            // 450.
            float centerX = columnWidth * i + columnWidth / 2;
            points.add(new PointF(centerX, centerY));
        }

        // 2. 绘制颜色渐变曲线
        drawCurve(canvas, points);

        // 3. 绘制圆点
        for (int i = 0; i < points.size(); i++) {
            if (isInVisibleRange(columnWidth * (i + 1))) {
                // Each dot is a white filled circle with a level-coloured ring stroked over it.
                // The style is then put back to STROKE, since the same paint draws the curve.
                curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                curvePaint.setColor(Color.WHITE);
                canvas.drawCircle(points.get(i).x, points.get(i).y, ScreenUtils.dp(3), curvePaint);
                curvePaint.setStyle(Paint.Style.STROKE);
                curvePaint.setColor(ResourceUtils.getColor(WeatherUtils.getAqiColor(aqiList.get(i).realmGet$air_level())));
                canvas.drawCircle(points.get(i).x, points.get(i).y, ScreenUtils.dp(3), curvePaint);
            }
        }

        // 4. 绘制文本
        textPaint.setColor(valueTextColor);
        textPaint.setTextSize(valueTextSize);
        for (int i = 0; i < points.size(); i++) {
            if (isInVisibleRange(columnWidth * (i + 1))) {
                textPaint.getTextBounds(aqiList.get(i).realmGet$air() + "", 0, (aqiList.get(i).realmGet$air() + "").length(), textBounds);
                float textWidth = textBounds.width();
                canvas.drawText(aqiList.get(i).realmGet$air() + "", points.get(i).x - textWidth/2, points.get(i).y - ScreenUtils.dp(10), textPaint);
            }
        }
    }

    /**
     * 绘制颜色渐变曲线
     */
    private void drawCurve(Canvas canvas, List<PointF> points) {
        // Style and width are set again because the dot drawing in drawPointsAndValues changes the
        // same shared paint.
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtils.dp(1));

        // 添加辅助点（首部加一个，尾部加两个）
        List<PointF> extendedPoints = new ArrayList<>();
        extendedPoints.addAll(points);
        // After this step extendedPoints[i] is points[i − 1]. The duplicated first and last points
        // give the end segments a neighbour on each side for computeControlPoints.
        extendedPoints.add(0, new PointF(points.get(0).x, points.get(0).y));
        extendedPoints.add(new PointF(points.get(points.size()-1).x, points.get(points.size()-1).y));
        extendedPoints.add(new PointF(points.get(points.size()-1).x, points.get(points.size()-1).y));
        // 分段绘制贝塞尔曲线
        for (int i = 1; i < extendedPoints.size()-3; i++) {
            // Tests the right edge of the segment's starting column, i − 1.
            if (isInVisibleRange(columnWidth * i)) {
                Path path = new Path();
                path.moveTo(extendedPoints.get(i).x, extendedPoints.get(i).y);

                // 计算控制点
                PointF controlPoint1 = new PointF();
                PointF controlPoint2 = new PointF();
                computeControlPoints(extendedPoints, i, controlPoint1, controlPoint2);

                // 绘制贝塞尔曲线
                path.cubicTo(
                        controlPoint1.x, controlPoint1.y,
                        controlPoint2.x, controlPoint2.y,
                        extendedPoints.get(i + 1).x, extendedPoints.get(i + 1).y
                );

                //设置渐变
                int colorStart = ResourceUtils.getColor(WeatherUtils.getAqiColor(aqiList.get(i-1).realmGet$air_level()));
                // The gradient runs from the colour of the segment's start reading to that of its
                // end reading. It spans the straight line between the two points, and CLAMP holds
                // the end colours beyond it.
                int colorEnd = ResourceUtils.getColor(WeatherUtils.getAqiColor(aqiList.get(i).realmGet$air_level()));
                curvePaint.setColor(colorStart);
                LinearGradient gradient = new LinearGradient(
                        points.get(i - 1).x, points.get(i - 1).y,
                        points.get(i).x, points.get(i).y,
                        colorStart,
                        colorEnd,
                        Shader.TileMode.CLAMP
                );
                curvePaint.setShader(gradient);
                canvas.drawPath(path, curvePaint);
            }
        }
        // Clears the shader so the dot and value drawing that follow use plain colours.
        curvePaint.setShader(null);
    }

    /**
     * 计算贝塞尔曲线的两个控制点
     */
    private void computeControlPoints(List<PointF> points, int index,
                                      PointF controlPoint1, PointF controlPoint2) {
        // Each control point follows the tangent through its segment end, taken from that end's
        // two neighbours and scaled by the tension. With x at 90, 270, 450 and 630, the segment
        // from 270 to 450 gets cp1.x = 270 + 360 × 0.2 = 342 and cp2.x = 450 − 360 × 0.2 = 378. At
        // a duplicated end point the tangent shrinks, so the curve starts and ends flatter.
        controlPoint1.x = points.get(index).x + (points.get(index + 1).x - points.get(index - 1).x) * controlTensionX;
        controlPoint1.y = points.get(index).y + (points.get(index + 1).y - points.get(index - 1).y) * controlTensionY;
        controlPoint2.x = points.get(index + 1).x - (points.get(index + 2).x - points.get(index).x) * controlTensionX;
        controlPoint2.y = points.get(index + 1).y - (points.get(index + 2).y - points.get(index).y) * controlTensionY;
    }

    /**
     * 绘制网格线
     */
    private void drawGridLines(Canvas canvas) {
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridLineColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        //绘制虚线网格线
        for(int i = 0;i < aqiList.size();i++) {
            if (isInVisibleRange(columnWidth * (i + 1))) {
                // Vertical dashed lines, 5 pixels on and 7 off, run through each column centre
                // from 65dp to 140dp, covering the curve band.
                gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 7}, 0));
                Path gridPath = new Path();
                gridPath.moveTo(columnWidth * (i + 1) - columnWidth / 2, ScreenUtils.dp(65));
                gridPath.lineTo(columnWidth * (i + 1) - columnWidth / 2, ScreenUtils.dp(140));
                canvas.drawPath(gridPath, gridPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without data the super call's measurement stands, and the column fields stay unset.
        if (aqiList == null) return;

        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Divides before multiplying. For example, 1080 / 6 × 24 gives 4320, so the scroll range
        // is 0 to 3240.
        contentWidth = viewWidth / visibleCount * aqiList.size();
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        columnWidth = viewWidth / visibleCount;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getX();
        float curY = event.getY();
        // One tracker is kept across a gesture and released on UP or CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it immediately.
                if(!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = curX - lastX;
                float diffY = curY - lastY;
                //水平滑动 禁止父view事件拦截
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else {
                    //非水平滑动 启用父view事件拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                // Content moves opposite to the finger, so the delta is the previous x minus the
                // current x.
                int dx = (int) (lastX - curX);
                // Scrolling is clamped to the range 0 to max(0, contentWidth - viewWidth).
                if (getScrollX() + dx < 0 ) {
                    scrollTo(0, 0);
                    return false;
                } else if (getScrollX() + dx > Math.max(0, contentWidth -viewWidth)) {
                    scrollTo(Math.max(0, contentWidth -viewWidth), 0);
                    return false;
                }
                scrollBy(dx, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000,
                        ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                int xVelocity = (int) velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    // The velocity is negated for the same reason as dx in ACTION_MOVE. The fling
                    // is bounded to 0 to contentWidth − viewWidth, and computeScroll then drives
                    // it frame by frame.
                    scroller.fling(getScrollX(), 0, -xVelocity, 0,
                            0, contentWidth - viewWidth, 0, 0);
                    invalidate();
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Updated for every event that reaches here, including DOWN, so the first MOVE measures
        // from the touch-down point.
        lastX = curX;
        lastY = curY;
        return true;
    }
}
