/*
 * Robolectric tests that drive the feed library's video pages against a local FeedServer at
 * 360x720 with native graphics, so drawn pixels can be compared. setUp registers a one-second clip
 * at the server's files URL with ShadowMediaPlayer, records each MediaPlayer as it is created, and
 * reports a connected Wi-Fi network; tearDown stops the server. The helpers lay the window out at
 * a fixed size, read the colour a view draws, and give a player's TextureView a surface by calling
 * its listener directly. Each test opens a page, waits on the main looper for rows or playback,
 * and then checks visibility, bounds or pixels.
 */
package com.draralio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.littlevideo.LittleVideoFragment;
import com.draralio.sdk.ui.video.feedsytle.VideoFeedFragment;
import com.draralio.sdk.ui.video.normal.VideoPages;
import com.zt.weather.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The feed library's video pages as a user sees them (360x720 dp): the player's pause button shows
 * the play image once paused and its end offers the related videos whole; a little video shows its
 * cover over the player until the first frame; the feed-style page plays a row in place of its cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoLayoutsTest {
    /**
     * A new server is created for each test instance, and its constructor points the init URL
     * property at it before any page opens.
     */
    private final FeedServer server = new FeedServer();
    /**
     * Players are kept in creation order, so the last entry is always the newest player, the one
     * the tests inspect.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // MediaInfo(1000, 0) gives a 1000 ms clip with no preparation delay for the data source at
        // this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.feed.base() + "/files/clip.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The pages then see an active, connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lays the window out at the screen's size. */
    private static View layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Pending main-looper work runs first, so views it adds are included in this layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact specs force the decor to 360 by 720 whatever size the window would otherwise get.
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 720);
        return decor;
    }

    /** The colour a view draws at (x, y) of itself. */
    private static int pixel(View view, int x, int y) {
        // The view must already have a non-zero size, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** Hands the player's new video surface its texture, as the window does. */
    private static void surface(View root) {
        ViewGroup container = root.findViewById(R.id.yl_player_container);
        // This waits for exactly one child, the TextureView, so the cast on the next line holds.
        FeedServer.await("the play URL", () -> container.getChildCount() == 1);
        TextureView texture = (TextureView) container.getChildAt(0);
        // The listener is called with a new SurfaceTexture sized 64x36, which gives the player a
        // surface to render to.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 36);
    }

    @Test
    public void pausedPlayerShowsThePlayImageAndItsEndOffersWholeRelatedVideos() {
        Activity page = VideoPages.openFirstVideo().getActivity();
        View decor = layout(page);
        surface(decor);
        // Waiting for the newest player to report isPlaying confirms that prepare and start have
        // both run.
        FeedServer.await("playback", () -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        layout(page);
        // The gesture layer is tapped before the play button is looked up; laying out again after
        // each step applies any visibility changes before views are measured or drawn.
        Tap.tap(decor.findViewById(R.id.player_gesture_ctrl_layout));
        layout(page);
        View button = decor.findViewById(R.id.player_play_btn);
        Tap.tap(button);
        assertFalse(players.get(players.size() - 1).isPlaying());
        // The expected colour is pixel (24, 24) of the decoded play drawable, compared with the
        // button's drawn centre. Hex strings make a mismatch print readable colours.
        int play = BitmapFactory.decodeResource(page.getResources(), R.drawable.yl_mp_ic_center_play).getPixel(24, 24);
        assertEquals(Integer.toHexString(play), Integer.toHexString(pixel(button, button.getWidth() / 2, button.getHeight() / 2)));

        Tap.tap(button);
        // The second tap resumes playback, and two seconds of looper time run past the 1000 ms
        // clip so the end screen with related videos is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout(page);
        RecyclerView related = decor.findViewById(R.id.play_done_relate);
        View item = related.getChildAt(0);
        TextView title = item.findViewById(R.id.yl_player_relate_title);
        // The title's bottom must lie within its row, so no part of it is clipped.
        assertTrue("the related title is cut off", title.getBottom() <= item.getHeight());
        Tap.tap(item);
        TextView loading = decor.findViewById(R.id.playing_tip);
        // Tapping a related row starts that video, and the loading tip must then read "Loading "
        // followed by the tapped row's title.
        FeedServer.await("the related video playing", () -> ("Loading " + title.getText()).equals(loading.getText().toString()));
        page.finish();
    }

    @Test
    public void littleVideoShowsItsCoverOverThePlayerUntilTheFirstFrame() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The library is built on a bare host before the fragment is added, so its requests go to
        // the init URL set by FeedServer.
        YLInit.getInstance().setAccessKey("test").build(host);
        LittleVideoFragment fragment = LittleVideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_video);
        FeedServer.await("the player in the first little video", () -> {
            // Layout is rerun on every poll because rows and the player view arrive after the
            // server replies and must be measured before they are checked.
            layout(host);
            return list.getChildCount() > 0 && ((ViewGroup) list.getChildAt(0).findViewById(R.id.layout_player)).getChildCount() == 1;
        });
        View item = list.getChildAt(0);
        View cover = item.findViewById(R.id.cover);
        int x = cover.getWidth() / 2;
        int y = cover.getTop() + cover.getHeight() / 2;
        // The cover's own centre pixel is compared with the item's pixel at the same point; equal
        // colours mean the cover is drawn on top of the player there.
        assertEquals(Integer.toHexString(pixel(cover, x, cover.getHeight() / 2)), Integer.toHexString(pixel(item, x, y)));

        surface(item);
        FeedServer.await("playback", () -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        ((ShadowMediaPlayer) org.robolectric.shadow.api.Shadow.extract(players.get(players.size() - 1))).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cover.isShown());
        host.finish();
    }

    @Test
    public void feedStyleDetailPlaysARowInPlaceOfItsCover() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YLInit.getInstance().setAccessKey("test").build(host);
        MediaInfo info = new MediaInfo();
        // The MediaInfo carrying only a video id is passed to the fragment as a Serializable under
        // the "data" argument.
        info.setVideo_id("v001");
        VideoFeedFragment fragment = VideoFeedFragment.newInstance();
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.ui_recycler);
        FeedServer.await("the first row playing", () -> {
            layout(host);
            // The wait needs rows beyond the header and a shown horizontal player in the header,
            // meaning the first row plays without a tap.
            return list.getChildCount() > 1 && list.getChildAt(0).findViewById(R.id.layout_player_h).isShown();
        });
        View header = list.getChildAt(0);
        // While the header plays, its cover is hidden but ui_video_title_h and ui_video_cp_h stay
        // visible.
        assertFalse(header.findViewById(R.id.iv_media_cover_h).isShown());
        assertTrue(header.findViewById(R.id.ui_video_title_h).isShown());
        assertTrue(header.findViewById(R.id.ui_video_cp_h).isShown());

        View row = list.getChildAt(1);
        // Tapping the second row moves playback there: that row shows its player in place of its
        // cover, and the header gets its cover back.
        Tap.tap(row);
        layout(host);
        assertTrue(row.findViewById(R.id.layout_player).isShown());
        assertFalse(row.findViewById(R.id.layout_cover).isShown());
        assertTrue(header.findViewById(R.id.iv_media_cover_h).isShown());
        assertTrue(header.findViewById(R.id.ui_video_cp_h).isShown());
        host.finish();
    }
}
