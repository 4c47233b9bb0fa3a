/*
 * Lists the forecast days behind one trend of the forty-day page: rainy days when the type extra
 * is rain, otherwise whichever of the warming or cooling days is more numerous. onCreate sets up
 * the RecyclerView and adapter first, then reads the cityId and type extras, titles the toolbar
 * from the city and hands the chosen list to the adapter, whose holder draws one row per day.
 */
package com.zt.weather.ui.fortyday;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityTempRainChangeBinding;
import com.zt.weather.databinding.ItemTempRainChangeBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.manager.CityManager;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.weather2.WeatherPagerFragment2;

import java.util.List;

/**
 * 40天天气预报气温降水趋势统计页面
 */
public class TempRainChangeActivity extends BasicAppActivity {

    ActivityTempRainChangeBinding binding;
    TempRainChangeAdapter adapter;
    private String cityId;
    /**
     * Set by FortDayWeatherFragment's trend label clicks, as rain or temp.
     */
    private String type;
    private City city;

    @Override
    public int getContentLayout() {
        return R.layout.activity_temp_rain_change;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTempRainChangeBinding) getBindView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addDivider(ResourceUtils.getDividerColor(), 1);
        adapter = new TempRainChangeAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // The adapter is already attached, so this and each later early return leave an empty list
        // on screen.
        if (getIntent() == null) return;

        cityId = getIntent().getStringExtra("cityId");
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(cityId)) return;
        // The city is looked up by the pager's current id; the cityId extra only decides whether
        // the lookup runs.
        city = CityManager.getInstance().findCity(WeatherPagerFragment2.getCurrentCityId());
        if (city != null) {
            setToolBarTitleLeftIcon(city.realmGet$city_id().equals("location") ? R.drawable.ic_black_location : 0);
            setToolBarTitle(city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        }

        if (city != null && city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday() != null) {
            if ("rain".equals(type)) {
                //展示有雨的日期
                adapter.setData(WeatherUtils.filterRainyDays(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()));
            } else {
                //升温、降温的日期，展示较多的一组
                List<WeatherDataBean> tempRiseDays = WeatherUtils.filterTempRiseDays(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
                List<WeatherDataBean> tempDropDays = WeatherUtils.filterTempDropDays(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
                // Ties take the warming list, matching the fragment's trend text, so its count
                // equals the rows here.
                if (tempRiseDays.size() >= tempDropDays.size()) {
                    adapter.setData(tempRiseDays);
                } else {
                    adapter.setData(tempDropDays);
                }
            }
        }
    }

    public class TempRainChangeAdapter extends BasicRecyclerAdapter<WeatherDataBean, TempRainChangeAdapter.TempRainChangeHolder> {
        public TempRainChangeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Returns the item layout id as the view type, so every row uses the same layout.
            return R.layout.item_temp_rain_change;
        }

        public class TempRainChangeHolder extends BasicRecyclerHolder<WeatherDataBean> {

            public TempRainChangeHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(WeatherDataBean day, int position) {
                // Binds the row's views again on each bind call.
                ItemTempRainChangeBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setText(binding.tvDate, DateUtils.formatDate(day.realmGet$date(), "yyyy/MM/dd", "MM/dd"));
                ViewUtils.setText(binding.tvWeek, DateUtils.getWeekName(day.realmGet$week()));
                // Saturday and Sunday names use the theme color, other days the grey text color.
                ViewUtils.setTextColor(binding.tvWeek, "周六".equals(DateUtils.getWeekName(day.realmGet$week())) || "周日".equals(DateUtils.getWeekName(day.realmGet$week())) ? ResourceUtils.getThemeColor() : ResourceUtils.getColor(R.color.text_color_99));
                ViewUtils.setImageResource(binding.imageWeatherStatus, WeatherUtils.getWeatherIcon(day.realmGet$wea()));
                ViewUtils.setText(binding.tvSkycon, day.realmGet$wea());
                // Same max~min format as the fragment's day header.
                ViewUtils.setText(binding.tvTemp, day.realmGet$maxtem() + "~" + day.realmGet$mintem() + "°C");
            }
        }
    }
}
