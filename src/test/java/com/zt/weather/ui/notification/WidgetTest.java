/*
 * Checks the widget service flow. A placed widget makes the app start WeatherWidgetService, which
 * fetches weather for the location city and stores it, and the widget is then redrawn with the
 * city name and temperature. A refresh shows the progress bar and asks for a click update. The
 * static helpers are also used by the notification and layout tests: await polls while advancing
 * the main looper, nextWidgetServiceStart drains recorded starts until one matches,
 * saveLocationCity stores 成都 as the location city, and runServiceUntilWeatherStored starts the
 * service and waits for stored weather. The city must be saved before the service runs, because
 * the stored weather is read back from that city.
 */
package com.zt.weather.ui.notification;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zt.weather.BasicApp;
import com.zt.weather.R;
import com.zt.weather.entity.original.City;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.service.WeatherWidgetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * W24: a placed widget starts the widget service, which fetches the located city's weather from
 * the server, stores it and redraws the widget with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class WidgetTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * Only null means not yet; a Boolean false is returned at once. Callers therefore map a false
     * condition to null, as in the "? true : null" forms. It gives up after 15 seconds of
     * wall-clock time.
     */
    static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        T v;
        while ((v = value.get()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return v;
    }

    /**
     * The next start of the widget service: by a widget (which says whether it is a click update),
     * or else the app's own start, which says nothing.
     */
    static Intent nextWidgetServiceStart(Application app, boolean byWidget) {
        Intent start;
        // getNextStartedService removes each intent it returns, so starts that do not match are
        // consumed and are gone for later calls. Returns null once none are left.
        while ((start = shadowOf(app).getNextStartedService()) != null) {
            // A start counts as a widget's start by the presence of the clickUpdate extra, not by
            // its value.
            if (WeatherWidgetService.class.getName().equals(start.getComponent().getClassName())
                    && start.hasExtra("clickUpdate") == byWidget) return start;
        }
        return null;
    }

    /** Saves the located city (Chengdu) as the app's locating does. */
    public static void saveLocationCity() throws InterruptedException {
        City location = new City();
        location.realmSet$city_id("location");
        location.realmSet$city_name("成都");
        location.realmSet$lat("30.57");
        location.realmSet$lng("104.07");
        // A one-element array lets the callback lambda hand the saved city out.
        City[] saved = new City[1];
        CityManager.getInstance().updateLocation(location, city -> saved[0] = city);
        // Waits until updateLocation has called back with the saved city.
        await("the city saved", () -> saved[0]);
    }

    /** The started widget service's first round: the weather stored for the located city. */
    static String runServiceUntilWeatherStored(Intent start) throws InterruptedException {
        // create and then startCommand with flags 0 and startId 1 run the service the way a system
        // start would.
        ServiceController<WeatherWidgetService> service = Robolectric.buildService(WeatherWidgetService.class, start).create();
        service.startCommand(0, 1);
        return await("the widget weather stored", () -> {
            City city = CityManager.getInstance().getLocationCity();
            // null keeps polling until weather results are stored. The realtime temperature then
            // gets ° appended, so 26 becomes "26°", which matches the widget's text.
            return city.realmGet$weatherResults() == null ? null
                    : city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°";
        });
    }

    @Test
    public void placedWidgetShowsTheFetchedWeatherOfTheCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        saveLocationCity();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider, which records the service start taken below.
        int widgetId = widgets.createWidget(WeatherWidgetProvider.class, R.layout.widget_item);

        // Placing the widget asked for the service.
        Intent start = nextWidgetServiceStart(app, true);
        assertNotNull(start);

        // The service redraws once the weather it fetched is stored: the widget shows this round's.
        String temperature = runServiceUntilWeatherStored(start);
        // Waits for the city name, which appears only once the widget has been redrawn with the
        // stored weather.
        View widget = await("the widget drawn", () -> {
            View v = widgets.getViewFor(widgetId);
            return "成都".equals(((TextView) v.findViewById(R.id.tv_location)).getText().toString()) ? v : null;
        });
        assertEquals(temperature, ((TextView) widget.findViewById(R.id.tv_temperature)).getText().toString());
        assertEquals(View.GONE, widget.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void refreshButtonShowsProgressAndAsksTheServiceForAClickUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        saveLocationCity();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WeatherWidgetProvider3.class, R.layout.widget_item3);
        runServiceUntilWeatherStored(nextWidgetServiceStart(app, true));

        // The broadcast is delivered straight to a new provider instance, using the action
        // constant from WeatherWidgetProvider.
        new WeatherWidgetProvider3().onReceive(app, new Intent(WeatherWidgetProvider.ACTION_UPDATE_CLICK));
        assertEquals(View.VISIBLE, widgets.getViewFor(widgetId).findViewById(R.id.progress_bar).getVisibility());
        // The earlier widget start was consumed above, so the start found here comes from this
        // refresh.
        Intent start = nextWidgetServiceStart(app, true);
        assertNotNull(start);
        assertEquals(true, start.getBooleanExtra("clickUpdate", false));
    }
}
