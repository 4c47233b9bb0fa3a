/*
 * Saves two cities through CityManager, hosts WeatherPagerFragment in BasicAppActivity, and pages
 * through them, checking that the header temperature and city name follow the current page. It
 * then finds the day card on the second page, switches it to its list of day rows, taps the second
 * row and checks the WeatherDetailActivity intent that was started. The static helpers wait on
 * CityManager's asynchronous callbacks and stored weather; addCity is public so other tests can
 * save cities the same way.
 */
package com.zt.weather.ui.weather;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zt.weather.BasicApp;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.weather.apdater.MyPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * W3 on the old home page (ui/weather/WeatherPagerFragment), hosted in an activity: a page per
 * saved city with its weather; a day row opens that day's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, qualifiers = "w360dp-h720dp")
public class WeatherPagerFragmentTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * Fills a CitysEntity with the id, name and coordinate strings, and adds it. It returns the
     * City passed to the callback once await sees that value set.
     */
    public static City addCity(String id, String name, String lat, String lng) throws InterruptedException {
        CitysEntity entity = new CitysEntity();
        entity.realmSet$city_id(id);
        entity.realmSet$city_name(name);
        entity.realmSet$lat(lat);
        entity.realmSet$lng(lng);
        City[] added = new City[1];
        CityManager.getInstance().addCity(entity, city -> added[0] = city);
        return await(name + " saved", () -> added[0]);
    }

    /**
     * Gives null until the city exists and its weather results are stored, so await keeps trying.
     * After that it gives the realtime tem plus "°", e.g. "12°".
     */
    static String temperature(String cityId) throws InterruptedException {
        return await("the weather of " + cityId, () -> {
            City city = CityManager.getInstance().findCity(cityId);
            return city == null || city.realmGet$weatherResults() == null ? null
                    : city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°";
        });
    }

    @Test
    public void showsEachCitysTemperatureAndOpensTheDayDetail() throws Exception {
        addCity("110100", "北京", "39.904", "116.407");
        addCity("440100", "广州", "23.129", "113.264");
        ActivityController<BasicAppActivity> controller = Robolectric.buildActivity(BasicAppActivity.class).setup().visible();
        BasicAppActivity activity = controller.get();
        WeatherPagerFragment home = new WeatherPagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(com.zt.lib_basic.R.id.lib_basic_content, home).commitNow();

        // Pages follow CityManager's list order, which is read for each page rather than assumed
        // to be the order the cities were added.
        for (int page = 0; page < 2; page++) {
            home.binding.viewPager.setCurrentItem(page);
            String cityId = CityManager.getInstance().getCityList().get(page).realmGet$city_id();
            String temperature = temperature(cityId);
            // The header is bound asynchronously after the page changes, so the text is awaited
            // and not read at once.
            await("the temperature of " + cityId, () -> temperature.equals(home.binding.tvTemperature.getText().toString()));
            assertEquals(CityManager.getInstance().findCity(cityId).realmGet$city_name(), home.binding.tvCity.getText().toString());
        }

        // The second page's fragment, index 1 in the adapter's list, is the one whose card is
        // tapped, which is why the detail intent carries city 1's id.
        RecyclerView list = ((MyPagerAdapter) home.binding.viewPager.getAdapter()).getFragments().get(1).getView().findViewById(R.id.recycler);
        // The day card (row 3, once the city's weather is bound) opens as a trend; its mode switch shows the list of day rows.
        View card = await("the day card", () -> {
            // The list is scrolled on each attempt so that row 3 gets bound. The card is the child
            // whose mode switch is shown and has a measured width.
            list.scrollToPosition(3);
            for (int i = 0; i < list.getChildCount(); i++) {
                View mode = list.getChildAt(i).findViewById(R.id.radio_type);
                if (mode != null && mode.isShown() && mode.getWidth() > 0) return list.getChildAt(i);
            }
            return null;
        });
        Tap.tap(card.findViewById(R.id.radio_type));
        RecyclerView days = await("the day rows", () -> {
            RecyclerView daily = card.findViewById(R.id.recycler);
            // The second day row must have a height, so the tap lands on a laid-out row.
            return daily.isShown() && daily.getChildCount() > 1 && daily.getChildAt(1).getHeight() > 0 ? daily : null;
        });
        // Tapping index 1 should give "positon" 1 and the second city's id; the extra's key is
        // read as the activity spells it.
        Tap.tap(days.getChildAt(1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(CityManager.getInstance().getCityList().get(1).realmGet$city_id(), detail.getStringExtra("city_id"));
        assertEquals(1, detail.getIntExtra("positon", -1));
        controller.pause().stop().destroy();
    }
}
