/*
 * Builds the example feed activity and waits for its ten videos. It lays out the feed list, clicks
 * the first row and starts VideoActivity from the intent that click produced. It returns the
 * fragment once its presenter holds at least seven items.
 */
package com.draralio.sdk.ui.video.normal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.feed.FeedExampleTest;
import com.draralio.sdk.ui.video.VideoActivity;

import org.robolectric.Robolectric;

import feedexample.FeedExampleActivity;

/** Opens the video page the way the example reaches it: a tap on the first feed row. */
public class VideoPages {
    public static VideoFragment openFirstVideo() {
        FeedExampleActivity example = Robolectric.buildActivity(FeedExampleActivity.class).setup().get();
        FeedServer.await("the feed", () -> FeedExampleTest.videos(example).size() == 10);
        RecyclerView list = example.findViewById(R.id.rv_video);
        // Measuring and laying out the list creates its row views; before that, getChildAt(0) can
        // be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(example).getNextStartedActivity();
        VideoActivity page = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoFragment fragment = (VideoFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Seven is the least VideoDetailTest relies on: six related videos plus the trailing
        // no-comment entry.
        FeedServer.await("related videos and comments", () -> fragment.mPresenter != null && fragment.mPresenter.getList().size() >= 7);
        return fragment;
    }
}
