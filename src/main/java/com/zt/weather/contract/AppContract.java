/*
 * Contract that pairs AppPresenter's requests with the view interfaces that receive their results.
 * Each presenter method takes the view to report to as its first argument. Each view's show method
 * accepts the model the matching MiscApi call returns, such as CitysResults for getCitys or
 * List<WeiBoHotResults> for getWeiboHot. All views extend BaseView.
 */
package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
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

public class AppContract {

    public interface AppPresenter {
        /**
         * isEnableDialog has no counterpart among the parameters of MiscApi.getCitys.
         */
        void getCitys(CitysView vi, boolean isEnableDialog);

        void getBackdropThemes(ThemeView vi);

        void getModuleSwitch(ModuleSwitchView vi, String codo, String app_ver);

        void postOpinion(OpinionView vi, OpinionBody body);

        void getOpinionList(OpinionListView vi, LoginBody loginBody);

        void syncUserCity(UserSyncCityView vi, UserSyncCityBody body);

        /**
         * Takes only the view, although MiscApi.uploadUserLog needs a LoginBody that this
         * signature does not carry.
         */
        void uploadUserLog(UserLogView vi);

        void getLatestRelease(LatestReleaseView vi, String market_code, String app_ver, long userid);

        /**
         * The parameter name keywored matches the query key in MiscApi.searchCity.
         */
        void searchCity(CitysSearchView vi, String keywored);

        void getWeiboHot(WeiboHotView vi);
    }

    /**
     * 城市列表
     */
    public interface CitysView extends BaseView {

        void showCitys(CitysResults data);

        void showCitysLoading(boolean isFinish);
    }

    /**
     * 城市搜索
     */
    public interface CitysSearchView extends BaseView {

        void showSearchCitys(List<CitysEntity> data);

        void showSearchError(String message);
    }

    //主题背景
    public interface ThemeView extends BaseView {
        void showBackdropThemes(ThemeResults themes);

        void onThemesFailure();
    }

    //模块权限开关
    public interface ModuleSwitchView extends BaseView {
        void showModuleSwitch(ModuleSwitch moduleSwitch);
    }

    //意见反馈
    public interface OpinionView extends BaseView {
        /**
         * The view declares its own postOpinion with the same OpinionBody as
         * AppPresenter.postOpinion; requestOpinionList and syncUserCity follow this pattern in
         * their views.
         */
        void postOpinion(OpinionBody body);

        void showOpinionMessage(String message);
    }

    //意见反馈列表
    public interface OpinionListView extends BaseView {
        void requestOpinionList(LoginBody body);

        void showOpinionList(List<OpinionResults> body);
    }

    //用户日志上传
    public interface UserLogView extends BaseView {
        void completeUserLog();

        void showUserLog(String message);
    }

    //用户城市同步
    public interface UserSyncCityView extends BaseView {
        /**
         * Has only the request method; no callback for the sync result is declared.
         */
        void syncUserCity(UserSyncCityBody body);
    }

    //获取微博热搜词语言
    public interface WeiboHotView extends BaseView {
        void showWeiboHot(List<WeiBoHotResults> list);

        void onFailure(String message);

        void onWeiboHotFinish();
    }

    //显示最新的版本
    public interface LatestReleaseView extends BaseView {
        void showLatestRelease(Latest data);

        /**
         * Reports a code and message pair instead of a Latest, as the alternative to
         * showLatestRelease.
         */
        void showLatestMessage(String code, String message);
    }
}
