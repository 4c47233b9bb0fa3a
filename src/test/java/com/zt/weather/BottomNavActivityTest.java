/*
 * Drives a BottomNavActivity subclass under Robolectric and checks that the number of tabs and
 * pages follows the static RomUtils.ModuleNamerNews flag. It also checks that a tapped tab or a
 * selectTab call moves the ViewPager and is reported through onTabChanged. Tabs records every
 * reported position in its changes list, and the tests read that list after idling the main
 * looper. The flag is shared static state, so each test puts back the value it had when the test
 * instance was built.
 */
package com.zt.weather;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's bottom tabs (BottomNavActivity over the bottom-navigation stand-in): tabs from
 * the menu, the news badge, and a tapped tab switching the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BottomNavActivityTest.App.class)
public class BottomNavActivityTest {

    public static class App extends BaseApplication {
        @Override
        public int getConfigId() {
            return 1;
        }
    }

    /**
     * Supplies the menu and a blank Fragment for every position, so only the navigation and paging
     * of BottomNavActivity are exercised.
     */
    public static class Tabs extends BottomNavActivity {
        /**
         * Positions in the order onTabChanged reported them; the tests read the first or last
         * entry, or clear the list to see one selection alone.
         */
        final List<Integer> changes = new ArrayList<>();

        @Override
        public int getMenuResId() {
            return R.menu.menu_bottom_navigation;
        }

        @Override
        public Fragment createFragment(int position) {
            return new Fragment();
        }

        @Override
        public void onTabChanged(int position) {
            changes.add(position);
        }
    }

    /**
     * Read when JUnit builds the test instance, which happens before the test body changes the
     * flag.
     */
    private final boolean newsModule = RomUtils.ModuleNamerNews;

    @After
    public void restore() {
        // Without this the flag one test sets would carry into the next test run in the same JVM.
        RomUtils.ModuleNamerNews = newsModule;
    }

    /**
     * Depth-first search returning the first TextView whose characters equal text, the root
     * included; contentEquals compares the CharSequence, so styled text still matches, and null
     * comes back when no view matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tappingATabShowsItsPage() {
        RomUtils.ModuleNamerNews = true;
        // setup() runs create, start and resume, so the tabs are built from the menu before the
        // asserts.
        Tabs activity = Robolectric.buildActivity(Tabs.class).setup().get();

        assertEquals(4, activity.bottomNavigation.getItemsCount());
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        // The first report is position 0, made during setup before any tap.
        assertEquals(Integer.valueOf(0), activity.changes.get(0));
        // The news tab (position 2) carries the count badge "2".
        assertNotNull(findText(activity.bottomNavigation.getViewAtPosition(2), "2"));
        assertNotNull(findText(activity.bottomNavigation.getViewAtPosition(3), "我的"));

        Tap.tap(activity.bottomNavigation.getViewAtPosition(3));
        // Runs the work the tap posted, so the page switch and the callback have happened before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(3, activity.getCurrentTab());
        // The last entry is read because setup already recorded 0 at the front.
        assertEquals(Integer.valueOf(3), activity.changes.get(activity.changes.size() - 1));
    }

    @Test
    public void withoutTheNewsModuleTheNewsTabIsLeftOut() {
        RomUtils.ModuleNamerNews = false;
        Tabs activity = Robolectric.buildActivity(Tabs.class).setup().get();

        // With the flag off one menu item is dropped: 3 tabs and 3 pages instead of 4.
        assertEquals(3, activity.bottomNavigation.getItemsCount());
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertNull(findText(activity.bottomNavigation, "资讯"));
        assertNull(findText(activity.bottomNavigation, "2"));

        // Dropping setup's report lets the singletonList check prove selectTab reported position 2
        // exactly once.
        activity.changes.clear();
        activity.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(2, activity.getCurrentTab());
        assertEquals(Collections.singletonList(2), activity.changes);
    }
}
