package com.zt.weather.ui.weather.calendar;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.weather.WebBrowserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import weatherserver.WeatherServer;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calendar (W13): the screen shows the almanac the server gives for the calendar's day; a dream search opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Test
    public void showsTheAlmanacForTheDay() throws Exception {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        TextView yi = calendar.binding.tvYi;
        TextView suiCi = calendar.binding.tvSuiCi;
        String shown = await("the almanac", () -> yi.getText().length() > 0 ? yi.getText().toString() : null);
        assertTrue(shown, !shown.contains("[") && !shown.contains("【"));
        assertTrue(suiCi.getText().toString(), suiCi.getText().toString().contains("【"));
    }

    @Test
    public void dreamSearchOpensThePageOfTheWord() throws Exception {
        ActivityController<CalendarActivity> screen = Robolectric.buildActivity(CalendarActivity.class).setup();
        CalendarActivity calendar = screen.get();
        calendar.binding.etSearch.setText("蛇");
        calendar.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = shadowOf(calendar).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());

        // fetched as a browser sends it, the word percent-encoded
        HttpURLConnection page = (HttpURLConnection) new URL(new URI(web.getStringExtra("url")).toASCIIString()).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = new String(WeatherServer.readAll(page.getInputStream()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>蛇</h1>"));
        screen.destroy();
    }
}
