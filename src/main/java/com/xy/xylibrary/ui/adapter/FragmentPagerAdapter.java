package com.xy.xylibrary.ui.adapter;

import androidx.fragment.app.FragmentManager;

import com.xy.xylibrary.base.BaseFragment;

/**
 * A pager adapter over the task centre's pages.
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public abstract BaseFragment getItem(int position);
}
