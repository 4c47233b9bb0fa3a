package com.xy.xylibrary.presenter.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xylibrary.entity.ClickSignInDouble;
import com.xy.xylibrary.entity.ClickSignInX;
import com.xy.xylibrary.entity.FuliList;
import com.xy.xylibrary.entity.ReceiveFuli;
import com.xy.xylibrary.ui.fragment.task.SignList;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.lib_basic.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

/**
 * The 7-day sign-in (X1) through SignManager against the stand-in server: loading the week signs
 * in for today, a second sign-in is refused, and a sign-in doubles once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignManagerTest {

    private WeatherServer server;
    private FragmentActivity activity;
    private RecyclerView grid;
    private final Map<String, Object> calls = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        server = WeatherServer.start(0);
        System.setProperty(AppConfig.ENDPOINT_PROPERTY, server.baseUrl());
        Utils.init(RuntimeEnvironment.getApplication());
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "user_id", "7001");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        grid = new RecyclerView(activity);
        SignManager.getSignManager().setSignManager(new SignManager.SignListener() {
            public void ClickSignIn(ClickSignInX data) { calls.put("ClickSignIn", data); }
            public void ClickSignDouble(String id) { }
            public void ClickSignInDouble(ClickSignInDouble data) { calls.put("ClickSignInDouble", data); }
            public void FuliListData(FuliList data) { }
            public void ReceiveFuliData(ReceiveFuli data) { }
            public void onLogin() { }
            public void onError() { }
            public void RequestSignData(SignList data, int signCount) { calls.put("RequestSignData", data); }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppConfig.ENDPOINT_PROPERTY);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer; calls: " + calls.keySet());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private SignList loadWeek() throws InterruptedException {
        calls.remove("RequestSignData");
        SignManager.getSignManager().RequestSignData(activity, grid, grid);
        await(() -> calls.containsKey("RequestSignData"));
        return (SignList) calls.get("RequestSignData");
    }

    private ClickSignInX signInOnLoad() throws InterruptedException {
        SignList week = loadWeek();
        assertFalse(week.getData().isTo_day_is_sign());
        await(() -> calls.containsKey("ClickSignIn"));
        return (ClickSignInX) calls.get("ClickSignIn");
    }

    @Test
    public void loadingTheWeekSignsInForTodayAndTheGridShowsIt() throws InterruptedException {
        ClickSignInX signIn = signInOnLoad();
        assertEquals(10, signIn.getData().getGold());

        SignList week = loadWeek();
        assertTrue(week.getData().isTo_day_is_sign());
        assertEquals(10, week.getData().getSum_gold());
        SignList.DataBean.SignsBean today = week.getData().getSigns().get(0);
        assertTrue(today.isIs_sign() && today.isIs_double_click());
        assertEquals(signIn.getData().getId(), today.getId());
        assertEquals(1, today.getSign_status());
        assertEquals(7, grid.getAdapter().getItemCount());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws InterruptedException {
        signInOnLoad();
        calls.remove("ClickSignIn");

        SignManager.getSignManager().ClickSignIn(activity);
        await(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(calls.containsKey("ClickSignIn"));
        assertEquals(10, loadWeek().getData().getSum_gold());
    }

    @Test
    public void aSignInDoublesOnceAfterTheRewardVideo() throws InterruptedException {
        String id = signInOnLoad().getData().getId();

        SignManager.getSignManager().ClickSignInDouble(activity, id);
        await(() -> calls.containsKey("ClickSignInDouble"));
        assertEquals(10, ((ClickSignInDouble) calls.remove("ClickSignInDouble")).getData().getGold());
        SignList week = loadWeek();
        assertEquals(20, week.getData().getSum_gold());
        assertEquals(2, week.getData().getSigns().get(0).getSign_status());

        SignManager.getSignManager().ClickSignInDouble(activity, id);
        await(() -> "已翻倍".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(calls.containsKey("ClickSignInDouble"));
        assertEquals(20, loadWeek().getData().getSum_gold());
    }
}
