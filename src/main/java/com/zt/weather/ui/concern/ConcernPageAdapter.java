/*
 * RecyclerView adapter for the concern pages: setData swaps in the whole list and redraws, and
 * each bind walks the care's nested weather down to the realtime WeatherDataBean. When any link of
 * that chain is missing, the page's three texts and icon are cleared so a recycled page does not
 * keep another care's values.
 */
package com.zt.weather.ui.concern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.ConcernResults;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.utils.WeatherUtils;

import java.util.List;

/**
 * 关心主页: one page per cared-for person with the current weather of the place (temperature,
 * condition and air). A care without weather shows an empty page.
 */
public class ConcernPageAdapter extends RecyclerView.Adapter<ConcernPageAdapter.PageHolder> {
    private final Context mContext;
    /**
     * Null until setData is called; getItemCount treats null as zero pages.
     */
    private List<ConcernResults> mData;

    public ConcernPageAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<ConcernResults> data) {
        this.mData = data;
        // No diffing: every page is rebound after a new list arrives.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_concern_page, parent, false);
        return new PageHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ConcernResults care = mData.get(position);
        WeatherDataBean now = null;
        // Each level from care.data down to weatherrealtime is checked in order, so a missing
        // level leaves now null instead of throwing.
        if (care.data != null && care.data.result != null && care.data.result.realmGet$weather() != null
                && care.data.result.realmGet$weather().realmGet$weatherrealtime() != null) {
            now = care.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
        }
        // Holders are reused, so an empty page must clear every field explicitly.
        if (now == null) {
            ViewUtils.setText(holder.tvTemp, "");
            ViewUtils.setText(holder.tvWeather, "");
            ViewUtils.setText(holder.tvAir, "");
            holder.ivWeather.setImageDrawable(null);
            return;
        }
        ViewUtils.setImageResource(holder.ivWeather, WeatherUtils.getWeatherIconByTime(now.realmGet$wea(), now.realmGet$sunrise(), now.realmGet$sunset()));
        ViewUtils.setText(holder.tvTemp, now.realmGet$tem() + "°");
        // Example: wea "晴", mintem 18 and maxtem 27 give "晴 18~27℃".
        ViewUtils.setText(holder.tvWeather, now.realmGet$wea() + " " + now.realmGet$mintem() + "~" + now.realmGet$maxtem() + "℃");
        // air_level comes before air, so "良" and "58" give "空气良 58".
        ViewUtils.setText(holder.tvAir, "空气" + now.realmGet$air_level() + " " + now.realmGet$air());
    }

    /**
     * Holds the four views looked up once when an item layout is inflated.
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView ivWeather;
        final TextView tvTemp;
        final TextView tvWeather;
        final TextView tvAir;

        PageHolder(@NonNull View itemView) {
            super(itemView);
            ivWeather = itemView.findViewById(R.id.iv_concern_weather);
            tvTemp = itemView.findViewById(R.id.tv_concern_temp);
            tvWeather = itemView.findViewById(R.id.tv_concern_weather);
            tvAir = itemView.findViewById(R.id.tv_concern_air);
        }
    }
}
