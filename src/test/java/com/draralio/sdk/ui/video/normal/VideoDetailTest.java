/*
 * Opens the video page through VideoPages.openFirstVideo, then checks what the fragment's
 * presenter holds and what the page shows. It expects the opened video's id, six related videos
 * that exclude the opened one, and a trailing no-comment entry. It then checks the detail labels
 * and the player's loading text.
 */
package com.draralio.sdk.ui.video.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.comment.NoCommentEntity;
import com.draralio.sdk.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** D4 video detail and related: a feed row opens the video page with its detail and related videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoDetailTest {
    /**
     * A new server for each test instance; tearDown stops it after every test.
     */
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedRowOpensDetailWithRelatedVideos() {
        VideoFragment fragment = VideoPages.openFirstVideo();
        assertEquals("v001", fragment.mPresenter.getMediaInfo().getVideo_id());
        List<String> related = new ArrayList<>();
        // The presenter's list mixes entry types, and only MediaInfo entries count as related
        // videos. Other entries, such as the trailing NoCommentEntity, are skipped, so the count
        // of six covers videos alone.
        for (Object item : fragment.mPresenter.getList()) {
            if (item instanceof MediaInfo) related.add(((MediaInfo) item).getVideo_id());
        }
        assertEquals(6, related.size());
        assertTrue(!related.contains("v001") && related.contains("v002"));
        assertTrue(fragment.mPresenter.getList().get(fragment.mPresenter.getList().size() - 1) instanceof NoCommentEntity);
        // The detail texts can arrive after the list that openFirstVideo waited for, so the
        // creator label is polled before the title is read. Lookups start at the root view, so
        // views outside the fragment's own tree are found too.
        FeedServer.await("the detail", () -> "Daily Clips".equals(((TextView) fragment.getView().getRootView().findViewById(R.id.ui_video_cp)).getText().toString()));
        assertEquals("City lights at night", ((TextView) fragment.getView().getRootView().findViewById(R.id.ui_video_title)).getText().toString());
        // the player's loading overlay names the video
        assertEquals("Loading City lights at night", ((TextView) fragment.getView().getRootView().findViewById(com.draralio.sdk.player.R.id.playing_tip)).getText().toString());
    }
}
