/*
 * Checks that an opinion typed into the feedback form by a signed-in user is later listed on the
 * opinion screen reached from the form's toolbar menu. The two static helpers are shared with
 * other tests: await polls a value while advancing the main looper, and texts collects the visible
 * text of a view tree. The test signs in first, posts, waits for the form to finish, then opens a
 * second form only to reach the list, and polls that list for the posted text.
 */
package com.zt.weather.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback (W20): an opinion posted from the form shows up in "my feedback", against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * Returns the first value that is neither null nor Boolean.FALSE, so a supplier may hand back
     * either an object or a boolean condition. Each round idles the main looper by 100 ms of
     * virtual time and sleeps 20 ms so background work can post its results. After 15 seconds of
     * wall-clock time it fails with an AssertionError naming what.
     */
    public static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        T v;
        while ((v = value.get()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return v;
    }

    public static List<String> texts(View view, List<String> into) {
        // Only a TextView that is shown, meaning it and all its ancestors are visible, is
        // collected.
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        // Children are visited in order, depth first, so nested text is collected as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void postedOpinionAppearsInMyFeedback() throws Exception {
        server.signIn();

        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.et_content)).setText("雷雨预警晚了半小时");
        ((TextView) form.findViewById(R.id.et_link)).setText("13800000000");
        Tap.tap(form.findViewById(R.id.btn_complete));
        // isFinishing is false until the post completes, and await treats false as not yet.
        await("the form closes after posting", form::isFinishing);

        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Toolbar toolbar = again.findViewById(R.id.lib_basic_toolbar);
        // Robolectric records the activity this menu action starts instead of launching it, so the
        // list screen is built by hand from that intent.
        toolbar.getMenu().performIdentifierAction(R.id.menu_opinion, 0);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MineOpinionActivity.class.getName(), next.getComponent().getClassName());

        Activity mine = Robolectric.buildActivity(MineOpinionActivity.class, next).setup().get();
        // contains compares whole entries, so the opinion must be the full text of one shown
        // TextView.
        await("the posted opinion listed", () -> texts(mine.getWindow().getDecorView(), new ArrayList<>()).contains("雷雨预警晚了半小时"));
    }
}
