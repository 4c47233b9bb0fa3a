/*
 * Binds the saved cities on the city-management screen, one row per City. bindViewHolder
 * highlights the row at selPosition and hides the dividers around it. It renders the located city
 * differently from ordinary cities and fills the weather icon and temperature range from the
 * city's cached realtime weather. A tap on a row goes to the registered ManageItemClickListener
 * with the row's position. After setSelPosition, the highlight moves only once rows are bound
 * again.
 */
package com.zt.weather.ui.city;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemCityManageBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.utils.WeatherUtils;

public class CityManageAdapter extends BasicRecyclerAdapter<City, CityManageAdapter.ManageHolder> {

    /**
     * The actionId argument receives the adapter position of the tapped row, as captured when the
     * row was last bound.
     */
    public interface ManageItemClickListener {
        void onItemClick(City city, int actionId);
    }

    private ManageItemClickListener onItemClickListener;

    private Context mContext;
    /**
     * Index of the highlighted row, compared with each row's position during binding; a negative
     * value highlights nothing.
     */
    private int selPosition;

    public CityManageAdapter(Context context, int selPosition) {
        super(context);
        mContext = context;
        this.selPosition = selPosition;
    }

    public void setOnItemClickListener(ManageItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Only stores the index; nothing here redraws rows, so rows already bound keep their old
     * highlight and dividers until they are bound again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public int getViewType(int position) {
        // Returns the same layout for every position, so all rows share one view type.
        return R.layout.item_city_manage;
    }

    public class ManageHolder extends BasicRecyclerHolder<City> {

        public ManageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(City data, int position) {
            // The binding comes from a recycled itemView on each bind, so every view set below
            // must be set in both branches or it keeps an earlier city's state.
            ItemCityManageBinding binding = DataBindingUtil.bind(itemView);

            ViewUtils.setBackgroundColor(binding.container, position == selPosition? Color.parseColor("#0F4A92F7") : ResourceUtils.getColor(R.color.white));
            // Hides the dividers that touch the highlighted row. With selPosition 3, rows 2 and 3
            // lose their divider; with selPosition 0 only row 0 does, since no row lies above it.
            ViewUtils.setVisible(binding.divider, (selPosition > 0)? (selPosition != position && selPosition - 1 != position) : selPosition != position);

            // An id equal to "location" marks the located city: its address becomes the main text,
            // its city name goes to the secondary text, and a location drawable is added on the
            // right.
            if(data.realmGet$city_id().equals("location")) {
                ViewUtils.setText(binding.cityNameText, data.realmGet$locateAddress());
                ViewUtils.setText(binding.locationText, data.realmGet$city_name());
                binding.cityNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_city_location_blue, 0);
            } else {
                ViewUtils.setText(binding.cityNameText, data.realmGet$city_name());
                // Clears the drawable so a recycled row that last showed the located city loses
                // it.
                binding.cityNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            ViewUtils.setVisible(binding.remindIcon, data.realmGet$isRemind());
            ViewUtils.setVisible(binding.locationText, data.realmGet$city_id().equals("location"));
            // Reads the visibility set by the two lines above, so those calls must stay before
            // this one; the handle shows if either the remind icon or the location text is
            // showing.
            ViewUtils.setVisible(binding.dragHandle, binding.remindIcon.getVisibility() == View.VISIBLE || binding.locationText.getVisibility() == View.VISIBLE);

            // Every link of the chain is checked. If any is null, the icon and temperature views
            // are cleared.
            if(data.realmGet$weatherResults() != null && data.realmGet$weatherResults().realmGet$weather() != null && data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null && data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                ViewUtils.setImageResource(binding.weatherIcon, WeatherUtils.getWeatherIconByTime(
                        data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                        data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                        data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()
                    ));
                // Shows the range as max then min, e.g. maxtem 30 and mintem 22 give "30~22°C".
                ViewUtils.setText(binding.tempText, data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "~" + data.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "°C");
            } else {
                // Resource 0 and empty text clear what a recycled row showed before.
                ViewUtils.setImageResource(binding.weatherIcon, 0);
                ViewUtils.setText(binding.tempText, "");
            }

            ViewUtils.setOnClick(binding.container, v -> dispatchItemClick(data, position, v));
        }

        private void dispatchItemClick(City data, int position, View v) {
            // Taps are dropped while no listener is set.
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position);
            }
        }
    }
}
