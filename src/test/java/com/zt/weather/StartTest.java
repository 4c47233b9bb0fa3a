package com.zt.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xy.xylibrary.utils.SaveShare;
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
import com.zt.weather.weather2.WeatherPagerFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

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
public class StartTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /** The activity the launcher intent names, created and shown. */
    static Activity launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** Runs the main looper (and lets the server answer) until the condition holds. */
    static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        T v;
        while ((v = value.get()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return v;
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void firstLaunchAsksConsentThenLogsInAndOpensCitySearch() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BasicApp);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the privacy dialog shows", dialog != null && dialog.isShowing());
        View agree = dialog.findViewById(R.id.btn_confirm);
        assertEquals(splash.getString(R.string.agree), ((TextView) agree).getText().toString());
        agree.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isJumpMain", false));
        String userId = await("the device login", () -> {
            String id = SaveShare.getValue(splash, "userId");
            return TextUtils.isEmpty(id) ? null : id;
        });
        assertTrue(Long.parseLong(userId) > 0);
        assertEquals("privacy", SaveShare.getValue(splash, "privacy"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchWithSavedCityOpensMainWithItsWeather() throws Exception {
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "privacy", "privacy");
        CitysEntity beijing = new CitysEntity();
        beijing.realmSet$city_id("110100");
        beijing.realmSet$city_name("北京");
        beijing.realmSet$lat("39.904");
        beijing.realmSet$lng("116.407");
        City[] added = new City[1];
        CityManager.getInstance().addCity(beijing, city -> added[0] = city);
        await("the city saved", () -> added[0]);

        Activity splash = launch();
        assertFalse("no dialog once agreed", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Intent next = await("the main screen", () -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<Class<?>> tabs = new ArrayList<>();
        for (int i = 0; i < 4; i++) tabs.add(((MainActivity) main).createFragment(i).getClass());
        assertEquals(WeatherPagerFragment2.class, tabs.get(0));
        assertEquals(FortDayWeatherFragment.class, tabs.get(1));
        assertEquals(NewsFragment.class, tabs.get(2));
        assertEquals(MineFragment.class, tabs.get(3));
        assertEquals(4, find(main.getWindow().getDecorView(), BottomNavigation.class).getItemsCount());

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
    }
}
