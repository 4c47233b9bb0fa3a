/*
 * Singleton that runs the CaiYun weather call through getLoginTask and maps every outcome onto the
 * view: the result on success, onWeatherFailed in each failure case.
 */
package com.zt.weather.presenter;

import com.zt.lib_basic.data.CaiYunTaskResponse;
import com.zt.lib_basic.data.remote.DataSource;
import com.zt.weather.api.WeatherApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.original.CaiYunWeatherResults;

/**
 * @desc Presenter:彩云天气 of one place by its coordinates ("lng,lat").
 */
public class WeatherPresenter extends DataSource<WeatherApi> {

    private static WeatherPresenter instance;

    /**
     * 单例 双重校验指定
     */
    public static WeatherPresenter getInstance() {
        if (instance == null) {
            synchronized (WeatherPresenter.class) {
                if (instance == null) {
                    instance = new WeatherPresenter();
                }
            }
        }

        return instance;
    }

    /**
     * The CaiYun envelope is read here: only status "ok" carries the weather.
     */
    public void getWeather(WeatherContract.WeatherView view, String coordinates) {
        getLoginTask(view, mService.getCaiYunWeather(coordinates)).execute(new ToastTaskCallback<CaiYunTaskResponse<CaiYunWeatherResults>>(view) {
            @Override
            public void onDataSuccess(CaiYunTaskResponse<CaiYunWeatherResults> response) {
                // A call can succeed as a request yet carry a non-ok status; isTaskSuccess
                // separates the two so a bad status also ends in onWeatherFailed.
                if (response.isTaskSuccess()) {
                    view.onWeatherLoaded(response.result);
                } else {
                    view.onWeatherFailed();
                }
            }

            // Request or decoding failures end in onWeatherFailed too, in place of the default
            // toast, so the view has one failure path.
            @Override
            public void showFailureToast(String msg) {
                view.onWeatherFailed();
            }
        });
    }
}
