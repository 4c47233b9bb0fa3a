/*
 * Opens ReadActivity and waits until its task list and its treasure-box list both have adapters.
 * Each of the two reading tasks is finished by clicking it, building the AdviseMoreDetailActivity
 * the click started and advancing the main looper 61 seconds until a finish dialog shows. After a
 * pause and a resume, the test waits for the first box's u_status to move from 0 to 2.
 */
package com.xy.xylibrary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.FinishTaskDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Reading rewards (X3): the screen lists the reading tasks and boxes; reading a task's page for
 * its time finishes the task, and two reads open the first box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadActivityTest {

    @Rule
    public final TaskServer server = new TaskServer();

    /**
     * Returns the adapter of the RecyclerView with the given id, which stays null until the screen
     * has loaded that list.
     */
    private static BaseQuickAdapter<?, ?> adapter(ReadActivity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void readingTwoTasksOpensTheFirstBox() throws InterruptedException {
        // The screen loads only past ZTextViewClickUtil's static two-second gate, which an earlier
        // screen in this JVM may have just passed.
        Thread.sleep(2100);
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class).setup();
        ReadActivity activity = controller.get();
        TaskServer.await(() -> adapter(activity, R.id.read_list_recycler) != null && adapter(activity, R.id.read_treasure_box_recycler) != null);
        BaseQuickAdapter<?, ?> tasks = adapter(activity, R.id.read_list_recycler);
        assertEquals(2, tasks.getItemCount());
        assertEquals(0, ((AppTaskList.DataBean) adapter(activity, R.id.read_treasure_box_recycler).getItem(0)).getU_status());

        for (int i = 0; i < 2; i++) {
            // Calls the click listener directly with a null view; position i picks the i-th task,
            // and the resulting intent is what the detail page is built from.
            tasks.getOnItemClickListener().onItemClick(tasks, null, i);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(AdviseMoreDetailActivity.class.getName(), page.getComponent().getClassName());
            Robolectric.buildActivity(AdviseMoreDetailActivity.class, page).setup();
            // Advancing the main looper's clock past a minute runs the page's reading time without
            // real waiting; 61 seconds leaves one second to spare.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            TaskServer.await(() -> ShadowDialog.getLatestDialog() instanceof FinishTaskDialog && ShadowDialog.getLatestDialog().isShowing());
            // The wait requires a showing FinishTaskDialog, so dismissing this one keeps it from
            // satisfying the next iteration's wait.
            ShadowDialog.getLatestDialog().dismiss();
        }

        // Waits past the same two-second gate again, so the reload caused by the resume below is
        // not skipped.
        Thread.sleep(2100);
        // Pausing and resuming makes the screen fetch its boxes again; the wait ends when the
        // first box reports status 2.
        controller.pause().resume();
        TaskServer.await(() -> ((AppTaskList.DataBean) adapter(activity, R.id.read_treasure_box_recycler).getItem(0)).getU_status() == 2);
    }
}
