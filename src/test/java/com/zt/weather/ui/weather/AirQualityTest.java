/*
 * Fetches weather for fixed coordinates through WeatherDataSource against the ServerCalls rule and
 * stores it under the city id "location" with CityManager. It then opens AirQualityActivity on
 * that id and compares the shown CO and PM2.5 values with the fetched entity. A second pass
 * overwrites CO with a decimal, stores the entity again and reopens the screen to check the unit
 * conversion and the level colour.
 */
package com.zt.weather.ui.weather;

import android.content.Intent;

import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.notification.WidgetTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Air quality (W9): the home page's air entry opens the screen on the located city's stored weather. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Test
    public void showsThePollutantsOfTheStoredWeather() throws Exception {
        // A "location" city has to be saved before updateWeather can attach weather to that id.
        WidgetTest.saveLocationCity();
        WeatherInfoBody body = new WeatherInfoBody(RuntimeEnvironment.getApplication());
        body.lat = 30.57;
        body.lng = 104.07;
        WeatherDataSource.getInstance().getWeatherInfo(server.view(WeatherContract.WeatherInfoView.class), body);
        // Returns the entity handed to the recording view's showWeatherInfo.
        WeatherDataEntity weather = server.await("showWeatherInfo");
        // A one-element array lets the lambda flip a flag that the wait below can read.
        boolean[] stored = new boolean[1];
        CityManager.getInstance().updateWeather("location", weather.result, () -> stored[0] = true);
        // updateWeather reports completion through its callback, so the screen is opened only once
        // the store has finished.
        await("the weather stored", () -> stored[0]);

        // as WeatherFirstView's air entry opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class).putExtra("city_id", "location");
        ActivityController<AirQualityActivity> screen = Robolectric.buildActivity(AirQualityActivity.class, intent).setup();
        String co = weather.result.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co();
        // The expected CO is the server's whole value times 1000 as text, e.g. "1" gives "1000".
        // parseInt means this first pass needs a whole-number CO from the server.
        assertEquals(Integer.parseInt(co) * 1000 + "", screen.get().binding.itemAirQuality5.value.getText().toString());
        assertEquals(weather.result.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25(),
                screen.get().binding.itemAirQuality1.value.getText().toString());
        screen.destroy();

        // a decimal value in mg/m³ is shown in µg/m³ and banded on its whole value
        weather.result.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().co = "5.6";
        // The flag is reset so the wait covers the second store and not the first.
        stored[0] = false;
        CityManager.getInstance().updateWeather("location", weather.result, () -> stored[0] = true);
        await("the weather stored", () -> stored[0]);
        screen = Robolectric.buildActivity(AirQualityActivity.class, intent).setup();
        assertEquals("5600", screen.get().binding.itemAirQuality5.value.getText().toString());
        // The band resource is compared through the drawable's creating resource id, since the
        // background is a Drawable with no other identity.
        assertEquals(R.drawable.rectangle_weahter_quality_yellow,
                shadowOf(screen.get().binding.itemAirQuality5.level.getBackground()).getCreatedFromResId());
        screen.destroy();
    }
}
