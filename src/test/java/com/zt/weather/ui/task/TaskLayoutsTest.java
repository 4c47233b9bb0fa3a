/*
 * Drives the task centre and the purse screen under Robolectric with native graphics at 360x720
 * dp, and checks what is drawn by comparing on-screen rectangles as well as view state. The dialog
 * test adds TaskFragment to a plain FragmentActivity, waits through TaskServer for each dialog to
 * appear, and reads the gold and the button's word from it. The purse test reads the first detail
 * row of the first date group right after setup. The helpers onScreen and wordOn turn views into
 * screen rectangles so that overlap and placement can be compared across parents.
 */
package com.zt.weather.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.utils.ReceiveFuliDialog;
import com.xy.xylibrary.utils.SignFinishDialog;
import com.zt.weather.Tap;
import com.zt.weather.ui.mine.MyPurseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The task centre's dialogs and the purse list show what the code fills, rendered at 360x720 dp:
 * the sign-in dialog its gold, the red-packet dialog a word on its button, a purse row its amount
 * beside its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskLayoutsTest {

    /**
     * Rule backing the task centre's server requests for each test in this class; the
     * TaskServer.await calls below wait on conditions that its responses make true.
     */
    @Rule
    public final TaskServer server = new TaskServer();

    /**
     * Builds a Rect from getLocationOnScreen plus the view's width and height, so views in
     * different parents share one coordinate space. A view not yet laid out gives a zero-size Rect
     * at its origin.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The word a user reads on a button: a shown text laid over its middle. */
    private static String wordOn(View button) {
        // Only the button's own siblings are searched, in child order. The first shown TextView
        // whose rect contains the button's centre wins, and that can be the button itself if it is
        // a TextView. For example, a button at (100,200)-(300,260) has its centre at (200,230).
        Rect area = onScreen(button);
        ViewGroup parent = (ViewGroup) button.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView && child.isShown() && onScreen(child).contains(area.centerX(), area.centerY())) {
                return ((TextView) child).getText().toString();
            }
        }
        // No match gives "", so a failed assertEquals shows an empty word rather than throwing.
        return "";
    }

    @Test
    public void signInAndRedPacketDialogsShowTheGoldAndTheirWords() throws InterruptedException {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow runs the transaction synchronously, so the fragment's views exist before
        // findViewById on the content view.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commitNow();
        View page = controller.get().findViewById(android.R.id.content);
        try {
            // Opening the tab signs in for today.
            TaskServer.await(() -> ShadowDialog.getLatestDialog() instanceof SignFinishDialog);
            // The dialog is read from ShadowDialog after the wait has confirmed it is a
            // SignFinishDialog, so the findViewById calls below hit that dialog's layout.
            Dialog signed = ShadowDialog.getLatestDialog();
            TextView gold = signed.findViewById(R.id.finish_sign_gold_tv);
            assertTrue(gold.isShown());
            assertEquals("+10", gold.getText().toString());
            assertEquals("签到成功", ((TextView) signed.findViewById(R.id.finish_task_title_tv)).getText().toString());
            // Cancel has to dismiss the dialog; the red-packet dialog opened next is again read as
            // the latest dialog.
            Tap.tap(signed.findViewById(R.id.finish_task_dialog_cancel));
            assertFalse(signed.isShowing());

            // The day's red packet: a tap claims it, the dialog shows the week and a button to take it.
            TaskServer.await(() -> ((RecyclerView) page.findViewById(R.id.sign_task_recycler)).getChildCount() > 0);
            // Pauses just over one second before tapping, so the tap does not fall inside a
            // one-tap-a-second window since the previous tap.
            Thread.sleep(1100);
            Tap.tap(page.findViewById(R.id.red_draw_image));
            TaskServer.await(() -> ShadowDialog.getLatestDialog() instanceof ReceiveFuliDialog);
            Dialog packet = ShadowDialog.getLatestDialog();
            // Seven rows are the week the dialog shows; the button word is read only once they are
            // bound, after the dialog's layout has settled.
            TaskServer.await(() -> ((RecyclerView) packet.findViewById(R.id.receive_rec)).getChildCount() == 7);
            View take = packet.findViewById(R.id.receive_fuli_btn);
            assertEquals("领取", wordOn(take));
            Tap.tap(take);
            // Tapping take must close the dialog directly, with no further wait.
            assertFalse(packet.isShowing());
        } finally {
            // Runs in finally, so a failed assertion still leaves the default EventBus without
            // these fragments for later tests.
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                EventBus.getDefault().unregister(fragment);
            }
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void purseRowsShowEachAmountBesideItsTitle() {
        // The purse rows are read straight after setup with no wait, so their data must already be
        // bound once create, start and resume have run.
        ActivityController<MyPurseActivity> controller = Robolectric.buildActivity(MyPurseActivity.class).setup();
        RecyclerView dates = controller.get().findViewById(com.zt.weather.R.id.rv_purse);
        // The outer list groups rows by date; the first group's view holds its own RecyclerView of
        // detail rows.
        RecyclerView details = ((ViewGroup) dates.getChildAt(0)).findViewById(com.zt.weather.R.id.recycler);
        View row = details.getChildAt(0);
        Rect title = onScreen(row.findViewById(com.zt.weather.R.id.tv_content));
        Rect time = onScreen(row.findViewById(com.zt.weather.R.id.tv_time));
        Rect amount = onScreen(row.findViewById(com.zt.weather.R.id.tv_digital));
        assertEquals("+18", ((TextView) row.findViewById(com.zt.weather.R.id.tv_digital)).getText().toString());
        assertTrue("the amount sits right of the title", amount.left > title.right);
        // The check passes if the amount overlaps vertically with the band running from the
        // title's top to the time's bottom.
        assertTrue("the amount is on the title's row", amount.top < time.bottom && amount.bottom > title.top);
        // The second row's top must not rise above the first row's bottom, so rows do not overlap.
        assertTrue("the rows follow one another", details.getChildAt(1).getTop() >= row.getBottom());
        controller.pause().stop().destroy();
    }
}
