package com.draralio.sdk.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.entity.Play;
import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.controller.PlayerController;
import com.draralio.sdk.player.core.IMediaPlayer;
import com.draralio.sdk.player.core.PlayerFactory;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.views.SmallViewController;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.configs.FeedConfig;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import feedexample.FeedExampleActivity;

/**
 * D3 play a video, D9 network change: the play button of a feed row plays the video in the row
 * from the play URL the server gives; on mobile data the player waits for consent, and a change
 * to wifi starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedPlayTest {
    private final FeedServer server = new FeedServer();
    private final List<MediaPlayer> players = new ArrayList<>();
    private FeedExampleActivity activity;
    private String clipUrl;

    @Before
    public void setUp() {
        clipUrl = server.feed.base() + "/files/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clipUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        FeedConfig.getInstance().setPlayerStyle(1);
    }

    @After
    public void tearDown() {
        // The SDK's network monitor outlives the test and passes on only changes, so each test
        // leaves it having seen no network, and the next test's wifi broadcast counts as a change.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        FeedConfig.getInstance().setPlayerStyle(0);
        server.stop();
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the example, taps the play button of the first row and hands the player its surface. */
    private PlayerView playFirstRow() {
        activity = Robolectric.buildActivity(FeedExampleActivity.class).setup().get();
        FeedServer.await("the feed", () -> FeedExampleTest.videos(activity).size() == 10);
        RecyclerView list = activity.findViewById(R.id.rv_video);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        row.findViewById(R.id.iv_media_play).performClick();
        ViewGroup playerLayout = row.findViewById(R.id.layout_player);
        assertEquals(View.VISIBLE, playerLayout.getVisibility());
        PlayerView player = (PlayerView) playerLayout.getChildAt(0);
        ViewGroup container = player.findViewById(com.draralio.sdk.player.R.id.yl_player_container);
        FeedServer.await("the play URL", () -> container.getChildCount() == 1);
        TextureView texture = (TextureView) container.getChildAt(0);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 36);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void playButtonPlaysTheClipFromItsPlayUrl() {
        network(ConnectivityManager.TYPE_WIFI);
        PlayerView player = playFirstRow();
        FeedServer.await("playback", player::isPlaying);
        MediaPlayer mediaPlayer = players.get(players.size() - 1);
        ShadowMediaPlayer shadow = Shadow.extract(mediaPlayer);
        assertEquals(DataSource.toDataSource(clipUrl), shadow.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
    }

    @Test
    public void onMobileDataThePlayerWaitsAndWifiStartsIt() {
        network(ConnectivityManager.TYPE_MOBILE);
        PlayerView player = playFirstRow();
        View tip = player.findViewById(com.draralio.sdk.player.R.id.player_mobile_ctrl_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(!player.isPlaying());

        network(ConnectivityManager.TYPE_WIFI);
        activity.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        FeedServer.await("playback on wifi", player::isPlaying);
        assertEquals(View.GONE, tip.getVisibility());
    }

    /** The tip's button consents to mobile data (message 66316), which the controller once dropped. */
    @Test
    public void consentOnTheMobileTipPlays() {
        network(ConnectivityManager.TYPE_MOBILE);
        PlayerView player = playFirstRow();
        ViewGroup container = player.findViewById(com.draralio.sdk.player.R.id.yl_player_container);
        View before = container.getChildAt(0);
        player.findViewById(com.draralio.sdk.player.R.id.continue_play).performClick();
        // Consent replays the video: a new play URL request and a new surface.
        FeedServer.await("the replay", () -> container.getChildCount() == 1 && container.getChildAt(0) != before);
        ((TextureView) container.getChildAt(0)).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 36);
        FeedServer.await("playback after consent", player::isPlaying);
    }

    /** Plays the first row on wifi to its end; the clip is 1 s long. */
    private PlayerView playFirstRowToItsEnd() {
        network(ConnectivityManager.TYPE_WIFI);
        PlayerView player = playFirstRow();
        FeedServer.await("playback", player::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(player.isPlaying());
        return player;
    }

    /** A wifi event starts the ended clip again. */
    private void playAgainOnWifi(PlayerView player) {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        FeedServer.await("playback again", player::isPlaying);
    }

    /** The clip played again after its end starts from the beginning, and pause and resume work on it. */
    @Test
    public void afterTheEndWifiPlaysTheClipAgainFromTheStart() {
        PlayerView player = playFirstRowToItsEnd();
        playAgainOnWifi(player);
        assertTrue(players.get(players.size() - 1).getCurrentPosition() < 100);
        player.pause();
        player.resume();
        assertTrue(player.isPlaying());
    }

    /** Preparing again keeps the one screen wake lock, and releasing the player lets it go. */
    @Test
    public void theScreenWakeLockIsTakenOnceAndReleasedWithThePlayer() {
        PlayerView player = playFirstRowToItsEnd();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        playAgainOnWifi(player);
        assertSame(lock, ShadowPowerManager.getLatestWakeLock());
        player.release();
        assertFalse(lock.isHeld());
    }

    /** A tap on the player while the mobile-data tip waits, before any playback, shows the controls for 4 s. */
    @Test
    public void aTapBeforePlaybackShowsTheControls() {
        network(ConnectivityManager.TYPE_MOBILE);
        PlayerView player = playFirstRow();
        View controls = player.findViewById(com.draralio.sdk.player.R.id.player_center_ctrl_layout);
        player.findViewById(com.draralio.sdk.player.R.id.player_gesture_ctrl_layout).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, controls.getVisibility());
    }

    /** A controller given no reporter plays the clip too. */
    @Test
    public void aControllerWithoutAReporterPlays() {
        network(ConnectivityManager.TYPE_WIFI);
        // The example starts the SDK, and the controller is built by hand after it.
        Context context = Robolectric.buildActivity(FeedExampleActivity.class).setup().get();
        PlayerController controller = new PlayerController(context);
        SmallViewController views = new SmallViewController();
        views.init(new FrameLayout(context));
        controller.setViewController(views);
        controller.init();
        IMediaPlayer mediaPlayer = PlayerFactory.createPlayer(PlayerFactory.TYPE_SYSTEM);
        controller.setPlayer(mediaPlayer);
        mediaPlayer.setPlayerCallback(controller);
        PlayData data = new PlayData("v1");
        data.setPlayList(Collections.singletonList(new Gson().fromJson("{\"uri\":\"" + clipUrl + "\"}", Play.class)));
        controller.setSource(data);
        controller.prepare();
        FeedServer.await("playback", mediaPlayer::isPlaying);
    }
}
