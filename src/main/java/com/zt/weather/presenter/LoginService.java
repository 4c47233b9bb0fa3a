/*
 * Singleton wrapper over UserApi for the phone login flow: sending the SMS code, logging in with
 * it, and binding a phone to an account. Each method runs its call through DataSource.getTask and
 * hands the decoded result to one listener method, leaving failure handling to ToastTaskCallback's
 * defaults.
 */
package com.zt.weather.presenter;

import com.zt.lib_basic.data.remote.DataSource;
import com.zt.weather.api.UserApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.AuthContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.login.Login;
import com.zt.weather.entity.login.QueryRegiste;

/**
 * @desc DataSource:手机号登录 (短信验证码, 登录, 绑定手机)
 */
public class LoginService extends DataSource<UserApi> {

    private static LoginService instance;

    public static LoginService getInstance() {
        if (instance == null) {
            synchronized (LoginService.class) {
                if (instance == null) {
                    instance = new LoginService();
                }
            }
        }
        return instance;
    }

    public void sendCode(AuthContract.LoginListener view, LoginBody body) {
        // The answer is a QueryRegiste, delivered to the listener as onRegisteQueried; the same
        // LoginBody type serves all three calls.
        getTask(view, mService.sendCode(body)).execute(new ToastTaskCallback<QueryRegiste>(view) {
            @Override
            public void onDataSuccess(QueryRegiste result) {
                view.onRegisteQueried(result);
            }
        });
    }

    public void login(AuthContract.LoginListener view, LoginBody body) {
        getTask(view, mService.mobileLogin(body)).execute(new ToastTaskCallback<Login>(view) {
            @Override
            public void onDataSuccess(Login result) {
                view.onLoginSucceeded(result);
            }
        });
    }

    public void bindPhone(AuthContract.BindListener view, LoginBody body) {
        // Binding answers with a Login just as login does, but it reaches a BindListener's
        // onLoginFinished instead of onLoginSucceeded.
        getTask(view, mService.bindMobile(body)).execute(new ToastTaskCallback<Login>(view) {
            @Override
            public void onDataSuccess(Login result) {
                view.onLoginFinished(result);
            }
        });
    }
}
