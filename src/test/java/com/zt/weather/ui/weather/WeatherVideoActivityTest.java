/*
 * Opens WeatherVideoActivity with a fixed local URL, confirms the mobile-network prompt and runs
 * the main looper so the shadow MediaPlayer prepares. One test registers media info for the URL
 * and checks the playing state, the checked bottom play box and the visible bottom bar, then
 * pauses the activity. The other registers an IOException for the URL and checks the error state
 * and the retry alert. Shared player state is released after each test.
 */
package com.zt.weather.ui.weather;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zt.lib_basic.BaseApplication;
import com.zt.weather.R;
import com.zt.weather.Tap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.salient.artplayer.MediaPlayerManager;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weather video screen (W12) over the video-player stand-in: off Wi-Fi it asks first, then
 * plays the given URL; a source that fails shows the retry alert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeatherVideoActivityTest.App.class)
public class WeatherVideoActivityTest {

    public static class App extends BaseApplication {
        @Override
        public int getConfigId() {
            return 1;
        }
    }

    /**
     * A local URL needs no server; the shadow player is keyed on this exact string.
     */
    private static final String URL = "http://127.0.0.1/forecast.mp4";

    /**
     * Puts the URL in the "video_url" extra and runs create, start and resume.
     */
    private ActivityController<WeatherVideoActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherVideoActivity.class);
        intent.putExtra("video_url", URL);
        return Robolectric.buildActivity(WeatherVideoActivity.class, intent).setup();
    }

    @After
    public void release() {
        MediaPlayerManager.instance().releasePlayerAndView(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void playsTheVideoAfterTheMobileNetworkPrompt() {
        // The media info is a 60 s duration with a 10 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 10));
        ActivityController<WeatherVideoActivity> controller = open();
        WeatherVideoActivity activity = controller.get();

        TextView alert = activity.findViewById(R.id.tvAlert);
        // The prompt shows before any playback, so the test environment counts as a non-Wi-Fi
        // network.
        assertEquals("正在使用非WIFI网络", alert.getText().toString());
        Tap.tap(activity.findViewById(R.id.tvConfirm));
        // idle runs the posted tasks; idleFor(50 ms) then moves the clock past the 10 ms
        // preparation delay, so preparation completes before the state check.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));

        assertEquals(MediaPlayerManager.PlayerState.PLAYING, MediaPlayerManager.instance().getPlayerState());
        assertTrue(((CheckBox) activity.findViewById(R.id.cbBottomPlay)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bottom).getVisibility());

        // Pausing the activity must pause the shared player.
        controller.pause();
        assertEquals(MediaPlayerManager.PlayerState.PAUSED, MediaPlayerManager.instance().getPlayerState());
    }

    @Test
    public void aSourceThatFailsShowsTheRetryAlert() {
        // addException makes setting this data source throw, so playback fails before any
        // preparation.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL), new IOException("no such video"));
        WeatherVideoActivity activity = open().get();

        Tap.tap(activity.findViewById(R.id.tvConfirm));
        // A plain idle is enough here, as there is no preparation delay to wait out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MediaPlayerManager.PlayerState.ERROR, MediaPlayerManager.instance().getPlayerState());
        assertEquals("播放失败", ((TextView) activity.findViewById(R.id.tvAlert)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAlert).getVisibility());
    }
}
