/*
 * Robolectric layout tests for the weather app's news screens on a 360x720 dp screen, with network
 * replies served through the ServerCalls rule. The first test forces the news module on, saves a
 * city, opens the news tab, and checks the second channel tab's title and indicator and the pager
 * turning when the tab is tapped. The second test opens the forecast page, waits for four article
 * rows, checks the row with three pictures, and checks the intent a tapped picture row starts.
 * Each test tears its activity down through the controller.
 */
package com.draralio.sdk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.news.NewsFragment;
import com.zt.weather.ui.weather.WeatherForecastActivity;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's news pages at 360x720 dp: the news tab's channel titles show and a tapped channel
 * turns the pager; the article rows hold their texts and pictures, and a tapped row opens the article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class FeedLayoutsTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * The module flag is a static shared by every test, so its value when the test instance is
     * created is kept and put back after each test.
     */
    private final boolean newsModule = RomUtils.ModuleNamerNews;

    @After
    public void restore() {
        RomUtils.ModuleNamerNews = newsModule;
    }

    @Test
    public void newsTabShowsItsChannelsAndATappedChannelTurnsThePager() throws Exception {
        // Both the flag and the saved city are set before MainActivity is built, so the activity
        // sees them from its first frame.
        RomUtils.ModuleNamerNews = true;
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().selectTab(2);
        // The wait ends only once a NewsFragment is attached and laid out with a non-zero width,
        // since switching tabs does not lay it out at once.
        View news = await("the news tab", () -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsFragment && f.getView() != null && f.getView().getWidth() > 0) return f.getView();
            }
            return null;
        });
        TabLayout tabs = news.findViewById(R.id.tabs);
        ViewPager pager = news.findViewById(R.id.fragments);
        // Tab index 1 is the second channel; its indicator must stay hidden while the tab is not
        // selected.
        TabLayout.Tab hot = tabs.getTabAt(1);
        TextView title = hot.getCustomView().findViewById(R.id.tv_title);
        assertEquals("热点", title.getText().toString());
        assertTrue("the channel title has no width", title.isShown() && title.getWidth() > 0);
        assertFalse(hot.getCustomView().findViewById(R.id.indicator).isShown());

        Tap.tap(hot.view);
        // Tapping the tab must move the ViewPager to page 1 and show that tab's indicator.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(hot.getCustomView().findViewById(R.id.indicator).isShown());
        main.pause().stop().destroy();
    }

    @Test
    public void articleRowsHoldTheirTextsAndPicturesAndOpenTheArticle() throws Exception {
        ActivityController<WeatherForecastActivity> controller = Robolectric.buildActivity(WeatherForecastActivity.class).setup();
        WeatherForecastActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Exactly four rows are expected. The loop then keeps the last row holding a container
        // view and the last holding image1; if either kind is missing, its variable stays null and
        // the later lookups throw.
        await("the articles", () -> list.getChildCount() == 4 ? true : null);
        View picture = null, threePictures = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.container) != null) picture = list.getChildAt(i);
            if (list.getChildAt(i).findViewById(R.id.image1) != null) threePictures = list.getChildAt(i);
        }
        View image1 = threePictures.findViewById(R.id.image1);
        View image3 = threePictures.findViewById(R.id.image3);
        // A non-zero width and equal tops for image1 and image3 show the pictures sit side by side
        // rather than stacked.
        assertTrue("the three pictures sit in one row", image1.getWidth() > 0 && image1.getTop() == image3.getTop());

        TextView title = picture.findViewById(R.id.text_third);
        Tap.tap(picture.findViewById(R.id.container));
        Intent article = shadowOf(activity).getNextStartedActivity();
        // The url extra must end with the row title URL-encoded as UTF-8; for example, a title "a
        // b" must end in title=a+b.
        assertTrue(article.getStringExtra("url").endsWith("title=" + java.net.URLEncoder.encode(title.getText().toString(), "UTF-8")));
        controller.pause().stop().destroy();
    }
}
