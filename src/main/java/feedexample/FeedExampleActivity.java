package feedexample;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.draralio.sdk.YLInit;
import com.draralio.sdk.entity.ChannelList;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.request.YLFeedRequest;
import com.draralio.sdk.ui.feed.FeedFragment;
import com.draralio.sdk.user.YLUser;

/**
 * Example host of the feed library: builds the library, signs in the host's user and shows the
 * feed of the first channel. The init server is the setting draralio.init.url (see Urls).
 */
public class FeedExampleActivity extends FragmentActivity {
    private FeedFragment mFeedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YLInit.getInstance().setAccessKey("feed-example").build(this);
        YLUser.getInstance().login("example-user", true);
        YLFeedRequest.instance().getChannels(new NSubscriber<ChannelList>() {
            @Override
            public void onNext(ChannelList channels) {
                if (isFinishing() || channels.getData() == null || channels.getData().isEmpty()) return;
                mFeedFragment = FeedFragment.newInstance(channels.getData().get(0));
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFeedFragment).commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mFeedFragment == null || mFeedFragment.canBack()) super.onBackPressed();
    }
}
