/*
 * Renders ad-SDK feed items in a RecyclerView, wrapping each one in a freshly built NativeCPUView,
 * with a single error or loading row replacing the list while either flag is set. Layout ids
 * double as view types, so getItemViewType and onCreateViewHolder must agree. Retry, delete and
 * item clicks are not handled here; they are forwarded to a ChildActionListener set by the owning
 * fragment, which also edits the data list directly. One AQuery helper, built from the context, is
 * handed to every item view.
 */
package com.zt.weather.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.zt.lib_basic.databinding.PageErrorBinding;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.FeedNativeListviewItemBinding;
import com.zt.weather.view.NativeCPUView;

import java.util.ArrayList;
import java.util.List;

public class NewChildAdapter extends RecyclerView.Adapter<NewChildAdapter.NewsHolder> {

    /**
     * getData returns this same list, so a caller that removes from it must also notify the
     * adapter, as the fragment's onDelete does.
     */
    private List<IBasicCPUData> data = new ArrayList<>();
    private Context context;
    private ChildActionListener listener;
    private boolean isError;
    private boolean isLoading;
    private AQuery query;

    public NewChildAdapter(Context context) {
        this.context = context;
        initQuery();
    }


    /**
     * The helper is created lazily, only once and only with a non-null context. addData and
     * setData call this again so the helper exists before items bind.
     */
    private void initQuery() {
        if (query == null && context != null) {
            query = new AQuery(context);
        }
    }

    /**
     * 添加数据
     *
     * @param feedDataList 新添加的数据
     */
    public void addData(List<IBasicCPUData> feedDataList) {
        if (data == null) {
            data = new ArrayList<>();
        }
        initQuery();
        data.addAll(feedDataList);
        // Only the appended range is announced. For example, 10 held plus 5 new gives data.size()
        // of 15, so items are inserted at position 10 with a count of 5.
        notifyItemRangeInserted(data.size() - feedDataList.size(), feedDataList.size());
    }

    /**
     * 获取新闻
     *
     * @return 新闻
     */
    public List<IBasicCPUData> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return isError || isLoading ? 1 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // The fragment enables stable ids, so while entries exist each row's id is its item's
        // hashCode; with no entries the position is used.
        return data == null || data.size() == 0 ? position : data.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        if (isError) {
            return R.layout.page_error;
        } else if (isLoading) {
            return R.layout.page_loading;
        } else {
            return R.layout.feed_native_listview_item;
        }
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
        } else if (holder instanceof PageLodingHolder) {
            ((PageLodingHolder) holder).bind();
        } else if (holder instanceof NewChildHolder) {
            ((NewChildHolder) holder).bind(data.get(position), position);
        }
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.feed_native_listview_item:
                return new NewChildHolder(view);
            case R.layout.page_error:
                return new PageErrorHolder(view);
            case R.layout.page_loading:
                return new PageLodingHolder(view);
            default:
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    public class NewsHolder extends RecyclerView.ViewHolder {
        public NewsHolder(View itemView) {
            super(itemView);
        }
    }


    public class NewChildHolder extends NewsHolder {

        public NewChildHolder(View itemView) {
            super(itemView);
        }


        private void onDeleteClick(int position, View view) {
            if (listener != null) {
                listener.onDelete(position);
            }
        }

        private void onItemClick(IBasicCPUData cpuData, FeedNativeListviewItemBinding binding, View view) {
            if (listener != null) {
                listener.onItemClick(cpuData, binding.itemLayout);
            }
        }

        public void bind(IBasicCPUData cpuData, int position) {
            // The binding is looked up on every bind instead of being stored in the holder.
            FeedNativeListviewItemBinding listviewItemBinding = DataBindingUtil.bind(itemView);
            if (listviewItemBinding.itemLayout.getChildCount() > 0) {
                // A recycled container still holds the previous item's view, so it is emptied
                // before the new one is added.
                listviewItemBinding.itemLayout.removeAllViews();
            }
            //曝光
            NativeCPUView nativeCPUView = new NativeCPUView(context);
            // addView throws if the child already has a parent, so any parent is detached first.
            if (nativeCPUView.getParent() != null) {
                ((ViewGroup) (nativeCPUView.getParent())).removeView(nativeCPUView);
            }
            nativeCPUView.setItemData(cpuData, query);
            listviewItemBinding.itemLayout.addView(nativeCPUView);
            // The impression is reported only after the item view is in the container, and the
            // container itself is passed to the SDK.
            cpuData.onImpression(listviewItemBinding.itemLayout);
            if (nativeCPUView.getDeleteIcon() != null) {
                // The position is captured at bind time. The fragment's onDelete calls
                // notifyItemRangeChanged so rows after a removal rebind with their new positions.
                ViewUtils.setOnClick(nativeCPUView.getDeleteIcon(), view -> onDeleteClick(position, view));
            }
            // The container, not the NativeCPUView, goes to the listener, so the click is reported
            // on the same view used for the impression.
            ViewUtils.setOnClick(listviewItemBinding.itemLayout, view -> onItemClick(cpuData, listviewItemBinding, view));
        }
    }

    public class PageLodingHolder extends NewsHolder {
        public PageLodingHolder(View view) {
            super(view);
        }

        public void bind() {
        }
    }

    public class PageErrorHolder extends NewsHolder {
        public PageErrorHolder(View view) {
            super(view);
        }

        private void onRetryClick(View v) {
            if (listener != null) {
                listener.onRetry();
            }
        }

        public void bind() {
            PageErrorBinding errorBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setOnClick(errorBinding.btnRetry, this::onRetryClick);
        }
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(ChildActionListener listener) {
        this.listener = listener;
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
        // Switching state changes the row count and type together, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * 设置
     *
     * @param data 数据哦
     */
    public void setData(List<IBasicCPUData> data) {
        initQuery();
        // Clearing and refilling keeps the list object that getData returns, which onDelete edits
        // in place.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public interface ChildActionListener {
        void onRetry();

        void onDelete(int position);

        void onItemClick(IBasicCPUData cpuData, View nativeCPUView);
    }
}
