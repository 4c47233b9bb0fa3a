/*
 * Lays out the app's two widget layouts, the weather notification's collapsed and expanded views,
 * the widget settings screen and the home life-index row inside a visible activity window. It
 * checks that the named views are shown, have a size and, for hosted views, fit vertically inside
 * their frame. Widgets come from Robolectric's app widget shadow, and the widget service runs
 * until weather is stored before the views are hosted at fixed dp heights in one vertical
 * LinearLayout. Taps are checked as well: refresh controls must start WeatherWidgetService with
 * clickUpdate set, a colour button stores WidgetBg, and a life index opens a dialog that its close
 * button dismisses.
 */
package com.zt.weather.ui.notification;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.util.PrefUtils;
import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.ScreensLayoutsTest;
import com.zt.weather.ui.service.WeatherWidgetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static com.zt.weather.ui.notification.WidgetTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The widgets, the weather notification, the widget settings and the home's life-index row show
 * what the code fills at a size a finger can press.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.zt.weather.BasicApp.class, qualifiers = "w360dp-h720dp")
public class WidgetLayoutsTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /** Hosts a widget's or notification's views at the height a launcher or the status bar gives them. */
    private static View host(ViewGroup screen, View views, int heightDp) {
        // A view can have only one parent, so it is detached from its current parent before being
        // added to the new frame.
        if (views.getParent() != null) ((ViewGroup) views.getParent()).removeView(views);
        FrameLayout frame = new FrameLayout(screen.getContext());
        frame.addView(views);
        // -1 is MATCH_PARENT for the width. The height turns dp into pixels and truncates; at a
        // density of 2.0, 85 dp becomes 170 px.
        screen.addView(frame, new LinearLayout.LayoutParams(-1, (int) (heightDp * screen.getResources().getDisplayMetrics().density)));
        // Returns the hosted views, not the frame; assertShownInside reads the frame back as their
        // parent.
        return views;
    }

    /**
     * Assumes views was placed by host, since its parent is taken as the frame to measure against.
     */
    private static void assertShownInside(View views, int id) {
        View view = views.findViewById(id);
        View frame = (View) views.getParent();
        int[] at = new int[2];
        int[] in = new int[2];
        view.getLocationInWindow(at);
        frame.getLocationInWindow(in);
        String name = views.getResources().getResourceEntryName(id);
        assertTrue(name + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Only the vertical extent is compared. For a frame at y 100 that is 170 px tall, a 40 px
        // view at y 200 passes (240 ≤ 270), but one at y 240 fails (280 > 270).
        assertTrue(name + " lies outside its frame", at[1] >= in[1] && at[1] + view.getHeight() <= in[1] + frame.getHeight());
    }

    @Test
    public void widgetsAndNotificationShowTheWeatherAndTheRefreshTapAsksForAnUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WidgetTest.saveLocationCity();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(WeatherWidgetProvider.class, R.layout.widget_item);
        int large = widgets.createWidget(WeatherWidgetProvider3.class, R.layout.widget_item3);
        // Passing true picks the service start that came from a widget rather than the app's own
        // start.
        WidgetTest.runServiceUntilWeatherStored(WidgetTest.nextWidgetServiceStart(app, true));
        // The large widget hides its progress bar once it has been redrawn with weather.
        await("the widgets drawn", () -> widgets.getViewFor(large).findViewById(R.id.progress_bar).getVisibility() == View.GONE ? true : null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = await("the weather notification",
                () -> shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID));

        // visible() attaches the window, so layout runs and getLocationInWindow returns real
        // positions.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup().visible();
        LinearLayout screen = new LinearLayout(app);
        screen.setOrientation(LinearLayout.VERTICAL);
        controller.get().setContentView(screen);
        // The heights are 85 and 180 dp for the widgets, and 64 and 128 dp for the collapsed and
        // expanded notification.
        View widget = host(screen, widgets.getViewFor(small), 85);
        View widget3 = host(screen, widgets.getViewFor(large), 180);
        View collapsed = host(screen, notification.contentView.apply(app, screen), 64);
        View expanded = host(screen, notification.bigContentView.apply(app, screen), 128);
        // Idling runs the layout pass that gives the hosted views their sizes and positions.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        for (int id : new int[]{R.id.tv_location, R.id.tv_temperature, R.id.cond_txt, R.id.tmp_max_min, R.id.tv_update_date}) {
            assertShownInside(widget, id);
            assertShownInside(widget3, id);
        }
        // The forecast slots exist only in the large layout.
        for (int id : new int[]{R.id.tv_second_date, R.id.icon_second_weather, R.id.tv_second_temp, R.id.tv_fifth_date, R.id.tv_fifth_temp}) {
            assertShownInside(widget3, id);
        }
        for (int id : new int[]{R.id.city_name, R.id.icon_weather, R.id.tmp, R.id.cond_txt, R.id.tmp_max_min, R.id.tv_aqi, R.id.tv_update_time}) {
            assertShownInside(collapsed, id);
            assertShownInside(expanded, id);
        }
        // The description appears only in the expanded notification.
        assertShownInside(expanded, R.id.tv_desc);

        // The refresh word reaches the provider, which shows the progress and asks the service for a click update.
        while (shadowOf(app).getNextStartedService() != null) ;
        // Recorded service starts were drained just before, so the next start found is the one
        // this tap caused.
        Tap.tap(widget3.findViewById(R.id.btn_update));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The views are read again from the shadow, because the provider pushes new views after
        // the tap.
        assertEquals(View.VISIBLE, widgets.getViewFor(large).findViewById(R.id.progress_bar).getVisibility());
        assertTrue(WidgetTest.nextWidgetServiceStart(app, true).getBooleanExtra("clickUpdate", false));
        controller.pause().stop().destroy();
    }

    @Test
    public void widgetSettingsPickAColourAndRefreshThroughTheirControls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WidgetSettingActivity> controller = Robolectric.buildActivity(WidgetSettingActivity.class).setup().visible();
        WidgetSettingActivity settings = controller.get();
        // A positive height shows the background preview was laid out in the visible window.
        assertTrue(settings.findViewById(R.id.image_bg).getHeight() > 0);
        Tap.tap(settings.findViewById(R.id.rb_blue));
        assertEquals("widget_blue", PrefUtils.getString(app, "WidgetBg"));
        assertTrue(settings.findViewById(R.id.seekBar).getWidth() > 0);

        while (shadowOf(app).getNextStartedService() != null) ;
        Tap.tap(settings.findViewById(R.id.btn_update));
        // After the drain, the first recorded start must be the one from this tap.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WeatherWidgetService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("clickUpdate", false));
        controller.pause().stop().destroy();
    }

    @Test
    public void homeLifeIndexRowShowsTheIndicesAndATapOpensItsDialog() throws Exception {
        WidgetTest.saveLocationCity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        View page = controller.get().getWindow().getDecorView();
        // Either the index view or its list may be missing at first, so the wait lasts until the
        // list has at least one child.
        RecyclerView indices = await("the life indices", () -> {
            View index = page.findViewById(R.id.indexView);
            RecyclerView list = index == null ? null : index.findViewById(R.id.recycler);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        View first = indices.getChildAt(0);
        assertTrue(first.getHeight() > 0 && ((android.widget.TextView) first.findViewById(R.id.tv_name)).getText().length() > 0);

        Tap.tap(first);
        Dialog dialog = ScreensLayoutsTest.shownDialog(R.id.tv_desc);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_desc)).getText().length() > 0);
        Tap.tap(dialog.findViewById(R.id.btn_close));
        // The close button must dismiss the dialog straight away, without any idling.
        assertFalse(dialog.isShowing());
        controller.pause().stop().destroy();
    }
}
