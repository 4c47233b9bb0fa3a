/*
 * Base activity for a bottom tab bar over a ViewPager of fragments. The subclass's menu resource
 * defines the tabs: it is inflated into a MenuBuilder, the news item is dropped when the news
 * module flag is off, and each remaining item becomes a bottom tab while the menu size sets the
 * page count. Tab taps move the pager without animation and page changes call onTabChanged.
 * selectTab drives both views and also covers the case where the page does not change.
 */
package com.zt.weather;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.component.BottomNavigation;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;

public abstract class BottomNavActivity extends BasicAppActivity {

    /**
     * Both views are looked up in initBottomNavigation, which runs from onCreate; they are null
     * before that.
     */
    protected BottomNavigation bottomNavigation;
    protected AHBottomNavigationViewPager viewPager;

    /**
     * Source of tab titles, icons and the page count, so it stays index-aligned with the bottom
     * bar items.
     */
    protected Menu menu;

    public abstract @MenuRes int getMenuResId();

    public abstract Fragment createFragment(int position);

    public abstract void onTabChanged(int position);

    public int getCurrentTab() {
        return bottomNavigation.getCurrentItem();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @SuppressLint("RestrictedApi")
        @Override
        public int getCount() {
            // Counts the menu after the optional news removal, so pages and tabs match index for
            // index.
            return menu.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are menu indexes after removal, so with news removed the later positions
            // shift down by one.
            return createFragment(position);
        }

        /**
         * Left empty so pages are never removed from the pager once created; each fragment stays
         * attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBottomNavigation();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bottom_nav;
    }

    @Override
    public boolean enableNavigationBack() {
        return false;
    }

    protected void setNotificationCount(int position) {
        // Sets the badge text for that tab to an empty string.
        bottomNavigation.setNotification("", position);
    }

    protected void showNotification(int count, int pos) {
        // Badge with white text, margins of 30 and the count as its text, placed on tab pos.
        bottomNavigation.setNotificationTextColor(Color.parseColor("#FFFFFF"));
        bottomNavigation.setNotificationMarginLeft(30, 30);
        bottomNavigation.setNotification(String.valueOf(count), pos);
    }

    @SuppressLint("RestrictedApi")
    protected void initBottomNavigation() {
        menu = new MenuBuilder(this);
        // MenuBuilder serves only as a container for inflating items; it is never displayed as a
        // menu.
        getMenuInflater().inflate(getMenuResId(), menu);

        if (!RomUtils.ModuleNamerNews) {
            menu.removeItem(R.id.news);
        }

        viewPager = ViewUtils.findViewInActivity(this, R.id.fragments);
        bottomNavigation = ViewUtils.findViewInActivity(this, R.id.tabs);
        // ViewPager raises values below 1 to 1, so neighbouring pages are still built in advance.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            AHBottomNavigationItem tab = new AHBottomNavigationItem(item.getTitle().toString(), item.getIcon(), ResourceUtils.getThemeColor());
            bottomNavigation.addItem(tab);
        }

        bottomNavigation.setDefaultBackgroundColor(0xffffffff);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setForceTint(false);
        bottomNavigation.setTitleTextSizeInSp(12, 12);
        bottomNavigation.setAccentColor(ResourceUtils.getThemeColor());
        bottomNavigation.setInactiveColor(ResourceUtils.getColor(R.color.text_color_99));
        bottomNavigation.setOnTabSelectedListener(this::onBottomTabSelected);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onTabChanged(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The pager already stands at 0, so no page-selected event fires and onTabChanged(0) is
        // called by hand.
        viewPager.setCurrentItem(0);
        onTabChanged(0);

        if (RomUtils.ModuleNamerNews) {
            // 默认显示热点个数
            showNotification(2, 2);
        }
    }

    public void selectTab(int index) {
        // ViewPager reports no page selection when the target equals the current page, so in that
        // case onTabChanged is called directly; for example, selectTab(1) while on page 1.
        int previous = viewPager.getCurrentItem();
        bottomNavigation.setCurrentItem(index);
        viewPager.setCurrentItem(index, false);
        if (previous == index) {
            onTabChanged(index);
        }
    }

    private boolean onBottomTabSelected(int position, boolean wasSelected) {
        // Switches pages without the slide animation; onTabChanged then comes from the page change
        // listener.
        viewPager.setCurrentItem(position, false);
        return true;
    }
}
