/*
 * Binds the list of cared-for people on the edit screen, one row per ConcernResults, showing name,
 * city, avatar and a short weather summary when one is available. Delete and edit taps on a row go
 * to one registered OnClickListener, together with that row's object. setData swaps the list it
 * holds by reference and redraws everything, and getData returns that same list.
 */
package com.zt.weather.ui.concern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemEditConcernBinding;
import com.zt.weather.entity.original.ConcernResults;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class ConcernEditAdapter extends RecyclerView.Adapter<ConcernEditAdapter.ConcernEditHolder> {

    private Context mContext;
    private List<ConcernResults> mData = new ArrayList<>();

    public ConcernEditAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<ConcernResults> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ConcernResults> results) {
        // Keeps the caller's list without copying it; changes made to that list outside reach the
        // screen only after another notify.
        mData = results;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stays null until setOnClickListener is called; until then, taps on delete and edit do
     * nothing.
     */
    private OnClickListener onClickListener;

    @Override
    public void onBindViewHolder(ConcernEditAdapter.ConcernEditHolder viewHolder, final int position) {
        viewHolder.bindHolder(mData.get(position), position);
    }

    @Override
    public ConcernEditAdapter.ConcernEditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view type is the layout id itself (see getItemViewType), so it is inflated directly.
        // Every row uses the same layout.
        View view = inflater.inflate(viewType, parent, false);
        return new ConcernEditHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_edit_concern;
    }


    public class ConcernEditHolder extends RecyclerView.ViewHolder {
        public ConcernEditHolder(View itemView) {
            super(itemView);
        }

        public void bindHolder(ConcernResults results, int position) {//绑定数据
            //将Item的布局文件绑定到Item中，不需要用findViewById
            ItemEditConcernBinding bind = DataBindingUtil.bind(itemView);
            ViewUtils.setText(bind.tvName, results.care_name);
            ViewUtils.setText(bind.tvCity, results.care_city);
            // Weather views are written only when the whole data chain exists; otherwise they
            // are cleared.
            if (results != null && results.data != null && results.data.result != null && results.data.result.realmGet$weather() != null
                    && results.data.result.realmGet$weather().realmGet$weatherday() != null && results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()!=null
                    && !results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().isEmpty()
                    && results.data.result.realmGet$weather().realmGet$weatherrealtime() != null
                    && results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                List<WeatherDataBean> weatherdatas = results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas();
                // The weather icon comes from daily entry 0, while distance and max/min
                // temperature come from the realtime record.
                WeatherDataBean weatherdata = weatherdatas.get(0);
                ViewUtils.setText(bind.tvDistance, results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");
                ViewUtils.setImageResource(bind.ivWeather, WeatherUtils.getWeatherIcon(weatherdata.realmGet$wea()));
                ViewUtils.setText(bind.tvTemperature, results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "/"
                        + results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "℃");
            } else {
                ViewUtils.setText(bind.tvDistance, "");
                ViewUtils.setImageResource(bind.ivWeather, 0);
                ViewUtils.setText(bind.tvTemperature, "");
            }
            // caretype_id 0 loads a custom image from care_imag; other types use the built-in icon
            // returned by WeatherUtils.
            if (results.caretype_id == 0) {
                GlideManager.getInstance().loadImage(results.care_imag, bind.ivAvatar);
            } else {
                ViewUtils.setImageResource(bind.ivAvatar, WeatherUtils.getConcernPersonIcon(results.caretype_id));
            }

            // Both lambdas capture this bind call's results. A recycled row therefore reports the
            // item it was bound to most recently.
            ViewUtils.setOnClickListener(bind.btnDelete, view -> onDeleteClick(results, view));
            ViewUtils.setOnClickListener(bind.btnEdit, view -> onEditClick(results, view));

        }
        private void onDeleteClick(ConcernResults results, View view) {
            if (onClickListener != null) {
                onClickListener.onDeleteClickListener(results);
            }
        }

        private void onEditClick(ConcernResults results, View view) {
            if (onClickListener != null) {
                onClickListener.onEditClickListener(results);
            }
        }
    }

    /**
     * Receives the tapped row's ConcernResults; the adapter itself does not delete or change the
     * row.
     */
    public interface OnClickListener {
        //删除 和编辑
        void onDeleteClickListener(ConcernResults results);

        void onEditClickListener(ConcernResults results);
    }

}
