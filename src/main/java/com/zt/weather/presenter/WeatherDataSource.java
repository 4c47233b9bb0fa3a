/*
 * Fetches weather data for the home, widget, feedback and ranking screens through one shared
 * instance. Each method gets a call from the inherited mService, wraps it with the view using
 * getTask and executes it with a ToastTaskCallback that hands the result to the view.
 * getWeatherInfo and getWidgetWeather2 also override onTaskFailure, so their views are told when
 * the request fails. getHomePage reads the version name and a static code at call time and sends
 * them with its request.
 */
package com.zt.weather.presenter;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.data.remote.DataSource;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.weather.api.WeatherApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.body.WeatherOpinionBody;
import com.zt.weather.entity.original.AqiRankResults;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.WeatherFeedBackResults;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

/**
 * @desc DataSource:气象数据中心
 */
public class WeatherDataSource extends DataSource<WeatherApi> implements WeatherContract.WeatherPresenter {

    /**
     * Lazily created by getInstance and never reset in this class.
     */
    private static WeatherDataSource instance;

    /**
     * 单例 双重校验指定
     */
    public static WeatherDataSource getInstance() {
        // Double-checked creation: no lock once the instance exists, and a second null check under
        // the lock so only one instance is built.
        if (instance == null) {
            synchronized (WeatherDataSource.class) {
                if (instance == null) {
                    instance = new WeatherDataSource();
                }
            }
        }

        return instance;
    }

    @Override
    public void getWeatherInfo(WeatherContract.WeatherInfoView weatherView, WeatherInfoBody weatherInfoBody) {
        // On failure, failureMsg is dropped and the view is sent to showWeatherLoading instead;
        // the toast flag is also off.
        getTask(weatherView, mService.getWeatherInfo(weatherInfoBody)).execute(new ToastTaskCallback<WeatherDataEntity>(weatherView) {
            @Override
            public void onDataSuccess(WeatherDataEntity result) {
                weatherView.showWeatherInfo(result);
            }

            @Override
            public void onTaskFailure(String failureMsg) {
                weatherView.showWeatherLoading();
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void getHomePage(WeatherContract.HomePageView weatherView) {
        // The version name and youm_code are read fresh on each call and sent in the order
        // youm_code, then version.
        String app_version_code = SystemManager.getInstance().getVersionName(weatherView.getActivity());
        String youm_code = RomUtils.app_youm_code;
        getTask(weatherView, mService.getHomePage(youm_code, app_version_code)).execute(new ToastTaskCallback<HomePageResults>(weatherView) {
            @Override
            public void onDataSuccess(HomePageResults result) {
                weatherView.showHomePage(result);
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void submitFeedback(WeatherContract.FeedbackView weatherView, WeatherOpinionBody weatherOpinionBody) {
        // Progress is explicitly on, and the server's reply string is passed to showFeedbackError
        // exactly as returned.
        getTask(weatherView, mService.submitFeedback(weatherOpinionBody)).execute(new ToastTaskCallback<String>(weatherView) {
            @Override
            public void onDataSuccess(String result) {
                weatherView.showFeedbackError(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return true;
            }
        });
    }

    @Override
    public void getFeedbackList(WeatherContract.FeedbackView weatherView) {
        getTask(weatherView, mService.getFeedbackList()).execute(new ToastTaskCallback<List<WeatherFeedBackResults>>(weatherView) {
            @Override
            public void onDataSuccess(List<WeatherFeedBackResults> result) {
                weatherView.showFeedbackList(result);
            }
        });
    }

    @Override
    public void getWidgetWeather2(WeatherContract.WidgetWeatherView weatherView, WeatherInfoBody weatherInfoBody) {
        // Takes the same body type as getWeatherInfo but calls a separate endpoint. Failures go to
        // errerWidgetWeather with failureMsg dropped, and the toast is off.
        getTask(weatherView, mService.getWidgetWeather(weatherInfoBody)).execute(new ToastTaskCallback<WeatherDataEntity>(weatherView) {
            @Override
            public void onDataSuccess(WeatherDataEntity result) {
                weatherView.completeWidgetWeather(result);
            }

            @Override
            public void onTaskFailure(String failureMsg) {
                weatherView.errerWidgetWeather();
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }


    /**
     * The province, city, data and desc arguments are plain strings passed through unchanged. No
     * parsing or range check happens here.
     */
    @Override
    public void getAqiRank(WeatherContract.AqiRankView weatherView, String province, String city, String data, String desc) {
        getTask(weatherView, mService.getAqiRank(province, city, data, desc)).execute(new ToastTaskCallback<AqiRankResults>(weatherView) {
            @Override
            public void onDataSuccess(AqiRankResults result) {
                weatherView.showAqiRank(result);
            }
        });
    }

    @Override
    public void getTemperatureRank(WeatherContract.TemperatureRankView weatherView) {
        // AqiRankResults is also the result type for the temperature ranking, and both flags keep
        // their defaults.
        getTask(weatherView, mService.getTemperatureRank()).execute(new ToastTaskCallback<AqiRankResults>(weatherView) {
            @Override
            public void onDataSuccess(AqiRankResults result) {
                weatherView.showTemperatureRank(result);
            }
        });
    }
}
