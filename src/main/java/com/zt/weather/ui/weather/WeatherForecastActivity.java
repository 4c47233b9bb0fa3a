/*
 * Plays a weather forecast video above a non-scrolling list of articles, shows a native ad slot,
 * and records the page visit and time spent on it. onCreate fills the list from articles passed in
 * the launching intent, or asks the forecast presenter for channel "1" when none arrived, and it
 * requests the video either way. The presenter answers through showArticles and showVideo. The
 * resumeVideo flag links onStop and onRestart, so playback restarts only if it was running when
 * the page left view.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.TimerUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherCallbacks;
import com.zt.weather.databinding.ActivityWeatherForecastBinding;
import com.zt.weather.entity.original.WeatherActicleResults;
import com.zt.weather.entity.original.WeatherVidoResults;
import com.zt.weather.presenter.ForecastPresenter;
import com.zt.weather.ui.news.NewsChildAdapter;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;

import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.ui.ControlPanel;

public class WeatherForecastActivity extends BasicAppActivity implements WeatherCallbacks.ForecastView, WeatherCallbacks.ArticleListView, Nativelistener {

    ActivityWeatherForecastBinding binding;
    List<WeatherActicleResults> articles;
    NewsChildAdapter adapter;
    /**
     * Set in onStop when playback is paused there, and cleared in onRestart once playback starts
     * again.
     */
    private boolean resumeVideo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_forecast;
    }

    @Override
    public int getPageMode() {
        return PAGE_SCROLL;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherForecastBinding) getBindView();
        setToolBarTitle("天气预报视频");
        binding.recyclerView.addDivider(ResourceUtils.getLineColor(), 1);
        // Vertical scrolling is turned off, so the list never scrolls by itself and its rows move
        // only with the surrounding page.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new NewsChildAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        if (getIntent() != null) {
            articles = getIntent().getParcelableArrayListExtra("acticleList");
        }
        // A missing extra and an empty list are treated alike and both fall back to requesting
        // channel "1".
        if (articles != null && articles.size() > 0) {
            adapter.setArticles(articles);
        } else {
            loadArticles("1");
        }
        loadVideo();

        //信息流广告
        AggregationInfoAd.getAggregationInfoAd().setWHSize(375.0f, 280.0f);
        AggregationInfoAd.getAggregationInfoAd().InformationAd(getActivity(), "YOUR_APP_ID", "YOUR_INTERACTION_AD_ID", "YOUR_INFORMATION_AD_ID",
                binding.containerAd, binding.infoImage, binding.infoTitle, binding.infoVideo, this);

        //页面访问打点
        DotRequest.getDotRequest().getActivity(getActivity(), "天气预报视频页面", "天气预报视频页面", 1);
        //时长统计事件
        TimerUtils.getTimerUtils().start(getActivity(), "天气预报视频页面", "天气预报视频页面");
    }


    @Override
    public void loadArticles(String channelId) {
        ForecastPresenter.getInstance().requestArticles(this, channelId);
    }

    @Override
    public void showArticles(List<WeatherActicleResults> resultsList) {
        // Replaces the stored list so the field matches what the adapter shows.
        articles = resultsList;
        adapter.setArticles(articles);
    }

    @Override
    public void loadVideo() {
        ForecastPresenter.getInstance().requestVideo(this);
    }


    @Override
    public void showVideo(WeatherVidoResults data) {
        // Title and thumbnail are passed empty because playVideo uses only the URL.
        playVideo(data.video_url, "", "");
        binding.videoSource.setText(data.video_source);
        binding.videoDescribe.setText(data.video_describe);
    }

    public void playVideo(String videoUrl, String title, String thumbUrl) {
        binding.videoCover.setUp(videoUrl);
        binding.videoCover.setControlPanel(new ControlPanel(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.videoCover != null) {
            // Both checks must hold: this view must own the current playback and the shared player
            // must be playing. If the user had paused before leaving, the flag stays false and
            // onRestart leaves the video paused.
            resumeVideo = binding.videoCover.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying();
            if (resumeVideo) {
                MediaPlayerManager.instance().pause();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (resumeVideo && binding.videoCover != null) {
            // Cleared before starting so that a later restart without a new onStop does not start
            // the video again.
            resumeVideo = false;
            binding.videoCover.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the duration count begun in onCreate.
        TimerUtils.getTimerUtils().finish();
        // Releases the player and its video view, guarded the same way as in onStop.
        if (binding.videoCover != null) {
            MediaPlayerManager.instance().releasePlayerAndView(this);
        }
    }

    @Override
    public void onArticlesReceived(List<WeatherActicleResults> articles) {

    }

    @Override
    public void onAdLoad() {
        // The ad container is shown only once the ad reports it has loaded.
        binding.containerAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int i, String s) {

    }
}
