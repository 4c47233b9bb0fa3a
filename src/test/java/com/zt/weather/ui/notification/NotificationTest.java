package com.zt.weather.ui.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zt.lib_basic.util.PrefUtils;
import com.zt.weather.BasicApp;
import com.zt.weather.R;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.service.WeatherWidgetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * W25: the widget service, started with the app, puts the remind city's weather in the
 * notification bar, and takes it away once the user switched the notification off in the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class NotificationTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Test
    public void notificationShowsTheRemindCityTemperatureUntilSwitchedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app starts the service with itself, no widget needed.
        Intent start = WidgetTest.nextWidgetServiceStart(app, false);
        assertNotNull("the app starts the widget service", start);
        WidgetTest.saveLocationCity();
        String temperature = WidgetTest.runServiceUntilWeatherStored(start);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = WidgetTest.await("the weather notification",
                () -> shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID));
        FrameLayout parent = new FrameLayout(app);
        TextView tmp = notification.contentView.apply(app, parent).findViewById(R.id.tmp);
        assertEquals(temperature, tmp.getText() + "°");
        assertEquals("成都", ((TextView) notification.contentView.apply(app, parent).findViewById(R.id.city_name)).getText().toString());

        // The settings switch stores "cancel" and asks the running service to update.
        PrefUtils.putString(app, "ISNotification", "cancel");
        WeatherWidgetService.updateWeather(app, false);
        WidgetTest.await("the notification removed",
                () -> shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID) == null ? true : null);
        assertNull(shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID));
        assertNotNull(notification);
    }
}
