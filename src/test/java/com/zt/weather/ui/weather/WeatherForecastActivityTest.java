/*
 * Registers fake media info under the forecast video URL, opens WeatherForecastActivity visible,
 * and waits for the first page of articles and for the video's title and description. It taps the
 * player's first control, waits for PLAYING and checks the data source, then loads page "2"
 * directly and waits for its rows. After each test the shared MediaPlayerManager and
 * ShadowMediaPlayer's static registry are reset, so no player state reaches the next test.
 */
package com.zt.weather.ui.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.config.AppConfig;
import com.zt.weather.BasicApp;
import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;

import org.junit.After;
import org.junit.Rule;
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

import java.util.ArrayList;
import java.util.List;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static com.zt.weather.ui.mine.FeedBackTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * W30: the forecast video page, started from its own intent, plays the home page's forecast video
 * and lists the server's weather articles page by page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class, qualifiers = "w360dp-h720dp")
public class WeatherForecastActivityTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @After
    public void release() {
        // The player and view are released before the shadow registry is cleared.
        MediaPlayerManager.instance().releasePlayerAndView(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void playsTheForecastVideoAndListsTwoPagesOfArticles() throws Exception {
        // Built from the endpoint system property, so it must equal the URL the activity plays
        // exactly; otherwise the shadow player has no media info for it.
        String video = System.getProperty(AppConfig.ENDPOINT_PROPERTY) + "files/forecast.mp4";
        // MediaInfo(60000, 10): a 60 s duration and a 10 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60000, 10));
        // visible() attaches the window so the views get laid out and the taps below can land.
        ActivityController<WeatherForecastActivity> controller = Robolectric.buildActivity(WeatherForecastActivity.class).setup().visible();
        WeatherForecastActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);

        await("the first page", () -> list.getChildCount() == 4);
        assertTrue(texts(list, new ArrayList<>()).contains("寒潮来袭 多地气温将创新低"));
        TextView source = activity.findViewById(R.id.tv_video_title);
        await("the video", () -> "天气预报".equals(source.getText().toString()));
        assertEquals("未来三天天气预报", ((TextView) activity.findViewById(R.id.tv_video_content)).getText().toString());

        // The control is found by position: the video view's second child, then that panel's first
        // child. Reordering the player's layout changes what is tapped.
        ViewGroup panel = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.salientVideoView)).getChildAt(1);
        Tap.tap(panel.getChildAt(0));
        await("playing", () -> MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING);
        assertEquals(video, MediaPlayerManager.instance().getCurrentVideoView().getDataSourceObject());

        // Called directly with the page number as a string; the list is then expected to hold
        // three rows.
        activity.loadArticles("2");
        await("the second page", () -> list.getChildCount() == 3);
        assertTrue(texts(list, new ArrayList<>()).contains("雾霾天气如何防护"));
        controller.pause().stop().destroy();
    }
}
