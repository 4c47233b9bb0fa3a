/*
 * Shows the Weibo hot searches in a refreshable list. lazyInit starts the first load through
 * onWeiboHotFinish, which the adapter's retry also calls. MainDataSource answers through
 * showWeiboHot or onFailure, and both end the pull-to-refresh. The refresh button only triggers
 * the pull-to-refresh, whose listener asks for the list again without showing the loading row.
 */
package com.zt.weather.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.databinding.FragmentWeiboHortWordBinding;
import com.zt.weather.entity.original.WeiBoHotResults;
import com.zt.weather.presenter.MainDataSource;

import java.util.List;

/**
 * The Weibo hot-search page among the home page's news tabs: the same list as
 * HotSearchListActivity, refreshed by pulling down or by the refresh button.
 */
public class WeiBoHotWordFragment extends BasicAppFragment implements AppContract.WeiboHotView {
    private FragmentWeiboHortWordBinding binding;
    private HotWordAdapter hotWordAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weibo_hort_word;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is only set here, so the callbacks below assume the view exists.
        binding = (FragmentWeiboHortWordBinding) getBindView();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotWordAdapter = new HotWordAdapter(getActivity());
        binding.recycler.setAdapter(hotWordAdapter);
        hotWordAdapter.setRetryListener(this::onWeiboHotFinish);
        binding.refresh.setOnRefreshListener(refreshLayout -> MainDataSource.getInstance().getWeiboHot(this));
        // autoRefresh runs the refresh animation and fires the listener set above, so both paths
        // end in the same request.
        ViewUtils.setOnClick(binding.imageRefresh, v -> binding.refresh.autoRefresh());
    }

    @Override
    public void lazyInit() {
        onWeiboHotFinish();
    }

    /**
     * Shows the loading row, then requests the hot searches.
     */
    @Override
    public void onWeiboHotFinish() {
        hotWordAdapter.setStatus(false, true);
        MainDataSource.getInstance().getWeiboHot(this);
    }

    @Override
    public void showWeiboHot(List<WeiBoHotResults> results) {
        binding.refresh.finishRefresh();
        hotWordAdapter.setStatus(false, false);
        hotWordAdapter.setData(results);
    }

    @Override
    public void onFailure(String msg) {
        // Passing false marks the refresh as failed.
        binding.refresh.finishRefresh(false);
        // The error state appears only when no rows are held, so a failed refresh keeps the last
        // list on screen.
        if (hotWordAdapter.getData() == null || hotWordAdapter.getData().size() == 0) {
            hotWordAdapter.setStatus(true, false);
        }
    }

    public void scrollToTop() {
        // Jumps straight to the first row, without smooth scrolling.
        binding.recycler.scrollToPosition(0);
    }
}
