package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
import com.zt.weather.entity.login.Login;
import com.zt.weather.entity.login.QueryRegiste;

/**
 * Views of the phone login: sending the code and logging in, and binding the phone to the
 * signed-in user.
 */
public class AuthContract {

    /**
     * 手机号登录
     */
    public interface LoginListener extends BaseView {

        void onRegisteQueried(QueryRegiste data);

        void onCodeSent();

        void onLoginSucceeded(Login login);
    }

    /**
     * 绑定手机
     */
    public interface BindListener extends BaseView {

        void onLoginFinished(Login user);
    }
}
