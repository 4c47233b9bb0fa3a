/*
 * Handles the app-wide requests: opinions and feedback, city lists and search, themes, the hot
 * list, version and module-switch checks, and the user log and city sync uploads. Each method gets
 * a call from the inherited mService and runs it through getTask, or getLoginTask in one case,
 * with the calling view. It executes the call with a ToastTaskCallback that forwards the result to
 * a show method on that view, and per-call overrides switch the progress and toast flags.
 * uploadUserLog alone reads local storage first, building its LoginBody from the activity and a
 * stored user id. A single lazily built instance is shared through getInstance.
 */
package com.zt.weather.presenter;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.data.remote.DataSource;
import com.zt.lib_basic.util.Logger;
import com.zt.weather.api.MiscApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.AppContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.body.OpinionBody;
import com.zt.weather.entity.body.UserSyncCityBody;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.CitysResults;
import com.zt.weather.entity.original.Latest;
import com.zt.weather.entity.original.ModuleSwitch;
import com.zt.weather.entity.original.OpinionResults;
import com.zt.weather.entity.original.ThemeResults;
import com.zt.weather.entity.original.WeiBoHotResults;

import java.util.List;

public class MainDataSource extends DataSource<MiscApi> implements AppContract.AppPresenter {

    /**
     * Built on the first getInstance call and kept while the class stays loaded; nothing here
     * resets it.
     */
    private static MainDataSource instance;

    /**
     * 单例 双重校验指定
     */
    public static MainDataSource getInstance() {
        // The first null check avoids locking after creation. The second, under the class lock,
        // keeps two racing threads from each building an instance.
        if (instance == null) {
            synchronized (MainDataSource.class) {
                if (instance == null) {
                    instance = new MainDataSource();
                }
            }
        }
        return instance;
    }

    @Override
    public void getOpinionList(AppContract.OpinionListView view, LoginBody loginBody) {
        getTask(view, mService.getOpinionList(loginBody)).execute(new ToastTaskCallback<List<OpinionResults>>(view) {
            @Override
            public void onDataSuccess(List<OpinionResults> result) {
                view.showOpinionList(result);
            }
        });
    }

    @Override
    public void syncUserCity(AppContract.UserSyncCityView view, UserSyncCityBody syncCityBody) {
        // The result string is ignored: success only writes a log line and calls no view method.
        // Progress is off for this call.
        getTask(view, mService.syncUserCity(syncCityBody)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                Logger.info("定位城市信息同步成功");
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void uploadUserLog(AppContract.UserLogView view) {

        // The LoginBody is first filled from the activity, then user_id is overwritten with the
        // stored id. The stored userId must be a decimal long such as 10086; a missing value or
        // any other text makes Long.parseLong throw NumberFormatException before any request is
        // built.
        LoginBody loginBody = new LoginBody(view.getActivity());
        String userId = SaveShare.getValue(view.getActivity(), "userId");
        loginBody.user_id = Long.parseLong(userId);

        getTask(view, mService.uploadUserLog(loginBody)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.showUserLog(result);
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void getWeiboHot(AppContract.WeiboHotView view) {
        // Failures are passed to view.onFailure with the message kept, instead of being left to
        // the callback's own handling.
        getTask(view, mService.getWeiboHot()).execute(new ToastTaskCallback<List<WeiBoHotResults>>(view) {
            @Override
            public void onDataSuccess(List<WeiBoHotResults> result) {
                view.showWeiboHot(result);
            }

            @Override
            public void showFailureToast(String msg) {
                view.onFailure(msg);
            }
        });
    }

    @Override
    public void getBackdropThemes(AppContract.ThemeView view) {
        // No progress for the theme fetch; the toast keeps its default.
        getTask(view, mService.getBackdropThemes()).execute(new ToastTaskCallback<ThemeResults>(view) {
            @Override
            public void onDataSuccess(ThemeResults result) {
                view.showBackdropThemes(result);
            }


            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void getCitys(AppContract.CitysView view, boolean isEnableDialog) {
        // isEnableDialog, captured by the anonymous callback, drives both flags together: true
        // turns progress and toast on, false turns both off.
        getTask(view, mService.getCitys()).execute(new ToastTaskCallback<CitysResults>(view) {
            @Override
            public void onDataSuccess(CitysResults result) {
                view.showCitys(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return isEnableDialog;
            }

            @Override
            public boolean isToastEnabled() {
                return isEnableDialog;
            }
        });
    }

    @Override
    public void searchCity(AppContract.CitysSearchView view, String query) {
        getTask(view, mService.searchCity(query)).execute(new ToastTaskCallback<List<CitysEntity>>(view) {
            @Override
            public void onDataSuccess(List<CitysEntity> result) {
                view.showSearchCitys(result);
            }
        });
    }

    @Override
    public void getLatestRelease(AppContract.LatestReleaseView view, String market_code, String app_ver, long userid) {
        // market_code, app_ver and userid are passed through unchanged, and the toast flag is off.
        getTask(view, mService.getLatestRelease(market_code, app_ver, userid)).execute(new ToastTaskCallback<Latest>(view) {
            @Override
            public void onDataSuccess(Latest result) {
                view.showLatestRelease(result);
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void getModuleSwitch(AppContract.ModuleSwitchView view, String codo, String app_ver) {
        // This call is the only one here built with getLoginTask instead of getTask. codo and
        // app_ver are sent exactly as given.
        getLoginTask(view, mService.getModuleSwitch(codo, app_ver)).execute(new ToastTaskCallback<ModuleSwitch>(view) {
            @Override
            public void onDataSuccess(ModuleSwitch result) {
                view.showModuleSwitch(result);
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void postOpinion(AppContract.OpinionView view, OpinionBody opinionBody) {
        // Progress is returned true explicitly; the toast flag keeps its default.
        getTask(view, mService.postOpinion(opinionBody)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.showOpinionMessage(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return true;
            }
        });
    }

}
