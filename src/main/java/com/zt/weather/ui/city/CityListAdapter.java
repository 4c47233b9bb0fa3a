/*
 * Binds CitysEntity items to rows of the item_city_list layout and reports taps on a city name
 * through CityItemClickListener. When not in the concern flow, a row's name is selected when
 * CityManager finds a city with the entity's id. For non-popular lists, the entity must also be a
 * leaf with a null or empty children list. With isJumpConcern set, selection is left untouched.
 */
package com.zt.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemCityListBinding;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.manager.CityManager;

public class CityListAdapter extends BasicRecyclerAdapter<CitysEntity, CityListAdapter.CityHolder> {

    private boolean isPopular,isJumpConcern;
    private CityItemClickListener onItemClickListener;

    Context mContext;

    public CityListAdapter(Context context,boolean isJumpConcern) {
        super(context);
        mContext = context;
        this.isJumpConcern = isJumpConcern;
    }

    /**
     * Affects only how bindViewHolder decides selection, for rows bound from then on.
     */
    public void isPopularCity(boolean isPopular) {

        this.isPopular = isPopular;
    }

    public void setOnItemClickListener(CityItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getViewType(int pos) {
        return R.layout.item_city_list;
    }

    public class CityHolder extends BasicRecyclerHolder<CitysEntity> {

        public CityHolder(View itemView) {
            super(itemView);
        }

        private void onItemClicked(CitysEntity city, View view) {
            // With no listener set, a tap does nothing.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(city);
        }

        @Override
        public void bindViewHolder(CitysEntity entity, int position) {
            ItemCityListBinding itemBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(itemBinding.tvCityName, entity.realmGet$city_name());
            if(!isJumpConcern){
                if (isPopular) {
                    itemBinding.tvCityName.setSelected(CityManager.getInstance().findCity(entity.realmGet$city_id()) != null);
                }else{
                    // For example, a province that has children and shares an id with a saved city
                    // still shows unselected here.
                    itemBinding.tvCityName.setSelected(CityManager.getInstance().findCity(entity.realmGet$city_id()) != null
                            &&(entity.realmGet$primarycity_data()==null||entity.realmGet$primarycity_data().size()==0 ));
                }
            }
            ViewUtils.setOnClick(itemBinding.tvCityName, (View view) -> onItemClicked(entity, view));
        }
    }

    public interface CityItemClickListener {
        void onItemClick(CitysEntity city);
    }
}
