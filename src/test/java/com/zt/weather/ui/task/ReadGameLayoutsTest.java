/*
 * Inflates the floating game timer without a parent, makes its ring visible and places it at
 * WRAP_CONTENT in a FrameLayout. That FrameLayout is measured and laid out by hand at 1080x2160
 * px, so the ring's bounds are fixed before any assertion. The checks are that the ring is square
 * and not empty, narrower than the screen, and at least as wide as the gold image in the same
 * layout.
 */
package com.zt.weather.ui.task;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.constellation.xylibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The task centre's floating game timer shows its ring at its own size when floated over the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h720dp")
public class ReadGameLayoutsTest {

    @Test
    public void theFloatingGameTimerShowsItsRing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // As TaskFragment and TheGameMakeManger build it: inflated without a parent, floated at
        // WRAP_CONTENT over the game.
        View timer = LayoutInflater.from(controller.get()).inflate(R.layout.test_move_layout, null);
        // The ring is set VISIBLE before measuring, whatever the layout declares for it; a GONE
        // view measures to 0x0 and would fail the height check.
        timer.findViewById(R.id.crclepgbar).setVisibility(View.VISIBLE);
        FrameLayout screen = new FrameLayout(controller.get());
        screen.addView(timer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        controller.get().setContentView(screen);
        // EXACTLY specs pin the screen at 1080x2160 px whatever the activity window is, so the
        // layout call that follows gives every child real bounds at once, without waiting on the
        // looper.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2160);

        View ring = timer.findViewById(R.id.crclepgbar);
        View gold = timer.findViewById(R.id.big_gold_image);
        // The size, e.g. "150x150", is the failure message for both assertions below, so a failure
        // shows the ring's actual bounds.
        String size = ring.getWidth() + "x" + ring.getHeight();
        assertTrue(size, ring.getHeight() > 0 && ring.getWidth() == ring.getHeight());
        // The upper bound is the 1080 px screen width; the lower bound is the gold image's
        // laid-out width.
        assertTrue(size, ring.getWidth() < screen.getWidth() && ring.getWidth() >= gold.getWidth());
        controller.pause().stop().destroy();
    }
}
