/*
 * Checks UserDataSource's login calls against the local server from ServerCalls. Both tests first
 * sign the device in to get a user id. One then asks getUserInfo for that id and expects the same
 * id back. The other sends wxLogin2 a code the server never issued and expects errerWxLogin to be
 * called. If the expected call never comes, await fails with an AssertionError naming the calls
 * the view did get, which shows which path ran instead.
 */
package com.zt.weather.presenter;

import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.UserInfoResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserDataSourceTest {

    @Rule
    public ServerCalls server = new ServerCalls();

    @Test
    public void deviceLoginGivesTheUserThatUserInfoReturns() throws Exception {
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class),
                new LoginBody(RuntimeEnvironment.getApplication()));
        UserInfoResults login = server.await("showDeviceLogin");

        LoginBody body = new LoginBody(RuntimeEnvironment.getApplication());
        body.user_id = login.realmGet$user_id();
        // The info request carries the user_id copied from the login reply.
        UserDataSource.getInstance().getUserInfo(server.view(UserContract.UserInfoView.class), body);
        UserInfoResults info = server.await("showUserInfo");

        assertEquals(login.realmGet$user_id(), info.realmGet$user_id());
    }

    @Test
    public void wechatLoginWithACodeNeverIssuedReachesTheFailurePath() throws Exception {
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class),
                new LoginBody(RuntimeEnvironment.getApplication()));
        UserInfoResults login = server.await("showDeviceLogin");

        LoginBody body = new LoginBody(RuntimeEnvironment.getApplication());
        body.user_id = login.realmGet$user_id();
        // wx_codo carries the code; this arbitrary string was never handed out by the server.
        body.wx_codo = "a-code-nobody-issued";
        UserDataSource.getInstance().wxLogin2(server.view(UserContract.WxLoginView.class), body);

        // Only the call itself is awaited: the test passes once errerWxLogin runs, whatever its
        // arguments.
        server.await("errerWxLogin");
    }
}
