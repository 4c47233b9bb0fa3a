/*
 * Contract that links UserPresenter's five requests to the views receiving UserApi results: WeChat
 * and device login yield UserInfoResults, icons yield a list of Icons, unbinding yields a code
 * string, and the user info request yields a refreshed UserInfoResults.
 */
package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.entity.original.UserInfoResults;

import java.util.List;

public class UserContract {
    public interface UserPresenter {

        void wxLogin2(WxLoginView vi, LoginBody body);

        void deviceLogin(DeviceLoginView vi, LoginBody body);

        /**
         * Takes only module_id, although UserApi.getIcons also needs a channel code and an app
         * version that this signature does not pass.
         */
        void getIcons(IconView vi, int module_id);

        void unbindWx(UserUnbindView vi, LoginBody body);

        void getUserInfo(UserInfoView vi, LoginBody body);

    }

    /**
     * 微信登录接口
     */
    public interface WxLoginView extends BaseView {

        void wxLogin(LoginBody body);

        void completeWxLogin(UserInfoResults data);

        /**
         * This is the only failure callback among these views; the others declare none.
         */
        void errerWxLogin();
    }

    /**
     * 设备登录接口
     */
    public interface DeviceLoginView extends BaseView {

        void deviceLogin(LoginBody body);

        void showDeviceLogin(UserInfoResults data);
    }

    /**
     * 图标接口
     */
    public interface IconView extends BaseView {

        void showIcons(List<Icons> data);

        void showIconModule(int module_id);

    }

    /**
     * 解除微信绑定接口
     */
    public interface UserUnbindView extends BaseView {
        void unbindWx(LoginBody body);

        void showUnbindResult(String code);
    }

    /**
     * 获取用户信息更新
     */
    public interface UserInfoView extends BaseView {
        void requestUserInfo(LoginBody body);

        void showUserInfo(UserInfoResults data);
    }
}
