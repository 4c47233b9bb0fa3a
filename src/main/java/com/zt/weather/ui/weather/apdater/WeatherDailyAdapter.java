/*
 * A RecyclerView adapter for the daily forecast rows. It shows up to 7 rows in week view or up to
 * 15 in the half-month view. Rows come from a RealmList of WeatherDataBean, which is either set
 * directly or built from a DailyBean by setDailyData. Each row shows a day label, the date as
 * MM/dd, a weather icon and text, and the max~min temperature. Weekend labels are highlighted.
 * Tapping a row passes its index to the WeatherEventListener.
 */
package com.zt.weather.ui.weather.apdater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemDailyWeekWeatherBinding;
import com.zt.weather.entity.original.weather.DailyBean;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.ui.weather.listener.WeatherEventListener;
import com.zt.weather.utils.WeatherUtils;

import io.realm.RealmList;

/**
 * 逐日天气
 */

public class WeatherDailyAdapter extends RecyclerView.Adapter<WeatherDailyAdapter.DailyHolder> {
    /**
     * Only this exact value selects 7 rows. Any other view type string, not just HALF_MOON, gives
     * 15.
     */
    public static final String VIEW_WEEK = "WEEK";
    public static final String VIEW_HALF_MOON = "HALF_MOON";
    private RealmList<WeatherDataBean> weatherDataList;
    private String viewType = VIEW_WEEK;
    private Context context;
    private WeatherEventListener listener;

    public WeatherDailyAdapter(Context context,WeatherEventListener listener) {
        this.context = context;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // 7 rows in week view, 15 otherwise, capped at the list size once the list holds data.
        int count = viewType.equals(VIEW_WEEK) ? 7 : 15;
        // With no data, 7 or 15 empty rows are still created. bind skips filling them while the
        // list is empty.
        return weatherDataList == null || weatherDataList.size() <= 0 ? count : Math.min(count, weatherDataList.size());
    }

    @Override
    public void onBindViewHolder(DailyHolder dailyHolder, int i) {
        // onCreateViewHolder always builds a ListHolder, so this check always passes for holders
        // created here.
        if (dailyHolder instanceof ListHolder) ((ListHolder) dailyHolder).bind(i);
    }

    @Override
    public DailyHolder onCreateViewHolder(ViewGroup viewGroup, int resId) {
        View view = LayoutInflater.from(context).inflate(resId, viewGroup, false);
        return new ListHolder(view);
    }

    /**
     * The list is stored by reference, and the view is redrawn at once.
     */
    public void setWeatherData(RealmList<WeatherDataBean> list) {
        weatherDataList = list;
         this.notifyDataSetChanged();
    }

    /**
     * 彩云逐日天气 as the rows: each day's date ("yyyy-MM-dd..." becomes "yyyy/MM/dd"), weekday,
     * skycon text and whole-degree max/min.
     */
    public void setDailyData(DailyBean daily) {
        RealmList<WeatherDataBean> list = new RealmList<>();
        // Each day takes its temperature from the same index i. The temperature list therefore
        // needs at least as many entries as skycon.
        for (int i = 0; i < daily.realmGet$skycon().size(); i++) {
            WeatherDataBean day = new WeatherDataBean();
            day.realmSet$date(DateUtils.formatDate(daily.realmGet$skycon().get(i).date, "yyyy-MM-dd", "yyyy/MM/dd"));
            day.week = DateUtils.getDayLabel(daily.realmGet$skycon().get(i).date);
            day.wea = WeatherUtils.getWeatherText(daily.realmGet$skycon().get(i).realmGet$value());
            // The int cast drops the fraction toward zero. For example, 12.8 becomes 12 and -3.6
            // becomes -3.
            day.maxtem = (int) daily.realmGet$temperature().get(i).realmGet$max();
            day.mintem = (int) daily.realmGet$temperature().get(i).realmGet$min();
            list.add(day);
        }
        // Nothing is redrawn here. bindDailyData adds the notifyDataSetChanged call.
        weatherDataList = list;
    }

    public void bindDailyData(DailyBean daily) {
        setDailyData(daily);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_daily_week_weather;
    }

    /**
     * Changing the type changes getItemCount, so the whole list is redrawn.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    public class DailyHolder extends RecyclerView.ViewHolder {
        public DailyHolder(View itemView) {
            super(itemView);
        }
    }

    public class ListHolder extends DailyHolder {

        public ListHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int position,View view){
            // The row index is passed unchanged. It matches the position in weatherDataList.
            if(listener!=null) listener.openWeatherDetail(position);
        }

        public void bind(int i) {
            ItemDailyWeekWeatherBinding bind = DataBindingUtil.bind(itemView);
            if (weatherDataList != null && weatherDataList.size() > 0) {
                // Rows 0, 1 and 2 get fixed relative-day labels. Later rows format the stored week
                // value.
                ViewUtils.setText(bind.weekText, i == 0 ? "今天" : i == 1 ? "明天" : i == 2 ? "后天" : "" + DateUtils.formatWeek(weatherDataList.get(i).realmGet$week()));
                // The emphasis colour applies when the shown label equals one of the two weekend
                // strings. The fixed labels on rows 0 to 2 never match, so those rows keep the
                // normal colour.
                ViewUtils.setTextColor(bind.weekText, "周六".equals(bind.weekText.getText().toString()) || "周日".equals(bind.weekText.getText().toString()) ? ResourceUtils.getColor(R.color.text_color_emphasize) : ResourceUtils.getColor(R.color.text_color_de));
                // The stored date uses yyyy/MM/dd, which setDailyData writes, and is shown as
                // MM/dd.
                ViewUtils.setText(bind.dateText, "" + DateUtils.formatDate(weatherDataList.get(i).realmGet$date(), "yyyy/MM/dd", "MM/dd"));
                ViewUtils.setTextColor(bind.dateText, "周六".equals(bind.weekText.getText().toString()) || "周日".equals(bind.weekText.getText().toString()) ? ResourceUtils.getColor(R.color.text_color_emphasize) : ResourceUtils.getColor(R.color.text_color_secondary));
                ViewUtils.setImageResource(bind.weatherImage, WeatherUtils.getWeatherIcon(weatherDataList.get(i).realmGet$wea()));
                ViewUtils.setText(bind.weatherText, weatherDataList.get(i).realmGet$wea());
                // Shown as max then min with one degree sign, for example 30~21°.
                ViewUtils.setText(bind.temperatureText, weatherDataList.get(i).realmGet$maxtem() + "~" + weatherDataList.get(i).realmGet$mintem() + "°");

                ViewUtils.setOnClickListener(bind.rootLayout, v -> onItemClick(i, v));
            }
        }

    }
}
