/*
 * Robolectric test of FeedAd against a local FeedServer. After the library is built, it waits for
 * the ad config, then lets FeedAd insert ad entries into a ten-item media list for channel 101. It
 * checks where the two slots land and their ids, requests an ad for each, and waits for both
 * onNoAD callbacks. At least one error must contain the network name the test checks for, and
 * neither entry may end in success.
 */
package com.draralio.sdk.ui.ad.core.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.YLInit;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.ad.core.listener.AdListenerAdapter;
import com.draralio.sdk.ui.ad.entity.AdConfig;
import com.draralio.sdk.ui.ad.entity.AdEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * D11 ads in the feed: the ad config places the channel's slots in the list; the own ad server has
 * no fill, so each slot falls back to its network SDK, which answers no ad, and the slot stays
 * empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedAdTest {
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void slotsArePlacedAndEndInNoAd() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YLInit.getInstance().setAccessKey("test").build(host);
        // The config arrives asynchronously after build; a non-null banner entry shows it has
        // loaded.
        FeedServer.await("the ad config", () -> AdConfig.getInstance().requestAd("banner") != null);

        // The list is a raw List because FeedAd puts AdEntity objects into it among the MediaInfo
        // items.
        List list = new ArrayList();
        for (int i = 0; i < 10; i++) list.add(new MediaInfo());
        final List<String> noAd = new ArrayList<>();
        FeedAd feedAd = new FeedAd();
        feedAd.request(new AdListenerAdapter() {
            @Override
            public void onNoAD(String error) {
                noAd.add(error);
            }
        }, host, "101", list, true);

        // After insertion the slots sit at indices 3 and 9, with ids of the form feed-channel-n.
        AdEntity first = (AdEntity) list.get(3);
        assertEquals("feed-101-1", first.getAdSlotId());
        AdEntity second = (AdEntity) list.get(9);
        assertEquals("feed-101-2", second.getAdSlotId());

        feedAd.requestAd(first);
        feedAd.requestAd(second);
        FeedServer.await("the no-ad answers", () -> noAd.size() == 2);
        assertTrue(noAd.get(0).contains("gdt") || noAd.get(1).contains("gdt"));
        // The first entry's isRequesting flag is still set after its no-ad answer, so a failure
        // does not clear it.
        assertTrue(first.isRequesting());
        assertFalse(first.isSuccess() || second.isSuccess());
    }
}
