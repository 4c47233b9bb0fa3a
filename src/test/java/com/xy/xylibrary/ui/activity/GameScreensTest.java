package com.xy.xylibrary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.GameView;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game centre (X4) opens the game SDK's view once it is set up; game rewards (X5): the screen
 * shows the game boxes and, per game task, a header, its games and an ad row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameScreensTest {

    @Rule
    public final TaskServer server = new TaskServer();

    @Test
    public void theGameCentreSetsUpTheGameViewAndDropsItsLoadingDialog() throws InterruptedException {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TaskServer.await(() -> !loading.isShowing());
        assertTrue(activity.findViewById(R.id.gameView) instanceof GameView);
    }

    @Test
    public void theGameRewardScreenListsBoxesAndGames() throws InterruptedException {
        TheGameMakeActivity activity = Robolectric.buildActivity(TheGameMakeActivity.class).setup().get();
        RecyclerView boxes = activity.findViewById(R.id.game_list_box_recycler);
        RecyclerView games = activity.findViewById(R.id.game_list_recycler);
        TaskServer.await(() -> boxes.getAdapter() != null && games.getAdapter() != null);
        assertEquals(3, boxes.getAdapter().getItemCount());
        assertEquals(6, games.getAdapter().getItemCount());
        assertEquals(0, games.getAdapter().getItemViewType(1));
    }
}
