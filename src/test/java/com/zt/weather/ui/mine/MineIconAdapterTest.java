/*
 * Checks the one-time guide that MineIconAdapter adds for an icon named 关心 with click_action 2.
 * The first display adds a mask as a second child of the activity's content frame, and a tap on
 * the mask removes it and stores the guide_concern_move preference. A fresh activity then shows
 * only the list. show builds the list with that single icon and idles the main looper so binding
 * runs before any assertion. The preference lasts across both activities within the test, which is
 * why the second display skips the guide.
 */
package com.zt.weather.ui.mine;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.weather.entity.original.Icons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "关心" icon's one-time guide in the profile icon list (over the guide-view stand-in): it
 * covers the screen until tapped away, and stays away once dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MineIconAdapterTest.App.class)
public class MineIconAdapterTest {

    /**
     * Runs the tests under a BaseApplication whose getConfigId always returns 1.
     */
    public static class App extends BaseApplication {
        @Override
        public int getConfigId() {
            return 1;
        }
    }

    private static ViewGroup content(AppCompatActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static void show(AppCompatActivity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MineIconAdapter adapter = new MineIconAdapter(activity, 1, 0);
        Icons concern = new Icons();
        concern.icon_name = "关心";
        concern.click_action = 2;
        concern.cover = "";
        adapter.setData(Collections.singletonList(concern));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs layout and binding, which is when the adapter adds the guide.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void concernGuideShowsOnceUntilDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        show(activity);

        // Two children: the list set as the content view, plus the guide's mask.
        assertEquals(2, content(activity).getChildCount());
        View mask = content(activity).getChildAt(1);
        // The mask holds the guide's hint layout.
        assertEquals(1, ((ViewGroup) mask).getChildCount());
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN followed by an ACTION_UP at the same point and time forms a tap.
        mask.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        mask.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        // After dismissal, only the list remains.
        assertEquals(1, content(activity).getChildCount());
        assertTrue(PrefUtils.getBoolean(activity, "guide_concern_move"));

        // The preference stored above is still set, so this activity gets only the list.
        AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        show(again);
        assertEquals(1, content(again).getChildCount());
    }
}
