package com.zt.weather.ui.weather.calendar;

import android.widget.TextView;

import com.zt.weather.presenter.ServerCalls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertTrue;

/** Calendar (W13): the screen shows the almanac the server gives for the calendar's day. */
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
}
