/*
 * Registers a listener on the SignManager singleton that stores each callback's payload in a map
 * keyed by method name. The test calls the manager, then polls that map until the expected key
 * appears. Gold sums and sign statuses are read back by loading the week again, so each step's
 * effect is seen as the server reports it.
 */
package com.xy.xylibrary.presenter.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.entity.ClickSignInDouble;
import com.xy.xylibrary.entity.ClickSignInX;
import com.xy.xylibrary.entity.FuliList;
import com.xy.xylibrary.entity.ReceiveFuli;
import com.xy.xylibrary.ui.fragment.task.SignList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The 7-day sign-in (X1) through SignManager against the stand-in server: loading the week signs
 * in for today, a second sign-in is refused, and a sign-in doubles once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignManagerTest {

    @Rule
    public final TaskServer server = new TaskServer();
    private FragmentActivity activity;
    private RecyclerView grid;
    /**
     * A ConcurrentHashMap lets the polling test thread and whichever thread runs the callbacks
     * share it. A later payload under the same name replaces the earlier one.
     */
    private final Map<String, Object> calls = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A detached RecyclerView serves as both view arguments of RequestSignData; its adapter is
        // later checked for seven days.
        grid = new RecyclerView(activity);
        // The listener is set on a singleton, so each setUp replaces the one left by the previous
        // test.
        SignManager.getSignManager().setSignManager(new SignManager.SignListener() {
            public void ClickSignIn(ClickSignInX data) { calls.put("ClickSignIn", data); }
            // Callbacks left empty are not observed by these tests.
            public void ClickSignDouble(String id) { }
            public void ClickSignInDouble(ClickSignInDouble data) { calls.put("ClickSignInDouble", data); }
            public void FuliListData(FuliList data) { }
            public void ReceiveFuliData(ReceiveFuli data) { }
            public void onLogin() { }
            public void onError() { calls.put("onError", true); }
            public void RequestSignData(SignList data, int signCount) { calls.put("RequestSignData", data); }
        });
    }

    private SignList loadWeek() throws InterruptedException {
        // Removing the previous week first keeps a stale result from ending the wait, so each call
        // returns the week the server sends now.
        calls.remove("RequestSignData");
        SignManager.getSignManager().RequestSignData(activity, grid, grid);
        TaskServer.await(() -> calls.containsKey("RequestSignData"));
        return (SignList) calls.get("RequestSignData");
    }

    private ClickSignInX signInOnLoad() throws InterruptedException {
        SignList week = loadWeek();
        // The week must come back unsigned for today. The test never calls ClickSignIn itself, so
        // the callback awaited next has to follow from loading that week.
        assertFalse(week.getData().isTo_day_is_sign());
        TaskServer.await(() -> calls.containsKey("ClickSignIn"));
        return (ClickSignInX) calls.get("ClickSignIn");
    }

    @Test
    public void loadingTheWeekSignsInForTodayAndTheGridShowsIt() throws InterruptedException {
        ClickSignInX signIn = signInOnLoad();
        // Today's sign-in pays 10 gold, which becomes the week's sum on reload.
        assertEquals(10, signIn.getData().getGold());

        SignList week = loadWeek();
        assertTrue(week.getData().isTo_day_is_sign());
        assertEquals(10, week.getData().getSum_gold());
        // Index 0 is taken as today's entry. Its id matches the sign-in's id, and its status is 1
        // here against 2 after doubling in the last test.
        SignList.DataBean.SignsBean today = week.getData().getSigns().get(0);
        assertTrue(today.isIs_sign() && today.isIs_double_click());
        assertEquals(signIn.getData().getId(), today.getId());
        assertEquals(1, today.getSign_status());
        assertEquals(7, grid.getAdapter().getItemCount());
        assertFalse("a loaded week is no error", calls.containsKey("onError"));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws InterruptedException {
        signInOnLoad();
        // Clearing the key lets the later assertion show that the second sign-in produced no
        // ClickSignIn callback.
        calls.remove("ClickSignIn");

        SignManager.getSignManager().ClickSignIn(activity);
        TaskServer.await(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(calls.containsKey("ClickSignIn"));
        // The sum staying at 10 shows the refused sign-in added no gold.
        assertEquals(10, loadWeek().getData().getSum_gold());
    }

    @Test
    public void aSignInDoublesOnceAfterTheRewardVideo() throws InterruptedException {
        String id = signInOnLoad().getData().getId();

        SignManager.getSignManager().ClickSignInDouble(activity, id);
        TaskServer.await(() -> calls.containsKey("ClickSignInDouble"));
        // remove both reads and clears the payload, so the second attempt below can be shown to
        // add nothing. Doubling pays another 10, taking the sum to 20.
        assertEquals(10, ((ClickSignInDouble) calls.remove("ClickSignInDouble")).getData().getGold());
        SignList week = loadWeek();
        assertEquals(20, week.getData().getSum_gold());
        assertEquals(2, week.getData().getSigns().get(0).getSign_status());

        SignManager.getSignManager().ClickSignInDouble(activity, id);
        TaskServer.await(() -> "已翻倍".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(calls.containsKey("ClickSignInDouble"));
        assertEquals(20, loadWeek().getData().getSum_gold());
    }
}
