/*
 * Hosts LittleVideoFragment in a plain activity after building the SDK and logging in a user, then
 * waits until its presenter holds eight little videos. One test taps the first row's heart and
 * expects the item's like flag and count to change. It then has the presenter check the like on a
 * fresh MediaInfo with the same id, which can only be liked by what the server stored. The other
 * test opens the comment panel from the row, writes a comment in AddCommentFragment and waits for
 * it to become the first row of the panel's list.
 */
package com.draralio.sdk.ui.littlevideo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.YLInit;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.add.AddCommentFragment;
import com.draralio.sdk.user.YLUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * D5 little-video pager with likes: the pager loads the little videos; the heart likes the video
 * for the user, and the server then reports it liked; its comment button opens the comment panel,
 * where a comment written appears (D6 on the little-video path).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LittleVideoTest {
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagerLoadsLittleVideosAndHeartLikesOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YLInit.getInstance().setAccessKey("test").build(host);
        // Logs in before the fragment loads, since the like and comment actions below are made for
        // a user.
        YLUser.getInstance().login("little-user", true);
        LittleVideoFragment fragment = LittleVideoFragment.newInstance();
        // commitNow attaches the fragment at once, so its views exist before the list is looked
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // mPresenter stays null until the fragment creates it, so it is checked before count reads
        // its list.
        FeedServer.await("the little videos", () -> fragment.mPresenter != null && count(fragment) == 8);
        MediaInfo first = (MediaInfo) fragment.mPresenter.getList().get(0);
        assertEquals("u001", first.getVideo_id());
        // The like count is read before the tap, so the expected count afterwards is this value
        // plus one.
        int likes = first.getLike_num();

        RecyclerView list = host.findViewById(R.id.rv_video);
        // The RecyclerView has no child views until it is measured and laid out; the 480 by 800
        // bounds give room for at least the first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.ic_like).performClick();
        FeedServer.await("the like", () -> first.getIsLike() == 1);
        assertEquals(likes + 1, first.getLike_num());

        // A new MediaInfo carrying only the id starts without the like flag, so reaching isLike 1
        // can only come from checkLike's reply.
        MediaInfo fresh = new MediaInfo();
        fresh.setVideo_id("u001");
        ((LittleVideoPresenter) fragment.mPresenter).checkLike(fresh, 0, null);
        FeedServer.await("the stored like", () -> fresh.getIsLike() == 1);
    }

    @Test
    public void commentButtonOpensThePanelWhereACommentIsAdded() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YLInit.getInstance().setAccessKey("test").build(host);
        YLUser.getInstance().login("little-user", true);
        LittleVideoFragment fragment = LittleVideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FeedServer.await("the little videos", () -> fragment.mPresenter != null && count(fragment) == 8);
        RecyclerView list = host.findViewById(R.id.rv_video);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        list.getChildAt(0).findViewById(R.id.ll_comment).performClick();
        // The panel is a fragment placed in the parent_comment container, and a non-null lookup
        // means it has been added.
        FeedServer.await("the comment panel", () -> host.getSupportFragmentManager().findFragmentById(R.id.parent_comment) != null);
        View panel = host.findViewById(R.id.parent_comment);
        RecyclerView comments = panel.findViewById(R.id.rv_video);
        // The panel's list shows two rows before any comment is written; the test waits for that
        // count before adding one.
        FeedServer.await("the empty comment list", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);

        panel.findViewById(R.id.layout_add_comment).performClick();
        FeedServer.await("the comment dialog", () -> host.getSupportFragmentManager().findFragmentByTag("AddCommentFragment") != null);
        AddCommentFragment dialog = (AddCommentFragment) host.getSupportFragmentManager().findFragmentByTag("AddCommentFragment");
        ((EditText) dialog.getView().findViewById(R.id.et_comment)).setText("Nice kickflip");
        dialog.getView().findViewById(R.id.tv_send).performClick();
        // Measure and layout run again on every check because new adapter items become child views
        // only after a layout. The written comment must be the first child.
        FeedServer.await("the comment in the panel", () -> {
            comments.measure(0, 0);
            comments.layout(0, 0, 480, 400);
            TextView text = comments.getChildCount() == 0 ? null : comments.getChildAt(0).findViewById(R.id.tv_comment_content);
            return text != null && "Nice kickflip".contentEquals(text.getText());
        });
    }

    /**
     * Counts only the MediaInfo items in the presenter's list, so other row kinds are left out of
     * the eight.
     */
    private static int count(LittleVideoFragment fragment) {
        int n = 0;
        for (Object item : fragment.mPresenter.getList()) if (item instanceof MediaInfo) n++;
        return n;
    }
}
