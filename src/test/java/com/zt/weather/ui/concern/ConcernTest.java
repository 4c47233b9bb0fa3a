/*
 * Covers the care screens. AddConcernActivity saves a named care whose city arrives as a
 * ConcernCityEvent on the OttoManager bus, ConcernActivity shows that care, ConcernFragment is
 * hosted in the empty Host activity to list, add, delete and open cares, ConcernDetailActivity
 * shows one place, and signed out the list shows an example card. ServerCalls handles sign-in and
 * server data, and addDad seeds a Beijing care directly through ConcernDataSource. Waits go
 * through await, which advances the main looper's clock between polls, and list rows are found by
 * their names with names and card.
 */
package com.zt.weather.ui.concern;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.weather.BasicApp;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.Screens;
import com.zt.weather.contract.CareContract;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.body.WeatherOpinionBody;
import com.zt.weather.entity.event.ConcernCityEvent;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.presenter.ConcernDataSource;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.auth.WXLoginActivity;
import com.zt.weather.ui.city.CitySearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import static com.zt.weather.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * W27: a care added for another place (name, person, city from the city search) is listed on the
 * concern screen with the weather there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class ConcernTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Rule(order = 1)
    public final Screens started = new Screens();

    /**
     * Like the other start helpers, but with no intent, and the controller is left to the Screens
     * rule.
     */
    private <A extends Activity> A start(Class<A> type) {
        ActivityController<A> screen = Robolectric.buildActivity(type).setup();
        started.add(screen);
        return screen.get();
    }

    /**
     * Polls for up to 15 seconds of wall time and returns the first value that is neither null nor
     * Boolean.FALSE, such as a View or TRUE. Each turn advances the main looper's clock by 100 ms,
     * running the tasks that fall due, and then sleeps 20 ms so that background threads can post
     * their results. On timeout it throws an AssertionError that names what was awaited.
     */
    static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        T v;
        while ((v = value.get()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return v;
    }

    /** The user's care for 爸爸 in Beijing, saved on the server. */
    public static void addDad(ServerCalls server, long userId) throws InterruptedException {
        CareBody dad = new CareBody();
        dad.care_name = "爸爸";
        dad.caretype_id = 4;
        dad.care_city = "北京";
        dad.care_lat = 39.90;
        dad.care_lng = 116.40;
        dad.care_userid = userId;
        ConcernDataSource.getInstance().addCare2(server.view(CareContract.CareAddView.class), dad);
        // Returns only after the view's completeAddCare callback, so the care exists on the server
        // before any screen reads it.
        server.await("completeAddCare");
    }

    @Test
    public void addedCareShowsOnTheConcernScreenWithItsWeather() throws Exception {
        server.signIn();

        Activity add = start(AddConcernActivity.class);
        ((EditText) add.findViewById(R.id.et_care_name)).setText("妈妈");
        tap(add.findViewById(R.id.tv_care_city));
        // Tapping the city opens the search with isJumpConcern set; the test posts the search's
        // event itself instead of running the search screen.
        Intent search = shadowOf(add).getNextStartedActivity();
        assertTrue(search.getBooleanExtra("isJumpConcern", false));
        // What the city search posts for the picked city.
        CitysEntity chengdu = new CitysEntity();
        chengdu.realmSet$city_name("成都");
        chengdu.realmSet$lat("30.57");
        chengdu.realmSet$lng("104.07");
        // The bus delivers the event at once, so the city field already shows Chengdu on the next
        // line.
        OttoManager.getInstance().post(new ConcernCityEvent(chengdu));
        assertEquals("成都", ((TextView) add.findViewById(R.id.tv_care_city)).getText().toString());
        tap(add.findViewById(R.id.btn_save_care));
        await("the care saved", add::isFinishing);

        ConcernActivity concern = start(ConcernActivity.class);
        RecyclerView pages = concern.findViewById(R.id.recycler);
        await("the care page", () -> pages.getChildCount() > 0);
        // Exactly one care, the one saved in this test, since nothing else was added for this
        // user.
        assertEquals(1, pages.getAdapter().getItemCount());
        TextView temperature = pages.getChildAt(0).findViewById(R.id.tv_concern_temp);
        assertFalse(temperature.getText().toString().isEmpty());
        assertEquals("妈妈", ((TextView) concern.findViewById(R.id.tv_concern_name)).getText().toString());
        assertEquals("成都", ((TextView) concern.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void careWithoutNameIsRefusedAndTheScreenStays() throws Exception {
        server.signIn();

        Activity add = start(AddConcernActivity.class);
        CitysEntity chengdu = new CitysEntity();
        chengdu.realmSet$city_name("成都");
        chengdu.realmSet$lat("30.57");
        chengdu.realmSet$lng("104.07");
        OttoManager.getInstance().post(new ConcernCityEvent(chengdu));
        tap(add.findViewById(R.id.btn_save_care));
        // With no condition to wait on, this gives the save 30 turns, which is 3 s of looper time,
        // and then checks that the screen is still open.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(add.isFinishing());
    }

    /** Nothing in the app opens ConcernFragment: it runs hosted in an activity. */
    public static class Host extends BasicAppActivity {
    }

    /**
     * Reads only the children currently attached, so rows scrolled out of view are not listed;
     * every child must have a tv_name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static View card(RecyclerView list, String name) {
        // An absent name gives index -1, for which getChildAt returns null, so the caller's
        // findViewById would then throw.
        return list.getChildAt(names(list).indexOf(name));
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Unlike the login test's helper, this does not create target; FileOutputStream throws
        // FileNotFoundException if that directory is missing.
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCaresListAddDeleteAndTheDetailPage() throws Exception {
        // signed in: the device login's id, and the login pages' key the concern list reads
        long userId = server.signIn();
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "user_id", String.valueOf(userId));
        // Gives the list a care in Beijing before the fragment is shown.
        addDad(server, userId);
        // a report of rain in Chengdu in the last hour: rain in its next two hours
        WeatherOpinionBody rain = new WeatherOpinionBody(RuntimeEnvironment.getApplication());
        rain.user_id = userId;
        rain.lat = 30.57;
        rain.lng = 104.07;
        rain.type = 41;
        WeatherDataSource.getInstance().submitFeedback(server.view(WeatherContract.FeedbackView.class), rain);
        // The feedback's success text arrives through the showFeedbackError callback.
        assertEquals("反馈成功", server.await("showFeedbackError"));

        ActivityController<Host> hostScreen = Robolectric.buildActivity(Host.class).setup();
        Host host = hostScreen.get();
        // commitNow attaches the fragment at once, so the recycler can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConcernFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler);
        await("the server's cares", () -> names(list).contains("爸爸"));
        View dadCard = card(list, "爸爸");
        assertEquals("北京", ((TextView) dadCard.findViewById(R.id.tv_city)).getText().toString());
        // The temperature is a whole number, possibly negative, followed by a degree sign, for
        // example 21° or -3°.
        assertTrue(((TextView) dadCard.findViewById(R.id.tv_temperature)).getText().toString().matches("-?\\d+°"));
        assertFalse(((TextView) dadCard.findViewById(R.id.tv_detail)).getText().toString().isEmpty());
        // The indices fill in after the card itself, so they get their own wait, and the card is
        // looked up again on each poll.
        await("the indices", () -> ((TextView) card(list, "爸爸").findViewById(R.id.tv_index_dressing)).getText().toString().startsWith("天气"));
        screenshot(host, "concern-fragment");

        // add: name, and the city the search hands back
        tap(host.findViewById(R.id.btn_add));
        // The add screen is built from the intent the host started, so whatever that intent
        // carries reaches it.
        ActivityController<AddConcernActivity> addScreen = Robolectric.buildActivity(AddConcernActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Activity add = addScreen.get();
        ((EditText) add.findViewById(R.id.et_care_name)).setText("妈妈");
        tap(add.findViewById(R.id.tv_care_city));
        ActivityController<CitySearchActivity> searchScreen = Robolectric.buildActivity(CitySearchActivity.class, shadowOf(add).getNextStartedActivity()).setup();
        CitySearchActivity search = searchScreen.get();
        ((EditText) search.findViewById(R.id.et_search)).setText("成都");
        RecyclerView results = search.findViewById(R.id.searchRecycler);
        View row = await("the search results", () -> results.getChildCount() > 0 ? results.getChildAt(0) : null);
        // Picking the result hands the city back to the add screen, which the next line checks.
        tap(row.findViewById(R.id.city_name));
        assertEquals("成都", ((TextView) add.findViewById(R.id.tv_care_city)).getText().toString());
        tap(add.findViewById(R.id.btn_save_care));
        await("the care saved", add::isFinishing);
        // autoRefresh returns true when a refresh starts; the reload then lists the new care.
        assertTrue(((SmartRefreshLayout) host.findViewById(R.id.refresh)).autoRefresh());
        await("the added care", () -> names(list).contains("妈妈"));

        // delete
        tap(host.findViewById(R.id.btn_edit));
        // Running the posted tasks lets edit mode show the delete buttons before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(card(list, "爸爸").findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's buttons are pressed only after its pending tasks have run.
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE));
        await("the care deleted", () -> !names(list).contains("爸爸"));
        assertEquals(1, list.getAdapter().getItemCount());
        // Leaves edit mode before tapping a card, so the tap opens the detail page.
        tap(host.findViewById(R.id.btn_edit));
        shadowOf(Looper.getMainLooper()).idle();

        // a card's tap: the detail page of that place
        tap(card(list, "妈妈").findViewById(R.id.layout));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ConcernDetailActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ConcernDetailActivity> detailScreen = Robolectric.buildActivity(ConcernDetailActivity.class, open).setup();
        Activity detail = detailScreen.get();
        TextView temperature = detail.findViewById(R.id.tv_temperature);
        // The detail temperature is two whole numbers joined by a slash and ending in a degree
        // sign, for example 18/26°.
        await("the weather there", () -> temperature.getText().toString().matches("-?\\d+/-?\\d+°"));
        assertEquals("成都", ((TextView) detail.findViewById(R.id.tv_location)).getText().toString());
        // The care's city is Chengdu, at the same coordinates as the rain report submitted above.
        assertTrue(detail.findViewById(R.id.ll_precipitation).isShown());
        LineChart chart = detail.findViewById(R.id.mLineChar);
        assertNotNull(chart.getData());
        // The chart must hold 120 entries across all its data sets.
        assertEquals(120, chart.getData().getEntryCount());
        screenshot(detail, "concern-detail");
        // Destroys the screens in the reverse order of their creation, since this test builds them
        // without the Screens rule.
        for (ActivityController<?> screen : Arrays.asList(detailScreen, searchScreen, addScreen, hostScreen)) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void signedOutTheListShowsTheExampleCardAndAddingAsksForLogin() {
        // With no sign-in, the list is filled on the main looper; after idle it holds one child,
        // the example card.
        ActivityController<Host> hostScreen = Robolectric.buildActivity(Host.class).setup();
        Host host = hostScreen.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConcernFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.recycler);
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_example).isShown());
        tap(host.findViewById(R.id.btn_add));
        // Adding while signed out starts WXLoginActivity instead of the add screen.
        assertEquals(WXLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        hostScreen.pause().stop().destroy();
    }
}
