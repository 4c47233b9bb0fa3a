/*
 * Shows one channel of an ad-SDK news feed with pull-to-refresh and load-more. onViewCreated
 * configures the list and sets binding, and lazyInit depends on that binding to read the channel
 * and refresh flag from arguments, wire the adapter and refresh layout, build the NativeCPUManager
 * with a persisted user id, and start an automatic refresh. Refresh and retry reset page to 1
 * before requesting, while load-more requests the current page. Results arrive in onAdLoaded or
 * onAdError, which end the refresh or load-more animation according to page, then replace or
 * append data and advance page only on a non-empty result.
 */
package com.zt.weather.ui.news;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentNewsChildBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 新闻子列表
 */

public class NewChildFragment extends BasicAppFragment implements NativeCPUManager.CPUAdListener {

    private NewChildAdapter adapter;

    /**
     * 渠道
     */
    private int mChannelId = 1022;

    /**
     * 页码
     */
    private int page = 1;

    private NativeCPUManager nativeCPUManager;

    FragmentNewsChildBinding binding;

    /**
     * When this is false, pull-to-refresh is turned off 400 ms after each successful first-page
     * load, leaving the refresh button as the way to reload.
     */
    private boolean isRefresh;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void lazyInit() {
        // Without a bound view nothing can be wired, so setup is skipped entirely.
        if (binding == null) {
            return;
        }
        if (getArguments() != null) {
            mChannelId = getArguments().getInt("mChannelId");
            isRefresh = getArguments().getBoolean("isRefresh");
        }
        adapter = new NewChildAdapter(getContext());
        adapter.setHasStableIds(true);
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new NewChildAdapter.ChildActionListener() {
            @Override
            public void onRetry() {
                // Retry restarts from page 1 and shows the loading row first. Nothing happens if
                // the manager has not been built yet.
                page = 1;
                if (nativeCPUManager != null) {
                    adapter.setStatus(false, true);
                    nativeCPUManager.loadAd(page, mChannelId, true);
                }
            }

            @Override
            public void onDelete(int position) {
                // The item is removed straight from the adapter's list, then later rows are
                // rebound so their captured delete positions shift. For example, deleting position
                // 2 of 10 leaves 9 items and rebinds 7 rows starting at 2.
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getData().size() - position);
            }

            @Override
            public void onItemClick(IBasicCPUData cpuData, View nativeCPUView) {
                cpuData.handleClick(nativeCPUView);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull always restarts from page 1, so onAdLoaded will replace the list instead
                // of appending to it.
                page = 1;
                if (nativeCPUManager != null) {
                    nativeCPUManager.loadAd(page, mChannelId, true);
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (nativeCPUManager != null) {
                    // page already points one past the last loaded page, so this fetches the next
                    // one.
                    nativeCPUManager.loadAd(page, mChannelId, true);
                }
            }
        });
        nativeCPUManager = new NativeCPUManager(getActivity(), "YOUR_BAIDU_APP_ID", this);
        // Each request asks for 10 items.
        nativeCPUManager.setPageSize(10);
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        String myUserId = PrefUtils.getString(getActivity(), "outerId");
        if (TextUtils.isEmpty(myUserId)) {
            // A 32-character UUID with its dashes removed is cut to 16 characters and stored, so
            // later launches reuse the same id instead of creating a new one.
            myUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            PrefUtils.putString(getActivity(), "outerId", myUserId);
        }
        builder.setCustomUserId(myUserId);
        nativeCPUManager.setRequestParameter(builder.build());
        // 设置超时时间
        nativeCPUManager.setRequestTimeoutMillis(10000);
        // The list starts with both flags cleared, and autoRefresh then triggers onRefresh, which
        // requests page 1.
        adapter.setStatus(false, false);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onAdError(String s, int i) {
        // When page is 1 the error belongs to a refresh, so the header finishes as failed;
        // otherwise a load-more is ended.
        if (page == 1) {
            binding.classicsHeader.setPrimaryColor(Color.parseColor("#F1F4FC"));
            binding.refreshLayout.finishRefresh(false);
            // After a failed first page, pull-to-refresh is disabled 400 ms later, whatever
            // isRefresh holds.
            new Handler().postDelayed(this::stopRefreshing, 400);

        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // The error row appears only when the first page fails and no items are held; a failed
        // load-more keeps the list.
        if (page == 1 && (adapter.getData() == null || adapter.getData().size() == 0)) {
            adapter.setStatus(true, false);
        }
    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        // Page 1 means this result answers a refresh or retry, so the refresh header is finished;
        // otherwise a load-more is ended.
        if (page == 1) {
            binding.classicsHeader.setPrimaryColor(Color.parseColor("#F1F4FC"));
            binding.refreshLayout.finishRefresh();
            if (!isRefresh) {
                new Handler().postDelayed(this::stopRefreshingDelayed, 400);
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // An empty result finishes the refresh UI and, on page 1, clears the loading or error row;
        // the list data and page stay unchanged.
        if (list == null || list.size() <= 0) {
            if (page == 1) {
                adapter.setStatus(false, false);
            }
            return;
        }
        if (page == 1) {
            adapter.setStatus(false, false);
            // Page 1 replaces the whole list, while later pages are appended through addData.
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // For example, after page 1 loads, page becomes 2, so the next load-more requests page 2.
        page++;
    }

    /**
     * 停止刷新
     */
    private void stopRefreshingDelayed() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

    }

    @Override
    public void onDisLikeAdClick(int reason, String reasonDetail) {
        MobclickAgent.onEvent(getBasicActivity(), "home_dbxw");
    }

    @Override
    public void onExitLp() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentNewsChildBinding) getBindView();
        if (binding == null) {
            return;
        }
        // Change animations are given zero duration so full refreshes redraw rows without a
        // cross-fade.
        Objects.requireNonNull(binding.recycler.getItemAnimator()).setChangeDuration(0);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The check keeps a second divider from being added if one is already attached.
        if (binding.recycler.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBasicActivity(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getBasicActivity(), R.drawable.divider_horizontal)));
            binding.recycler.addItemDecoration(dividerItemDecoration);
        }
        binding.imageView.setOnClickListener(this::onRefreshButtonClick);
    }

    /**
     * 点击了刷新
     *
     * @param view 刷新按钮
     */
    private void onRefreshButtonClick(View view) {
        // Pull-to-refresh may have been disabled after an earlier load, so it is re-enabled, and
        // the list scrolls to the top before autoRefresh so the header is visible.
        binding.classicsHeader.setPrimaryColor(Color.parseColor("#FFFFFFFF"));
        binding.refreshLayout.setEnableRefresh(true);
        binding.recycler.scrollToPosition(0);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_refresh);
        binding.imageView.startAnimation(animation);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        // The scroll runs only when the list is bound, has an adapter and holds at least one row.
        // stopScroll first ends any fling that would otherwise carry on after the jump.
        if (binding != null && binding.recycler.getAdapter() != null && binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.stopScroll();
            binding.recycler.scrollToPosition(0);
        }
    }
}
