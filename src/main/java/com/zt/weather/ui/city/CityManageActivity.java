/*
 * Lists the saved cities in two views over one list: a tap list that posts CityEvent(4, position)
 * and closes, and an edit list that toggles reminders and removes cities. A menu item swaps which
 * list is visible. Both adapters get the same CityManager list and the selected index from the
 * selPosition extra, and every CityManager change reloads that list into both. A bottom native ad
 * loads only when the global ad flag and the city-manager switch are both on.
 */
package com.zt.weather.ui.city;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityCityManageBinding;
import com.zt.weather.entity.event.CityEvent;
import com.zt.weather.entity.original.City;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.service.WeatherWidgetService;
import com.zt.weather.utils.NativeAdManager;

import java.util.List;

public class CityManageActivity extends BasicAppActivity {

    ActivityCityManageBinding binding;
    private CityManageAdapter cityAdapter;
    private EditCityAdapter editAdapter;
    private int selPosition;
    private List<City> cities;

    private void onCityItemClick(City city, int position) {
        // Only the row index and type code 4 go into the event; the city object is not used.
        OttoManager.getInstance().post(new CityEvent(4, position));
        finish();
    }

    private void onAddCityClick(View view) {
        MobclickAgent.onEvent(this, "home_csgl_bj_tj");
        IntentUtils.startActivity(this, CitySearchActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets SystemManager.finishPendingActivities, called after a pick in
        // AddCityActivity, close this screen too.
        SystemManager.getInstance().addFinishingActivity(this);
        setToolBarTitle("城市管理");
        binding = (ActivityCityManageBinding) getBindView();
        if (getIntent() != null)
            selPosition = getIntent().getIntExtra("selPosition", 0);
        ViewUtils.setOnClick(binding.layout, (View view) -> onAddCityClick(view));
        binding.cityRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.editRecycler.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityManageAdapter(this, selPosition);
        binding.cityRecycler.setAdapter(cityAdapter);
        editAdapter = new EditCityAdapter(this, selPosition);
        binding.editRecycler.setAdapter(editAdapter);
        setToolBarMenu(R.menu.menu_city_manage, (MenuItem item) -> onMenuItemSelected(item));
        initData();
        loadBottomAd();
    }

    public void loadBottomAd() {
        // With either flag off, the ad layout's background and padding are left untouched.
        if (!RomUtils.isOpenAd || !RomUtils.CityManagerBottomAdSwitch)
            return;
        binding.adContainer.adLayout.setBackgroundResource(R.drawable.shape_solid_white);
        binding.adContainer.adLayout.setPadding(0, 0, 0, 0);
        new NativeAdManager.NativeAdBuilder(this)
                .setEnabled(RomUtils.CityManagerBottomAdSwitch)
                .setPosId(RomUtils.city_manager_bottom_ad)
                .setExpressWidth(ScreenUtils.getScreenWidth())
                .setContainerView(binding.adContainer.adLayout)
                .setExpressView(binding.adContainer.expressContainer)
                .setFeedView(binding.adContainer.feedContainer)
                .setGdtClickView(binding.adContainer.gdtClickView)
                .setImageView(binding.adContainer.adImage)
                .setTitleView(binding.adContainer.adTitle)
                .setDescView(binding.adContainer.adDesc)
                .setReadCountView(binding.adContainer.adReadCount)
                .build2();
    }

    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            // The item's title holds the mode: while it reads 编辑 a tap shows the edit list and
            // relabels it 完成, and the next tap restores the plain list. Returning true marks the
            // click as handled.
            if ("编辑".equals(item.getTitle())) {
                MobclickAgent.onEvent(this, "home_csgl_bj");
                item.setTitle("完成");
                ViewUtils.setVisible(binding.cityRecycler, false);
                ViewUtils.setVisible(binding.editRecycler, true);
            } else {
                item.setTitle("编辑");
                ViewUtils.setVisible(binding.cityRecycler, true);
                ViewUtils.setVisible(binding.editRecycler, false);
            }
            return true;
        }
        return false;
    }


    public void initData() {
        cities = CityManager.getInstance().getCityList();
        cityAdapter.setData(cities);
        editAdapter.setData(cities);
        cityAdapter.setOnItemClickListener(((City city, int position) -> onCityItemClick(city, position)));
        editAdapter.setOnItemClickListener(new EditCityAdapter.EditCityActionListener() {
            @Override
            public void onRemindToggle(City city) {
                // After CityManager stores the change, both lists reload and the widget service
                // refreshes.
                CityManager.getInstance().setRemind(city.realmGet$city_id(), () -> refreshCities());
            }

            @Override
            public void onItemClick(City city, int position) {
                // A tap on an edit row removes the city at once; onCityRemoved runs as
                // CityManager's callback.
                CityManager.getInstance().removeCity(city.realmGet$city_id(), () -> onCityRemoved(position, city));
            }

            private void onCityRemoved(int position, City city) {
                cities = CityManager.getInstance().getCityList();
                // getItemCount still counts the removed row here because setData has not run yet.
                // For example, with four cities and row 3 selected, removing row 3 sets
                // selPosition to 2. Removing the only city gives -1.
                if (selPosition == position && position == editAdapter.getItemCount() - 1) {
                    selPosition = cities.size() - 1;
                    editAdapter.setSelPosition(selPosition);
                    cityAdapter.setSelPosition(selPosition);
                } else if (position < selPosition) {
                    // The home pager moves to the removed row's index in this case.
                    selPosition = position;
                    editAdapter.setSelPosition(selPosition);
                    cityAdapter.setSelPosition(selPosition);
                }
                // Removing a row after the selection, or the selected row when it is not last,
                // leaves selPosition as it was.
                editAdapter.setData(cities);
                cityAdapter.setData(cities);
                // The city object is the one from before removal, so the widget refreshes only
                // when that city had reminders on.
                if (city.realmGet$isRemind()) {
                    WeatherWidgetService.updateWeather(CityManageActivity.this, false);
                }
            }

            private void refreshCities() {
                cities = CityManager.getInstance().getCityList();
                editAdapter.setData(cities);
                cityAdapter.setData(cities);
                WeatherWidgetService.updateWeather(CityManageActivity.this, false);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_manage;
    }
}
