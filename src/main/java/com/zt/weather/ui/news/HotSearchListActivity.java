/*
 * Shows a full-screen list of hot-search entries. onCreate sets up the header, the back button and
 * a HotWordAdapter, then calls onWeiboHotFinish, which puts the adapter into its loading row and
 * asks MainDataSource for data with this activity as the callback. The data source answers through
 * showWeiboHot, which clears the loading state and fills the list, or through onFailure, which
 * shows the error row only when no entries are held yet. The adapter's retry button loops back
 * through retry into the same request.
 */
package com.zt.weather.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.databinding.ActivityHotSearchListBinding;
import com.zt.weather.entity.original.WeiBoHotResults;
import com.zt.weather.presenter.MainDataSource;

import java.util.List;

public class HotSearchListActivity extends BasicActivity implements AppContract.WeiboHotView {

    ActivityHotSearchListBinding binding;

    private HotWordAdapter hotWordAdapter;

    /**
     * 关闭页面
     */
    private void onBackClicked(View view) {
        finish();
    }

    private void retry() {
        onWeiboHotFinish();
    }

    @Override
    public void onWeiboHotFinish() {
        // The loading row is shown before the request so a slow answer still shows progress; on
        // retry this also replaces the error row.
        hotWordAdapter.setStatus(false, true);
        MainDataSource.getInstance().getWeiboHot(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHotSearchListBinding) getBindView();
        StatusBarTransparentForWindow();
        int statusHeight = ScreenUtils.getStatusBarHeight(this);
        // The window is transparent behind the status bar, so the header is padded by the status
        // bar height to keep its content below it.
        binding.header.setPadding(0, statusHeight, 0, 0);
        ViewUtils.setOnClick(binding.back, this::onBackClicked);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotWordAdapter = new HotWordAdapter(getActivity());
        hotWordAdapter = new HotWordAdapter(getActivity());
        binding.recycler.setAdapter(hotWordAdapter);
        hotWordAdapter.setRetryListener(this::retry);
        onWeiboHotFinish();
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_hot_search_list;
    }

    @Override
    public void onFailure(String msg) {
        // A failed reload keeps entries already on screen; only an empty list switches to the
        // error row.
        if (hotWordAdapter.getData() == null || hotWordAdapter.getData().size() == 0) {
            hotWordAdapter.setStatus(true, false);
        }
    }

    @Override
    public void showWeiboHot(List<WeiBoHotResults> results) {
        hotWordAdapter.setStatus(false, false);
        hotWordAdapter.setData(results);
    }
}
