/*
 * Base activity that shows pages above a bottom tab bar, both built from one menu resource chosen
 * by the subclass. initTabs, run from onCreate after the base setup, inflates that menu into
 * mMenu, turns each item into a tab, and gives the pager an adapter whose page count is the menu
 * size and whose pages come from getItems. A tab tap switches the pager without animation, and
 * page selection is reported through onTabChanged. setFragmentCurrentItem moves the tab, the page
 * and the callback together. mMenu must be filled before the adapter is asked for its count, which
 * the order in initTabs keeps.
 */
package com.zt.lib_basic.component;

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
import com.zt.lib_basic.R;
import com.zt.lib_basic.util.ColorUtils;
import com.zt.lib_basic.util.ViewFinder;

/**
 * 底部带导航的activity
 */
public abstract class BottomNavActivity extends BasicActivity {
    protected BottomNavigation mBottomNav;

    protected AHBottomNavigationViewPager mFragments;
    protected Menu mMenu;

    /**
     * Called by the pager adapter for positions 0 up to the menu size minus one; the returned
     * fragment is the page for the tab at that position.
     */
    public abstract BasicFragment getItems(int position);

    @MenuRes
    public abstract int initMenuRes();


    /**
     * Runs when the pager selects a page, when setFragmentCurrentItem is called, and once for
     * position 0 at the end of initTabs.
     */
    public abstract void onTabChanged(int position);

    @Override
    public boolean enableNavigationBack() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bottom_nav;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
    }

    @SuppressLint("RestrictedApi")
    protected void initTabs() {
        // The MenuBuilder only serves as a container to read titles and icons from the menu
        // resource; it is never shown as an options menu.
        mMenu = new MenuBuilder(this);
        getMenuInflater().inflate(initMenuRes(), mMenu);
        mFragments = (AHBottomNavigationViewPager) ViewFinder.findView(this, R.id.fragments);
        mBottomNav = (BottomNavigation) ViewFinder.findView(this, R.id.tabs);


        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // kept.
        mFragments.setOffscreenPageLimit(0);
        mFragments.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            // Title and icon come from the menu item; a menu item with no title would fail on
            // toString here.
            AHBottomNavigationItem nav = new AHBottomNavigationItem(item.getTitle().toString(), item.getIcon(), ColorUtils.getAccentColor());
            mBottomNav.addItem(nav);
        }
        mBottomNav.setDefaultBackgroundColor(0xFFFFFFFF);
        mBottomNav.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        mBottomNav.setForceTint(false);
        mBottomNav.setAccentColor(ColorUtils.getAccentColor());
        mBottomNav.setInactiveColor(ColorUtils.getInactiveColor());
        // wasSelected is ignored, so tapping the current tab sets the same page again. Returning
        // true lets the bar accept the selection.
        mBottomNav.setOnTabSelectedListener((position, wasSelected) -> {
            mFragments.setCurrentItem(position, false);
            return true;
        });
        // Only onPageSelected is used; page selection, whether from a tab tap or a swipe, reaches
        // the subclass through onTabChanged.
        mFragments.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // With exactly four tabs, a badge showing 1 is put on the third tab (position 2).
        if (mMenu.size() == 4) {
            setBadgeCount(1, 2);
        }
        mFragments.setCurrentItem(0);
        // Called directly so the subclass always learns the starting tab, without depending on the
        // pager reporting position 0.
        onTabChanged(0);
    }


    /**
     * 设置角标
     *
     * @param count    角标上显示的数字
     * @param position 标签位置
     */
    protected void setBadgeCount(int count, int position) {
        // Badge text colour and margins are fixed here; the count is shown as its decimal text, so
        // 12 becomes "12".
        mBottomNav.setNotificationTextColor(Color.parseColor("#F63D2B"));
        mBottomNav.setNotificationMarginLeft(30, 30);
        mBottomNav.setNotification(String.valueOf(count), position);
    }

    /**
     * 移除角标
     *
     * @param position 标签位置
     */
    protected void removeBadge(int position) {
        // Setting empty text on the position clears its badge.
        mBottomNav.setNotification("", position);
    }


    /**
     * onTabChanged is called directly here, in addition to any call arriving through the
     * page-change listener when the page actually changes.
     */
    public void setFragmentCurrentItem(int position) {
        mBottomNav.setCurrentItem(position);
        mFragments.setCurrentItem(position, false);
        onTabChanged(position);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return BottomNavActivity.this.getItems(position);
        }


        @SuppressLint("RestrictedApi")
        @Override
        public int getCount() {
            // Page count follows the menu, so there is exactly one page per tab.
            return mMenu.size();
        }

        /**
         * Empty body, so this adapter never detaches or removes a fragment that leaves the pager;
         * created pages stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
