/*
 * Checks three MainDataSource calls against the local server set up by ServerCalls: city search by
 * keyword, the release check, and posting then listing an opinion. Results come through proxy
 * views and are taken with server.await. The release test also sends a direct OkHttp request to
 * the returned file URL and expects a ranged download to be answered with partial content.
 */
package com.zt.weather.presenter;

import com.zt.weather.contract.AppContract;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.body.OpinionBody;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.Latest;
import com.zt.weather.entity.original.OpinionResults;
import com.zt.weather.entity.original.UserInfoResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainDataSourceTest {

    @Rule
    public ServerCalls server = new ServerCalls();

    @Test
    public void searchFindsCitiesByKeywordUnderTheirProvince() throws Exception {
        // A one-character keyword, which every checked city name must contain.
        MainDataSource.getInstance().searchCity(server.view(AppContract.CitysSearchView.class), "州");
        List<CitysEntity> found = server.await("showSearchCitys");

        assertTrue(found.size() > 1);
        for (CitysEntity province : found) {
            // Results are grouped by province: each entry's primarycity_data holds cities whose
            // primarycity_id points back to the entry's city_id, and only the first city of each
            // group is checked.
            CitysEntity city = province.realmGet$primarycity_data().get(0);
            assertTrue(city.realmGet$city_name(), city.realmGet$city_name().contains("州"));
            assertEquals(province.realmGet$city_id(), city.realmGet$primarycity_id());
            // Throws NumberFormatException, failing the test, if the latitude is not a number.
            Double.parseDouble(city.realmGet$lat());
        }
    }

    @Test
    public void olderAppIsOfferedARelease() throws Exception {
        // called as MainActivity calls it: (version code, version name, user id)
        MainDataSource.getInstance().getLatestRelease(server.view(AppContract.LatestReleaseView.class), "1", "1.0.0", 0);
        Latest latest = server.await("showLatestRelease");
        // With version code 1, the reply must mark the update as compulsory.
        assertEquals(1, latest.is_compel_update);
        assertTrue(latest.source_file_url.endsWith(".apk"));

        // AppUpdater resumes a download with a Range header
        try (Response part = new OkHttpClient().newCall(new Request.Builder().url(latest.source_file_url)
                .addHeader("RANGE", "bytes=100-").build()).execute()) {
            // A range from byte 100 must get 206 with a Content-Range starting at 100; a 200
            // carrying the whole file fails here, and try-with-resources closes the response.
            assertEquals(206, part.code());
            assertTrue(part.header("Content-Range").startsWith("bytes 100-"));
        }
    }

    @Test
    public void postedOpinionIsListedBackToItsUser() throws Exception {
        // The device login supplies the user id that the opinion is filed under.
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class),
                new LoginBody(RuntimeEnvironment.getApplication()));
        UserInfoResults user = server.await("showDeviceLogin");

        OpinionBody opinion = new OpinionBody(RuntimeEnvironment.getApplication());
        opinion.user_id = user.realmGet$user_id();
        opinion.opinion_content = "雨天提醒来得太晚";
        opinion.contact_information = "13800000000";
        MainDataSource.getInstance().postOpinion(server.view(AppContract.OpinionView.class), opinion);
        server.await("showOpinionMessage");

        // Unlike the login body, this one is built without the application and carries only
        // user_id.
        LoginBody body = new LoginBody();
        body.user_id = user.realmGet$user_id();
        MainDataSource.getInstance().getOpinionList(server.view(AppContract.OpinionListView.class), body);
        List<OpinionResults> opinions = server.await("showOpinionList");

        // Exactly one entry is expected, the posted opinion, which is matched by its text.
        assertEquals(1, opinions.size());
        assertEquals("雨天提醒来得太晚", opinions.get(0).opinion_content);
    }
}
