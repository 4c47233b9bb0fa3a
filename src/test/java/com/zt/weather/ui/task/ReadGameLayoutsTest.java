package com.zt.weather.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.utils.NewsTypeDialog;
import com.zt.weather.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The task centre's game timer and reading dialog show what they stand for: the floating timer's
 * ring has its size when floated at its own size, and the unfinished-reading dialog's buttons say
 * what they do and reach their handlers.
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
        timer.findViewById(R.id.crclepgbar).setVisibility(View.VISIBLE);
        FrameLayout screen = new FrameLayout(controller.get());
        screen.addView(timer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        controller.get().setContentView(screen);
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2160);

        View ring = timer.findViewById(R.id.crclepgbar);
        View gold = timer.findViewById(R.id.big_gold_image);
        String size = ring.getWidth() + "x" + ring.getHeight();
        assertTrue(size, ring.getHeight() > 0 && ring.getWidth() == ring.getHeight());
        assertTrue(size, ring.getWidth() < screen.getWidth() && ring.getWidth() >= gold.getWidth());
        controller.pause().stop().destroy();
    }

    @Test
    public void theUnfinishedReadingDialogOffersToReadOnOrLeave() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        NewsTypeDialog dialog = new NewsTypeDialog(controller.get(), 0);
        List<String> heard = new ArrayList<>();
        dialog.setClicklistener(new NewsTypeDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                heard.add("cancel");
            }

            @Override
            public void faceInvite() {
                heard.add("confirm");
            }

            @Override
            public void Invite() {
                heard.add("close");
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView readOn = dialog.findViewById(R.id.invite_get_btn);
        TextView leave = dialog.findViewById(R.id.invite_see_btn);
        assertEquals("继续阅读", readOn.getText().toString());
        assertEquals("退出", leave.getText().toString());
        Tap.tap(readOn);
        Tap.tap(leave);
        Tap.tap(dialog.findViewById(R.id.invite_dialog_cancel));
        assertEquals(List.of("cancel", "confirm", "close"), heard);
        dialog.dismiss();
        controller.pause().stop().destroy();
    }
}
