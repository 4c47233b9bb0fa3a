/*
 * Drives MainActivity's Mine tab. The Before step stores the privacy value, saves Beijing as a
 * city, launches MainActivity, selects tab 3, and waits until the MineFragment has its binding and
 * the device login shows 点击登录. Each test then works on that fragment: a WeChat auth response
 * carrying a code issued by the server, the holiday pages whose four lists are compared in size
 * with the server's vacations data, and the 关心 icon, which must start ConcernActivity. get reads
 * JSON straight from the endpoint the app is configured with, so expectations come from the same
 * server the app calls.
 */
package com.zt.weather.ui.mine;


import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.config.AppConfig;
import com.zt.weather.Screens;
import com.zt.weather.Tap;
import com.zt.weather.manager.UserManager;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.concern.ConcernActivity;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;
import com.zt.weather.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab of MainActivity: the signed-in user after a WeChat bind, and the holiday pages it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MineTabTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * order 1 puts this rule inside the server rule, whose order is the default. Its setup runs
     * after the server rule's, and its cleanup runs before the server rule's.
     */
    @Rule(order = 1)
    public final Screens started = new Screens();
    private MineFragment mine;

    /**
     * The path is appended to the endpoint property's value as is, and the whole body is parsed as
     * one JSON object. try-with-resources closes the stream even when parsing fails.
     */
    static JsonObject get(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty(AppConfig.ENDPOINT_PROPERTY) + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A later launch with a saved city, on the Mine tab, once its device login has shown. */
    @Before
    public void openMineTab() throws Exception {
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "privacy", "privacy");
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        // Index 3 is the Mine tab, so the MineFragment exists only after this selection.
        main.get().selectTab(3);
        // The fragment can be in the manager before its view exists, so the wait is for a non-null
        // binding, not just for the instance.
        mine = await("the Mine tab", () -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && ((MineFragment) f).binding != null) return (MineFragment) f;
            }
            return null;
        });
        // Both must hold together: the user manager reports a login, and the name field shows
        // 点击登录.
        await("the device login", () -> UserManager.getInstance().isLoggedIn()
                && "点击登录".equals(mine.binding.tvName.getText().toString()));
    }

    @Test
    public void weChatBindShowsTheUserOnTheMineTab() throws Exception {
        // WeChat answers the app's auth request with a code it issued; WXEntryActivity takes it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // errCode 0 is the WeChat SDK's success code. The code comes from the server's authorize
        // endpoint for account tester, so the app can exchange it there.
        resp.code = get("wx/authorize?account=tester").get("code").getAsString();
        ActivityController<WXEntryActivity> wx = Robolectric.buildActivity(WXEntryActivity.class).setup();
        started.add(wx);
        wx.get().onResp(resp);

        // Returns null until the name starts with 微信用户, which keeps await polling.
        String name = await("the bound user on the Mine tab", () -> {
            String shown = mine.binding.tvName.getText().toString();
            return shown.startsWith("微信用户") ? shown : null;
        });
        // The shown name must equal the name stored for the bound user.
        assertEquals(UserManager.getInstance().getUserInfo().realmGet$name(), name);
        assertEquals("欢迎来到星云天气", mine.binding.tvStatus.getText().toString());
    }

    @Test
    public void holidayPagesListWhatTheServerComputed() throws Exception {
        // The tap's start is only recorded, so the holiday activity is built from that recorded
        // intent.
        Tap.tap(mine.binding.layer1);
        ActivityController<HolidayRemindActivity> holidays = Robolectric.buildActivity(HolidayRemindActivity.class,
                shadowOf(mine.getActivity()).getNextStartedActivity()).setup();
        started.add(holidays);
        JsonObject computed = get("api/Calendar/vacations").getAsJsonObject("data");

        // The position of each name is the pos argument of its page. Page i must list as many
        // items as the server's array i.
        String[] lists = {"jieris", "nonglijieris", "jieqis", "jiejiaris"};
        for (int pos = 0; pos < lists.length; pos++) {
            int expected = computed.getAsJsonArray(lists[pos]).size();
            assertTrue(expected > 0);
            // Copied into an effectively final local so the lambda can read it.
            int page = pos;
            await(lists[pos] + " listed", () -> {
                for (Fragment f : holidays.get().getSupportFragmentManager().getFragments()) {
                    // Picks the page with this pos that already has a view; pages without a view
                    // are passed over until later rounds.
                    if (f.getArguments().getInt("pos") == page && f.getView() != null) {
                        RecyclerView list = f.getView().findViewById(com.zt.weather.R.id.recycler);
                        List<?> data = ((BasicRecyclerAdapter<?, ?>) list.getAdapter()).getData();
                        // Returning false while the size differs keeps await polling.
                        return data != null && data.size() == expected;
                    }
                }
                return false;
            });
        }
    }

    @Test
    public void careIconOpensTheConcernPage() throws Exception {
        // The server's 关心 icon on the Mine tab is a native page: the concern screen.
        View care = await("the 关心 icon", () -> {
            // Only item views currently attached to the recycler are scanned.
            for (int i = 0; i < mine.binding.iconRecycler.getChildCount(); i++) {
                View item = mine.binding.iconRecycler.getChildAt(i);
                if ("关心".equals(((TextView) item.findViewById(com.zt.weather.R.id.tv_title)).getText().toString())) {
                    // Returns the item's layout, which is the view the tap goes to.
                    return item.findViewById(com.zt.weather.R.id.layout);
                }
            }
            return null;
        });
        Tap.tap(care);
        assertEquals(ConcernActivity.class.getName(),
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
