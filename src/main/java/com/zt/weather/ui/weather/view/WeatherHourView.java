/*
 * Shows a city name, a date line and a horizontally scrolling strip of up to 24 hourly forecast
 * cells, each with a time label, a day or night weather icon, condition text, temperature and
 * wind. The constructors chain down to the three-argument one, which inflates the layout, attaches
 * a horizontal LinearLayoutManager and creates the inner adapter. setHourData writes the two
 * header texts and passes the same two strings plus the forecast bean to the adapter's setData,
 * where they fill the sunrise and sunset fields used by the day/night check. The adapter then
 * redraws every cell from the bean's weatherdatas list.
 */
package com.zt.weather.ui.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemHour24Binding;
import com.zt.weather.databinding.ItemWeatherHourBinding;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherExplicitBean;
import com.zt.weather.utils.WeatherUtils;

public class WeatherHourView extends ConstraintLayout {

    /**
     * Data-binding holder for the inflated layout, assigned in the three-argument constructor that
     * every constructor reaches, so it is non-null once construction ends.
     */
    ItemWeatherHourBinding binding;
    private WeatherHourAdapter adapter;

    public WeatherHourView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns without touching any view when the city name is null or empty or the bean is null,
     * so the previous header and cells stay on screen. Otherwise the header texts are set and the
     * adapter is refilled, which calls notifyDataSetChanged.
     */
    public void setHourData(String  mCityName, String dateText, WeatherExplicitBean weatherExplicitBean) {
        if (TextUtils.isEmpty(mCityName))
            return;
        if (weatherExplicitBean == null)
            return;
        ViewUtils.setText(binding.cityText, "" + mCityName);
        ViewUtils.setText(binding.dateText, "" + dateText);
        if (adapter != null) {
            adapter.setData(mCityName, dateText, weatherExplicitBean);
        }
    }

    public WeatherHourView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherHourView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout
        // rather than being returned detached.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_weather_hour, this, true);
        binding.hourRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new WeatherHourAdapter(context);
        binding.hourRecyclerView.setAdapter(adapter);
    }

    public class WeatherHourAdapter extends RecyclerView.Adapter<WeatherHourAdapter.HourHolder> {
        Context context;
        private WeatherExplicitBean weatherData;

        private String sunrise;
        private String sunset;

        public WeatherHourAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Caps the strip at 24 cells: a list of 30 entries shows 24, a list of 10 shows 10. A
            // null bean gives 0, which keeps bind from running before setData, since bind reads
            // weatherData without a null check.
            return weatherData == null ? 0 : Math.min(weatherData.realmGet$weatherdatas().size(), 24);
        }

        @Override
        public void onBindViewHolder(@NonNull HourHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the layout resource id as the view type, and onCreateViewHolder inflates
            // that id directly, so every position uses the same layout.
            return R.layout.item_hour_24;
        }

        @NonNull
        @Override
        public HourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(viewType, parent, false);
            // Sizes each cell so six fit across the screen after an 18 dp margin. For example,
            // with a 1080 px screen and dp2px(18) returning 54, each cell is (1080 - 54) / 6 = 171
            // px wide.
            view.getLayoutParams().width =
                    (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(18.0F)) / 6;
            return new HourHolder(view);

        }

        /**
         * Replaces all three fields and redraws every cell; passing a null bean empties the strip
         * through getItemCount.
         */
        public void setData(String sunrise, String sunset, WeatherExplicitBean hourly) {
            this.sunrise = sunrise;
            this.sunset = sunset;
            this.weatherData = hourly;
            notifyDataSetChanged();
        }

        public class HourHolder extends RecyclerView.ViewHolder {

            public HourHolder(View itemView) {
                super(itemView);
            }

            public void bind(int position) {
                // Binds the cell's existing view on every call rather than keeping the binding in
                // the holder.
                ItemHour24Binding bd = DataBindingUtil.bind(itemView);
                String weaStr;
                // A null entry leaves the recycled cell showing whatever its previous position
                // drew.
                if (weatherData.realmGet$weatherdatas().get(position) != null) {
                    String dateDayText = weatherData.realmGet$weatherdatas().get(position).realmGet$date();
                    // Position 0 gets a fixed label in the text_color_33 colour instead of its
                    // time text; later positions show the entry's date field in text_color_99.
                    ViewUtils.setText(bd.dateText, position == 0 ? "现在" : dateDayText);
                    ViewUtils.setTextColor(bd.dateText, ResourceUtils.getColor(position == 0 ? R.color.text_color_33 : R.color.text_color_99));
                    // The icon variant is chosen from the sunrise and sunset passed to setData and
                    // this entry's own time text.
                    if (DateUtils.isDayTime(sunrise, sunset, dateDayText)) {
                        ViewUtils.setImageResource(bd.image, WeatherUtils.getWeatherIconByTime(weatherData.realmGet$weatherdatas().get(position).realmGet$wea(),
                                "day", ""));
                    } else {
                        ViewUtils.setImageResource(bd.image, WeatherUtils.getWeatherIconByTime(weatherData.realmGet$weatherdatas().get(position).realmGet$wea(),
                                "", "nitht"));
                    }


                    // Any condition text that contains this phrase is shortened to just the
                    // phrase; other conditions are shown unchanged.
                    if (weatherData.realmGet$weatherdatas().get(position).realmGet$wea().contains("雾霾")) {
                        weaStr = "雾霾";
                    } else {
                        weaStr = weatherData.realmGet$weatherdatas().get(position).realmGet$wea();
                    }
                    ViewUtils.setText(bd.statusText, weaStr);
                    // The degree sign is appended to the raw tem value; wind direction and speed
                    // are shown as stored.
                    ViewUtils.setText(bd.temperatureText, weatherData.realmGet$weatherdatas().get(position).realmGet$tem() + "°");
                    ViewUtils.setText(bd.windDirectionText, weatherData.realmGet$weatherdatas().get(position).realmGet$win());
                    ViewUtils.setText(bd.windSpeedText, weatherData.realmGet$weatherdatas().get(position).realmGet$win_speed());
                }
            }
        }
    }
}
