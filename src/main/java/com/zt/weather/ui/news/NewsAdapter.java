/*
 * Shows a list of native content items in a RecyclerView, giving each row a NativeCPUView that is
 * built when the row is bound. setItems replaces the list and redraws every row. getItemViewType
 * returns the row layout's resource id, and createChildHolder inflates that same id, so there is
 * only one view type. Binding empties the row's container, adds the new view filled with the
 * item's data and reports an impression for that item.
 */
package com.zt.weather.ui.news;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.xy.xylibrary.cpu.NativeCPUView;
import com.zt.weather.R;
import com.zt.weather.databinding.FeedNativeListviewItemBinding;

import java.util.List;

/**
 * 1.广告
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsChildHolder> {
    Context context;
    private OnNewsClickListener listener;

    /**
     * Null until setItems is called; getItemCount treats null as an empty list, so no row is bound
     * before then.
     */
    private List<IBasicCPUData> items;
    /**
     * Shared by all rows and replaced each time a holder is constructed, so every bind passes the
     * most recently created instance.
     */
    private AQuery aQuery;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<IBasicCPUData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    public NewsChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChildHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsChildHolder hodler, int position) {
        bindChildHolder(hodler, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, because createChildHolder hands viewType
        // straight to the inflater.
        return R.layout.feed_native_listview_item;
    }

    /**
     * 广告子布局创建
     */
    @NonNull
    public NewsChildHolder createChildHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new NewsAdHolder(view);
    }


    /**
     * 广告子布局绑定
     */
    public void bindChildHolder(@NonNull NewsChildHolder holder, int position) {
        ((NewsAdHolder)holder).bindData(items.get(position));
    }


    /**
     * 广告
     */
    public class NewsAdHolder extends NewsAdapter.NewsChildHolder {
        public NewsAdHolder(View itemView) {
            super(itemView);
            aQuery = new AQuery(context);
        }

        public void bindData(IBasicCPUData data) {
            // Binds the generated class for the row layout to the existing itemView; adContainer
            // comes from this binding.
            FeedNativeListviewItemBinding binding = DataBindingUtil.bind(itemView);


            NativeCPUView nativeCPUView = new NativeCPUView(context);
            if (nativeCPUView.getParent() != null) {
                ((ViewGroup)nativeCPUView.getParent()).removeView(nativeCPUView);
            }
            nativeCPUView.setItemData(data, aQuery);

            // A recycled row still holds the previous item's view, so the container is emptied
            // before the new one is added.
            binding.adContainer.removeAllViews();
            binding.adContainer.addView(nativeCPUView);
            // This runs on every bind, so a row that is scrolled off and back into view reports
            // its item again.
            data.onImpression(binding.adContainer); // 曝光上报
            Log.e("TAG", "bindHolder: 111" );

        }


    }

    public class NewsChildHolder extends RecyclerView.ViewHolder {
        public NewsChildHolder(View itemView) {
            super(itemView);
        }


    }

    public interface OnNewsClickListener {
        void onNewsClick(String url);
    }

}
