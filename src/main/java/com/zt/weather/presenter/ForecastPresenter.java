package com.zt.weather.presenter;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.data.remote.DataSource;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.weather.api.WeatherApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.WeatherCallbacks;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.WeatherActicleResults;

import java.util.List;

/**
 * @desc 天气预报视频页: the forecast video (the video of the home page) and the weather articles.
 */
public class ForecastPresenter extends DataSource<WeatherApi> {

    private static ForecastPresenter instance;

    public static ForecastPresenter getInstance() {
        if (instance == null) {
            synchronized (ForecastPresenter.class) {
                if (instance == null) {
                    instance = new ForecastPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * The video is the one the home page carries (api/app/home_pagev2, asked as WeatherDataSource.getHomePage asks).
     */
    public void requestVideo(WeatherCallbacks.ForecastView view) {
        String app_version_code = SystemManager.getInstance().getVersionName(view.getActivity());
        getTask(view, mService.getHomePage(RomUtils.app_youm_code, app_version_code)).execute(new ToastTaskCallback<HomePageResults>(view) {
            @Override
            public void onDataSuccess(HomePageResults result) {
                if (result.video != null) {
                    view.showVideo(result.video);
                }
            }
        });
    }

    /**
     * One page of weather articles; the view's first request is page "1".
     */
    public void requestArticles(WeatherCallbacks.ArticleListView view, String page) {
        getTask(view, mService.getArticles(page)).execute(new ToastTaskCallback<List<WeatherActicleResults>>(view) {
            @Override
            public void onDataSuccess(List<WeatherActicleResults> result) {
                view.showArticles(result);
            }
        });
    }
}
