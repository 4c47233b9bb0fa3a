/*
 * Contract for the weather screens. WeatherPresenter's seven requests report to views whose
 * callbacks take the models WeatherApi returns, such as WeatherDataEntity for both info and widget
 * weather, or AqiRankResults for both rankings. Further views cover cares with their CaiYun
 * weather, their indices, care deletion and a CaiYun forecast by coordinates. Each view extends
 * BaseView and usually pairs a request method with result and failure callbacks.
 */
package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.body.WeatherOpinionBody;
import com.zt.weather.entity.original.AqiRankResults;
import com.zt.weather.entity.original.CaiYunWeatherResults;
import com.zt.weather.entity.original.CareResults;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.IndicesResults;
import com.zt.weather.entity.original.WeatherFeedBackResults;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

public class WeatherContract {

    public interface WeatherPresenter {

        void getTemperatureRank(TemperatureRankView vi);

        void getWeatherInfo(WeatherInfoView vi, WeatherInfoBody body);

        /**
         * Takes only the view, although WeatherApi.getHomePage also needs a channel code and an
         * app version that this signature does not pass.
         */
        void getHomePage(HomePageView vi);

        void getAqiRank(AqiRankView vi, String province, String city, String data, String desc);

        /**
         * submitFeedback and getFeedbackList share FeedbackView, which holds the list callback,
         * the error callback and onFeedbackFinish for both requests.
         */
        void submitFeedback(FeedbackView vi, WeatherOpinionBody body);

        void getFeedbackList(FeedbackView vi);

        void getWidgetWeather2(WidgetWeatherView vi, WeatherInfoBody body);
    }

    /**
     * 天气信息刷新
     */
    public interface WeatherInfoView extends BaseView {

        void showWeatherInfo(WeatherDataEntity data);

        void requestWeatherInfo(WeatherInfoBody body);

        void showWeatherLoading();
    }

    /**
     * 首页信息
     */
    public interface HomePageView extends BaseView {

        void showHomePage(HomePageResults data);

        void showHomePageLoading();
    }

    /**
     * 温度排行
     */
    public interface TemperatureRankView extends BaseView {

        /**
         * Takes AqiRankResults, the same model as AqiRankView, because
         * WeatherApi.getTemperatureRank returns that type.
         */
        void showTemperatureRank(AqiRankResults data);

        void onTemperatureRankFinish();
    }

    /**
     * 空气质量排行
     */
    public interface AqiRankView extends BaseView {

        void showAqiRank(AqiRankResults data);

        void requestAqiRank(String province, String city, String data, String desc);
    }


    /**
     * 意见反馈
     */
    public interface FeedbackView extends BaseView {

        void showFeedbackList(List<WeatherFeedBackResults> data);

        void submitFeedback(WeatherOpinionBody body);

        void showFeedbackError(String message);

        void onFeedbackFinish();
    }

    /**
     * 小部件天气信息
     */
    public interface WidgetWeatherView extends BaseView {

        void getWidgetWeather(WeatherInfoBody body);

        void completeWidgetWeather(WeatherDataEntity data);

        void errerWidgetWeather();
    }

    /**
     * 我的关心 over CareResults (the cares with their CaiYun weather). CareContract.CareListView is
     * the same list over ConcernResults.
     */
    public interface CareListView extends BaseView {

        void requestCareList(boolean showLoading, long userId);

        void onCareListLoaded(List<CareResults> data);

        void onCareListFailed();
    }

    /**
     * 天气指数 of one care.
     */
    public interface IndicesView extends BaseView {

        /**
         * The care is passed along so that onIndicesLoaded can tell which care the indices belong
         * to.
         */
        void requestIndices(String locationId, CareResults care);

        void onIndicesLoaded(IndicesResults result, CareResults care);
    }

    /**
     * 删除或者修改关心
     */
    public interface CareDeleteView extends BaseView {

        void requestDeleteCare(int careId, long userId);

        void onCareDeleted(String message);

        /**
         * Takes a list of CareBody, in the same shape as the batch update in CareApi.updateCare.
         */
        void submitCareList(List<CareBody> careBodies);

        void onRequestFailed(String message);
    }

    /**
     * CaiYun weather of one place, coordinates given as "lng,lat".
     */
    public interface WeatherView extends BaseView {

        /**
         * The string matches the location parameter of WeatherApi.getCaiYunWeather, whose
         * CaiYunWeatherResults then reach onWeatherLoaded.
         */
        void fetchWeather(String coordinates);

        void onWeatherLoaded(CaiYunWeatherResults data);

        void onWeatherFailed();
    }
}
