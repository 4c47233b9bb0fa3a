/*
 * Opens the first video's page through VideoPages and works with comments through VideoFragment's
 * presenter. The write helper opens AddCommentFragment from the page and sends the text. comment
 * returns the top VideoCommentEntity in the list, and noCommentRows counts placeholder rows. The
 * first test adds, likes, reloads, stacks and deletes comments. The second checks that a video
 * without comments keeps one placeholder row after another page request.
 */
package com.draralio.sdk.ui.video.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.entity.comment.NoCommentEntity;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.add.AddCommentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * D6 comments: a comment written on the video page appears in its list (on top of the others), is
 * stored for the user (a new page load lists it), can be liked, and deleted by its author.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCommentTest {
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first comment entity in list order, which is the top comment, or null when only
     * non-comment rows remain.
     */
    private static VideoCommentEntity comment(VideoFragment fragment) {
        for (Object item : fragment.mPresenter.getList()) {
            if (item instanceof VideoCommentEntity) return (VideoCommentEntity) item;
        }
        return null;
    }

    private static void write(VideoFragment fragment, String text) {
        fragment.getView().findViewById(R.id.layout_add_comment).performClick();
        // The dialog is looked up by its tag in the fragment's manager, and waiting for it covers
        // the time the click takes to show it.
        FeedServer.await("the comment dialog", () -> fragment.getFragmentManager().findFragmentByTag("AddCommentFragment") != null);
        AddCommentFragment dialog = (AddCommentFragment) fragment.getFragmentManager().findFragmentByTag("AddCommentFragment");
        ((EditText) dialog.getView().findViewById(R.id.et_comment)).setText(text);
        dialog.getView().findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void addedCommentAppearsIsLikedAndDeleted() {
        VideoFragment fragment = VideoPages.openFirstVideo();
        write(fragment, "Lovely lights");

        FeedServer.await("the new comment in the list", () -> comment(fragment) != null);
        VideoCommentEntity added = comment(fragment);
        assertEquals("Lovely lights", added.getContent());
        // A listed comment must replace the no-comment placeholder, not sit beside it.
        for (Object item : fragment.mPresenter.getList()) assertFalse(item instanceof NoCommentEntity);

        fragment.mPresenter.likeComment(added, 0);
        FeedServer.await("the like", () -> added.getLike_num() == 1 && added.getIs_like() == 1);

        // Reloading replaces the list items, so the awaited comment is a new object, and its like
        // count of 1 shows that the server stored the like.
        fragment.mPresenter.requestData(true, true);
        FeedServer.await("the stored comment after a reload", () -> comment(fragment) != null && comment(fragment) != added);
        assertEquals(1, comment(fragment).getLike_num());

        // a new comment goes on top of the listed ones
        write(fragment, "Second look");
        FeedServer.await("the second comment on top", () -> "Second look".equals(comment(fragment).getContent()));
        // Deleting the top comment must leave the earlier comment on top again.
        fragment.mPresenter.delComment(comment(fragment));
        FeedServer.await("the first comment on top again", () -> "Lovely lights".equals(comment(fragment).getContent()));

        fragment.mPresenter.delComment(comment(fragment));
        FeedServer.await("the delete", () -> comment(fragment) == null);
        // Once the last comment is gone, the list must end with the no-comment placeholder.
        assertTrue(fragment.mPresenter.getList().get(fragment.mPresenter.getList().size() - 1) instanceof NoCommentEntity);
    }

    @Test
    public void videoWithoutCommentsShowsOneNoCommentRow() {
        VideoFragment fragment = VideoPages.openFirstVideo();
        assertEquals(1, noCommentRows(fragment));

        // an empty next page adds no second row
        fragment.mPresenter.requestCommentList();
        // Nothing marks when the empty page has arrived, so the test lets 1.5 s pass before
        // counting; a second placeholder added in that time fails the check.
        long settled = System.currentTimeMillis() + 1500;
        FeedServer.await("the next page", () -> System.currentTimeMillis() > settled);
        assertEquals(1, noCommentRows(fragment));
    }

    private static int noCommentRows(VideoFragment fragment) {
        int rows = 0;
        for (Object item : fragment.mPresenter.getList()) {
            if (item instanceof NoCommentEntity) rows++;
        }
        return rows;
    }
}
