/*
 * Starts the app as the launcher does, through the manifest's launcher intent, and follows two
 * paths. A first launch shows the privacy dialog, logs the device in, and goes through city search
 * into MainActivity. A later launch, with consent saved and a city stored, goes straight to
 * MainActivity. Each next screen is built from the intent the previous one started and is added to
 * the Screens rule, which destroys it after the test. The checks poll FeedBackTest.await for data
 * the ServerCalls rule's server sends.
 */
package com.zt.weather;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BottomNavigation;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.city.CitySearchActivity;
import com.zt.weather.ui.fortyday.FortDayWeatherFragment;
import com.zt.weather.ui.guide.SplashActivity;
import com.zt.weather.ui.mine.MineFragment;
import com.zt.weather.ui.news.NewsFragment;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;
import com.zt.weather.view.PageGridView;
import com.zt.weather.weather2.WeatherPagerFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static com.zt.weather.ui.mine.FeedBackTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start as Android runs it: the manifest's Application (BasicApp), then the launcher activity
 * (SplashActivity) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class StartTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * Order 1 puts this rule inside the server rule, which has the default order.
     */
    @Rule(order = 1)
    public final Screens started = new Screens();

    /** The activity the launcher intent names, created and shown. */
    static Activity launch() throws ClassNotFoundException {
        // The package manager reads the launcher intent from the manifest; the assert fails with
        // its message if there is none.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    /**
     * Depth-first search returning the first view of the given type, the root itself included, or
     * null when none matches.
     */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchAsksConsentThenLogsInAndOpensCitySearch() throws Exception {
        // No application is set in @Config, so Robolectric creates the one the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BasicApp);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the privacy dialog shows", dialog != null && dialog.isShowing());
        View agree = dialog.findViewById(R.id.btn_confirm);
        assertEquals(splash.getString(R.string.agree), ((TextView) agree).getText().toString());
        // Tapping agree is what starts the city search and the login checked below.
        Tap.tap(agree);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isJumpMain", false));
        // Waits until the login has saved a non-empty userId; an id that is not a number makes
        // parseLong throw and fails the test.
        String userId = await("the device login", () -> {
            String id = SaveShare.getValue(splash, "userId");
            return TextUtils.isEmpty(id) ? null : id;
        });
        assertTrue(Long.parseLong(userId) > 0);
        assertEquals("privacy", SaveShare.getValue(splash, "privacy"));
        assertTrue(splash.isFinishing());

        // The city search (PermissionX asks for location) shows the server's hot cities.
        ActivityController<CitySearchActivity> search = Robolectric.buildActivity(CitySearchActivity.class, next).setup();
        started.add(search);
        assertTrue(Arrays.asList(shadowOf(search.get()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Takes any activity started while the search was created off the queue, so the later poll
        // sees only what the city tap starts.
        shadowOf(search.get()).getNextStartedActivity();
        RecyclerView hot = search.get().findViewById(R.id.popularRecycler);
        List<CitysEntity> hotCities = await("the hot cities", () -> {
            // The adapter's data being null or empty means the hot cities have not arrived yet.
            List<CitysEntity> data = ((BasicRecyclerAdapter<CitysEntity, ?>) hot.getAdapter()).getData();
            return data == null || data.isEmpty() ? null : data;
        });
        assertEquals("北京", hotCities.get(0).realmGet$city_name());

        // A keyword finds its cities; picking one opens MainActivity with that city's weather.
        ((TextView) search.get().findViewById(R.id.et_search)).setText("杭州");
        RecyclerView results = search.get().findViewById(R.id.searchRecycler);
        await("the search results", () -> results.getChildCount() > 0);
        Tap.tap(results.getChildAt(0).findViewById(R.id.city_name));
        // Polls until the city tap has started the next activity.
        Intent main = await("the main screen", () -> shadowOf(search.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main).setup();
        started.add(home);
        // Waits until the city is stored with weather and both its name and its temperature,
        // turned into text, are among the shown texts.
        await("杭州's weather shown", () -> {
            City city = CityManager.getInstance().findCity("330100");
            List<String> shown = texts(home.get().getWindow().getDecorView(), new ArrayList<>());
            return city != null && city.realmGet$weatherResults() != null && shown.contains("杭州") && shown.contains(
                    city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "");
        });
    }

    @Test
    public void laterLaunchWithSavedCityOpensMainWithItsWeather() throws Exception {
        // Saving consent first means the splash shows no dialog.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "privacy", "privacy");
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");

        Activity splash = launch();
        assertFalse("no dialog once agreed", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Intent next = await("the main screen", () -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        started.add(screen);
        FragmentActivity main = screen.get();
        List<Class<?>> tabs = new ArrayList<>();
        // createFragment for positions 0 to 3 must give the four tab classes checked below, in
        // that order.
        for (int i = 0; i < 4; i++) tabs.add(((MainActivity) main).createFragment(i).getClass());
        assertEquals(WeatherPagerFragment2.class, tabs.get(0));
        assertEquals(FortDayWeatherFragment.class, tabs.get(1));
        assertEquals(NewsFragment.class, tabs.get(2));
        assertEquals(MineFragment.class, tabs.get(3));
        assertEquals(4, find(main.getWindow().getDecorView(), BottomNavigation.class).getItemsCount());

        // The temperature is read from the stored weather, then waited for among the shown texts.
        String temperature = await("the city's weather", () -> {
            City city = CityManager.getInstance().findCity("110100");
            return city == null || city.realmGet$weatherResults() == null ? null
                    : String.valueOf(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem());
        });
        List<String> shown = await("the temperature shown", () -> {
            List<String> t = texts(main.getWindow().getDecorView(), new ArrayList<>());
            return t.contains(temperature) ? t : null;
        });
        assertTrue(shown.contains("北京"));

        // Back with the quit ad on but no slot for it still offers the quit dialog, and its cancel closes it.
        boolean openAd = RomUtils.isOpenAd, quitAd = RomUtils.MainQuitAdSwitch;
        String quitSlot = RomUtils.main_quit_ad;
        RomUtils.isOpenAd = true;
        RomUtils.MainQuitAdSwitch = true;
        // An empty slot with the quit ad switched on is the case under test.
        RomUtils.main_quit_ad = "";
        try {
            main.onBackPressed();
            // Runs the work the back press posted, so the quit dialog exists before it is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog quit = ShadowDialog.getLatestDialog();
            assertTrue(quit.isShowing());
            Tap.tap(quit.findViewById(R.id.btn_cancel));
            assertFalse(quit.isShowing());
        } finally {
            RomUtils.isOpenAd = openAd;
            RomUtils.MainQuitAdSwitch = quitAd;
            RomUtils.main_quit_ad = quitSlot;
        }

        // The forty-day tab's calendar runs one day after another, through the forecast and the cells after it.
        ((MainActivity) main).selectTab(1);
        // Waits until the grid is in the tree and its pager has an adapter, since getCount is read
        // below.
        PageGridView grid = await("the forty-day calendar", () -> {
            PageGridView found = find(main.getWindow().getDecorView(), PageGridView.class);
            return found != null && found.getViewPager().getAdapter() != null ? found : null;
        });
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        Calendar dayAfter = Calendar.getInstance();
        // Each cell must be dated exactly one day after the cell before it, across page count
        // times 21 cells; Calendar.add carries across a month's end, so a month's last day must be
        // followed by the next month's first.
        for (int i = 1; i < grid.getViewPager().getAdapter().getCount() * 21; i++) {
            dayAfter.setTime(day.parse(grid.getItem(i - 1).realmGet$date()));
            dayAfter.add(Calendar.DAY_OF_MONTH, 1);
            assertEquals(day.format(dayAfter.getTime()), grid.getItem(i).realmGet$date());
        }
    }
}
