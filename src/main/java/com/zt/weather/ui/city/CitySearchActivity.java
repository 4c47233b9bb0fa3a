/*
 * Lets the user choose a city from a hot-city grid or a province grid, by keyword search, or by
 * locating the device. The grids show AllCitysManager's cache and are refreshed through
 * MainDataSource into showCitys; typed text goes through showSearchError to MainDataSource and
 * comes back in showSearchCitys. With isJumpConcern set, the chosen city is posted as a
 * ConcernCityEvent instead of being added. With isJumpMain set, MainActivity opens after a city is
 * added or located, and locating starts at startup. Locating runs checkLocation, then
 * showLocationDialog, whose view callback starts LocationHelper; LocationHelper answers in
 * onLocated or onLocateFailed.
 */
package com.zt.weather.ui.city;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.permissionx.guolindev.PermissionX;
import com.umeng.analytics.MobclickAgent;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PermissionUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.databinding.ActivityCitySearchBinding;
import com.zt.weather.databinding.DialogGpsPromptBinding;
import com.zt.weather.entity.body.UserSyncCityBody;
import com.zt.weather.entity.event.ConcernCityEvent;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.CitysResults;
import com.zt.weather.manager.AllCitysManager;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.LocationHelper;
import com.zt.weather.presenter.MainDataSource;
import com.zt.weather.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class CitySearchActivity extends BasicActivity implements AppContract.CitysView, AppContract.CitysSearchView, LocationHelper.LocationListener, AppContract.UserSyncCityView {

    /* 是否跳转页面 */
    private boolean isJumpMain, isJumpConcern;

    ActivityCitySearchBinding binding;
    /**
     * Kept so dismissLocationDialog can close the locating dialog from onLocateFailed or
     * finishAndJumpMain.
     */
    private BasicDialog locationDialog;
    private CityListAdapter hotCityAdapter, allCityAdapter;
    private CitySearchAdapter searchAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen so the later finishPendingActivities calls close it together with
        // the other registered screens.
        SystemManager.getInstance().addFinishingActivity(this);

        binding = (ActivityCitySearchBinding) getBindView();

        if(getIntent() != null) {
            isJumpMain = getIntent().getBooleanExtra("isJumpMain", false);
            isJumpConcern = getIntent().getBooleanExtra("isJumpConcern", false);
            // Hides the locate row in concern mode; the text watcher restores it with the same
            // rule when the search box is cleared.
            ViewUtils.setVisible(binding.llLocation, !isJumpConcern);
        }

        // Must run before the cache check below, which fills the adapters created here.
        initViews();

        // The city lists are requested again in both branches; only the flag passed on to getCitys
        // differs: false when cached lists are already shown, true when nothing is cached.
        if(AllCitysManager.getInstance().getCitysResults() != null) {
            hotCityAdapter.setData(AllCitysManager.getInstance().getCitysResults().realmGet$hot_citys());
            allCityAdapter.setData(AllCitysManager.getInstance().getCitysResults().realmGet$all_citys());
            showCitysLoading(false);
        } else {
            showCitysLoading(true);
        }
        // Does nothing unless isJumpMain is set.
        requestPermissions();
    }

    private void initViews() {
        ViewUtils.setOnClick(binding.btnCancel, this::onBackClick);
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Four columns; canScrollVertically returns false, so this grid never scrolls vertically
        // on its own.
        binding.popularRecycler.setLayoutManager(new GridLayoutManager(this, 4) {
             @Override
             public boolean canScrollVertically() {
                 return false;
             }
         });
        binding.provinceRecycler.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Both grid adapters get the concern flag; only the hot grid is marked as popular.
        hotCityAdapter = new CityListAdapter(this, isJumpConcern);
        hotCityAdapter.isPopularCity(true);
        binding.popularRecycler.setAdapter(hotCityAdapter);

        allCityAdapter = new CityListAdapter(this, isJumpConcern);
        binding.provinceRecycler.setAdapter(allCityAdapter);

        // The locate row shows the located city's name, two spaces and its address, or a prompt
        // when no located city is stored.
        City city = CityManager.getInstance().getLocationCity();
        if(city != null) {
            ViewUtils.setText(binding.tvLocation, city.realmGet$city_name() + "  " + city.realmGet$locateAddress());
        } else {
            ViewUtils.setText(binding.tvLocation, "添加定位城市");
        }

        searchAdapter = new CitySearchAdapter(this, isJumpConcern);
        binding.searchRecycler.setAdapter(searchAdapter);

        ViewUtils.setOnClick(binding.llLocation, this::onLocateClick);
        // Hot-city and search taps select a city at once, while a province tap opens
        // AddCityActivity to pick within that province.
        hotCityAdapter.setOnItemClickListener(this::onHotCityClick);
        searchAdapter.setOnClickListener(this::onSearchItemClick);
        allCityAdapter.setOnItemClickListener(this::openAddCity);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if(s.length() > 0){//有输入时隐藏默认内容和定位，并按关键字搜索
                    ViewUtils.setVisible(binding.llDefault, false);
                    ViewUtils.setVisible(binding.llLocation, false);
                    // Each change that leaves text in the box sends a new keyword search; results
                    // that arrive later are filtered in showSearchCitys by the visibility of the
                    // default block.
                    showSearchError(s.toString());
                }else { //清空时隐藏搜索结果，恢复默认内容和定位
                    ViewUtils.setVisible(binding.searchRecycler, false);
                    ViewUtils.setVisible(binding.groupEmpty, false);
                    ViewUtils.setVisible(binding.llDefault, true);
                    ViewUtils.setVisible(binding.llLocation, !isJumpConcern);
                }
            }
        });
    }

    private void requestPermissions() {
        if(!isJumpMain) return;

        // From Android 6.0, runtime permissions apply. The first time, tracked by the
        // isYetPermissions preference, the request dialog appears; afterwards checkLocation(false)
        // runs without asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isYetPermissions = PrefUtils.getBoolean(this, "isYetPermissions");
            if(!isYetPermissions) {
                PermissionX.init(this)
                        .permissions(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE
                        ).request(this::onPermissionResult);
            } else {
                checkLocation(false);
            }
        } else {
            // Below Android 6.0, permissions are granted at install, so locating starts directly.
            showLocationDialog();
        }
    }

    @Override
    public void showCitysLoading(boolean isLoading) {
        // The lists come back through showCitys.
        MainDataSource.getInstance().getCitys(this, isLoading);
    }

    @Override
    public void showCitys(CitysResults results) {
        // Caching here lets the next opening of this screen show the lists at once in onCreate.
        AllCitysManager.getInstance().saveCitys(results);
        hotCityAdapter.setData(results.realmGet$hot_citys());
        allCityAdapter.setData(results.realmGet$all_citys());
    }

    @Override
    public void showSearchCitys(List<CitysEntity> citysList) {
        // Results show only while the default block is hidden, that is, while text is in the box.
        // With three results the list shows and the empty group hides; with null or no results the
        // empty group shows; after the box is cleared both stay hidden.
        ViewUtils.setVisible(binding.searchRecycler, binding.llDefault.getVisibility() == View.GONE && citysList != null && citysList.size() > 0);
        ViewUtils.setVisible(binding.groupEmpty, binding.llDefault.getVisibility() == View.GONE && (citysList == null || citysList.size() == 0));
        // A null result becomes an empty list, so the adapter always receives a list.
        searchAdapter.setData(citysList != null && citysList.size() > 0 ? citysList : new ArrayList<>());
    }

    @Override
    public void showSearchError(String cityKey) {
        // Sends the keyword to MainDataSource.searchCity; the answer returns in showSearchCitys.
        MainDataSource.getInstance().searchCity(this, cityKey);
    }

    @Override
    public void syncUserCity(UserSyncCityBody body) {
        MainDataSource.getInstance().syncUserCity(this, body);
    }

    /* 添加或关注城市 */
    private void onCitySelected(CitysEntity citysEntity) {
        // In normal mode the city is added and onCityAdded runs afterwards. In concern mode
        // nothing is added: an event is posted and the pending screens close.
        if(!isJumpConcern)
            CityManager.getInstance().addCity(citysEntity, this::onCityAdded);
        else {
            OttoManager.getInstance().post(new ConcernCityEvent(citysEntity));
            SystemManager.getInstance().finishPendingActivities();
        }
    }

    /* 定位成功后同步城市 */
    @Override
    public void onLocated(City cityEntity) {
        // Passes the located city's province, city, name and coordinates to
        // MainDataSource.syncUserCity before updating the locate row.
        syncUserCity(new UserSyncCityBody(this,
                cityEntity.realmGet$province(),
                cityEntity.realmGet$city(),
                cityEntity.realmGet$city_name(),
                cityEntity.realmGet$lat(),
                (cityEntity.realmGet$lng())
        ));
        ViewUtils.setText(binding.tvLocation, cityEntity.realmGet$city_name() + "  " + cityEntity.realmGet$locateAddress());
        // finishAndJumpMain runs 1000 ms later on a Handler bound to the calling thread, so the
        // updated locate row stays on screen for that second.
        new Handler().postDelayed(this::finishAndJumpMain, 1000); //关闭当前窗口并跳转天气界面
    }

    /**
     * Callback passed to CityManager.addCity; opens MainActivity only in isJumpMain mode, then
     * closes the registered screens either way.
     */
    private void onCityAdded(City city) {
        if(isJumpMain) {
            IntentUtils.startActivity(this, MainActivity.class);
        }
        SystemManager.getInstance().finishPendingActivities();
    }

    /* 请求权限返回 */
    private void onPermissionResult(boolean allGranted, List grantedList, List deniedList) {
        // The flag is stored whatever the outcome, so the batch request appears once and later
        // openings go straight to checkLocation(false).
        PrefUtils.putBoolean(this, "isYetPermissions", true);
        // Only the two location permissions decide; the storage and phone-state results do not
        // affect locating.
        if(grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) && grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationDialog();
        }
        else {
            SystemManager.getInstance().showToast(this, "请手动添加城市");
        }
    }

    private void onBackClick(View v) { finish(); }

    /* 定位事件 */
    private void onLocateClick(View v) {
        // Records an analytics event for a tap on the locate row before the checks run.
        MobclickAgent.onEvent(this, "home_csgl_bj_tj_dw");
        checkLocation(true);
    }

    /* 热门城市点击事件 */
    private void onHotCityClick(CitysEntity citysEntity) {
        MobclickAgent.onEvent(this, "home_csgl_bj_tj_rmcs");
        onCitySelected(citysEntity);
    }

    /* 搜索列表点击事件 */
    private void onSearchItemClick(CitysEntity citysEntity) {
        onCitySelected(citysEntity);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_search;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    /**
     * Full-screen dialog with no fill or stroke. registerLocationListeners runs as its view
     * callback, so locating begins as the dialog is built.
     */
    public void showLocationDialog() {
        DialogConfig config = new DialogConfig();
        config.solid = 0;
        config.stroke = 0;
        config.layout = R.layout.dialog_location;
        config.width = ScreenUtils.getScreenWidth();
        config.height = ScreenUtils.getScreenHeight();
        locationDialog = ViewUtils.showDialog(this, this::registerLocationListeners, config);
    }

    private void registerLocationListeners(BasicDialog dialog, View view) {
        // The listener is set before starting, so onLocated or onLocateFailed reach this activity.
        LocationHelper.getInstance().setListener(this);
        LocationHelper.getInstance().startLocation(this);
    }

    /**
     * type 0 means the location service is off and type 1 means permission is missing, matching
     * the calls in checkLocation. The width is 80% of the screen, e.g. 864 px on a 1080 px screen.
     */
    public void showGpsPrompt(int type) {
        DialogConfig config = new DialogConfig();
        config.layout = R.layout.dialog_gps_prompt;
        config.gravity = Gravity.CENTER;
        config.bgResource = R.color.app_transparent;
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        ViewUtils.showDialog(this, (dialog, view) -> bindGpsPrompt(type, dialog, view), config);
    }

    /**
     * fromLocateTap is true only when the user taps the locate row. The checks run in order:
     * permission (tap only), network, location service, then locating. On the automatic path a
     * missing permission falls through to the later checks.
     */
    private void checkLocation(boolean fromLocateTap) {
        boolean isLocationGranted = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if(!isLocationGranted && fromLocateTap) {
            showGpsPrompt(1);
        } else if(!SystemManager.getInstance().isNetworkConnected(this)) {
            SystemManager.getInstance().showToast(this, "城市定位失败，请检查您的网络");
        } else if(!SystemManager.getInstance().isLocationEnabled(this)) {
            showGpsPrompt(0);
        } else {
            // All checks passed, so locating starts.
            showLocationDialog();
        }
    }

    private void bindGpsPrompt(int type, BasicDialog dialog, View view) {
        DialogGpsPromptBinding binding = DataBindingUtil.bind(view);
        // Picks the message for the same type that onGpsPromptConfirm acts on.
        ViewUtils.setTextRes(binding.textPrompt, type == 0 ? R.string.location_hint: R.string.location_hint_1);

        ViewUtils.setOnClick(binding.btnManualAdd, v -> onManualAdd(dialog, v));
        ViewUtils.setOnClick(binding.btnConfirm, v -> onGpsPromptConfirm(type, dialog, v));
    }

    private void onGpsPromptConfirm(int type, BasicDialog dialog, View v) {
        // Type 0 opens the system location settings. Type 1 opens this app's details page through
        // a package: URI. The dialog closes after either; for any other type nothing opens.
        switch (type) {
            case 0:
                Intent intent = new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                break;
            case 1:
                Intent permitIntent = new Intent();
                permitIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                permitIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(permitIntent);
                break;
        }
        dialog.dismiss();
    }

    private void onManualAdd(BasicDialog dialog, View v) {
        dialog.dismiss();
        SystemManager.getInstance().showToast(this, "请手动添加城市");
    }

    private void openAddCity(CitysEntity citysEntity) {
        Bundle bundle = new Bundle();
        // Forwards both mode flags unchanged, with the tapped entry's id and its name under
        // provinceName.
        bundle.putBoolean("isJumpMain", isJumpMain);
        bundle.putBoolean("isJumpConcern", isJumpConcern);
        bundle.putString("cityId", citysEntity.realmGet$city_id());
        bundle.putString("provinceName", citysEntity.realmGet$city_name());
        IntentUtils.startActivity(this, AddCityActivity.class, bundle);
    }

    @Override
    public void onLocateFailed() {
        // Closes the locating dialog before telling the user to choose a city by hand.
        dismissLocationDialog();
        SystemManager.getInstance().showToast(this, "城市定位失败，建议手动选择城市");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Failures while releasing the location helper are only printed, so destruction completes.
        try {
            LocationHelper.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLocationDialog() {
        // The null check and reset make repeated calls do nothing after the first, e.g. when
        // onLocateFailed and finishAndJumpMain both run.
        if(locationDialog != null) {
            locationDialog.dismiss();
            locationDialog = null;
        }
    }

    /**
     * Same ending as onCityAdded, plus closing the locating dialog opened for this flow.
     */
    private void finishAndJumpMain() {
        dismissLocationDialog();
        if(isJumpMain) {
            IntentUtils.startActivity(this, MainActivity.class);
        }
        SystemManager.getInstance().finishPendingActivities();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Locating stops whenever the screen leaves view; exceptions are printed and ignored.
            LocationHelper.getInstance().stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
