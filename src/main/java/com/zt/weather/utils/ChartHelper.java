package com.zt.weather.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.a;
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
     * Maps each value piecewise onto a 0–50 scale, with x set to the list index. The segments
     * meet: 0.25 → 16, 0.35 → 32 and 0.5 → 48. Anything above 0.5 is drawn flat at 50, and values
     * below zero give a negative y.
     */
    private static List<Entry> toEntries(List<Double> list) {
        List<Entry> data = new ArrayList<>();

        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.DOWN);
        for (int i = 0; i < list.size(); i++) {
            double aqi = list.get(i);
            if (aqi <= 0.25) {
                data.add(new Entry(i, (float) (64 * aqi)));
            } else if (aqi > 0.25 && aqi <= 0.35) {
                data.add(new Entry(i, (float) (160 * (aqi - 0.25) + 16)));
            } else if (aqi > 0.35 && aqi <= 0.5) {
                data.add(new Entry(i, (float) (320.0 / 3 * (aqi - 0.35) + 32)));
            } else {
                data.add(new Entry(i, 50));
            }
        }

        return data;
    }

    public static void setupChart(LineChart chart, @ColorRes int bgColor) {
        // The chart is kept in a static field for showData, so setupChart must run first. A later
        // call replaces the stored chart.
        ChartHelper.chart = chart;

        chart.U(0, 0, 0, 0);

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);

        chart.setScaleEnabled(false);

        chart.setDragDecelerationEnabled(false);

        chart.setDoubleTapToZoomEnabled(false);

        chart.setBackgroundColor(ResourceUtils.getColor(bgColor));
        chart.setMaxVisibleValueCount(10);

        chart.getDescription().g(false);
        chart.getLegend().g(false);

        // This text is shown until showData supplies data.
        chart.setNoDataText("正在加载");
        chart.setNoDataTextColor(ResourceUtils.getColor(R.color.colorPrimary));

        XAxis xAxis = chart.getXAxis();
        a y1 = chart.getAxisLeft();
        a y2 = chart.getAxisRight();

        y2.g(false);

        xAxis.A0(XAxis.XAxisPosition.BOTTOM);

        xAxis.e0(0);
        xAxis.l0(1);
        xAxis.g0(false);
        xAxis.j0(false);
        xAxis.h0(false);

        y1.e0(0);
        y1.h0(true);
        y1.g0(false);
        y1.j0(false);

        y1.c0(60);

        y1.r(10, 6, 0);

        y1.r0(4, true);

        y1.n0(Color.parseColor("#FFF0F0F1"));
    }

    public static void showData(List<Double> data, @ColorRes int lineColor, Drawable drawable) {
        chart.q();

        // An empty list yields an empty data set.
        List<Entry> entries = toEntries(data);
        LineDataSet set = new LineDataSet(entries, "");

        set.x1(ResourceUtils.getColor(lineColor));
        set.y2(LineDataSet.Mode.CUBIC_BEZIER);

        set.w2(false);
        set.W(false);
        set.c(false);
        set.f2(1.5f);
        set.N0(drawable != null);
        // The drawable is set only when one is given.
        if (drawable != null) set.e2(drawable);

        LineData lineData = new LineData(set);
        chart.setData(lineData);
        chart.invalidate();
    }
}
