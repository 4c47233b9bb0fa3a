/*
 * Calls FinishTaskDialogDispose.FinishTask with task ids and reads the outcome through
 * Robolectric's latest dialog and latest toast. A counter records how often the close callback
 * runs. The daily test uses it to show that a second finish of the same task does not call back
 * again.
 */
package com.xy.xylibrary.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.utils.FinishTaskDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Finishing a task (X2) against the stand-in server: the reward dialog pays the task's gold once
 * a day, and a treasure box stays shut until its page's tasks were done often enough.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FinishTaskDialogDisposeTest {

    @Rule
    public final TaskServer server = new TaskServer();
    private FragmentActivity activity;
    /**
     * Incremented by the close callback passed to FinishTask; JUnit makes a new instance per test,
     * so it starts at zero in each test.
     */
    private final AtomicInteger closed = new AtomicInteger();

    @Before
    public void setUp() {
        // A bare FragmentActivity is enough as the host the dialogs attach to.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private FinishTaskDialog finish(String taskId) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, taskId, false, 0, closed::incrementAndGet);
        // The identity check against the dialog seen before the call means a dialog left by an
        // earlier finish does not end the wait; only a new FinishTaskDialog does.
        TaskServer.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof FinishTaskDialog);
        return (FinishTaskDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDailyTaskPaysItsGoldOnceADay() throws InterruptedException {
        FinishTaskDialog dialog = finish("104");
        assertTrue(dialog.isShowing());
        assertEquals("+20", ((TextView) dialog.findViewById(R.id.finish_sign_gold_tv)).getText().toString());
        // Pressing the dialog's button runs the close callback once, and the reward toast repeats
        // the dialog's +20.
        dialog.findViewById(R.id.finish_task_see_btn).performClick();
        assertEquals(1, closed.get());
        assertEquals("+20", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.add_money)).getText().toString());

        // Finishing 104 again on the same day ends on the server's refusal toast. The counter
        // staying at 1 shows no dialog callback ran.
        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, "104", false, 0, closed::incrementAndGet);
        TaskServer.await(() -> "今日任务已完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, closed.get());
    }

    @Test
    public void aTreasureBoxOpensOnlyAfterEnoughReadingTasks() throws InterruptedException {
        // The callback is null because the box is expected to be refused, so no dialog is closed.
        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, "811", false, 0, null);
        TaskServer.await(() -> "还未达到领取条件".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Each page task's dialog is dismissed before the next finish, so every wait sees a fresh
        // dialog. After 81 and 82, box 811 opens and pays +50.
        finish("81").dismiss();
        finish("82").dismiss();
        FinishTaskDialog box = finish("811");
        assertEquals("+50", ((TextView) box.findViewById(R.id.finish_sign_gold_tv)).getText().toString());
    }
}
