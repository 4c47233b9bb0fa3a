/*
 * Draws a daily high and low temperature chart: a left scale of max, mid and min labels on three
 * dashed guide lines, one vertical grid line per entry with dates under the first and every eighth
 * column, two smoothed Bézier curves, and a bubble describing the selected day. setData works out
 * the temperature range, the column width and a starting selection, onMeasure recomputes the
 * column width once the size is known, and onDraw paints the axis and then the curves. Selection
 * is shared state: touchX holds a raw x position, and getSelectedIndex turns it into a clamped
 * column index for the grid highlight, the marker circle and the bubble. dispatchTouchEvent keeps
 * the parent from intercepting once a drag turns mostly horizontal.
 */
package com.zt.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.weathers.WeatherDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 温度变化趋势View，自定义作图
 */

public class TempTrendView extends View {
    /**
     * 网格线颜色
     */
    private int gridColor;
    private int strokeWidth;
    private int dateTextSize;
    private Paint linePaint;
    private Paint dashPaint;
    private Paint textPaint;
    private Rect textBounds;
    private int gridStep;
    private int paddingLeft;
    private int dataCount;
    private float columnWidth;
    private int maxTemp;
    private int midTemp;
    private int minTemp;
    private int dateTextColor;
    private int highlightColor;
    private int selectedTextColor;
    private int selectedTextSize;

    private Paint curvePaint;
    private int maxCurveColor;
    private int minCurveColor;
    private List<WeatherDataBean> weatherData;
    /**
     * 控制曲线平滑度
     */
    private static final float CURVE_TENSION = 0.2f;

    /**
     * Scales the outgoing tangent at the end of each segment; equal to CURVE_TENSION, so both ends
     * of a segment bend alike.
     */
    private static final float CURVE_TENSION_ALT = 0.2f;

    private int viewWidth;
    private int viewHeight;

    public TempTrendView(Context context) {
        this(context, null);
    }

    public TempTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void setData(List<WeatherDataBean> weatherData) {
        if (weatherData == null || weatherData.size() == 0) {
            return;
        }
        this.weatherData = weatherData;
        dataCount = weatherData.size();
        // Columns split the width to the right of the label area evenly, e.g. viewWidth 1025,
        // paddingLeft 25 and 10 entries give 100 px columns; if this runs before the first
        // measure, viewWidth is still 0 and only onMeasure fixes the width.
        columnWidth = (viewWidth - paddingLeft) / (float) dataCount;
        maxTemp = this.weatherData.get(0).realmGet$maxtem();
        minTemp = this.weatherData.get(0).realmGet$mintem();
        for (WeatherDataBean weather : this.weatherData) {
            if (weather.realmGet$maxtem() > maxTemp) {
                maxTemp = weather.realmGet$maxtem();
            }
            if (weather.realmGet$mintem() < minTemp) {
                minTemp = weather.realmGet$mintem();
            }
        }
        // Integer division truncates toward zero, e.g. max 31 and min 18 give 24, max -3 and min
        // -8 give -5.
        midTemp = (maxTemp + minTemp) / 2;
        // Starting selection is the first entry whose high is at least 3 degrees above the
        // previous entry's high; entry 0 compares with itself, e.g. highs 20, 21, 25 stop at i = 2
        // with touchX at the centre of the third column; with no such jump touchX keeps its value,
        // and from 0 that clamps to column 0.
        int maxtem = weatherData.get(0).realmGet$maxtem();
        for (int i = 0; i < weatherData.size(); i++) {
            if (weatherData.get(i).realmGet$maxtem() - maxtem >= 3) {
                touchX = paddingLeft + ((i + 1) * columnWidth - columnWidth / 2);
                break;
            }
            maxtem = weatherData.get(i).realmGet$maxtem();
        }
        invalidate();
    }

    /**
     * Reads each styled attribute with its default, then recycles the TypedArray before
     * initPaints, which needs strokeWidth and gridColor already set.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TempTrendView);
        /**
         * 基础属性
         */
        // 画笔宽度
        strokeWidth = (int) ta.getDimension(R.styleable.TempTrendView_ttvLineWidth, 3);
        // 网格颜色
        gridColor = ta.getColor(R.styleable.TempTrendView_ttvGridColor, Color.parseColor("#0D000000"));
        // 高亮色
        highlightColor = ta.getColor(R.styleable.TempTrendView_ttvMarkColor, Color.parseColor("#80478FF5"));
        /**
         * 日期文字属性
         */
        // 文字大小
        dateTextSize = (int) ta.getDimension(R.styleable.TempTrendView_ttvDateTextSize, ScreenUtils.sp2px(12));
        // 文字颜色
        dateTextColor = ta.getColor(R.styleable.TempTrendView_ttvDateTextColor, Color.parseColor("#99000000"));
        // 当前选择条目文字属性
        selectedTextSize = (int) ta.getDimension(R.styleable.TempTrendView_ttvMarkTextSize, ScreenUtils.sp2px(12));
        selectedTextColor = ta.getColor(R.styleable.TempTrendView_ttvMarkTextColor, Color.parseColor("#FFFFFF"));
        //曲线属性
        maxCurveColor = ta.getColor(R.styleable.TempTrendView_ttvMaxCurveColor, Color.parseColor("#FFFF8076"));
        minCurveColor = ta.getColor(R.styleable.TempTrendView_ttvMinCurveColor, Color.parseColor("#FF82CEFF"));

        // 计算网格步长
        gridStep = ScreenUtils.dp2px(35);
        // gridStep is the pixel gap between the dashed lines, so the max and min labels sit one
        // step above and below the centre; paddingLeft is the strip for those labels and the x
        // offset of every column.
        paddingLeft = ScreenUtils.dp2px(25);

        ta.recycle();
        initPaints();
    }

    /**
     * textPaint and curvePaint get their size, colour and style set at draw time; only the line
     * paints are fixed here.
     */
    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(gridColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setColor(Color.parseColor("#14000000"));
        dashPaint.setStyle(Paint.Style.STROKE);
        // Intervals alternate 6 px drawn and 6 px gap, and the pattern starts 5 px in.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{6, 6, 6, 6}, 5));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
    }

    /*******************************焦点部分*********************************/

    private int lastTouchX = 0;
    private int lastTouchY = 0;
    /**
     * Set once a move is judged horizontal, and held until ACTION_UP so the parent cannot take the
     * gesture back midway.
     */
    private boolean touchIntercepting;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        // On DOWN the parent may not intercept; on each MOVE before a lock, a step wider than tall
        // (e.g. dx 8, dy 3) locks the gesture to this view, and any other step lets the parent
        // intercept again so a vertical scroll can win.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int distanceX = currentX - lastTouchX;
                int distanceY = currentY - lastTouchY;
                if (!touchIntercepting) {
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        touchIntercepting = true;
                        getParent().requestDisallowInterceptTouchEvent(touchIntercepting);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(touchIntercepting);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchIntercepting = false;
                getParent().requestDisallowInterceptTouchEvent(touchIntercepting);
                break;
        }

        // Updated after the switch so the next MOVE measures only the step since this event, not
        // the distance from DOWN.
        lastTouchY = currentY;
        lastTouchX = currentX;
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has accepted a non-empty list.
        if (weatherData == null) {
            return;
        }
        // Axis first, so the curves and marker circles paint over everything drawAxis draws,
        // bubble included.
        drawDateAxis(canvas);
        drawTempCurves(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST, and the suggested minimum
        // only for UNSPECIFIED.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Recomputed here because setData may have run with an older or zero width.
        if (dataCount > 0) {
            columnWidth = (viewWidth - paddingLeft) / (float) dataCount;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    //获取当前选中点
    private int getSelectedIndex() {
        // Example: paddingLeft 25, columnWidth 100, touchX 260 gives (235 / 100) = 2; touches left
        // of the labels or past the last column clamp to 0 or the last index.
        int selectedIndex = (int) ((touchX - paddingLeft) / columnWidth);
        return Math.max(Math.min(selectedIndex, weatherData.size() - 1), 0);
    }

    /**
     * Raw x in view pixels, written by onTouchEvent and by setData's starting selection.
     */
    float touchX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action, DOWN, MOVE and UP alike, moves the selection, so dragging slides the
        // highlight; returning true keeps the rest of the gesture coming here.
        touchX = event.getX();
        invalidate();
        return true;
    }

    private void drawTempCurves(Canvas canvas) {
        int dTem = maxTemp - minTemp;
        // Pixels per degree so the full range spans two grid steps and the max lands near the max
        // label line, e.g. max 30, min 20, mid 25, gridStep 100 gives 20 px per degree and a high
        // of 30 at viewHeight / 2 - 100; when every value is equal, dTem is 0 and this is
        // Infinity, but every point then takes the equality branch at the centre.
        float stepTem = (gridStep * 2f) / dTem;
        List<PointF> maxCurvePoints = new ArrayList<>();
        float maxY = 0;
        for (int i = 0; i < weatherData.size(); i++) {
            if (weatherData.get(i).realmGet$maxtem() > midTemp) {
                maxY = viewHeight / 2 - (weatherData.get(i).realmGet$maxtem() - midTemp) * stepTem;
            }
            if (weatherData.get(i).realmGet$maxtem() == midTemp) {
                maxY = viewHeight / 2;
            }
            if (weatherData.get(i).realmGet$maxtem() < midTemp) {
                maxY = viewHeight / 2 + (midTemp - weatherData.get(i).realmGet$maxtem()) * stepTem;
            }

            // x is the column centre, e.g. i = 2 with paddingLeft 25 and columnWidth 100 gives 25
            // + 50 + 200 = 275.
            maxCurvePoints.add(new PointF(paddingLeft + columnWidth / 2 + i * columnWidth, maxY));
        }
        drawCurve(canvas, maxCurveColor, maxCurvePoints);
        // Only the selected high point gets a marker: a white 4 dp disc, then a 3.5 dp ring in the
        // high-curve colour, using the 1.5 dp stroke drawCurve left on curvePaint.
        for (int i = 0; i < maxCurvePoints.size(); i++) {
            if (getSelectedIndex() == i) {
                curvePaint.setStyle(Paint.Style.FILL);
                curvePaint.setColor(Color.WHITE);
                canvas.drawCircle(maxCurvePoints.get(i).x, maxCurvePoints.get(i).y, ScreenUtils.dp2px(4), curvePaint);
                curvePaint.setColor(maxCurveColor);
                curvePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(maxCurvePoints.get(i).x, maxCurvePoints.get(i).y, ScreenUtils.dp2px(3.5f), curvePaint);
            }
        }
        // The low curve uses the same mapping and gets no marker.
        List<PointF> minCurvePoints = new ArrayList<>();
        for (int i = 0; i < weatherData.size(); i++) {
            float minY = 0;
            if (weatherData.get(i).realmGet$mintem() > midTemp) {
                minY = viewHeight / 2 - (weatherData.get(i).realmGet$mintem() - midTemp) * stepTem;
            }
            if (weatherData.get(i).realmGet$mintem() == midTemp) {
                minY = viewHeight / 2;
            }
            if (weatherData.get(i).realmGet$mintem() < midTemp) {
                minY = viewHeight / 2 + (midTemp - weatherData.get(i).realmGet$mintem()) * stepTem;
            }
            minCurvePoints.add(new PointF(paddingLeft + columnWidth / 2 + i * columnWidth, minY));
        }
        drawCurve(canvas, minCurveColor, minCurvePoints);
    }

    /**
     * Each consecutive pair becomes its own cubic path; with n points the loop draws n - 1
     * segments, so a single point draws nothing.
     */
    private void drawCurve(Canvas canvas, int color, List<PointF> pointFS) {
        curvePaint.setColor(color);
        curvePaint.setStyle(Paint.Style.STROKE);

        curvePaint.setStrokeWidth(ScreenUtils.dp2px(1.5f));
        curvePaint.setAntiAlias(true);

        List<PointF> points = new ArrayList<>();
        points.addAll(pointFS);
        // pointFS must be non-empty; the first point is copied to the front and the last appended
        // twice, so every segment can read one neighbour before and two after without leaving the
        // list.
        points.add(0, new PointF(pointFS.get(0).x, pointFS.get(0).y));
        points.add(new PointF(pointFS.get(pointFS.size() - 1).x, pointFS.get(pointFS.size() - 1).y));
        points.add(new PointF(pointFS.get(pointFS.size() - 1).x, pointFS.get(pointFS.size() - 1).y));
        //使用三次贝塞尔方程画线
        for (int i = 1; i < points.size() - 3; i++) {
            Path curvePath = new Path();
            curvePath.moveTo(points.get(i).x, points.get(i).y);
            PointF controlPoint1 = new PointF();
            PointF controlPoint2 = new PointF();
            computeControlPoints(points, i, controlPoint1, controlPoint2);
            curvePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, points.get(i + 1).x, points.get(i + 1).y);
            canvas.drawPath(curvePath, curvePaint);
        }
    }

    /**
     * Draws the scale labels, dashed guides, date labels, per-column grid lines and the selection
     * bubble, in that order.
     */
    private void drawDateAxis(Canvas canvas) {
        // 刻度值
        textPaint.setTextSize(ScreenUtils.sp2px(14));
        textPaint.setColor(ResourceUtils.getColor(R.color.text_color_de));

        String midTemString = midTemp + "°";
        textPaint.getTextBounds(midTemString, 0, midTemString.length(), textBounds);
        // Adding half the text height to the baseline centres the label roughly on its guide line.
        canvas.drawText(midTemString, 0, viewHeight / 2 + textBounds.height() / 2, textPaint);
        String maxTemString = maxTemp + "°";
        textPaint.getTextBounds(maxTemString, 0, maxTemString.length(), textBounds);
        canvas.drawText(maxTemString, 0, viewHeight / 2 - gridStep + textBounds.height() / 2, textPaint);
        String minTemString = minTemp + "°";
        textPaint.getTextBounds(minTemString, 0, minTemString.length(), textBounds);
        canvas.drawText(minTemString, 0, viewHeight / 2 + gridStep + textBounds.height() / 2, textPaint);

        // 虚线
        Path path = new Path();
        // Guides run from the first column centre to the last, since viewWidth - columnWidth / 2
        // equals paddingLeft plus n - 0.5 columns.
        path.moveTo(paddingLeft + columnWidth / 2, viewHeight / 2);
        path.lineTo(viewWidth - columnWidth / 2, viewHeight / 2);
        path.moveTo(paddingLeft + columnWidth / 2, viewHeight / 2 - gridStep);
        path.lineTo(viewWidth - columnWidth / 2, viewHeight / 2 - gridStep);
        path.moveTo(paddingLeft + columnWidth / 2, viewHeight / 2 + gridStep);
        path.lineTo(viewWidth - columnWidth / 2, viewHeight / 2 + gridStep);

        canvas.drawPath(path, dashPaint);

        // 日期
        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateTextColor);
        for (int i = 0; i < weatherData.size(); i++) {
            // e is the right edge of column i measured from paddingLeft, so the column centre is
            // paddingLeft + e - columnWidth / 2.
            float e = columnWidth * (i + 1);
            // Labels go on column 0 and on every eighth column (i = 7, 15, ...); with 16 entries
            // these are 0, 7 and 15.
            if (i == 0 || (i + 1) % 8 == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDate(weatherData.get(i).realmGet$date(), "yyyy/MM/dd"));
                // Dates are parsed as year/month/day; Calendar.MONTH is zero-based, hence the + 1.
                String text = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                float textW = textBounds.width();
                float textX = 0;
                // The first label is left-aligned at the label strip's edge, a label on the last
                // entry is right-aligned 1 dp inside the view, and the rest are centred on their
                // column.
                if (i == 0) {
                    textX = paddingLeft;
                } else if (i == weatherData.size() - 1) {
                    textX = paddingLeft + e - textW - ScreenUtils.dp2px(1);
                } else {
                    textX = paddingLeft + e - columnWidth / 2 - textW / 2;
                }
                canvas.drawText(text, textX, viewHeight - ScreenUtils.dp2px(1), textPaint);
            }
            /**
             * 高亮处理
             */
            if (getSelectedIndex() == i) {
                linePaint.setColor(Color.parseColor("#8CCEF8"));
            } else {
                linePaint.setColor(gridColor);
            }
            // textBounds still holds the most recent date label, measured at i = 0 at the latest,
            // so each line stops two label heights above the bottom.
            canvas.drawLine(paddingLeft + e - columnWidth / 2, ScreenUtils.dp2px(5), paddingLeft + e - columnWidth / 2, viewHeight - textBounds.height() * 2, linePaint);

        }

        linePaint.setColor(highlightColor);
        // FILL is needed for the bubble rectangle below.
        linePaint.setStyle(Paint.Style.FILL);

        // 绘制气泡
        //绘制气泡选中内容
        textPaint.setColor(selectedTextColor);
        textPaint.setTextSize(selectedTextSize);
        int highlightSelectedIndex = getSelectedIndex();
        WeatherDataBean weather = weatherData.get(highlightSelectedIndex);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(weather.realmGet$date(), "yyyy/MM/dd"));
        // Bubble text: month and day, the weather text, then high~low with a degree sign.
        String text = "" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 " + weather.realmGet$wea() + " " + weather.realmGet$maxtem() + "~" + weather.realmGet$mintem() + "°";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float bubbleStartX = 0;
        float bubbleEndX = 0;

        //处理边界
        if ((columnWidth * getSelectedIndex() + columnWidth / 2) + paddingLeft - (paddingLeft + (textBounds.width() + ScreenUtils.dp2px(10) + columnWidth) / 2) <= 0) {
            bubbleStartX = paddingLeft + columnWidth / 2;
            bubbleEndX = paddingLeft + textBounds.width() + ScreenUtils.dp2px(10) + columnWidth / 2;
        } else if (paddingLeft + columnWidth * getSelectedIndex() + columnWidth / 2 + (textBounds.width() + ScreenUtils.dp2px(10) + columnWidth) / 2 >= viewWidth) {
            bubbleStartX = viewWidth - (textBounds.width() + ScreenUtils.dp2px(10) + columnWidth / 2);
            bubbleEndX = viewWidth - columnWidth / 2;
        } else {
            // Otherwise the bubble is centred on the selected column, textWidth + 10 dp +
            // columnWidth / 2 wide.
            float highlightXStart = paddingLeft + columnWidth * (getSelectedIndex() + 1) - columnWidth / 2;
            float highlightTextWidth = textBounds.width() + ScreenUtils.dp2px(10) + columnWidth / 2;
            bubbleStartX = highlightXStart - highlightTextWidth / 2;
            float highlightXEnd = paddingLeft + columnWidth * (getSelectedIndex() + 1) - columnWidth / 2;
            float highlightTextWidthEnd = textBounds.width() + ScreenUtils.dp2px(10) + columnWidth / 2;
            bubbleEndX = highlightXEnd + highlightTextWidthEnd / 2;
        }
        linePaint.setColor(Color.parseColor("#FF4A92F7"));
        // The bubble reaches from the top down to text height + 12 dp, with 4 dp rounded corners.
        canvas.drawRoundRect(new RectF(bubbleStartX, 0, bubbleEndX, textBounds.height() + ScreenUtils.dp2px(12)), ScreenUtils.dp2px(4), ScreenUtils.dp2px(4), linePaint);

        // A 5 dp inset and a baseline at text height + 5 dp keep the text inside the bubble's
        // padding.
        canvas.drawText(text, bubbleStartX + ScreenUtils.dp2px(5), textBounds.height() + ScreenUtils.dp2px(5), textPaint);
    }

    /**
     * Control points follow the neighbouring chords: cp1 = P[i] + tension·(P[i+1] − P[i−1]) and
     * cp2 = P[i+1] − tension·(P[i+2] − P[i]); e.g. evenly spaced x 0, 100, 200, 300 at i = 1 give
     * cp1.x 140 and cp2.x 160, and a tension of 0 would give straight segments.
     */
    private void computeControlPoints(List<PointF> points, int index, PointF controlPoint1, PointF controlPoint2) {
        // 根据张力系数计算控制点
        float dx1 = (points.get(index + 1).x - points.get(index - 1).x) * CURVE_TENSION;
        float dy1 = (points.get(index + 1).y - points.get(index - 1).y) * CURVE_TENSION;

        float dx2 = (points.get(index + 2).x - points.get(index).x) * CURVE_TENSION_ALT;
        float dy2 = (points.get(index + 2).y - points.get(index).y) * CURVE_TENSION_ALT;

        controlPoint1.x = points.get(index).x + dx1;
        controlPoint1.y = points.get(index).y + dy1;

        controlPoint2.x = points.get(index + 1).x - dx2;
        controlPoint2.y = points.get(index + 1).y - dy2;
    }
}
