/*
 * Opens CalendarActivity against the ServerCalls server and checks both the almanac text and the
 * dream search. The dream test switches the static RomUtils.ModuleNamerZGJM flag on; the
 * dreamModule field captures the flag's value at construction and the @After hook writes it back,
 * so later tests see the captured value. The page a search leads to is fetched over a plain
 * HttpURLConnection to check the server's HTML for the word.
 */
package com.zt.weather.ui.weather.calendar;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.weather.WebBrowserActivity;

import org.junit.After;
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

    /**
     * JUnit builds a new instance for each test method, so this captures the flag as it stood
     * before that test.
     */
    private final boolean dreamModule = RomUtils.ModuleNamerZGJM;

    @After
    public void restore() {
        RomUtils.ModuleNamerZGJM = dreamModule;
    }

    @Test
    public void showsTheAlmanacForTheDay() throws Exception {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        TextView yi = calendar.binding.tvYi;
        TextView suiCi = calendar.binding.tvSuiCi;
        // Waits until the 宜 text is non-empty and returns it.
        String shown = await("the almanac", () -> yi.getText().length() > 0 ? yi.getText().toString() : null);
        // The 宜 text must carry no bracket marks of either kind, while the 岁次 line keeps its 【.
        assertTrue(shown, !shown.contains("[") && !shown.contains("【"));
        assertTrue(suiCi.getText().toString(), suiCi.getText().toString().contains("【"));
    }

    @Test
    public void dreamSearchOpensThePageOfTheWord() throws Exception {
        RomUtils.ModuleNamerZGJM = true; // as the start sets it from the server's 周公解梦 switch
        ActivityController<CalendarActivity> screen = Robolectric.buildActivity(CalendarActivity.class).setup();
        CalendarActivity calendar = screen.get();
        // 大家都在搜 lists the server's searches; a tapped one opens its page
        View popular = await("a popular search", () -> calendar.binding.rvDream.getChildCount() > 0
                && calendar.binding.rvDream.getChildAt(0).getHeight() > 0 ? calendar.binding.rvDream.getChildAt(0) : null);
        // The tap lands on the row's name view, which must open the web page.
        Tap.tap(popular.findViewById(R.id.tv_name));
        assertEquals(WebBrowserActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());

        calendar.binding.etSearch.setText("蛇");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        calendar.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = shadowOf(calendar).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());

        // fetched as a browser sends it, the word percent-encoded
        HttpURLConnection page = (HttpURLConnection) new URL(new URI(web.getStringExtra("url")).toASCIIString()).openConnection();
        assertEquals(200, page.getResponseCode());
        // readAll reads the whole body, which is decoded as UTF-8 to match the word in the
        // heading.
        String html = new String(WeatherServer.readAll(page.getInputStream()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>蛇</h1>"));
        screen.destroy();
    }
}
