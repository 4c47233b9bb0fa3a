/*
 * Runs the user account requests, namely wxLogin2, device login, profile fetch, unbinding and icon
 * lists, through one shared instance. Each method takes the caller's view and request data, gets a
 * call from the inherited mService, runs it through getTask and executes it with a
 * ToastTaskCallback that passes the result to one method on the view. getIcons is the one call
 * that adds client data itself: it reads the version name and a static code at call time and sends
 * them with the icon id.
 */
package com.zt.weather.presenter;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.data.remote.DataSource;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.weather.api.UserApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.entity.original.UserInfoResults;

import java.util.List;

/**
 * @desc DataSource:用户数据中心
 */
public class UserDataSource extends DataSource<UserApi> implements UserContract.UserPresenter {

    /**
     * Set once by getInstance and shared by every caller afterwards.
     */
    private static UserDataSource instance;

    /**
     * 单例 双重校验指定
     */
    public static UserDataSource getInstance() {
        // The outer check skips locking once the instance exists. The inner check under the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (UserDataSource.class) {
                if (instance == null) {
                    instance = new UserDataSource();
                }
            }
        }

        return instance;
    }

    @Override
    public void wxLogin2(UserContract.WxLoginView view, LoginBody loginBody) {
        // A failed login reaches view.errerWxLogin with its message dropped, and the toast flag is
        // off, so the view itself handles the error.
        getTask(view, mService.wxLogin(loginBody)).execute(new ToastTaskCallback<UserInfoResults>(view) {
            @Override
            public void onDataSuccess(UserInfoResults result) {
                view.completeWxLogin(result);
            }

            @Override
            public void showFailureToast(String message) {
                view.errerWxLogin();
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void getUserInfo(UserContract.UserInfoView view, LoginBody loginBody) {
        getTask(view, mService.getUserInfo(loginBody)).execute(new ToastTaskCallback<UserInfoResults>(view) {
            @Override
            public void onDataSuccess(UserInfoResults result) {
                view.showUserInfo(result);
            }
        });
    }

    @Override
    public void deviceLogin(UserContract.DeviceLoginView view, LoginBody loginBody) {
        // Progress is off for device login; the toast keeps its default.
        getTask(view, mService.deviceLogin(loginBody)).execute(new ToastTaskCallback<UserInfoResults>(view) {
            @Override
            public void onDataSuccess(UserInfoResults result) {
                view.showDeviceLogin(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void unbindWx(UserContract.UserUnbindView mvpView, LoginBody loginBody) {
        // Progress is forced on here, and the reply string goes to showUnbindResult unchanged.
        getTask(mvpView, mService.unbindWx(loginBody)).execute(new ToastTaskCallback<String>(mvpView) {
            @Override
            public void onDataSuccess(String result) {
                mvpView.showUnbindResult(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return true;
            }
        });
    }

    @Override
    public void getIcons(UserContract.IconView mvpView, int icon_id) {
        // The version name comes from SystemManager, and youm_code is read from RomUtils' static
        // field on every call, so a later change to that field reaches the next request. Both
        // values are sent after icon_id, in that order.
        String app_version_code = SystemManager.getInstance().getVersionName(mvpView.getActivity());
        String youm_code = RomUtils.app_youm_code;
        getTask(mvpView, mService.getIcons(icon_id, youm_code, app_version_code)).execute(new ToastTaskCallback<List<Icons>>(mvpView) {
            @Override
            public void onDataSuccess(List<Icons> result) {
                mvpView.showIcons(result);
            }
        });
    }

}
