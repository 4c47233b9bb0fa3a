package com.xy.xylibrary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.GameView;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.utils.FinishTaskDialog;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.weather.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The game centre (X4) opens the game SDK's view and, opened for a game task, pays it after a
 * minute of play; game rewards (X5): the screen
 * shows the game boxes and, per game task, a header, its games and an ad row; a header's "更多游戏"
 * opens the game centre for its task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameScreensTest {

    @Rule
    public final TaskServer server = new TaskServer();

    @Test
    public void theGameCentrePaysItsGameTaskAfterAMinuteOfPlay() throws InterruptedException {
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "YX", "152");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        TextView countDown = activity.findViewById(R.id.time_tv);
        TaskServer.await(() -> !loading.isShowing() && countDown.getText().length() > 0);
        assertTrue(activity.findViewById(R.id.gameView) instanceof GameView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TaskServer.await(() -> ShadowDialog.getLatestDialog() instanceof FinishTaskDialog);
        assertEquals("+20", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.finish_sign_gold_tv)).getText().toString());
        assertEquals("", SaveShare.getValue(activity, "YX"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theGameRewardScreenListsBoxesAndGames() throws InterruptedException {
        TheGameMakeActivity activity = Robolectric.buildActivity(TheGameMakeActivity.class).setup().get();
        RecyclerView boxes = activity.findViewById(R.id.game_list_box_recycler);
        RecyclerView games = activity.findViewById(R.id.game_list_recycler);
        TaskServer.await(() -> boxes.getAdapter() != null && games.getAdapter() != null);
        assertEquals(3, boxes.getAdapter().getItemCount());
        assertEquals(6, games.getAdapter().getItemCount());
        assertEquals(0, games.getAdapter().getItemViewType(1));

        // "更多游戏" on the header of the game-centre task (152) opens the game centre for that task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tap.tap(games.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.game_rec_more));
        assertEquals("152", SaveShare.getValue(activity, "YX"));
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
