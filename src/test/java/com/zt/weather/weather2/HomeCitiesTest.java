/*
 * Drives MainActivity's home tab under Robolectric on a 360×720 dp screen, with a ServerCalls rule
 * in place. reportRain posts extra reports to the endpoint named by a system property. Each test
 * seeds saved cities through WeatherPagerFragmentTest.addCity, builds MainActivity and finds its
 * WeatherPagerFragment2. It then waits, through await, until a city's page shows that city's
 * stored temperature, and only then asserts on the header, the pager count or the chart. Other
 * screens are reached by tapping a view and building the activity from the intent Robolectric
 * recorded, and each controller built is handed to the Screens rule.
 */
package com.zt.weather.weather2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.config.AppConfig;
import com.zt.weather.R;
import com.zt.weather.Screens;
import com.zt.weather.Tap;
import com.zt.weather.entity.original.City;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.city.CityManageActivity;
import com.zt.weather.ui.city.CitySearchActivity;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.zt.weather.StartTest.find;
import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab with several saved cities: one page per city, each with its own weather. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCitiesTest {

    /**
     * The default order of -1 is lower than the Screens rule's 1, so JUnit sets this rule up first
     * and ends it last, around the screens.
     */
    @Rule
    public final ServerCalls server = new ServerCalls();

    @Rule(order = 1)
    public final Screens started = new Screens();

    /** Someone on the spot reports rain (the server's weather report), so the city's rain series is not flat. */
    static void reportRain(String lat, String lng) throws Exception {
        // The endpoint property is joined to the path as it stands, so its value must end in a
        // slash. lat and lng go into the JSON unquoted and must be numeric text.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty(AppConfig.ENDPOINT_PROPERTY) + "api/Weather/feedback").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"type\":41,\"lat\":" + lat + ",\"lng\":" + lng + "}").getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply. Anything but 200 fails the
        // test before the app is started.
        assertEquals(200, post.getResponseCode());
        post.getInputStream().close();
    }

    /**
     * Walks the tree depth first, adding a view's own text before those of its children, in child
     * order. Any TextView subclass, such as a Button, counts, and the same list that was passed in
     * is returned.
     */
    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    static String temperature(City city) {
        // Pages are matched with List.contains, so a TextView must show exactly String.valueOf of
        // the stored value; "25°" would not match "25".
        return String.valueOf(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem());
    }

    static WeatherPagerFragment2 home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeatherPagerFragment2) return (WeatherPagerFragment2) f;
        }
        throw new AssertionError("no home tab");
    }

    /** The page (WeatherFragment2) of the city, once it shows that city's stored weather. */
    static WeatherFragment2 pageShowing(WeatherPagerFragment2 home, String cityId) throws InterruptedException {
        // Each poll re-reads the city from CityManager and answers null while no page matches.
        return await("the page of " + cityId, () -> {
            City city = CityManager.getInstance().findCity(cityId);
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                // The conditions run left to right. The binding must exist and the weather results
                // must be stored before temperature(city) runs, since it reads through those
                // results.
                if (f instanceof WeatherFragment2 && cityId.equals(f.getArguments().getString("city_id"))
                        && ((WeatherFragment2) f).binding != null && city.realmGet$weatherResults() != null
                        && texts(((WeatherFragment2) f).binding.firstView, new ArrayList<>()).contains(temperature(city))) {
                    return (WeatherFragment2) f;
                }
            }
            return null;
        });
    }

    static void screenshot(View view, String name) throws Exception {
        // The view must already be laid out, because a width or height of 0 makes
        // Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file is written under target, relative to the working directory, which must exist or
        // FileOutputStream throws. PNG ignores the quality of 100.
        File png = new File("target", name);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void twoSavedCitiesSwipeEachToItsOwnWeatherAndRainChart() throws Exception {
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "privacy", "privacy");
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");
        WeatherPagerFragmentTest.addCity("330100", "杭州", "30.274", "120.155");
        reportRain("39.904", "116.407");
        reportRain("30.274", "120.155");
        // The list is read after both cities are added. Page i is then expected to show
        // cities.get(i), so pager order must follow this list.
        List<City> cities = CityManager.getInstance().getCityList();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        WeatherPagerFragment2 home = home(main.get());
        // One pager page per saved city.
        assertEquals(2, home.binding.viewPager.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // A swipe to the page puts its city into the header, and the page shows that city's weather.
            home.binding.viewPager.setCurrentItem(i);
            WeatherFragment2 page = pageShowing(home, cities.get(i).realmGet$city_id());
            // The city is fetched again once its page shows, so the header and chart are compared
            // with the stored city that holds weather results.
            City city = CityManager.getInstance().findCity(cities.get(i).realmGet$city_id());
            assertEquals(city.realmGet$city_name(), home.binding.tvCity.getText().toString());
            // The page's rain chart holds its own city's series.
            LineChart chart = find(page.binding.firstView, LineChart.class);
            assertNotNull(city.realmGet$city_name() + "'s rain chart has no data", chart.getData());
            // One chart entry is expected per value in the city's jiangyu series.
            assertEquals(city.realmGet$weatherResults().realmGet$jiangyu().realmGet$data().size(),
                    chart.getData().getDataSets().get(0).getEntryCount());
            // The files come out as home-city-0.png and home-city-1.png.
            screenshot(page.getView(), "home-city-" + i + ".png");
        }
    }

    /** The row of a RecyclerView whose texts hold the name, once laid out. */
    static View row(RecyclerView list, String name) throws InterruptedException {
        return await(name + "'s row", () -> {
            // Only rows currently laid out are searched: RecyclerView.getChildCount counts
            // attached children, not adapter items.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i), new ArrayList<>()).contains(name)) return list.getChildAt(i);
            }
            return null;
        });
    }

    @Test
    public void addingACityInCityManageAddsAPageAndRemovingItDropsThePage() throws Exception {
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "privacy", "privacy");
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        WeatherPagerFragment2 home = home(main.get());
        // The first page must show its weather before the header icon is tapped.
        pageShowing(home, "110100");

        // City management (the home header's add icon), its add row, then a hot city in the search.
        Tap.tap(home.binding.weatherAdd);
        // Robolectric only records started activities, so each screen is built from the intent
        // taken with getNextStartedActivity, which also removes that intent from the queue.
        ActivityController<CityManageActivity> manage = Robolectric.buildActivity(CityManageActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        started.add(manage);
        Tap.tap(manage.get().findViewById(R.id.layout));
        ActivityController<CitySearchActivity> search = Robolectric.buildActivity(CitySearchActivity.class,
                shadowOf(manage.get()).getNextStartedActivity()).setup();
        started.add(search);
        Tap.tap(row(search.get().findViewById(R.id.popularRecycler), "上海").findViewById(R.id.tv_city));
        // Choosing 上海 must add city id 310100 and a page for it.
        pageShowing(home, "310100");
        assertEquals(2, home.binding.viewPager.getAdapter().getCount());
        // After the choice, both the search screen and the management screen must be finishing.
        assertTrue(search.get().isFinishing() && manage.get().isFinishing());

        // Removing 上海 in the edit list drops its page.
        Tap.tap(home.binding.weatherAdd);
        // A new controller is built for this second start; the earlier intent was already taken
        // from the queue.
        ActivityController<CityManageActivity> edit = Robolectric.buildActivity(CityManageActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        started.add(edit);
        // The edit menu switches the screen to its edit list, whose rows carry the delete button.
        Tap.tap(edit.get().findViewById(R.id.menu_edit));
        Tap.tap(row(edit.get().findViewById(R.id.editRecycler), "上海").findViewById(R.id.btn_delete));
        // The count is polled until it drops to 1, and then the header must name 北京 again.
        await("the page of 上海 gone", () -> home.binding.viewPager.getAdapter().getCount() == 1);
        assertEquals("北京", home.binding.tvCity.getText().toString());
    }
}
