// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): a view that draws its LineData as
// lines (straight or cubic), optional fill, circles and values, over the axes' grid lines, or its no-data text while
// it has no data. Touch, drag and zoom are not offered; their switches are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mCustomViewPortOffsets = false;
    private final RectF mOffsets = new RectF();
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private boolean mDragEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private int mMaxVisibleCount = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mTextPaint.setTextSize(dp(10f));
        mTextPaint.setColor(Color.BLACK);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Fixed offsets (px) of the drawing area from the view's edges, instead of the default margins. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = true;
        mOffsets.set(left, top, right, bottom);
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Values are written next to the points only while the data holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Drops the data; the chart shows its no-data text again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** 50dp each way unless the layout says otherwise. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        if (mCustomViewPortOffsets) {
            mContent.set(mOffsets.left, mOffsets.top, getWidth() - mOffsets.right, getHeight() - mOffsets.bottom);
        } else {
            // The margins are a fixed 15dp on every side, where MPAndroidChart sizes its default
            // offsets from the axis labels, legend and description.
            float m = dp(15f);
            mContent.set(m, m, getWidth() - m, getHeight() - m);
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        boolean hasEntries = mData.getEntryCount() > 0;
        mXAxis.calculate(hasEntries ? mData.getXMin() : 0f, hasEntries ? mData.getXMax() : 0f);
        mAxisLeft.calculate(hasEntries ? mData.getYMin() : 0f, hasEntries ? mData.getYMax() : 0f);
        mAxisRight.calculate(hasEntries ? mData.getYMin() : 0f, hasEntries ? mData.getYMax() : 0f);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);

        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(canvas, set);
        }

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        mTextPaint.setColor(Color.BLACK);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(5f), getHeight() - dp(5f), mTextPaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private float xPx(float x) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return mContent.left + (x - mXAxis.mAxisMinimum) / range * mContent.width();
    }

    private float yPx(YAxis axis, float y) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        return mContent.bottom - (y - axis.mAxisMinimum) / range * mContent.height();
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(axis.getGridColor());
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private float[] axisValues(AxisBase axis) {
        int count = axis.getLabelCount();
        float min = axis.mAxisMinimum;
        float max = axis.mAxisMaximum;
        // Labels run evenly from minimum to maximum, where MPAndroidChart does that only for
        // forced labels and otherwise rounds the step and starts on a multiple of it.
        float step = (max - min) / (count - 1);
        if (!axis.isForceLabelsEnabled() && axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
            count = (int) ((max - min) / step) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = min + i * step;
        return values;
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float[] values = axisValues(mXAxis);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        if (mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float v : values) {
                float x = xPx(v);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            mPaint.setPathEffect(null);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            // The axis line is always gray, where MPAndroidChart uses the axis line colour.
            mPaint.setColor(Color.GRAY);
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            // Labels are black at the chart's 10dp text size, where MPAndroidChart uses the axis
            // text colour and size.
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // BOTTOM_INSIDE labels go below the area like BOTTOM, and TOP_INSIDE and BOTH_SIDED
            // ones go above it like TOP, where MPAndroidChart puts inside labels within the area
            // and both-sided ones on both edges.
            float y = bottom ? mContent.bottom + mTextPaint.getTextSize() : mContent.top - dp(2f);
            for (float v : values) canvas.drawText(format(v), xPx(v), y, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float[] values = axisValues(axis);
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint(axis);
            for (float v : values) {
                float y = yPx(axis, v);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            mPaint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? mContent.left - dp(2f) : mContent.right + dp(2f);
            for (float v : values) canvas.drawText(format(v), x, yPx(axis, v), mTextPaint);
        }
    }

    private static String format(float v) {
        // Whole values print without decimals and others with one, where MPAndroidChart would run
        // the axis's or data's value formatter.
        return v == (long) v ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.1f", v);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        // All sets are drawn against the left axis, where MPAndroidChart uses the right axis for
        // sets that depend on it.
        YAxis axis = mAxisLeft;
        Path line = new Path();
        float prevX = xPx(entries.get(0).getX());
        float prevY = yPx(axis, entries.get(0).getY());
        line.moveTo(prevX, prevY);
        for (int i = 1; i < entries.size(); i++) {
            float x = xPx(entries.get(i).getX());
            float y = yPx(axis, entries.get(i).getY());
            switch (set.getMode()) {
                case CUBIC_BEZIER: {
                    // Control points follow the slope through the neighbouring points.
                    float intensity = set.getCubicIntensity();
                    Entry before = entries.get(Math.max(i - 2, 0));
                    Entry after = entries.get(Math.min(i + 1, entries.size() - 1));
                    float dx1 = (x - xPx(before.getX())) * intensity;
                    float dy1 = (y - yPx(axis, before.getY())) * intensity;
                    float dx2 = (xPx(after.getX()) - prevX) * intensity;
                    float dy2 = (yPx(axis, after.getY()) - prevY) * intensity;
                    line.cubicTo(prevX + dx1, prevY + dy1, x - dx2, y - dy2, x, y);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float mid = (prevX + x) / 2f;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                    break;
                }
                case STEPPED:
                    line.lineTo(x, prevY);
                    line.lineTo(x, y);
                    break;
                default:
                    line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always reaches down to the area's bottom edge, where MPAndroidChart fills
            // to the level its fill formatter picks, such as zero when the data cross it.
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(xPx(entries.get(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(line, mPaint);

        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            // Circles are a fixed 4dp in the line colour with no hole, where MPAndroidChart takes
            // the radius, colour and hole from the set.
            for (Entry e : entries) canvas.drawCircle(xPx(e.getX()), yPx(axis, e.getY()), dp(4f), mPaint);
        }
        if (set.isDrawValuesEnabled() && mData.getEntryCount() < mMaxVisibleCount) {
            mTextPaint.setColor(set.getColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // Values take the line colour and sit 5dp above each point, where MPAndroidChart uses
            // the set's value text colour and size.
            for (Entry e : entries) canvas.drawText(format(e.getY()), xPx(e.getX()), yPx(axis, e.getY()) - dp(5f), mTextPaint);
        }
    }

    /**
     * The legend is always one row of squares and labels from the bottom left, where
     * MPAndroidChart follows the legend's position, orientation and form settings.
     */
    private void drawLegend(Canvas canvas) {
        float x = dp(5f);
        float y = getHeight() - dp(5f);
        float box = mTextPaint.getTextSize();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, mPaint);
            x += box + dp(3f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            mTextPaint.setColor(Color.BLACK);
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + dp(8f);
        }
    }
}
