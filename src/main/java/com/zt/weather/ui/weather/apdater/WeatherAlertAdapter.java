package com.zt.weather.ui.weather.apdater;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemWeatherAlertBinding;
import com.zt.weather.entity.original.weather.AlertContentBean;
import com.zt.weather.utils.WeatherUtils;

/**
 * 彩云预警列表: one row per alert with its type icon and title; a tap hands the row's position to
 * the listener.
 */
public class WeatherAlertAdapter extends BasicRecyclerAdapter<AlertContentBean, WeatherAlertAdapter.AlertHolder> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public WeatherAlertAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int pos) {
        return R.layout.item_weather_alert;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class AlertHolder extends BasicRecyclerHolder<AlertContentBean> {

        public AlertHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(AlertContentBean data, int pos) {
            ItemWeatherAlertBinding mBinding = DataBindingUtil.bind(itemView);
            // The code's first two digits are the alert type, the last two its level.
            String code = data.realmGet$code();
            ViewUtils.setImageResource(mBinding.imageAlert, WeatherUtils.getAlertIconLarge(WeatherUtils.getAlertName(code.substring(0, 2))));
            ViewUtils.setBackgroundResource(mBinding.rootLayout, WeatherUtils.getAlertLevelBackground(code.substring(2, 4)));
            ViewUtils.setText(mBinding.tvAlertName, data.title);
            ViewUtils.setOnClick(mBinding.rootLayout, v -> onAlertItemClick(pos, v));
        }

        private void onAlertItemClick(int pos, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(pos);
            }
        }
    }
}
