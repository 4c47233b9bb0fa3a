/*
 * A RecyclerView adapter for a horizontal strip of up to 24 hourly weather cells. Each cell is
 * sized so that six fit across the screen. setData stores the sunrise time, sunset time and hourly
 * data, then redraws. Each cell compares its hour with the stored sunrise and sunset times to
 * choose a day or night icon. The first cell gets a fixed label and a darker colour in place of
 * its time.
 */
package com.zt.weather.ui.weather.apdater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemHour24Binding;
import com.zt.weather.entity.original.weathers.WeatherExplicitBean;
import com.zt.weather.utils.WeatherUtils;

public class WeatherHourAdapter extends RecyclerView.Adapter<WeatherHourAdapter.HourHolder> {
    private String sunsetTime;
    private String sunriseTime;
    private WeatherExplicitBean explicitWeather;
    Context context;

    public WeatherHourAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is capped at 24. For example, 30 hourly entries show 24 cells and 10 show 10.
        return explicitWeather == null ? 0 : Math.min(explicitWeather.realmGet$weatherdatas().size(), 24);
    }

    @Override
    public void onBindViewHolder(HourHolder hourHolder, int position) {
        hourHolder.bind(position);
    }

    @NonNull
    @Override
    public HourHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int resId) {
        View view = LayoutInflater.from(context).inflate(resId, viewGroup, false);
        // Six cells share the screen width minus 18 dp. For example, a 1080 px screen at density 3
        // gives (1080 - 54) / 6 = 171 px per cell.
        view.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(18.0F)) / 6;
        return new HourHolder(view);
    }

    public void setData(String sunrise, String sunset, WeatherExplicitBean weatherExplicitBean) {
        sunriseTime = sunrise;
        sunsetTime = sunset;
        explicitWeather = weatherExplicitBean;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_hour_24;
    }

    public class HourHolder extends RecyclerView.ViewHolder {

        public HourHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            ItemHour24Binding bind = DataBindingUtil.bind(itemView);

            if (explicitWeather.realmGet$weatherdatas().get(position) != null) {

                String date = explicitWeather.realmGet$weatherdatas().get(position).realmGet$date();
                // Cell 0 shows a fixed label instead of its time. Its colour also differs from the
                // later cells.
                ViewUtils.setText(bind.dateText, position == 0 ? "现在" : date);

                ViewUtils.setTextColor(bind.dateText, ResourceUtils.getColor(position == 0 ? R.color.text_color_33 : R.color.text_color_99));
                // DateUtils.isDaytime uses the stored sunrise and sunset times to decide which
                // icon variant is passed to WeatherUtils.
                if (DateUtils.isDaytime(sunriseTime, sunsetTime, date)) {
                    ViewUtils.setImageResource(bind.image, WeatherUtils.getWeatherIconByTime(explicitWeather.realmGet$weatherdatas().get(position).realmGet$wea(), "day", ""));
                } else {
                    ViewUtils.setImageResource(bind.image, WeatherUtils.getWeatherIconByTime(explicitWeather.realmGet$weatherdatas().get(position).realmGet$wea(), "", "nitht"));
                }
                // Any weather text containing the literal haze term is shortened to just that
                // term, so longer variants show the same status.
                String stat = explicitWeather.realmGet$weatherdatas().get(position).realmGet$wea().contains("雾霾") ? "雾霾" : explicitWeather.realmGet$weatherdatas().get(position).realmGet$wea();
                ViewUtils.setText(bind.statusText, stat);
                ViewUtils.setText(bind.temperatureText, explicitWeather.realmGet$weatherdatas().get(position).realmGet$tem() + "°");
                ViewUtils.setText(bind.windDirectionText, explicitWeather.realmGet$weatherdatas().get(position).realmGet$win());
                ViewUtils.setText(bind.windSpeedText, explicitWeather.realmGet$weatherdatas().get(position).realmGet$win_speed());
            }
        }
    }
}
