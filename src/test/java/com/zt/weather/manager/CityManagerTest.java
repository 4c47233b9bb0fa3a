/*
 * Drives CityManager against the Realm store that BasicApp sets up. Writes are asynchronous, and
 * their callbacks are delivered by running the main looper, so each step waits through waitFor
 * before it reads the list. One test walks a single list through adds, a location update, a remind
 * change, a weather update and a removal. It then runs the application's onCreate again and
 * expects the same list back. The other test adds one id twice, and UserManagerTest reuses
 * waitFor.
 */
package com.zt.weather.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zt.weather.BasicApp;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.weathers.WeatherResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Saved cities go through Realm: added, listed, marked for reminders, removed, and kept across a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class CityManagerTest {

    /** Runs the main looper until the background write has called back. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten-second deadline; each pass idles the main looper to deliver posted callbacks, then
        // sleeps 5 ms so the background write can go on.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Builds an entity with only an id and a name, and returns the City that the manager passes to
     * the callback once the write is done.
     */
    private static City add(String id, String name) throws InterruptedException {
        CitysEntity entity = new CitysEntity();
        entity.realmSet$city_id(id);
        entity.realmSet$city_name(name);
        AtomicReference<City> added = new AtomicReference<>();
        CityManager.getInstance().addCity(entity, added::set);
        waitFor(() -> added.get() != null);
        return added.get();
    }

    /**
     * Collects ids in the order getCityList returns them; the assertions below depend on that
     * order.
     */
    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (City city : CityManager.getInstance().getCityList()) {
            ids.add(city.realmGet$city_id());
        }
        return ids;
    }

    @Test
    public void addListRemindRemoveAndRestart() throws InterruptedException {
        add("101010100", "北京");
        add("101020100", "上海");
        add("101280101", "广州");
        // The newest city comes first, so three adds are listed in the reverse of the order they
        // were made.
        assertEquals(List.of("101280101", "101020100", "101010100"), ids());
        // The remind flag stays with the first city added.
        assertEquals("101010100", CityManager.getInstance().getRemindCity().realmGet$city_id());

        City location = new City();
        location.realmSet$city_id("location");
        location.realmSet$city_name("定位");
        AtomicReference<City> located = new AtomicReference<>();
        // The located city is expected ahead of every added city.
        CityManager.getInstance().updateLocation(location, located::set);
        waitFor(() -> located.get() != null);
        assertEquals(List.of("location", "101280101", "101020100", "101010100"), ids());

        boolean[] reminded = new boolean[1];
        // The remind change is read only after its callback runs, when the write is done.
        CityManager.getInstance().setRemind("101020100", () -> reminded[0] = true);
        waitFor(() -> reminded[0]);
        assertEquals("101020100", CityManager.getInstance().getRemindCity().realmGet$city_id());

        WeatherResults weather = new WeatherResults();
        weather.realmSet$primaryKey("101020100");
        CityManager.getInstance().updateWeather("101020100", weather);
        // updateWeather is given no callback here, so the test polls the stored row until its
        // weather is set.
        waitFor(() -> CityManager.getInstance().findCity("101020100").realmGet$weatherResults() != null);

        // Removing the remind city hands the flag to the first listed city, the located one.
        boolean[] removed = new boolean[1];
        CityManager.getInstance().removeCity("101020100", () -> removed[0] = true);
        waitFor(() -> removed[0]);
        assertNull(CityManager.getInstance().findCity("101020100"));
        assertEquals(List.of("location", "101280101", "101010100"), ids());
        assertEquals("location", CityManager.getInstance().getRemindCity().realmGet$city_id());

        // Running onCreate again repeats the application's start-up; the three assertions after it
        // expect the list order, the remind city and a stored row to come back unchanged.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(List.of("location", "101280101", "101010100"), ids());
        assertEquals("location", CityManager.getInstance().getRemindCity().realmGet$city_id());
        assertNotNull(CityManager.getInstance().findCity("101280101"));
    }

    @Test
    public void addingAStoredCityAgainKeepsOneRow() throws InterruptedException {
        add("101010100", "北京");
        // A second add of the same id must not create a second row.
        City again = add("101010100", "北京");
        assertEquals(List.of("101010100"), ids());
        // The City handed back for the repeated add reports index 1.
        assertEquals(1, again.realmGet$index());
    }
}
