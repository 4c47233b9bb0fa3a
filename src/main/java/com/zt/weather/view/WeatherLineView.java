package com.zt.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 半月天气的最高/最低气温连线 (item_daily_half_month's maxLine and minLine). No adapter binds that
 * item yet, so nothing hands the line its temperatures: it stays an empty view in the row.
 */
public class WeatherLineView extends View {

    public WeatherLineView(Context context) {
        super(context);
    }

    public WeatherLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
