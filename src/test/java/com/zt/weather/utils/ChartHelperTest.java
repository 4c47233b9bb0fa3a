/*
 * Checks ChartHelper end to end under Robolectric with native graphics. setupChart gets the
 * LineChart and its background colour, and showData then fills that same chart from a list of rain
 * values. setupChart must run first: showData is given no chart, and the entries are read back
 * from the chart passed to setupChart. The test then renders the chart into a 300×120 bitmap, and
 * near and lineInRows look for the line colour within one pixel column.
 */
package com.zt.weather.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.zt.lib_basic.BaseApplication;
import com.zt.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home screen's rain chart: ChartHelper maps the precipitation series onto the chart's 0-60
 * scale and the chart draws the line there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChartHelperTest.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartHelperTest {

    public static class App extends BaseApplication {
        @Override
        public int getConfigId() {
            return 1;
        }
    }

    private static final int WIDTH = 300;
    private static final int HEIGHT = 120;

    /**
     * Alpha is ignored. Each of red, green and blue must differ by less than 16, so a red of 200
     * matches 215 but not 216.
     */
    private static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 16
                && Math.abs(Color.green(pixel) - Color.green(color)) < 16
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 16;
    }

    /** Rows of the column x that show the line colour. */
    private static boolean lineInRows(Bitmap bitmap, int x, int fromY, int toY, int color) {
        // The row range is clamped to 0..HEIGHT-1. A window such as 16..24, or one spilling past
        // row 119, then never sends getPixel outside the bitmap, where it would throw.
        for (int y = Math.max(0, fromY); y <= Math.min(HEIGHT - 1, toY); y++) {
            if (near(bitmap.getPixel(x, y), color)) return true;
        }
        return false;
    }

    @Test
    public void rainSeriesIsMappedAndDrawn() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        ChartHelper.setupChart(chart, R.color.app_color_ff);
        List<Double> rain = Arrays.asList(0.0, 0.25, 0.3, 0.45, 0.9);
        ChartHelper.showData(rain, R.color.line_chart_color, null);

        LineDataSet set = chart.getData().getDataSets().get(0);
        // X must equal the list index. The Y values trace as 0 → 0, 0.25 → 16, 0.3 → 24, 0.45 → 32
        // + 320/3 × 0.1 ≈ 42.67 and 0.9 → 50, each checked within 0.01.
        float[] expected = {0f, 16f, 24f, 32f + (float) (320.0 / 3 * 0.1), 50f};
        for (int i = 0; i < expected.length; i++) {
            Entry e = set.getEntryForIndex(i);
            assertEquals(i, e.getX(), 0f);
            assertEquals(expected[i], e.getY(), 0.01f);
        }

        // Without an exact measure and layout the chart would have zero size and draw nothing into
        // the bitmap.
        chart.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        int line = RuntimeEnvironment.getApplication().getColor(R.color.line_chart_color);
        int background = RuntimeEnvironment.getApplication().getColor(R.color.app_color_ff);
        // Row 2 at mid-width must show the app_color_ff given to setupChart.
        assertTrue(near(bitmap.getPixel(WIDTH / 2, 2), background));
        // Entry 2 (y 24 of 60) sits at x = 150, 72 px from the top; the line passes there and not
        // in the top half of that column.
        int y = HEIGHT - Math.round(24f / 60f * HEIGHT);
        // With y = 120 − round(0.4 × 120) = 72, rows 68 to 76 of column 150 are searched. Rows 0
        // to 60 of that column must hold no line colour.
        assertTrue(lineInRows(bitmap, WIDTH / 2, y - 4, y + 4, line));
        assertFalse(lineInRows(bitmap, WIDTH / 2, 0, HEIGHT / 2, line));
        // The last entry (over 0.5) is drawn flat at 50 of 60.
        int top = HEIGHT - Math.round(50f / 60f * HEIGHT);
        // top = 120 − round(50/60 × 120) = 20, so rows 16 to 24 of column 298 are searched.
        assertTrue(lineInRows(bitmap, WIDTH - 2, top - 4, top + 4, line));
    }
}
