package com.zt.weather.ui.concern;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.weather.BasicApp;
import com.zt.weather.R;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.event.ConcernCityEvent;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.presenter.UserDataSource;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** The screens a test started: destroyed after it, so the bus keeps none of them for the next test. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> screen : started) screen.pause().stop().destroy();
    }

    private <A extends Activity> A start(Class<A> type) {
        ActivityController<A> screen = Robolectric.buildActivity(type).setup();
        started.add(screen);
        return screen.get();
    }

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

    @Test
    public void addedCareShowsOnTheConcernScreenWithItsWeather() throws Exception {
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class),
                new LoginBody(RuntimeEnvironment.getApplication()));
        long userId = server.<UserInfoResults>await("showDeviceLogin").realmGet$user_id();
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "userId", String.valueOf(userId));

        Activity add = start(AddConcernActivity.class);
        ((EditText) add.findViewById(R.id.et_care_name)).setText("妈妈");
        add.findViewById(R.id.tv_care_city).performClick();
        Intent search = shadowOf(add).getNextStartedActivity();
        assertTrue(search.getBooleanExtra("isJumpConcern", false));
        // What the city search posts for the picked city.
        CitysEntity chengdu = new CitysEntity();
        chengdu.realmSet$city_name("成都");
        chengdu.realmSet$lat("30.57");
        chengdu.realmSet$lng("104.07");
        OttoManager.getInstance().post(new ConcernCityEvent(chengdu));
        assertEquals("成都", ((TextView) add.findViewById(R.id.tv_care_city)).getText().toString());
        add.findViewById(R.id.btn_save_care).performClick();
        await("the care saved", add::isFinishing);

        ConcernActivity concern = start(ConcernActivity.class);
        RecyclerView pages = concern.findViewById(R.id.recycler);
        await("the care page", () -> pages.getChildCount() > 0);
        assertEquals(1, pages.getAdapter().getItemCount());
        TextView temperature = pages.getChildAt(0).findViewById(R.id.tv_concern_temp);
        assertFalse(temperature.getText().toString().isEmpty());
        assertEquals("妈妈", ((TextView) concern.findViewById(R.id.tv_concern_name)).getText().toString());
        assertEquals("成都", ((TextView) concern.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void careWithoutNameIsRefusedAndTheScreenStays() throws Exception {
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class),
                new LoginBody(RuntimeEnvironment.getApplication()));
        long userId = server.<UserInfoResults>await("showDeviceLogin").realmGet$user_id();
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "userId", String.valueOf(userId));

        Activity add = start(AddConcernActivity.class);
        CitysEntity chengdu = new CitysEntity();
        chengdu.realmSet$city_name("成都");
        chengdu.realmSet$lat("30.57");
        chengdu.realmSet$lng("104.07");
        OttoManager.getInstance().post(new ConcernCityEvent(chengdu));
        add.findViewById(R.id.btn_save_care).performClick();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(add.isFinishing());
    }
}
