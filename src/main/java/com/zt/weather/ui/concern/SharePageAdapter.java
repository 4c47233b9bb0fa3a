/*
 * Shows one full share card per image URL, each drawn with the same weather values, today's date
 * and the current caption. Position 0 is the personal photo slot: a picked file wins over its URL,
 * and a default drawable is used when both are absent. Each setter stores its state and then
 * refreshes, so every card shows the same text and weather, while card taps go to one listener
 * that receives no position.
 */
package com.zt.weather.ui.concern;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemSharePageBinding;
import com.zt.weather.utils.WeatherUtils;

import java.io.File;
import java.util.List;

/**
 * The item count follows the URL list; the caption and weather are shared by all positions.
 */
public class SharePageAdapter extends RecyclerView.Adapter<SharePageAdapter.PageHolder> {
    private List<String> mData;
    Context mContext;
    /**
     * Picked personal photo; when set it replaces only the image at position 0.
     */
    private File mFile;
    private String text;

    private String max_temperature;
    private String min_temperature;
    private String city;
    private String air;
    private String air_level;
    private String skycon;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick();
    }

    public SharePageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list, so nothing binds before then.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<String> data, String text) {
        this.mData = data;
        this.text = text;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPhoto(String str) {
        mFile = new File(str);
        // Only card 0 shows the photo, so only that position is rebound.
        notifyItemChanged(0);
    }

    public void setWeatherData(String max_temperature, String min_temperature, String city, String air,
                               String air_level, String skycon) {
        this.max_temperature = max_temperature;
        this.min_temperature = min_temperature;
        this.city = city;
        this.air = air;
        this.air_level = air_level;
        this.skycon = skycon;
        notifyDataSetChanged();
    }

    public void updateTextData(String text) {
        this.text = text;
        // Every card shows the caption, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.bindHolder(mData.get(position), position);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View root = inflater.inflate(viewType, parent, false);
        // Card width is the screen width less 40dp; for example, a 1080px screen at density 3
        // gives 1080 - 120 = 960px.
        int width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40.0F);
        root.getLayoutParams().width = width;
        return new PageHolder(root);
    }

    @Override
    public int getItemViewType(int position) {
        // One layout id serves as the view type, and onCreateViewHolder inflates it directly.
        return R.layout.item_share_page;
    }

    public class PageHolder extends RecyclerView.ViewHolder {

        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindHolder(String data, int pos) {

            // The binding is fetched from the item view at each bind rather than kept in the
            // holder.
            final ItemSharePageBinding mBinding = DataBindingUtil.bind(itemView);
            if (pos == 0) {
                if (mFile != null) {
                    GlideManager.getInstance().loadFileRounded(mFile, mBinding.ivPhoto, 14);
                } else if (!TextUtils.isEmpty(data)){
                    GlideManager.getInstance().loadRounded(data, mBinding.ivPhoto, 14);
                } else {
                    ViewUtils.setImageResource(mBinding.ivPhoto, R.drawable.ic_share_photo_defult);
                }
            } else {
                GlideManager.getInstance().loadRounded(data, mBinding.ivPhoto, 14);
            }
            ViewUtils.setImageResource(mBinding.ivAirLevel, WeatherUtils.getAqiLeafIcon(air_level));
            // Level and value are joined by a space; for example, "L" and "35" show "L 35".
            ViewUtils.setText(mBinding.tvAir, air_level + " " + air);
            ViewUtils.setText(mBinding.tvCity, city);
            // Maximum, then minimum, with one degree sign; for example, 30 and 20 show "30/20°".
            ViewUtils.setText(mBinding.tvTemperature, max_temperature + "/" + min_temperature + "°");
            ViewUtils.setText(mBinding.tvDate, DateUtils.formatDate(DateUtils.now(), "yyyy-MM-dd"));
            ViewUtils.setText(mBinding.tvWeather, skycon);
            ViewUtils.setText(mBinding.tvDesc, text);
            // Card clicks are wired only when a listener was set before this card was bound.
            if (onItemClickListener != null) {
                ViewUtils.setOnClick(mBinding.layoutCard, v -> onPageItemClick(v));
            }
        }

        //页面主体点击事件
        private void onPageItemClick(View v) {
            onItemClickListener.onClick();
        }
    }
}
