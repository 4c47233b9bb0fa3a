/*
 * Renders hot-search entries in a RecyclerView, with a single loading or error row replacing the
 * list while either flag is set. The view type is the layout id itself, so getItemViewType and
 * onCreateViewHolder must stay in step: every layout id returned needs a case that builds the
 * matching holder. setStatus and setData each trigger a full refresh, and because a set flag hides
 * the data, setStatus(false, false) must accompany setData for the entries to appear. Tapping an
 * entry opens it in the installed app at most once per day, and otherwise as a web page.
 */
package com.zt.weather.ui.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.databinding.PageErrorBinding;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemWeiboHotWordBinding;
import com.zt.weather.entity.original.WeiBoHotResults;

import java.util.ArrayList;
import java.util.List;

public class HotWordAdapter extends RecyclerView.Adapter<HotWordAdapter.HotHolder> {

    /**
     * This list is owned by the adapter: setData copies the caller's elements into it, and getData
     * hands out this same object.
     */
    private List<WeiBoHotResults> data = new ArrayList<>();
    Context context;
    private boolean isError;
    private boolean isLoading;

    private OnRetryListener retryListener;

    public HotWordAdapter(Context context) {
        this.context = context;
    }

    /**
     * 获取热搜数据
     *
     * @return 热搜数据
     */
    public List<WeiBoHotResults> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Either flag collapses the list to exactly one row; for example, 20 entries with
        // isLoading true still give a count of 1. isError is checked first in getItemViewType, so
        // it wins if both flags are set.
        return isError || isLoading ? 1 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // While the list is empty the position is used as the id; with entries, the entry's
        // hashCode is used. This only matters if the owner enables stable ids.
        return data == null || data.size() == 0 ? position : data.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        if (isError) {
            return R.layout.page_error;
        } else if (isLoading) {
            return R.layout.page_loading;
        } else {
            return R.layout.item_weibo_hot_word;
        }
    }

    @Override
    public void onBindViewHolder(HotHolder holder, int position) {
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
        } else if (holder instanceof PageLodingHolder) {
            ((PageLodingHolder) holder).bind();
        } else if (holder instanceof HotWordHolder) {
            ((HotWordHolder) holder).bind(data.get(position), position);
        }
    }

    @Override
    public HotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type received is inflated directly as a layout id, so the switch only has to
        // pick the holder class.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_weibo_hot_word:
                return new HotWordHolder(view);
            case R.layout.page_loading:
                return new PageLodingHolder(view);
            case R.layout.page_error:
                return new PageErrorHolder(view);
            default:
                // This is reached only if getItemViewType returns a layout id that has no case
                // here.
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    public class HotHolder extends RecyclerView.ViewHolder {
        public HotHolder(View itemView) {
            super(itemView);
        }
    }

    public class HotWordHolder extends HotHolder {

        public HotWordHolder(View itemView) {
            super(itemView);
        }

        /**
         * 打开热搜：当天首次且已安装微博时用微博打开，否则用网页打开
         *
         * @param hotResults 热搜条目
         * @param view       点击的视图
         */
        private void openHotWord(WeiBoHotResults hotResults, View view) {
            // wbTime stores when an entry was last opened in the app from this list; 0 means it
            // never was.
            long time = PrefUtils.getLong("wbTime", 0L);
            // This is true when no time is stored or the stored time falls on a different day from
            // now. For example, a time from yesterday gives true, while one from earlier today
            // gives false.
            boolean isOpenWbFirst = !(time != 0L && DateUtils.isSameDay(time, DateUtils.getCurrentTime()));
            if (isOpenWbFirst && SystemManager.getInstance().isPackageInstalled(context, "com.sina.weibo")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(hotResults.app_query_link));
                // NEW_TASK lets startActivity succeed even when the context passed in is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The time is recorded only after launching, so later taps on the same day fall
                // through to the web page.
                PrefUtils.putLong("wbTime", DateUtils.getCurrentTime());
            } else {
                IntentUtils.openWebPage(context, hotResults.h5_query_link, hotResults.word);
            }
        }

        public void bind(WeiBoHotResults hotResults, int position) {
            ItemWeiboHotWordBinding binding = DataBindingUtil.bind(itemView);
            // The count is appended after two spaces, and only the count is styled smaller and
            // grey. For example, word "abc" and num "123" give "abc  123" with "123" at size 12.
            CharSequence charSequence = SpanUtils.with(hotResults.word + "  " + hotResults.num)
                    .setTarget(hotResults.num)
                    .setTextSize(12)
                    .setTextColor(ResourceUtils.getColor(R.color.text_color_88))
                    .build();
            ViewUtils.setText(binding.tvWord, charSequence);
            // Positions 0 to 3 get a badge icon from iconForRank; every later position gets 0,
            // which clears the start drawable.
            binding.tvRank.setCompoundDrawablesRelativeWithIntrinsicBounds(iconForRank(position), 0, 0, 0);
            // Positions 0 to 3 show only their icon. From position 4 on, the text is id minus one,
            // computed before the string concatenation, so id 6 shows "5".
            if (position > 3) {
                ViewUtils.setText(binding.tvRank, hotResults.id - 1 + "");
            } else {
                // Holders are recycled, so the text is cleared here to stop a number left over
                // from a later position showing next to a badge.
                binding.tvRank.setText("");
            }
            if (!TextUtils.isEmpty(hotResults.flag_link)) {
                GlideManager.getInstance().load2(hotResults.flag_link, binding.ivFlag);
            }
            // The flag is hidden when there is no link, which also resets a recycled holder that
            // previously showed a flag.
            ViewUtils.setVisible(binding.ivFlag, !TextUtils.isEmpty(hotResults.flag_link));
            // The divider is hidden only under the last row.
            binding.line.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            ViewUtils.setOnClick(binding.layoutItem, view -> openHotWord(hotResults, view));
        }
    }

    public class PageLodingHolder extends HotHolder {
        public PageLodingHolder(View view) {
            super(view);
        }

        public void bind() {
        }
    }

    public class PageErrorHolder extends HotHolder {
        public PageErrorHolder(View view) {
            super(view);
        }

        private void onRetryClick(View v) {
            // The retry listener is optional, so a tap does nothing if none was set.
            if (retryListener != null) {
                retryListener.onRetry();
            }
        }

        public void bind() {
            PageErrorBinding errorBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setOnClick(errorBinding.btnRetry, this::onRetryClick);
        }
    }

    /**
     * 设置重试监听
     *
     * @param listener 重试监听
     */
    public void setRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * 设置样式
     *
     * @param isError   是否是错误样式
     * @param isLoading 是否是加载样式
     */
    public void setStatus(boolean isError, boolean isLoading) {
        this.isError = isError;
        this.isLoading = isLoading;
        // Switching state changes the row count and view type together, so a full refresh is used
        // instead of item-level notifications.
        notifyDataSetChanged();
    }

    /**
     * 设置
     *
     * @param data 数据哦
     */
    public void setData(List<WeiBoHotResults> data) {
        // Clearing and refilling keeps the same list object, so a reference already returned by
        // getData stays current.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * This maps list positions, not rank values. Positions 0 to 3 map to four separate badge
     * drawables, and any other position returns 0.
     */
    private int iconForRank(int rank) {
        switch (rank) {
            default:
                return 0;
            case 0:
                return R.drawable.ic_hot_word_zhiding;
            case 1:
                return R.drawable.ic_hot_word_yi;
            case 2:
                return R.drawable.ic_hot_word_er;
            case 3:
                return R.drawable.ic_hot_word_san;
        }
    }
}
