package com.zt.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The day-by-day air-quality chart of the air-quality and day-detail pages. It is the hourly chart
 * fed with the daily AQI list: one column per day, the AQI curve and the level of each day.
 */
public class DayAirQualityView extends HourAirQualityView {

    public DayAirQualityView(Context context) {
        super(context);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
