package com.zt.weather.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zt.weather.databinding.FragmentTabNewsBinding;
import com.zt.weather.ui.news.NewsFragment;

/**
 * The news at the foot of the old home page's weather list (fragment_tab_news): the news tab's
 * channels as tabs over a pager of their lists, held by the given fragment manager.
 */
public class NewsView extends FrameLayout {

    private final NewsFragment channels = new NewsFragment();

    public NewsView(Context context, FragmentManager fragmentManager) {
        super(context);
        FragmentTabNewsBinding binding = FragmentTabNewsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return channels.channelTitles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return channels.createFragment(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channels.channelTitles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
