/*
 * Runs the care flow against the local server behind ServerCalls. A device login yields a user id,
 * then a care entry is added for that user and listed back with its weather. The entry is deleted,
 * and the list is fetched again and must be empty. Each step waits on server.await for its view
 * callback, since every later request needs the earlier one's result or effect.
 */
package com.zt.weather.presenter;

import com.zt.weather.contract.CareContract;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.ConcernResults;
import com.zt.weather.entity.original.UserInfoResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConcernDataSourceTest {

    @Rule
    public ServerCalls server = new ServerCalls();

    @Test
    public void addedCareIsListedWithItsWeatherAndDeleted() throws Exception {
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class),
                new LoginBody(RuntimeEnvironment.getApplication()));
        // The id from the login reply scopes every care call that follows.
        long userId = server.<UserInfoResults>await("showDeviceLogin").realmGet$user_id();

        CareBody care = new CareBody();
        care.care_userid = userId;
        care.care_name = "妈妈";
        care.care_city = "成都";
        care.care_lat = 30.57;
        care.care_lng = 104.07;
        ConcernDataSource.getInstance().addCare2(server.view(CareContract.CareAddView.class), care);
        // completeAddCare is awaited only for its arrival; its arguments are not checked.
        server.await("completeAddCare");

        // The same list call runs before and after the delete; each await removes its own
        // completeCareList record, so the second await sees only the new reply.
        ConcernDataSource.getInstance().getCareList2(server.view(CareContract.CareListView.class), true, userId);
        List<ConcernResults> cares = server.await("completeCareList");
        assertEquals(1, cares.size());
        assertEquals("妈妈", cares.get(0).care_name);
        // The weather chain must be filled down to weatherdata, so the listed entry carries its
        // city's weather and not just a name.
        assertNotNull(cares.get(0).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata());

        // Deletes by the care_id read from the listed entry.
        ConcernDataSource.getInstance().deleteCare2(server.view(CareContract.CareUpdateView.class), cares.get(0).care_id, userId);
        server.await("completeDeleteCare");
        ConcernDataSource.getInstance().getCareList2(server.view(CareContract.CareListView.class), true, userId);
        assertEquals(0, server.<List<ConcernResults>>await("completeCareList").size());
    }
}
