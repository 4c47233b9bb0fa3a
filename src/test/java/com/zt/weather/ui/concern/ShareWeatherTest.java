package com.zt.weather.ui.concern;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import weatherserver.CareModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * W26: the share screen opens with the weather its opener passes and shows it on a card with a
 * background and a text from the server; a share saves the address of the uploaded card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareWeatherTest {

    @Rule
    public ServerCalls server = new ServerCalls();

    @Test
    public void shareScreenShowsTheCityWeatherOnTheServerCard() throws Exception {
        server.signIn();

        // The extras WeatherPagerFragment2's share button passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWeatherActivity.class);
        intent.putExtra("max_temperature", "26");
        intent.putExtra("min_temperature", "18");
        intent.putExtra("city", "成都");
        intent.putExtra("air", "42");
        intent.putExtra("air_level", "优");
        intent.putExtra("wea", "多云");
        ActivityController<ShareWeatherActivity> controller =
                Robolectric.buildActivity(ShareWeatherActivity.class, intent).setup();
        ShareWeatherActivity activity = controller.get();

        RecyclerView pages = activity.findViewById(R.id.rv_page);
        long end = System.currentTimeMillis() + 10000;
        while ((pages.getAdapter().getItemCount() == 0 || pages.getChildCount() == 0) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Slot 0 (own photo) plus the server's backgrounds; the first background is shown.
        assertTrue(pages.getAdapter().getItemCount() > 1);
        View card = pages.getLayoutManager().findViewByPosition(1);
        assertNotNull(card);
        assertEquals("成都", ((TextView) card.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("26/18°", ((TextView) card.findViewById(R.id.tv_temperature)).getText().toString());
        assertEquals("多云", ((TextView) card.findViewById(R.id.tv_weather_status)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.tv_desc)).getText().length() > 0);

        // A share uploads the card and saves the share with the uploaded image's address.
        Tap.tap(activity.findViewById(R.id.btn_wechat));
        List<JsonObject> shares = server.module(CareModule.class).shares();
        long saved = System.currentTimeMillis() + 10000;
        while (shares.isEmpty() && System.currentTimeMillis() < saved) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(shares.get(0).get("share_img").getAsString().contains("/uploads/"));
        controller.pause().stop().destroy();
    }
}
