/*
 * Opens the example feed, then reads back the videoshow event for video v001 from the reports
 * FeedServer has received. It checks the event's prid, access key, MD5 signature m, and that the
 * event arrives only once.
 */
package com.draralio.sdk.ui.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.common.util.FSDigest;
import com.draralio.sdk.common.util.FSUdid;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import feedexample.FeedExampleActivity;

/** D10 event reporting: the feed rows on screen are reported as "videoshow", signed with m. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedReportTest {
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first videoshow report whose body names videoId, or null while none has arrived,
     * so it also serves as the await condition.
     */
    private JsonObject shown(String videoId) {
        for (JsonObject report : server.feed.reports()) {
            if ("videoshow".equals(report.get("event").getAsString())
                    && videoId.equals(report.getAsJsonObject("body").get("videoid").getAsString())) return report;
        }
        return null;
    }

    @Test
    public void rowsOnScreenAreReportedOnce() {
        FeedExampleActivity activity = Robolectric.buildActivity(FeedExampleActivity.class).setup().get();
        FeedServer.await("the feed", () -> FeedExampleTest.videos(activity).size() == 10);
        FeedServer.await("the show report of the first row", () -> shown("v001") != null);
        JsonObject report = shown("v001");
        assertEquals("2", report.getAsJsonObject("body").get("prid").getAsString());
        assertEquals("feed-example", report.get("access_key").getAsString());
        String sn = report.get("sn").getAsString();
        // m is the MD5 of, in this order, a fixed digit string, the report's sn, the access key,
        // this device's UDID and a second fixed digit string. Changing any part or the order
        // changes the digest.
        assertEquals(FSDigest.md5("13149876" + sn + "feed-example" + FSUdid.getInstance().get() + "98761314"), report.get("m").getAsString());
        int count = 0;
        // Counts every received report for v001 whatever its event, so a second report for that
        // row of any kind fails the check for one.
        for (JsonObject r : server.feed.reports()) if (r.equals(report) || r.getAsJsonObject("body").get("videoid").getAsString().equals("v001")) count++;
        assertEquals(1, count);
    }
}
