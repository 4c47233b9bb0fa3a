/*
 * Binds CitysEntity items to rows of the item_add_city_list layout and forwards taps on a city
 * name to an AddCityItemClickListener. Outside the concern flow, a name is drawn selected when
 * CityManager already holds that city. Unless isPopularCity(true) was called, the entity must also
 * have no children to be selected. In the concern flow this adapter sets no selection state.
 */
package com.zt.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemAddCityListBinding;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.manager.CityManager;

public class AddCityAdapter extends BasicRecyclerAdapter<CitysEntity, AddCityAdapter.CityHolder> {
    private boolean isPopular,isJumpConcern;
    private AddCityItemClickListener onItemClickListener;

    Context mContext;

    public AddCityAdapter(Context context,boolean isJumpConcern) {
        super(context);
        mContext = context;
        this.isJumpConcern = isJumpConcern;
    }

    /**
     * Changes only the selection rule in bindViewHolder, and affects rows bound after the call.
     */
    public void isPopularCity(boolean isPopular) {
        this.isPopular = isPopular;
    }

    public void setOnItemClickListener(AddCityItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public int getViewType(int pos) {
        return R.layout.item_add_city_list;
    }

    public class CityHolder extends BasicRecyclerHolder<CitysEntity> {

        public CityHolder(View itemView) {
            super(itemView);
        }

        private void onItemClicked(CitysEntity city, View view) {
            // Taps made before a listener is set are ignored.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(city);
        }

        @Override
        public void bindViewHolder(CitysEntity entity, int position) {
            ItemAddCityListBinding itemBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(itemBinding.tvCityName, entity.realmGet$city_name());
            if(!isJumpConcern){
                if (isPopular) {
                    itemBinding.tvCityName.setSelected(CityManager.getInstance().findCity(entity.realmGet$city_id()) != null);
                }else{
                    // A parent entity is never shown selected, even if CityManager holds a city
                    // with the same id.
                    itemBinding.tvCityName.setSelected(CityManager.getInstance().findCity(entity.realmGet$city_id()) != null
                            &&(entity.realmGet$primarycity_data()==null||entity.realmGet$primarycity_data().size()==0 ));
                }
            }
            ViewUtils.setOnClick(itemBinding.tvCityName, (View view) -> onItemClicked(entity, view));
        }
    }

    public interface AddCityItemClickListener {
        void onItemClick(CitysEntity city);
    }
}
