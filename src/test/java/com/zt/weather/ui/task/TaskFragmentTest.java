package com.zt.weather.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.utils.FinishTaskDialog;
import com.zt.weather.Tap;
import com.zt.weather.ui.auth.LoginActivity;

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

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The task centre from its host (X1, X2): hosted in an activity, TaskFragment pages in the sign
 * page, which signs in for today and shows the gold; a task tapped in the list reaches the host,
 * which finishes it, and the gold rises; binding a phone goes through the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskFragmentTest {

    @Rule
    public final TaskServer server = new TaskServer();

    @Test
    public void theSignPageShowsTodaysGoldAndATappedTaskPaysIt() throws InterruptedException, IOException {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commitNow();
        View page = controller.get().findViewById(android.R.id.content);
        try {
            TaskServer.await(() -> page.findViewById(R.id.my_gold) != null
                    && "10".equals(((TextView) page.findViewById(R.id.my_gold)).getText().toString())
                    && ((RecyclerView) page.findViewById(R.id.sign_task_recycler)).getChildCount() == 4);
            assertEquals("10", ((TextView) page.findViewById(R.id.sign_gold)).getText().toString());
            Bitmap bitmap = Bitmap.createBitmap(page.getRootView().getWidth(), page.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
            page.getRootView().draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/task-fragment.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            // 查看天气预报 (+20)
            Tap.tap(((RecyclerView) page.findViewById(R.id.sign_task_recycler)).getChildAt(3));
            TaskServer.await(() -> ShadowDialog.getLatestDialog() instanceof FinishTaskDialog);
            Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.finish_task_see_btn));
            TaskServer.await(() -> "30".equals(((TextView) page.findViewById(R.id.my_gold)).getText().toString()));

            // 绑定手机号: a user without a phone is sent to the login page to bind one (the list takes
            // one tap a second, ZTextViewClickUtil).
            Thread.sleep(1100);
            Tap.tap(((RecyclerView) page.findViewById(R.id.sign_task_recycler)).getChildAt(2));
            Intent login = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals("微信", login.getStringExtra("type"));
        } finally {
            // The task page and the sign page stay on the bus once registered.
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                EventBus.getDefault().unregister(fragment);
            }
            controller.pause().stop().destroy();
        }
    }
}
