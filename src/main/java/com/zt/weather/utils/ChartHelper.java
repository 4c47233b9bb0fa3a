/*
 * Turns a list of numbers into a static, non-interactive smoothed line chart. setupChart styles
 * the given LineChart and stores it in a static field. showData then clears that stored chart and
 * draws the new values, so setupChart must run first, and the chart set last is the one every
 * later showData call draws on. Values pass through toEntries, which squeezes them piecewise onto
 * a 0 to 50 height under a fixed axis top of 60.
 */
package com.zt.weather.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.weather.R;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    private static LineChart chart;

    /**
     * Maps each value to an Entry at its list index, using a piecewise linear height whose bands
     * meet at each breakpoint: 0.25 gives 16, 0.35 gives 32, 0.5 gives 48, and anything above 0.5
     * is fixed at 50. For example, 0.3 falls in the second band: 160 * 0.05 + 16 = 24. An empty
     * list yields no entries.
     */
    private static List<Entry> toEntries(List<Double> list) {
        List<Entry> data = new ArrayList<>();

        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.DOWN);
        for (int i = 0; i < list.size(); i++) {
            double precipitation = list.get(i);
            if (precipitation <= 0.25) {
                data.add(new Entry(i, (float) (64 * precipitation)));
            } else if (precipitation > 0.25 && precipitation <= 0.35) {
                data.add(new Entry(i, (float) (160 * (precipitation - 0.25) + 16)));
            } else if (precipitation > 0.35 && precipitation <= 0.5) {
                data.add(new Entry(i, (float) (320.0 / 3 * (precipitation - 0.35) + 32)));
            } else {
                data.add(new Entry(i, 50));
            }
        }

        return data;
    }

    public static void setupChart(LineChart chart, @ColorRes int bgColor) {
        ChartHelper.chart = chart;

        // Zero offsets let the plot fill the whole view, with no room kept for axis labels, which
        // are all turned off below.
        chart.setViewPortOffsets(0, 0, 0, 0);

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);

        chart.setScaleEnabled(false);

        chart.setDragDecelerationEnabled(false);

        chart.setDoubleTapToZoomEnabled(false);

        chart.setBackgroundColor(ResourceUtils.getColor(bgColor));
        chart.setMaxVisibleValueCount(10);

        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.setNoDataText("正在加载");
        chart.setNoDataTextColor(ResourceUtils.getColor(R.color.colorPrimary));

        XAxis xAxis = chart.getXAxis();
        YAxis y1 = chart.getAxisLeft();
        YAxis y2 = chart.getAxisRight();

        y2.setEnabled(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);

        y1.setAxisMinimum(0);
        y1.setDrawGridLines(true);
        y1.setDrawAxisLine(false);
        y1.setDrawLabels(false);

        // A top of 60 keeps headroom above the highest mapped height of 50.
        y1.setAxisMaximum(60);

        y1.enableGridDashedLine(10, 6, 0);

        // Forcing exactly 4 labels from 0 to 60 places the dashed grid lines at 0, 20, 40 and 60.
        y1.setLabelCount(4, true);

        y1.setGridColor(Color.parseColor("#FFF0F0F1"));
    }

    public static void showData(List<Double> data, @ColorRes int lineColor, Drawable drawable) {
        // Drops the previous data set so only the new line is drawn.
        chart.clear();

        List<Entry> entries = toEntries(data);
        LineDataSet set = new LineDataSet(entries, "");

        set.setColor(ResourceUtils.getColor(lineColor));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        set.setLineWidth(1.5f);
        set.setDrawFilled(drawable != null);
        if (drawable != null) set.setFillDrawable(drawable);

        LineData lineData = new LineData(set);
        chart.setData(lineData);
        chart.invalidate();
    }
}
