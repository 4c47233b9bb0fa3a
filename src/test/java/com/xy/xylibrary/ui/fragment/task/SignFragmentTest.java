/*
 * Adds SignFragment to a bare FragmentActivity and waits for a gold text of 10 and for both lists
 * to get adapters. It checks that the lists hold seven days and four tasks. It then clicks the
 * fourth task and captures the TaskType the fragment posts on the default EventBus.
 */
package com.xy.xylibrary.ui.fragment.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in and task page (X1, X2): it signs in for today, shows the week, the daily tasks and
 * the user's gold; tapping a task hands it to the host as a TaskType.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignFragmentTest {

    @Rule
    public final TaskServer server = new TaskServer();
    /**
     * Filled by onTask only while this test object is registered on the EventBus.
     */
    private final List<TaskType> started = new ArrayList<>();

    @Subscribe
    public void onTask(TaskType taskType) {
        started.add(taskType);
    }

    @Test
    public void thePageSignsInShowsTheGoldAndStartsATask() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignFragment fragment = new SignFragment();
        // commitNow attaches the fragment synchronously, so getView() is not null on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView week = fragment.getView().findViewById(R.id.sign_recycler);
        RecyclerView tasks = fragment.getView().findViewById(R.id.sign_task_recycler);
        TextView gold = fragment.getView().findViewById(R.id.my_gold);
        TaskServer.await(() -> "10".equals(gold.getText().toString()) && week.getAdapter() != null && tasks.getAdapter() != null);
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals(4, tasks.getAdapter().getItemCount());

        // Registering only around the click keeps earlier posts out of the list. The finally block
        // unregisters even when an assertion fails, because the default EventBus outlives the
        // test.
        EventBus.getDefault().register(this);
        try {
            BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) tasks.getAdapter();
            // Position 3 is the fourth task, expected as id 104 with type 0 and 20 gold, the same
            // task that pays +20 in the finish-dialog test.
            list.getOnItemClickListener().onItemClick(list, null, 3);
            // One event right after the click shows it reached this subscriber on the posting
            // thread, before onItemClick returned.
            assertEquals(1, started.size());
            assertEquals("104", started.get(0).taskId);
            assertEquals(0, started.get(0).tasktype);
            assertEquals(20, started.get(0).gold);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
