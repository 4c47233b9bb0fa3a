/*
 * Shows one level of the city hierarchy as a three-column grid and goes one level deeper on each
 * tap. onCreate reads the parent id, names and flags from the intent, loads entities for that id
 * from AllCitysManager, and may replace a single result with its nested children. Tapping a city
 * that has children starts another instance of this activity one level down. Tapping a leaf either
 * adds it through CityManager or posts a ConcernCityEvent. Either way, every activity registered
 * with SystemManager for finishing is then closed.
 */
package com.zt.weather.ui.city;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityAddCityBinding;
import com.zt.weather.entity.event.ConcernCityEvent;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.manager.AllCitysManager;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class AddCityActivity extends BasicAppActivity {

    private List<CitysEntity> cities = new ArrayList<>();
    private boolean isJumpMain,isJumpConcern;
    private String cityId,provinceName,cityName;
    private AddCityAdapter adapter;
    ActivityAddCityBinding binding;

    /**
     * A city counts as a leaf when its children list is null or empty. isJumpConcern decides
     * whether picking a leaf adds it or only reports it by event.
     */
    private void onCityChosen(CitysEntity city) {
        if (city.realmGet$primarycity_data() == null || city.realmGet$primarycity_data().size() == 0) {
            if(!isJumpConcern){
                CityManager.getInstance().addCity(city, (City newCity) -> jumpToMainAndFinish(newCity));
            }else{
                OttoManager.getInstance().post(new ConcernCityEvent(city));
                SystemManager.getInstance().finishPendingActivities();
            }
        } else {
            // provinceName is passed on unchanged, so the header keeps the top-level name while
            // cityName becomes the tapped city.
            Bundle b = new Bundle();
            b.putBoolean("isJumpMain", isJumpMain);
            b.putString("provinceName",provinceName);
            b.putString("cityName",city.realmGet$city_name());
            b.putBoolean("isJumpConcern",isJumpConcern);
            b.putString("cityId",city.realmGet$city_id());
            // Each level is a new instance. Because onCreate registers every instance for
            // finishing, the final pick closes the whole chain at once.
            IntentUtils.startActivityWithExtras(this, AddCityActivity.class, b);
        }
    }

    private void jumpToMainAndFinish(City city){
        // Runs as CityManager's callback after the add. The added city argument is not read, and
        // MainActivity opens only when isJumpMain was set.
        if (isJumpMain)
            IntentUtils.startActivity(this, MainActivity.class);
        SystemManager.getInstance().finishPendingActivities();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemManager.getInstance().addFinishingActivity(this);
        binding = (ActivityAddCityBinding) getBindView();

        if(getIntent()!=null){
            isJumpMain = getIntent().getBooleanExtra("isJumpMain",false);
            isJumpConcern = getIntent().getBooleanExtra("isJumpConcern",false);
            cityId = getIntent().getStringExtra("cityId");
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
            cities.addAll(AllCitysManager.getInstance().findEntities(cityId));
            // Flattening applies only when exactly one entity comes back and it has a children
            // list.
            if(cities.size()==1&&cities.get(0).realmGet$primarycity_data()!=null){
                // With a single child, the list descends two levels. It becomes a childless copy
                // of that child followed by the child's own children; for example, A→[B] with
                // B→[C, D] gives [B', C, D].
                if(cities.get(0).realmGet$primarycity_data().size()==1){
                    cities = cities.get(0).realmGet$primarycity_data();
                    CitysEntity en = new CitysEntity();
                    // A null children list makes the copy a leaf, so tapping it in onCityChosen
                    // adds or reports the city instead of drilling down.
                    en.realmSet$primarycity_data(null);
                    en.realmSet$city_id(cities.get(0).realmGet$city_id());
                    en.realmSet$city_name(cities.get(0).realmGet$city_name());
                    en.realmSet$lat(cities.get(0).realmGet$lat());
                    en.realmSet$lng(cities.get(0).realmGet$lng());
                    en.realmSet$primarycity_id(cities.get(0).realmGet$primarycity_id());
                    cities = cities.get(0).realmGet$primarycity_data();
                    cities.add(0,en);
                }else if(cities.get(0).realmGet$primarycity_data().size()>1){
                    if(cities.get(0).realmGet$primarycity_data().get(0).realmGet$primarycity_data()!=null
                            &&cities.get(0).realmGet$primarycity_data().get(0).realmGet$primarycity_data().size()>0){
                        cities = cities.get(0).realmGet$primarycity_data();
                    }else{
                        CitysEntity en = new CitysEntity();
                        en.realmSet$primarycity_data(null);
                        en.realmSet$city_id(cities.get(0).realmGet$city_id());
                        en.realmSet$city_name(cities.get(0).realmGet$city_name());
                        en.realmSet$lat(cities.get(0).realmGet$lat());
                        en.realmSet$lng(cities.get(0).realmGet$lng());
                        en.realmSet$primarycity_id(cities.get(0).realmGet$primarycity_id());
                        cities = cities.get(0).realmGet$primarycity_data();
                        cities.add(0,en);
                    }
                }
            }
        }
        setToolBarTitle(isJumpConcern?"选择城市":"添加城市");
        ViewUtils.setText(binding.tvParentProvince, provinceName);
        ViewUtils.setText(binding.tvParentCity,TextUtils.isEmpty(cityName)?"":cityName);
        // The province header is black when no city name came in, which is the top level, and uses
        // text_color_99 once a city level is open.
        ViewUtils.setTextColor(binding.tvParentProvince, ResourceUtils.getColor(TextUtils.isEmpty(cityName)?R.color.black:R.color.text_color_99));
        // The grid itself never scrolls vertically.
        binding.cityRecycler.setLayoutManager(new GridLayoutManager(this,3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new AddCityAdapter(this,isJumpConcern);
        binding.cityRecycler.setAdapter(adapter);
        adapter.setData(cities);
        adapter.setOnItemClickListener((CitysEntity city) -> onCityChosen(city));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_city;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
