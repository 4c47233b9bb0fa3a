package com.zt.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The strip that carries the high and the low temperature line of a row in the half-month list.
 * Nothing feeds it data; it keeps the row's space.
 */
public class WeatherLineView extends View {

    public WeatherLineView(Context context) {
        super(context);
    }

    public WeatherLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
