/*
 * Builds the news tab. setupTabs gets one tab per channel title, and each page is a
 * NewChildFragment told which channel to load through its arguments.
 */
package com.zt.weather.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.component.BasicFragment;
import com.zt.weather.R;
import com.zt.weather.TopTabsFragment;

import java.util.Arrays;

/**
 * The news tab: one page of news per channel, under a row of channel tabs.
 */
public class NewsFragment extends TopTabsFragment<String> {
    /**
     * Tabs follow this order, and createFragment looks up channelIds by the same position, so both
     * arrays must keep the same length and order.
     */
    public final String[] channelTitles = new String[] {"推荐", "热点", "健康", "娱乐", "母婴", "财经", "文化", "搞笑", "生活"};
    // 频道ID, read by the same index as channelTitles
    private final int[] channelIds = new int[] {1022, 1021, 1043, 1001, 1042, 1006, 1036, 1025, 1035};

    @Override
    public int getContentLayout() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs(Arrays.asList(channelTitles));
    }

    @Override
    public void lazyInit() {
    }

    @Override
    public BasicFragment createFragment(int position) {
        NewChildFragment fragment = new NewChildFragment();
        Bundle bundle = new Bundle();
        // For example, position 0, the tab 推荐, stores 1022 under "mChannelId".
        bundle.putInt("mChannelId", channelIds[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each tab needs a custom view that holds a tv_title text.
     */
    @Override
    public void bindTabView(TabLayout.Tab tabView, String data) {
        ((TextView) tabView.getCustomView().findViewById(R.id.tv_title)).setText(data);
    }

    @Override
    public void onTabChanged(int position) {
    }
}
