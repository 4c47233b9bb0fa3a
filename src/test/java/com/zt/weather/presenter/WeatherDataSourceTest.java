/*
 * Requests the weather for one fixed coordinate through WeatherDataSource, using a WeatherInfoView
 * that the ServerCalls rule supplies, then waits for the entity that reaches the view's
 * showWeatherInfo callback. The checks walk that realm-backed entity: forty daily entries starting
 * with today, twenty-four hourly entries, an air-quality level, a non-null alarm list and a
 * broadcast text that mentions today.
 */
package com.zt.weather.presenter;

import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherDataSourceTest {

    @Rule
    public ServerCalls server = new ServerCalls();

    @Test
    public void weatherForCoordinatesIsDatedFromToday() throws Exception {
        WeatherInfoBody body = new WeatherInfoBody(RuntimeEnvironment.getApplication());
        body.lat = 31.2;
        body.lng = 121.5;
        WeatherDataSource.getInstance().getWeatherInfo(server.view(WeatherContract.WeatherInfoView.class), body);
        // Blocks until showWeatherInfo is called and returns its argument, so the request on the
        // line above must already be under way.
        WeatherDataEntity entity = server.await("showWeatherInfo");

        List<WeatherDataBean> days = entity.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas();
        assertEquals(40, days.size());
        // The expected date comes from the test machine's clock in the default time zone, written
        // as year/month/day with slashes, which is the form the daily entry must carry.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), days.get(0).realmGet$date());
        assertTrue(days.get(0).realmGet$maxtem() >= days.get(0).realmGet$mintem());
        assertEquals(24, entity.result.realmGet$weather().realmGet$weatherhour().realmGet$weatherdatas().size());
        assertNotNull(entity.result.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air_level());
        assertNotNull(entity.result.realmGet$alarms());
        // WeatherFirstView speaks the city before the broadcast text (W4), so the text leaves it out
        String broadcast = entity.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$bobao_text();
        // The broadcast itself is the failure message, so a failing run prints the text that was
        // checked.
        assertTrue(broadcast, broadcast.contains("今天") && !broadcast.startsWith("上海"));
    }
}
