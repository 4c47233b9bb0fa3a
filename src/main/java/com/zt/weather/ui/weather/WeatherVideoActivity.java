/*
 * Full-screen player for the URL in the "video_url" extra, using an ExoPlayer backend set on the
 * shared MediaPlayerManager and a custom control panel. The manager is paused in onPause, released
 * in onDestroy, and gets the first chance to handle back.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zt.lib_basic.component.BasicActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityWeatherVideoBinding;
import com.zt.weather.utils.VideoControlPanel;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;
import org.salient.artplayer.Utils;

public class WeatherVideoActivity extends BasicActivity {
    private String videoUrl;
    ActivityWeatherVideoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityWeatherVideoBinding) getBindView();
        // The ExoPlayer backend is set on the shared manager before the view is set up with the
        // URL.
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));
        if (getIntent() !=null ){
            // videoUrl stays null when there is no intent.
            videoUrl = getIntent().getStringExtra("video_url");
        }
        VideoControlPanel controlPanel = new VideoControlPanel(this);
        binding.videoView.setControlPanel(controlPanel);
        binding.videoView.setUp(videoUrl);

        // Depending on Utils.isWifiConnected, the mobile alert is shown or the video view's start() is called, never
        // both.
        if (!Utils.isWifiConnected(this)){
            controlPanel.showMobileAlert();
        } else{
            binding.videoView.start();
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
        // While MediaPlayerManager.instance().backPress() is true, back is consumed and the activity stays open.
        if (MediaPlayerManager.instance().backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the manager's player and view for this activity after the base teardown.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
