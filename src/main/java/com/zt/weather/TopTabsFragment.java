/*
 * Base fragment for a top TabLayout over a swipeable pager of child fragments. The subclass calls
 * setupTabs with its tab data once the views exist; each item gets a custom tab view filled by
 * bindTabView, and the tab count then sets the page count. Swipes update the tabs through
 * TabLayoutOnPageChangeListener, and tab selection moves the pager and calls onTabChanged. The
 * selected tab is drawn at 16 sp with its indicator, the others at 14 sp without.
 */
package com.zt.weather;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.lib_basic.uikit.viewpager.BLViewPager;

import java.util.List;

public abstract class TopTabsFragment<T> extends BasicAppFragment {


    protected BLViewPager viewPager;
    protected TabLayout tabLayout;

    @Override
    public int getContentLayout() {
        return R.layout.activity_top_tabs;
    }

    /**
     * Views come from the fragment's layout, so setupTabs works only after onViewCreated.
     */
    private void initViews() {
        viewPager = ViewUtils.findViewInFragment(this, R.id.fragments);
        tabLayout = ViewUtils.findViewInFragment(this, R.id.tabs);
    }

    /**
     * 绑定布局后进行设置
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public abstract BasicFragment createFragment(int position);

    public abstract void bindTabView(TabLayout.Tab tabView, T data);

    public abstract void onTabChanged(int position);

    /**
     * Tabs are added before the adapter is set because the adapter takes its count from the
     * TabLayout; at least one tab is expected, since tab 0 is styled directly.
     */
    protected void setupTabs(List<T> tabs) {
        for (T data : tabs) {
            final TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));//设置tab背景色
            bindTabView(tab, data);
            tabLayout.addTab(tab);
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // Swipes select the matching tab, which in turn runs the tab listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextSize(16);
        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(ResourceUtils.getColor(R.color.text_color_de));
        // The first tab added to an empty TabLayout is selected before the listener below exists,
        // so its selected styling is applied here by hand.
        tabLayout.getTabAt(0).getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls to the tab's page with the default animation.
                viewPager.setCurrentItem(tab.getPosition());
                onTabChanged(tab.getPosition());
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_title)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ResourceUtils.getColor(R.color.text_color_de));
                view.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_title)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ResourceUtils.getColor(R.color.text_color_secondary));
                // INVISIBLE keeps the indicator's space, so the tab's layout does not shift when
                // selection moves.
                view.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Reports the starting page, normally 0, because no selection event has fired for it.
        onTabChanged(viewPager.getCurrentItem());
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Page count equals the tab count, so tabs and pages match index for index.
            return tabLayout.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
