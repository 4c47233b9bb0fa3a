/*
 * Renders screens through Robolectric at 360 by 720 dp and presses their controls with Tap, then
 * checks which activity a press starts, what extras it passes, or whether a dialog or screen
 * closes. ServerCalls serves the data and the sign-in. Screens, given order 1 so that it sits
 * inside the server rule, collects each ActivityController that start builds. shownDialog polls
 * the shadow dialog list for a showing, laid-out dialog that holds a given view, and UpdateTest
 * reuses it.
 */
package com.zt.weather.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.config.AppConfig;
import com.zt.weather.R;
import com.zt.weather.Screens;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.concern.ConcernActivity;
import com.zt.weather.ui.concern.ConcernTest;
import com.zt.weather.ui.concern.ShareEditActivity;
import com.zt.weather.ui.concern.ShareWeatherActivity;
import com.zt.weather.ui.weather.WeatherDetailActivity;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;
import com.zt.weather.ui.weather.WebBrowserActivity;
import com.zt.weather.utils.WidgetReminder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens written early and first rendered late: the concern screen's day tiles and back, the share
 * editor's tabs and text sheet, the web page's share sheet and the notification reminder can be
 * pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ScreensLayoutsTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Rule(order = 1)
    public final Screens started = new Screens();

    /**
     * setup takes the activity through create, start, resume and visible, so its views are
     * attached before the controller is handed to the Screens rule and the instance returned.
     */
    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        started.add(screen);
        return screen.get();
    }

    /**
     * Finds a dialog by one of its views rather than taking the latest dialog; the lambda returns
     * null until a match exists.
     */
    public static Dialog shownDialog(int withView) throws InterruptedException {
        // Looks through every shown dialog: the home's update offer may come up after the one wanted.
        return await("the dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(withView) != null && d.findViewById(withView).getWidth() > 0) return d;
            return null;
        });
    }

    @Test
    public void concernDayTileOpensThatDayAndBackCloses() throws Exception {
        // signIn returns the user id, and the care is saved under that user.
        ConcernTest.addDad(server, server.signIn());

        ConcernActivity concern = start(ConcernActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConcernActivity.class));
        TextView tomorrow = concern.findViewById(R.id.tv_tomorrow_temp);
        // Waits for both text and height so that the tile is filled and laid out before it is
        // tapped.
        await("tomorrow's temperature", () -> tomorrow.getText().length() > 0 && tomorrow.getHeight() > 0);
        Tap.tap(concern.findViewById(R.id.ll_tomorrow));
        Intent day = shadowOf(concern).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), day.getComponent().getClassName());
        // The extra key is spelled "positon"; the tomorrow tile must pass index 1.
        assertEquals(1, day.getIntExtra("positon", -1));
        // The city is the one addDad saved for the care.
        assertEquals("北京", day.getStringExtra("care_city"));
        Tap.tap(concern.findViewById(R.id.back));
        assertTrue(concern.isFinishing());
    }

    @Test
    public void shareEditorPicksABackgroundTabAndATextFromTheSheet() throws Exception {
        server.signIn();
        // The extras WeatherPagerFragment2's share button passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWeatherActivity.class)
                .putExtra("max_temperature", "26").putExtra("min_temperature", "18").putExtra("city", "成都")
                .putExtra("air", "42").putExtra("air_level", "优").putExtra("wea", "多云");
        ShareWeatherActivity share = start(ShareWeatherActivity.class, intent);
        RecyclerView cards = share.findViewById(R.id.rv_page);
        // Waits until position 1 of the share card list has a view; tapping its layout_card starts
        // ShareEditActivity, which is then built from that exact intent so that its extras carry
        // over.
        View card = await("the share card", () -> cards.getLayoutManager().findViewByPosition(1));
        Tap.tap(card.findViewById(R.id.layout_card));
        ShareEditActivity edit = start(ShareEditActivity.class, shadowOf(share).getNextStartedActivity());

        RecyclerView tabs = edit.findViewById(R.id.rv_tab);
        // Position 2 is used in both the tab list and the page list, and the wait texts call it
        // the second background in each.
        View tab = await("the second background's tab", () -> tabs.getLayoutManager().findViewByPosition(2));
        Tap.tap(tab.findViewById(R.id.layout_tab));
        // After the tap, the tab's selection marker must become visible.
        await("the tab marked", () -> tabs.getLayoutManager().findViewByPosition(2).findViewById(R.id.view_selected).isShown());

        RecyclerView pages = edit.findViewById(R.id.rv_page);
        View page = await("the second background's page", () -> pages.getLayoutManager().findViewByPosition(2));
        Tap.tap(page.findViewById(R.id.layout_card));
        // Tapping the page opens the text sheet, found by its confirm button.
        Dialog sheet = shownDialog(R.id.btn_confirm);
        RecyclerView texts = sheet.findViewById(R.id.rv_record);
        // The third row, at index 2, is returned only once the list has more than two children and
        // that row has height; otherwise null keeps the wait going.
        View row = await("the third text", () -> texts.getChildCount() > 2 && texts.getChildAt(2).getHeight() > 0 ? texts.getChildAt(2) : null);
        // The row's text is read before the tap, so that the share screen's card can later be
        // matched against it.
        String text = ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
        Tap.tap(row.findViewById(R.id.layout_record));
        Tap.tap(sheet.findViewById(R.id.btn_confirm));
        assertFalse(sheet.isShowing());
        Tap.tap(edit.findViewById(R.id.btn_define));
        assertTrue(edit.isFinishing());

        // The share screen shows the picked background's card with the picked text.
        View picked = await("the picked card", () -> {
            View c = cards.getLayoutManager().findViewByPosition(2);
            return c != null && text.equals(((TextView) c.findViewById(R.id.tv_desc)).getText().toString()) ? c : null;
        });
        // The city passed in the starting intent must still be on the card after the editor
        // returns.
        assertEquals("成都", ((TextView) picked.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void webPageShareSheetShowsItsPlatformsAndCancelCloses() throws Exception {
        // The page lives under the feed endpoint from AppConfig, and the same URL goes into the
        // prompt's link.
        String url = AppConfig.getConfig().feed.feedEndPoint + "promo.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class).putExtra("url", url).putExtra("title", "活动");
        WebBrowserActivity web = start(WebBrowserActivity.class, intent);
        WebView view = web.findViewById(R.id.web_view);
        // What the page's script prompts to share itself.
        shadowOf(view).getWebChromeClient().onJsPrompt(view, url, "{\"title\":\"活动\",\"desc\":\"天气\",\"link\":\"" + url + "\"}", "", null);
        Dialog sheet = shownDialog(R.id.btn_wechat);
        // Each of the three platform buttons must be shown, laid out and labelled.
        for (int id : new int[]{R.id.btn_wechat, R.id.btn_friends, R.id.btn_qq}) {
            TextView platform = sheet.findViewById(id);
            assertTrue(platform.isShown() && platform.getHeight() > 0 && platform.getText().length() > 0);
        }
        Tap.tap(sheet.findViewById(R.id.tv_cancel));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void notificationReminderOpensTheNotificationSettings() throws Exception {
        // Saves Beijing as a city, so MainActivity has a place to show.
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");
        // As MainActivity's start shows it when the app's notifications are off.
        Activity activity = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        WidgetReminder.showRemindDialog(activity);
        Dialog remind = shownDialog(R.id.btn_remind);
        Tap.tap(remind.findViewById(R.id.btn_remind));
        // Pressing remind starts an intent with the app notification settings action and closes
        // the dialog.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(remind.isShowing());
    }
}
