/*
 * Picks a background drawable for a city from its stored realtime weather and cross-fades the
 * image to it. scheduleBgUpdate clears any pending request and posts the load 600 ms later, so a
 * burst of calls loads only the last city id; cancelPendingUpdate clears the pending load without
 * running one. loadWeatherBg maps weather text, sunrise and sunset to a resource id through
 * WeatherUtils. It fades only when that id differs from currentBgRes, and shows a default gradient
 * when any link of the stored weather chain is missing.
 */
package com.zt.weather.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zt.weather.R;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.manager.CityManager;
import com.zt.weather.utils.WeatherUtils;

public class WeatherBgView extends AppCompatImageView {
    /**
     * Created with the constructing thread's looper, so delayed loads run on that thread.
     */
    private Handler handler = new Handler();

    /** Resource id of the background shown now, 0 if none was set by this view yet. */
    private int currentBgRes;

    public WeatherBgView(Context context) {
        this(context, null);
    }

    public WeatherBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadWeatherBg(String cityId) {
        City city = CityManager.getInstance().findCity(cityId);
        // Each level of the stored weather chain is null-checked before the next is read; any
        // missing level takes the default-gradient branch.
        if (city != null && city.realmGet$weatherResults() != null &&
                city.realmGet$weatherResults().realmGet$weather() != null
                && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean weatherTodayResults = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            int bgRes = WeatherUtils.getWeatherBgRes(weatherTodayResults.realmGet$wea(), weatherTodayResults.realmGet$sunrise(), weatherTodayResults.realmGet$sunset());
            // An unchanged id skips the fade, so rescheduling for the same weather does not
            // restart the animation.
            if (bgRes != currentBgRes) {
                Drawable toDrawable = ContextCompat.getDrawable(getContext(), bgRes);
                // Cross-fades from whatever is shown now. After the first fade, the current
                // drawable is itself a TransitionDrawable, so its end layer is used as the start.
                Drawable fromDrawable = getDrawable() instanceof TransitionDrawable
                        ? ((TransitionDrawable) getDrawable()).getDrawable(1) : getDrawable();
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{fromDrawable, toDrawable});
                setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(500);
                currentBgRes = bgRes;
            }
        } else {
            setImageResource(R.drawable.gradient_weather_defult_bg);
            // Recorded so a later weather result is compared against the gradient now shown.
            currentBgRes = R.drawable.gradient_weather_defult_bg;
        }

    }

    public void cancelPendingUpdate() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void scheduleBgUpdate(String currentCity) {
        if (handler == null) {
            handler = new Handler();
        }
        // Only the newest request survives: e.g. three calls 200 ms apart load just the third
        // city, 600 ms after it.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            loadWeatherBg(currentCity);
        }, 600);
    }
}
