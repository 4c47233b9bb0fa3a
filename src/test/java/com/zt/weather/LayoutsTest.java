/*
 * Opens the app's screens under Robolectric at 360 by 720 dp with the ServerCalls rule in place.
 * Each test checks that the screen's lists, cards and buttons reach a real size, and that tapping
 * them starts the right activity, moves a page or closes a dialog. Most tests first store a city,
 * some with the server's weather fetched through WeatherDataSource, then build an activity with
 * setup(). They poll with FeedBackTest.await until the view they need is shown, and end by taking
 * the controller through pause, stop and destroy.
 */
package com.zt.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.FragmentPagerWeather2Binding;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.ScreensLayoutsTest;
import com.zt.weather.ui.city.CityManageActivity;
import com.zt.weather.ui.city.CitySearchActivity;
import com.zt.weather.ui.mine.WithdrawActivity;
import com.zt.weather.ui.weather.AirQualityActivity;
import com.zt.weather.ui.weather.AirQualityRankActivity;
import com.zt.weather.ui.weather.WeatherAlertActivity;
import com.zt.weather.ui.weather.WeatherDetailActivity;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;
import com.zt.weather.ui.weather.WeatherRealTimeActivity;
import com.zt.weather.ui.weather.calendar.CalendarActivity;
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

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens a user goes through show what the code fills, at a size a finger can press: the
 * city search and manager lists, the home page inside its pull-to-refresh, the detail screens and the
 * update dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class LayoutsTest {

    /**
     * JUnit wraps each test in this rule; addCityWithWeather takes a WeatherInfoView from it and
     * waits on it for the value passed to showWeatherInfo.
     */
    @Rule
    public final ServerCalls server = new ServerCalls();

    /** The city with the server's weather already stored, as on a later launch. */
    private City addCityWithWeather() throws InterruptedException {
        // The city is stored before its weather, so the city_id later passed to updateWeather
        // names a city that exists.
        City city = WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");
        // The request carries the same coordinates the city was stored with.
        WeatherInfoBody body = new WeatherInfoBody(RuntimeEnvironment.getApplication());
        body.lat = 39.904;
        body.lng = 116.407;
        WeatherDataSource.getInstance().getWeatherInfo(server.view(WeatherContract.WeatherInfoView.class), body);
        // Blocks until the reply reaches showWeatherInfo; its result field is what gets stored for
        // the city.
        WeatherDataEntity entity = server.await("showWeatherInfo");
        CityManager.getInstance().updateWeather(city.realmGet$city_id(), entity.result);
        // The stored weather is read back through findCity, and the method waits until it is there
        // before returning the city.
        await("the weather stored", () -> CityManager.getInstance().findCity(city.realmGet$city_id()).realmGet$weatherResults());
        return city;
    }

    /**
     * A row only counts once the first child has a height, so a list whose adapter is filled but
     * not yet laid out is not taken as ready; the wait message names the list by its resource
     * entry name.
     */
    private static View firstRow(RecyclerView list) throws InterruptedException {
        return await("a row in " + list.getResources().getResourceEntryName(list.getId()),
                () -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0 ? list.getChildAt(0) : null);
    }

    /**
     * Builds an activity with the extras the detail screens read: the city's city_id and the key
     * "positon", spelled as it stands, set to 0.
     */
    private static <A extends Activity> ActivityController<A> open(Class<A> type, City city) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("city_id", city.realmGet$city_id());
        intent.putExtra("positon", 0);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void citySearchListsTheResultsToTap() throws Exception {
        // The popular and province lists must each show a row before anything is typed.
        ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class).setup();
        CitySearchActivity search = controller.get();
        firstRow(search.findViewById(R.id.popularRecycler));
        firstRow(search.findViewById(R.id.provinceRecycler));
        assertTrue(search.findViewById(R.id.ll_location).isShown());

        ((TextView) search.findViewById(R.id.et_search)).setText("北京");
        // Typing into et_search fills searchRecycler, whose first row is awaited before the tap.
        View row = firstRow(search.findViewById(R.id.searchRecycler));
        Tap.tap(row.findViewById(R.id.city_name));
        // The supplier gives null while the city list is still empty, so the wait ends only once
        // the tap has stored a city.
        await("the city added", () -> CityManager.getInstance().getCityList().isEmpty() ? null : true);
        controller.pause().stop().destroy();
    }

    @Test
    public void cityManagerListsTheCitiesAndTheAddRow() throws Exception {
        // This stored city becomes the manager list's first row.
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");
        ActivityController<CityManageActivity> controller = Robolectric.buildActivity(CityManageActivity.class).setup();
        CityManageActivity manage = controller.get();
        View row = firstRow(manage.findViewById(R.id.cityRecycler));
        assertEquals("北京", ((TextView) row.findViewById(R.id.city)).getText().toString());

        // The view with id layout is the add row, and tapping it starts CitySearchActivity.
        Tap.tap(manage.findViewById(R.id.layout));
        assertEquals(CitySearchActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        // Tapping a city's row finishes the manager screen.
        Tap.tap(row.findViewById(R.id.container));
        assertTrue(manage.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void homePageShowsTheWeatherInsideItsRefreshLayout() throws Exception {
        addCityWithWeather();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View page = main.getWindow().getDecorView();
        // Waits for the temperature to be shown, laid out and non-empty, since the page fills it
        // only after the stored weather is loaded.
        TextView temperature = await("the temperature", () -> {
            TextView t = page.findViewById(R.id.tv_real_temp);
            return t != null && t.isShown() && t.getHeight() > 0 && t.getText().length() > 0 ? t : null;
        });
        // The text must be a whole number with an optional minus, such as "-3" or "25"; the assert
        // message carries the text when it fails.
        assertTrue(temperature.getText().toString(), temperature.getText().toString().matches("-?\\d+"));
        Tap.tap(page.findViewById(R.id.layer_real_time));
        assertEquals(WeatherRealTimeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The 15-day card opens on its trend, drawn at a height; the hourly card holds no blank chart.
        assertTrue(page.findViewById(R.id.weather_day_view).getHeight() > 0);
        assertEquals(0, page.findViewById(R.id.hourly_view).getHeight());
        // The controls the code puts no image on draw one from the layout.
        for (int id : new int[]{R.id.voice, R.id.tv_weather_opinion, R.id.image_close, R.id.weather_add, R.id.img_share}) {
            // Each listed view must be an ImageView whose drawable has a positive width and
            // height.
            Drawable image = ((ImageView) page.findViewById(id)).getDrawable();
            assertTrue(page.getResources().getResourceEntryName(id), image != null && image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0);
        }

        // The pull-to-refresh layout holds the page it refreshes.
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        assertTrue(refresh.isShown() && refresh.getHeight() > 0);
        View inside = temperature;
        while (inside != null && inside != refresh) inside = (View) inside.getParent();
        assertEquals(refresh, inside);
        // A pull refreshes the page: the home header shows its updating status once the page asks again.
        FragmentPagerWeather2Binding home = ((WeatherPagerFragment2) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WeatherPagerFragment2).findFirst().get()).binding;
        // Waiting for the first load's status to hide means the next time it shows, the pull
        // caused it.
        await("the first load's status gone", () -> home.groupRefresh.getVisibility() != View.VISIBLE);
        await("the updating status", () -> {
            // a pull whose bounce the layout's own animation cancels is pulled again, as a finger would
            if (refresh.getState() == RefreshState.None) refresh.autoRefresh();
            return home.groupRefresh.getVisibility() == View.VISIBLE;
        });
        // Either prefix is accepted, because the refresh may already have finished when the text
        // is read.
        assertTrue(home.tvStatus.getText().toString(), home.tvStatus.getText().toString().startsWith("正在更新中")
                || home.tvStatus.getText().toString().startsWith("更新成功"));

        // Scrolled down into the news, 返回天气 brings the weather back into view.
        AppBarLayout bar = (AppBarLayout) ((ViewGroup) page.findViewById(R.id.coordinatorLayout)).getChildAt(0);
        // Collapsing without animation scrolls straight down to the news header.
        bar.setExpanded(false, false);
        await("the news header", () -> home.btnBackWeather.isShown() ? true : null);
        Tap.tap(home.btnBackWeather);
        // A top of 0 means the bar is fully expanded again and the weather controls are back in
        // view.
        await("the weather back", () -> bar.getTop() == 0 && home.weatherAdd.isShown() ? true : null);
        controller.pause().stop().destroy();
    }

    @Test
    public void fortyDayTabPagesItsCalendarByTheArrow() throws Exception {
        addCityWithWeather();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View page = main.getWindow().getDecorView();
        // The home page's weather is loaded before the switch to the forty-day tab.
        await("the home's weather", () -> {
            TextView t = page.findViewById(R.id.tv_real_temp);
            return t != null && t.getText().length() > 0 ? true : null;
        });
        // Position 1 is the forty-day tab.
        main.selectTab(1);
        TextView month = await("the calendar's month", () -> {
            TextView t = page.findViewById(R.id.tv_month);
            return t != null && t.isShown() && t.getHeight() > 0 && t.getText().length() > 0 ? t : null;
        });
        PageGridView grid = page.findViewById(R.id.p_grid_view);
        assertTrue(grid.getHeight() > 0);
        Tap.tap(page.findViewById(R.id.radio_right));
        // One tap on the right arrow moves the grid's pager from page 0 to page 1.
        assertEquals(1, grid.getViewPager().getCurrentItem());
        controller.pause().stop().destroy();
    }

    @Test
    public void detailScreensOpenAndLayOut() throws Exception {
        City city = addCityWithWeather();

        // Each detail screen is opened with the stored city, and each controller is destroyed
        // before the next screen opens.
        ActivityController<WeatherRealTimeActivity> realTime = open(WeatherRealTimeActivity.class, city);
        View info = realTime.get().findViewById(R.id.include_real_time_info_1);
        await("the real-time figures", () -> info.isShown() && info.getWidth() > 0 && info.getHeight() > 0 ? true : null);
        Tap.tap(realTime.get().findViewById(R.id.back));
        assertTrue(realTime.get().isFinishing());
        realTime.pause().stop().destroy();

        ActivityController<WeatherDetailActivity> detail = open(WeatherDetailActivity.class, city);
        // The wait returns the btn_more view itself once it is shown with a height, so it can be
        // tapped.
        View calendar = await("the day's almanac", () -> {
            View more = detail.get().getWindow().getDecorView().findViewById(R.id.btn_more);
            return more != null && more.isShown() && more.getHeight() > 0 ? more : null;
        });
        Tap.tap(calendar);
        assertEquals(CalendarActivity.class.getName(), shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());
        detail.pause().stop().destroy();

        ActivityController<AirQualityActivity> air = open(AirQualityActivity.class, city);
        // layer1 is the ranking row, which starts AirQualityRankActivity.
        View rank = air.get().findViewById(R.id.layer1);
        await("the ranking", () -> rank.isShown() && rank.getWidth() > 0 ? true : null);
        Tap.tap(rank);
        assertEquals(AirQualityRankActivity.class.getName(), shadowOf(air.get()).getNextStartedActivity().getComponent().getClassName());
        air.pause().stop().destroy();
    }

    @Test
    public void alertPageShowsEachAlertWithItsLevelMark() throws Exception {
        // As MainActivity opens it from an alert push.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherAlertActivity.class);
        // Two alerts, a yellow level first and a blue level second, under the extra key
        // "alertjosn" as the screen reads it.
        intent.putExtra("alertjosn", "{\"title\":\"北京\",\"alerts\":["
                + "{\"alarm_type\":\"暴雨\",\"alarm_level\":\"黄色\",\"alarm_date\":\"2026-12-17 10:00\",\"alarm_desc\":\"暴雨\"},"
                + "{\"alarm_type\":\"大风\",\"alarm_level\":\"蓝色\",\"alarm_date\":\"2026-12-17 10:00\",\"alarm_desc\":\"大风\"}]}");
        ActivityController<WeatherAlertActivity> controller = Robolectric.buildActivity(WeatherAlertActivity.class, intent).setup();
        WeatherAlertActivity alert = controller.get();
        TabLayout tabs = alert.findViewById(R.id.tabs);
        // Tapping the second tab selects page 1 of the pager.
        Tap.tap(tabs.getTabAt(1).view);
        ViewPager pages = alert.findViewById(R.id.fragments);
        assertEquals(1, pages.getCurrentItem());
        // The pager can hold more than one page as children, so each child is searched for a
        // blueTriangle that is shown and has a size.
        View mark = await("the blue level mark", () -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                View m = pages.getChildAt(i).findViewById(R.id.blueTriangle);
                if (m != null && m.isShown() && m.getWidth() > 0 && m.getHeight() > 0) return m;
            }
            return null;
        });
        assertTrue(mark.isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void airRankSortButtonReversesTheList() throws Exception {
        // As the air page opens it from its ranking row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQualityRankActivity.class);
        // The extras the air page passes when its ranking row is tapped.
        intent.putExtra("province", "北京");
        intent.putExtra("city", "北京");
        intent.putExtra("data", "38");
        intent.putExtra("desc", "优");
        ActivityController<AirQualityRankActivity> controller = Robolectric.buildActivity(AirQualityRankActivity.class, intent).setup();
        AirQualityRankActivity rank = controller.get();
        RecyclerView list = rank.findViewById(R.id.recycler);
        // The first row's city before sorting, used below to see the order change.
        String best = ((TextView) firstRow(list).findViewById(R.id.city_name)).getText().toString();
        TextView sort = rank.findViewById(R.id.sort_button);
        Tap.tap(sort);
        // The tap switches the button's label to "空气最优".
        assertEquals("空气最优", sort.getText().toString());
        // Polls until the first row names a different city, and a missing row counts as unchanged;
        // that new first city must equal the one shown as worst_city.
        String first = await("the list reversed", () -> {
            View row = list.getChildAt(0);
            String name = row == null ? best : ((TextView) row.findViewById(R.id.city_name)).getText().toString();
            return name.equals(best) ? null : name;
        });
        assertEquals(((TextView) rank.findViewById(R.id.worst_city)).getText().toString(), first);
        controller.pause().stop().destroy();
    }

    @Test
    public void withdrawAmountIsPickedByTappingItsCell() throws Exception {
        ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class).setup();
        WithdrawActivity withdraw = controller.get();
        RecyclerView amounts = withdraw.findViewById(R.id.rv_amounts);
        firstRow(amounts);
        // Tapping the second cell, at index 1, makes the selected amount read "5.0元".
        Tap.tap(amounts.getChildAt(1).findViewById(R.id.layout_amount));
        assertEquals("5.0元", ((TextView) withdraw.findViewById(R.id.tv_selected_amount)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void updateDialogShowsItsButtons() throws Exception {
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the dialog that holds btn_confirm to appear after MainActivity opens with a
        // stored city.
        Dialog dialog = ScreensLayoutsTest.shownDialog(R.id.btn_confirm);
        TextView confirm = dialog.findViewById(R.id.btn_confirm);
        await("the dialog laid out", () -> confirm.getHeight() > 0 ? true : null);
        assertTrue(confirm.isShown() && confirm.getWidth() > 0 && confirm.getText().length() > 0);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().length() > 0);
        // Cancel dismisses the dialog, so isShowing turns false.
        Tap.tap(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
        controller.pause().stop().destroy();
    }
}
