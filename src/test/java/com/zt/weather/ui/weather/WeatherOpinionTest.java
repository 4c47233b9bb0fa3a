/*
 * Opens WeatherOpinionActivity with the extras for a city, a district and coordinates, picks the
 * hail card and submits the report. It then fetches weather for the same coordinates and expects
 * the realtime sky to be 冰雹. The two halves depend on each other through the ServerCalls server,
 * so they must run in this order.
 */
package com.zt.weather.ui.weather;

import android.content.Intent;

import com.zt.weather.Tap;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.presenter.WeatherDataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Report the actual weather (W11): the card the user picks is the sky the server then gives for the place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class WeatherOpinionTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Test
    public void reportedHailBecomesTheCurrentSky() throws Exception {
        // as WeatherFirstView's opinion entry opens it for the located city
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherOpinionActivity.class)
                .putExtra("cityName", "成都").putExtra("locateAddress", "锦江区").putExtra("lat", "30.57").putExtra("lng", "104.07");
        ActivityController<WeatherOpinionActivity> controller = Robolectric.buildActivity(WeatherOpinionActivity.class, intent).setup();
        WeatherOpinionActivity screen = controller.get();
        // The cards get click listeners only once the weather types have loaded; a tap before that
        // would do nothing.
        await("the weather types", () -> screen.binding.cardBingbao.hasOnClickListeners());
        Tap.tap(screen.binding.cardBingbao);
        Tap.tap(screen.binding.btnComplete);
        // The screen finishing is the sign that the report was sent.
        await("the report sent", screen::isFinishing);
        controller.destroy();

        // These coordinates are the doubles of the "lat" and "lng" strings in the intent, so the
        // lookup hits the reported place.
        WeatherInfoBody body = new WeatherInfoBody(RuntimeEnvironment.getApplication());
        body.lat = 30.57;
        body.lng = 104.07;
        WeatherDataSource.getInstance().getWeatherInfo(server.view(WeatherContract.WeatherInfoView.class), body);
        WeatherDataEntity weather = server.await("showWeatherInfo");
        assertEquals("冰雹", weather.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
    }
}
