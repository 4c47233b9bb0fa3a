/*
 * Runs FeedExampleActivity through setup and waits on the SDK's state in three steps. First it
 * waits for both base URLs to point at the server, then for ten videos of the first channel. After
 * the list is scrolled to its last item and laid out, it waits for twenty. The videos helper
 * gathers MediaInfo items from every FeedFragment whose presenter exists, and FeedPlayTest and
 * FeedReportTest reuse it.
 */
package com.draralio.sdk.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.net.Urls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import feedexample.FeedExampleActivity;

/**
 * D1 init and channel list, D2 feed by channel: the example host builds the library against the
 * stand-in server and shows the feed of the first channel; scrolling to its end loads the next
 * page. Prints the feed it shows (the README's command for the example).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedExampleTest {
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void exampleShowsTheFirstChannelAndItsNextPage() {
        ActivityController<FeedExampleActivity> controller = Robolectric.buildActivity(FeedExampleActivity.class).setup();
        FeedExampleActivity activity = controller.get();

        // Waits until both Urls.COMMON_URL and Urls.AD_URL equal the server's base, the state the
        // init reply is awaited for.
        FeedServer.await("the init reply", () -> server.feed.base().equals(Urls.COMMON_URL) && Urls.AD_URL.equals(server.feed.base()));
        FeedServer.await("the feed of channel 101", () -> videos(activity).size() == 10);
        List<MediaInfo> first = videos(activity);
        assertEquals("City lights at night", first.get(0).getTitle());
        assertEquals("2", first.get(0).getPrid());

        RecyclerView list = activity.findViewById(com.draralio.sdk.ui.R.id.rv_video);
        // Scrolling alone binds no rows; the measure and layout that follow bring the end of the
        // list on screen, and the count is then awaited to grow from 10 to 20.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        FeedServer.await("the next page", () -> videos(activity).size() == 20);
        assertEquals("Autumn leaves", videos(activity).get(19).getTitle());

        System.out.println("Feed of the first channel, as FeedExampleActivity shows it:");
        // Prints id, title and provider name for each video; getProvider() is dereferenced for
        // every item.
        for (MediaInfo info : videos(activity)) {
            System.out.println("  " + info.getVideo_id() + "  " + info.getTitle() + "  (" + info.getProvider().getName() + ")");
        }
        assertTrue(list.getChildCount() > 0);
    }

    public static List<MediaInfo> videos(FeedExampleActivity activity) {
        List<MediaInfo> videos = new ArrayList<>();
        // Skips fragments that are not FeedFragment and those whose presenter is still null, so
        // before the feed loads the helper returns an empty list instead of failing.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedFragment && ((FeedFragment) fragment).mPresenter != null) {
                for (Object item : ((FeedFragment) fragment).mPresenter.getList()) {
                    // Only MediaInfo items count, so other kinds of rows in the presenter's list
                    // do not change the 10 and 20 that the tests wait for.
                    if (item instanceof MediaInfo) videos.add((MediaInfo) item);
                }
            }
        }
        return videos;
    }
}
