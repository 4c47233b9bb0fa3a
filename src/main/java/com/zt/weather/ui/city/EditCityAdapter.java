/*
 * Binds the rows of the city-editing list. The highlight and divider rules match the management
 * list. The located city, marked by the id "location", shows its address with a location drawable.
 * Each row has a delete button and a remind toggle: delete taps reach
 * EditCityActionListener.onItemClick with the row position, and remind taps reach onRemindToggle.
 * All changes to the data are left to the listener.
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
import com.zt.weather.databinding.ItemEditCityBinding;
import com.zt.weather.entity.original.City;

public class EditCityAdapter extends BasicRecyclerAdapter<City, EditCityAdapter.EditCityHolder> {

    public interface EditCityActionListener {
        void onItemClick(City city, int actionId);
        void onRemindToggle(City city);
    }

    private EditCityActionListener onItemClickListener;

    private Context mContext;
    /**
     * Row index to highlight; setSelPosition only stores it, so rows change once they are bound
     * again.
     */
    private int selPosition;

    public EditCityAdapter(Context context, int selPosition) {
        super(context);
        mContext = context;
        this.selPosition = selPosition;
    }

    public void setOnItemClickListener(EditCityActionListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_edit_city;
    }

    public class EditCityHolder extends BasicRecyclerHolder<City> {

        public EditCityHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(City data, int position) {
            ItemEditCityBinding binding = DataBindingUtil.bind(itemView);

            ViewUtils.setBackgroundColor(binding.container, position == selPosition? Color.parseColor("#0F4A92F7") : ResourceUtils.getColor(R.color.white));
            // With selPosition 2, rows 1 and 2 hide their divider; with 0 only row 0 does.
            ViewUtils.setVisible(binding.divider, (selPosition > 0)? (selPosition != position && selPosition - 1 != position) : selPosition != position);

            if(data.realmGet$city_id().equals("location")) {
                ViewUtils.setText(binding.cityNameText, data.realmGet$locateAddress());
                ViewUtils.setText(binding.locationText, data.realmGet$city_name());
                binding.cityNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_city_location_blue, 0);
            } else {
                ViewUtils.setText(binding.cityNameText, data.realmGet$city_name());
                binding.cityNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // With a single city, no delete button shows. Otherwise only the located city hides
            // it, e.g. three cities with the located one first show delete on rows 1 and 2.
            // INVISIBLE keeps the button's space, so row layouts stay aligned.
            if(getData().size() == 1) {
                binding.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                binding.deleteButton.setVisibility(data.realmGet$city_id().equals("location")? View.INVISIBLE : View.VISIBLE);
            }

            ViewUtils.setVisible(binding.locationText, data.realmGet$city_id().equals("location"));

            // The selected state and the label both follow isRemind, so a recycled row reflects
            // the current city.
            binding.remindButton.setSelected(data.realmGet$isRemind());
            ViewUtils.setText(binding.remindButton, data.realmGet$isRemind()? "已为提醒城市" : "设为提醒城市");

            // The position captured at bind time is passed as actionId.
            ViewUtils.setOnClick(binding.deleteButton, v -> dispatchItemClick(data, position, v));
            ViewUtils.setOnClick(binding.remindButton, v -> dispatchRemindClick(data, v));
        }

        private void dispatchItemClick(City data, int position, View v) {
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position);
            }
        }

        private void dispatchRemindClick(City data, View v) {
            if(onItemClickListener != null) {
                onItemClickListener.onRemindToggle(data);
            }
        }
    }
}
