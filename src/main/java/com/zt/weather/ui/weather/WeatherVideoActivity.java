package com.zt.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zt.lib_basic.component.BasicActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityWeatherVideoBinding;
import com.zt.weather.utils.VideoControlPanel;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;
import org.salient.artplayer.j;

public class WeatherVideoActivity extends BasicActivity {
    private String videoUrl;
    ActivityWeatherVideoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityWeatherVideoBinding) getBindView();
        // MediaPlayerManager gets the ExoPlayer instance before the video view is set up.
        MediaPlayerManager.r().G(new ExoPlayer(this));
        if (getIntent() !=null ){
            // The URL comes from the "video_url" extra and stays null without an intent.
            videoUrl = getIntent().getStringExtra("video_url");
        }
        VideoControlPanel controlPanel = new VideoControlPanel(this);
        binding.videoView.setControlPanel(controlPanel);
        binding.videoView.setUp(videoUrl);

        // Depending on j.f, the mobile alert is shown or the video view's k() is called, never
        // both.
        if (!j.f(this)){
            controlPanel.showMobileAlert();
        } else{
            binding.videoView.k();
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_video;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // While MediaPlayerManager.r().c() is true, back is consumed and the activity stays open.
        if (MediaPlayerManager.r().c()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.r().A(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.r().w();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
