/*
 * Shows keyword search results, one tappable line each. An entry may nest further entries in
 * primarycity_data. The label puts the first nested entry's name in front, and that entry's own
 * first nested name if it has one. A tap selects the deepest entry, the one named first. Outside
 * concern mode the text is emphasized when CityManager already holds that entry's id. Selections
 * go to the SearchCityClickListener set by the owning screen.
 */
package com.zt.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemCitySearchBinding;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.manager.CityManager;

public class CitySearchAdapter extends BasicRecyclerAdapter<CitysEntity, CitySearchAdapter.SearchHolder> {

    Context mContext;
    private SearchCityClickListener mListener;
    /**
     * Fixed at construction; when true no text colour is set, so rows keep the layout's colour.
     */
    private boolean isJumpConcern;

    public interface SearchCityClickListener {
        void onCitySelected(CitysEntity citysEntity);
    }

    public CitySearchAdapter(Context context, boolean isJumpConcern) {
        super(context);
        mContext = context;
        this.isJumpConcern = isJumpConcern;
    }

    public void setOnClickListener(SearchCityClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_city_search;
    }

    public class SearchHolder extends BasicRecyclerHolder<CitysEntity> {

        public SearchHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(CitysEntity data, int position) {
            ItemCitySearchBinding binding = DataBindingUtil.bind(itemView);
            // 名称前依次拼接 primarycity_data 中第一项的名称（最多两层）
            if(data.realmGet$primarycity_data() != null && data.realmGet$primarycity_data().size() != 0) {

                CitysEntity childCityEntity = data.realmGet$primarycity_data().get(0);

                // Example: entry "A" whose first child is "B", which has a first child "C", shows
                // "C-B-A" and a tap selects C. If B has no children, the line shows "B-A" and
                // selects B. Only index 0 is followed at each level.
                if(data.realmGet$primarycity_data().get(0).realmGet$primarycity_data() != null && data.realmGet$primarycity_data().get(0).realmGet$primarycity_data().size() != 0) {

                    CitysEntity leafCityEntity = data.realmGet$primarycity_data().get(0).realmGet$primarycity_data().get(0);

                    ViewUtils.setText(binding.cityName, leafCityEntity.realmGet$city_name() + "-" + childCityEntity.realmGet$city_name() + "-" + data.realmGet$city_name());
                    if(!isJumpConcern) {
                        // The colour checks the same entry the tap selects, so the emphasis tells
                        // whether that exact city is already saved.
                        ViewUtils.setTextColor(binding.cityName, ResourceUtils.getColor(CityManager.getInstance().findCity(leafCityEntity.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                    }

                    ViewUtils.setOnClick(binding.cityName, v -> clickCity(leafCityEntity, v));
                } else {

                    ViewUtils.setText(binding.cityName, childCityEntity.realmGet$city_name() + "-" + data.realmGet$city_name());
                    if(!isJumpConcern) {
                        ViewUtils.setTextColor(binding.cityName, ResourceUtils.getColor(CityManager.getInstance().findCity(childCityEntity.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                    }

                    ViewUtils.setOnClick(binding.cityName, v -> clickChildCity(childCityEntity, v));
                }


            } else {
                ViewUtils.setText(binding.cityName, data.realmGet$city_name());
                if(!isJumpConcern) {
                    ViewUtils.setTextColor(binding.cityName, ResourceUtils.getColor(CityManager.getInstance().findCity(data.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                }

                // With no nested entries the entry itself is shown and selected.
                ViewUtils.setOnClick(binding.cityName, v -> clickLeafCity(data, v));
            }
        }

        /**
         * The three click handlers behave the same; each ignores taps while no listener is set.
         */
        private void clickCity(CitysEntity data, View v) {
            if(mListener != null)
                mListener.onCitySelected(data);
        }

        private void clickChildCity(CitysEntity data, View v) {
            if(mListener != null)
                mListener.onCitySelected(data);
        }

        private void clickLeafCity(CitysEntity data, View v) {
            if(mListener != null)
                mListener.onCitySelected(data);
        }

    }
}
