package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
import com.zt.weather.entity.original.WeatherActicleResults;
import com.zt.weather.entity.original.WeatherVidoResults;

import java.util.List;

/**
 * Views of the forecast video page: the video and the weather articles of a channel.
 */
public class WeatherCallbacks {

    /**
     * 天气预报视频
     */
    public interface ForecastView extends BaseView {

        void loadVideo();

        void showVideo(WeatherVidoResults data);
    }

    /**
     * 天气文章
     */
    public interface ArticleListView extends BaseView {

        void loadArticles(String channelId);

        void showArticles(List<WeatherActicleResults> articles);

        void onArticlesReceived(List<WeatherActicleResults> articles);
    }
}
