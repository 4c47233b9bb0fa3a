package com.zt.weather.ui.weather;

import android.widget.TextView;

import com.zt.weather.R;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.weather.calendar.CalendarActivity;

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
        TextView yi = calendar.findViewById(R.id.tv_yi);
        TextView suiCi = calendar.findViewById(R.id.tv_sui_ci);
        String shown = await("the almanac", () -> yi.getText().length() > 0 ? yi.getText().toString() : null);
        assertTrue(shown, !shown.contains("[") && !shown.contains("【"));
        assertTrue(suiCi.getText().toString(), suiCi.getText().toString().contains("【"));
    }
}
