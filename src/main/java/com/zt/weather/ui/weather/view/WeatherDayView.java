/*
 * Shows a city's daily forecast in two forms, the views in binding.group and the trend view
 * weatherDayView, and lets the user switch between them and between a 7-day and a 15-day range.
 * The constructor installs WeatherDailyAdapter in week mode and wires the two toggle buttons.
 * bindWeatherDays then gives the same Realm list of days to both the adapter and the trend view.
 * Neither toggle keeps a field: each reads its button's current label to decide which state to
 * switch to, so the labels set and the labels compared must stay identical.
 */
package com.zt.weather.ui.weather.view;

import android.content.Context;
import android.os.Bundle;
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

import com.umeng.analytics.MobclickAgent;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemDailyWeekWeatherBinding;
import com.zt.weather.databinding.ItemWeatherDayBinding;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherExplicitBean;
import com.zt.weather.ui.weather.WeatherDetailActivity;
import com.zt.weather.utils.WeatherUtils;

import io.realm.RealmList;

public class WeatherDayView extends ConstraintLayout {

    ItemWeatherDayBinding binding;
    private WeatherDailyAdapter adapter;

    /**
     * The shorter constructors delegate to the three-argument one, so inflating and wiring happen
     * once per instance whichever constructor is used.
     */
    public WeatherDayView(@NonNull Context context) {
        this(context, null);
    }

    public WeatherDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_weather_day, this, true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new WeatherDailyAdapter(context);
        ViewUtils.setText(binding.btnMore, "查看15日预报");
        // Starting state: group hidden and the trend view shown, as in the else branch of
        // toggleListMode; btnMore starts with the exact label that toggleForecastRange compares
        // against.
        ViewUtils.setVisible(binding.group, false);
        ViewUtils.setVisible(binding.weatherDayView, true);

        adapter.setMode(WeatherDailyAdapter.WEEK_MODE);
        binding.recycler.setAdapter(adapter);
        ViewUtils.setOnClickListener(binding.radioType, view -> {
            toggleListMode(context, view);
        });
        ViewUtils.setOnClickListener(binding.btnMore, view -> {
            toggleForecastRange(view);
        });
    }

    /**
     * The radioType label is the only record of which form is showing. The label 列表 switches to
     * the group, hides the trend view and relabels the button 趋势; any other label switches back.
     * The analytics event fires only when switching to the group.
     */
    private void toggleListMode(Context context, View view) {
        if ("列表".equals(binding.radioType.getText().toString())) {
            MobclickAgent.onEvent(context, "home_15rtqlb");
            ViewUtils.setVisible(binding.group, true);
            ViewUtils.setVisible(binding.weatherDayView, false);
            ViewUtils.setText(binding.radioType, "趋势");
        } else {
            ViewUtils.setVisible(binding.group, false);
            ViewUtils.setVisible(binding.weatherDayView, true);
            ViewUtils.setText(binding.radioType, "列表");
        }
    }

    /**
     * Uses the same label-as-state pattern for the range: 查看15日预报 switches the adapter to
     * HALF_MOON_MODE and relabels the button; any other label restores WEEK_MODE. setMode
     * refreshes the list itself.
     */
    private void toggleForecastRange(View view) {
        if ("查看15日预报".equals(binding.btnMore.getText().toString())) {
            ViewUtils.setText(binding.btnMore, "点击收起");
            adapter.setMode(WeatherDailyAdapter.HALF_MOON_MODE);
        } else {
            ViewUtils.setText(binding.btnMore, "查看15日预报");
            adapter.setMode(WeatherDailyAdapter.WEEK_MODE);
        }
    }

    /**
     * Both openers build the same Bundle: city_id plus the tapped index under the key positon, the
     * same key WeatherFirstView uses for its day links.
     */
    private void openDetailFromDay(String cityId, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("city_id", cityId);
        bundle.putInt("positon", position);
        IntentUtils.startActivityWithBundle(getContext(), WeatherDetailActivity.class, bundle);
    }

    private void openDetailFromList(String cityId, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("city_id", cityId);
        bundle.putInt("positon", position);
        IntentUtils.startActivityWithBundle(getContext(), WeatherDetailActivity.class, bundle);
    }

    /**
     * Returns without change when the bean or its list is null or empty, so earlier data stays on
     * screen. Click listeners are set only when isFavorite is true; a later call with false leaves
     * the adapter's earlier listener in place.
     */
    public void bindWeatherDays(boolean isFavorite, String cityId, WeatherExplicitBean dayTrend) {
        if (dayTrend == null || dayTrend.realmGet$weatherdatas() == null || dayTrend.realmGet$weatherdatas().size() <= 0) return;

        adapter.setData(dayTrend.realmGet$weatherdatas());
        binding.weatherDayView.setData(dayTrend.realmGet$weatherdatas());

        if (isFavorite) {
            adapter.setOnItemClickListener(position -> {
                openDetailFromDay(cityId, position);
            });
            binding.weatherDayView.setOnItemClickListener(position -> {
                openDetailFromList(cityId, position);
            });
        }
    }

    /**
     * The row count depends on the mode (7 or 15), capped at the size of the data list when it holds data.
     */
    public static class WeatherDailyAdapter extends RecyclerView.Adapter<WeatherDailyAdapter.DailyHolder> {
        /**
         * getItemCount compares mode with equals, so any value other than WEEK_MODE gives the
         * 15-row limit.
         */
        public static final String WEEK_MODE = "WEEK";
        public static final String HALF_MOON_MODE = "HALF_MOON";
        private String mode = WEEK_MODE;

        private Context context;
        /**
         * Kept by reference. While it is null, rows are still counted but bindItem leaves them
         * unfilled.
         */
        private RealmList<WeatherDataBean> data;
        private OnItemClickListener listener;

        public WeatherDailyAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getItemCount() {
            // Example: WEEK_MODE with 10 days gives min(7, 10) = 7; HALF_MOON_MODE with 10 days
            // gives min(15, 10) = 10; with no data the full 7 or 15 rows are created and stay
            // blank.
            int count = mode.equals(WEEK_MODE) ? 7 : 15;
            return data == null || data.size() <= 0 ? count : Math.min(count, data.size());
        }

        @Override
        public void onBindViewHolder(DailyHolder viewHolder, int position) {
            if (viewHolder instanceof ListHolder) {
                ((ListHolder) viewHolder).bindItem(position);
            }
        }

        @Override
        public DailyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // viewType is the layout id returned by getItemViewType, so it goes straight to
            // inflate.
            View view = LayoutInflater.from(context).inflate(viewType, viewGroup, false);
            return new ListHolder(view);
        }

        public void setData(RealmList<WeatherDataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public void setMode(String mode) {
            this.mode = mode;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.item_daily_week_weather;
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public class ListHolder extends DailyHolder {
            public ListHolder(@NonNull View itemView) {
                super(itemView);
            }

            /**
             * Null-checked because a listener is set only for favorite cities; without one, taps
             * do nothing.
             */
            private void onItemClicked(int position, View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }

            public void bindItem(int position) {
                ItemDailyWeekWeatherBinding binding = DataBindingUtil.bind(itemView);
                if (data == null || data.size() <= 0) {
                    return;
                }
                // Rows 0, 1 and 2 get fixed labels for today, tomorrow and the day after; later
                // rows show the entry's week value formatted by DateUtils.formatWeek.
                ViewUtils.setText(binding.weekText, position == 0 ? "今天" : (position == 1 ? "明天" : (position == 2 ? "后天" : "" + DateUtils.formatWeek(data.get(position).realmGet$week()))));
                // The weekend check reads back the label just set, so rows 0 to 2 never get the
                // emphasized color.
                ViewUtils.setTextColor(binding.weekText, "周六".equals(binding.weekText.getText().toString()) || "周日".equals(binding.weekText.getText().toString()) ? ResourceUtils.getColor(R.color.text_color_emphasize) : ResourceUtils.getColor(R.color.text_color_de));
                // Converts the stored yyyy/MM/dd date to MM/dd, dropping the year.
                ViewUtils.setText(binding.dateText, "" + DateUtils.convertFormat(data.get(position).realmGet$date(), "yyyy/MM/dd", "MM/dd"));
                ViewUtils.setTextColor(binding.dateText, "周六".equals(binding.weekText.getText().toString()) || "周日".equals(binding.weekText.getText().toString()) ? ResourceUtils.getColor(R.color.text_color_emphasize) : ResourceUtils.getColor(R.color.text_color_secondary));
                ViewUtils.setImageResource(binding.weatherIcon, WeatherUtils.getWeatherIcon(data.get(position).realmGet$wea()));
                ViewUtils.setText(binding.weatherText, data.get(position).realmGet$wea());
                ViewUtils.setText(binding.temperatureText, data.get(position).realmGet$maxtem() + "~" + data.get(position).realmGet$mintem() + "°");
                // The lambda captures the position at bind time; every setData or setMode rebinds
                // all rows, which refreshes the captured index.
                ViewUtils.setOnClickListener(binding.itemLayout, v -> {
                    onItemClicked(position, v);
                });
            }
        }

        public class DailyHolder extends RecyclerView.ViewHolder {
            public DailyHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
