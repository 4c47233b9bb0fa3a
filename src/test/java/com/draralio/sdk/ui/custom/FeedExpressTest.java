/*
 * Checks the express view from end to end in Robolectric. A plain host activity builds the SDK
 * with an access key, and FeedExpress fills a FrameLayout with a video of channel 102. It passes
 * the loaded list to the listener, and a click on that layout starts VideoActivity with the video.
 * Only onSuccess records anything and the other callbacks stay empty, so an error or empty reply
 * shows up only as the wait for the express video timing out.
 */
package com.draralio.sdk.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.YLInit;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.video.VideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** D7 feed express: a channel's video shown in the host's layout; a tap opens the video page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedExpressTest {
    /**
     * Each test builds its own FeedServer and stops it in tearDown, so no server keeps running
     * into the next test.
     */
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheChannelsVideoAndOpensIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Initializes the SDK on the host with the access key "test" before any express request is
        // made.
        YLInit.getInstance().setAccessKey("test").build(host);
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        // Filled by onSuccess; the await below keeps checking until the list is non-empty, and
        // that is how the callback's result reaches the test's assertions.
        final List<MediaInfo> shown = new ArrayList<>();
        new FeedExpress().show(root, "102", 1, 2, new CustomListener() {
            public void onClick(ViewGroup r, MediaInfo info) {
            }

            public void onShow(ViewGroup r, MediaInfo info) {
            }

            public void onSuccess(int id, List<MediaInfo> list) {
                shown.addAll(list);
            }

            public void onError(int id, Throwable e) {
            }

            public void noData(int id) {
            }
        });
        FeedServer.await("the express video", () -> !shown.isEmpty());
        assertEquals("Dog learns to skate", shown.get(0).getTitle());
        assertEquals("16", shown.get(0).getPrid());
        // The same title must also be bound into the title view inside root, which shows that the
        // express view was inflated into the host's own layout.
        assertEquals("Dog learns to skate", ((TextView) root.findViewById(R.id.tv_media_title)).getText().toString());

        // The click goes to root itself, not to a child view. The next started activity must be
        // VideoActivity, carrying the video as the Serializable "data" extra with id v027.
        root.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v027", ((MediaInfo) next.getSerializableExtra("data")).getVideo_id());
    }
}
