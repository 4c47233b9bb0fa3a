/*
 * Form screen that fills one CareBody as the user acts: the type row writes caretype_id, the city
 * event writes the city name and coordinates, and saving adds the trimmed name and stored user id
 * before handing the body to ConcernDataSource.addCare2. The type row is built in code as six
 * equal-width icons, with the chosen one highlighted and type 1 chosen on open. The city arrives
 * as a ConcernCityEvent after CitySearchActivity is opened with isJumpConcern set to true. When
 * the server confirms, a ConcernEvent goes out on the Otto bus and the screen closes.
 */
package com.zt.weather.ui.concern;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.squareup.otto.Subscribe;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.CareContract;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.event.ConcernCityEvent;
import com.zt.weather.entity.event.ConcernEvent;
import com.zt.weather.presenter.ConcernDataSource;
import com.zt.weather.ui.city.CitySearchActivity;
import com.zt.weather.utils.WeatherUtils;

import java.io.File;

/**
 * 添加关心: who (name and one of the six person types) and where (a city picked by the city
 * search in concern mode). Saving adds the care on the server and tells the concern screen to
 * reload.
 */
public class AddConcernActivity extends BasicAppActivity implements CareContract.CareAddView {
    /**
     * One request body for the whole screen; values written by separate callbacks accumulate here
     * until save sends it.
     */
    private final CareBody careBody = new CareBody();
    private EditText etName;
    private TextView tvCity;
    private LinearLayout llTypes;

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_concern;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(getString(R.string.add_concern));
        etName = findViewById(R.id.et_care_name);
        tvCity = findViewById(R.id.tv_care_city);
        llTypes = findViewById(R.id.ll_care_types);

        // 身份 1-6
        for (int type = 1; type <= 6; type++) {
            ImageView icon = new ImageView(this);
            icon.setImageResource(WeatherUtils.getConcernPersonIcon(type));
            icon.setPadding(8, 8, 8, 8);
            // The click lambda needs an effectively final copy, so each icon keeps its own type
            // value.
            final int caretype = type;
            icon.setOnClickListener(v -> selectType(caretype));
            // Width 0 with weight 1 gives each of the six icons an equal share of the row's width.
            llTypes.addView(icon, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Preselect type 1 so caretype_id is set even if the user never taps an icon.
        selectType(1);

        ViewUtils.setOnClick(tvCity, v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJumpConcern", true);
            IntentUtils.startActivity(this, CitySearchActivity.class, bundle);
        });
        ViewUtils.setOnClick(findViewById(R.id.btn_save_care), this::onSaveClick);
    }

    /**
     * Child i stands for type i + 1, so for example caretype 3 highlights child 2 and clears the
     * other five.
     */
    private void selectType(int caretype) {
        careBody.caretype_id = caretype;
        for (int i = 0; i < llTypes.getChildCount(); i++) {
            llTypes.getChildAt(i).setBackgroundResource(i + 1 == caretype ? R.color.colorPrimary : R.color.app_transparent);
        }
    }

    /**
     * 关心的城市 chosen in the city search.
     */
    @Subscribe
    public void onConcernCity(ConcernCityEvent event) {
        careBody.care_city = event.citysEntity.realmGet$city_name();
        // The city entity holds its coordinates as strings, parsed to doubles here for the request
        // body.
        careBody.care_lat = Double.parseDouble(event.citysEntity.realmGet$lat());
        careBody.care_lng = Double.parseDouble(event.citysEntity.realmGet$lng());
        ViewUtils.setText(tvCity, careBody.care_city);
    }

    private void onSaveClick(View view) {
        careBody.care_name = etName.getText().toString().trim();
        // A missing or empty stored userId becomes 0; any other value is parsed as a long.
        String userId = SaveShare.getValue(this, "userId");
        careBody.care_userid = TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId);
        addCare(careBody);
    }

    @Override
    public void addCare(CareBody body) {
        ConcernDataSource.getInstance().addCare2(this, body);
    }

    @Override
    public void completeAddCare(String message) {
        // Post before finish so the concern screen hears the event even though this screen is
        // closing.
        OttoManager.getInstance().post(new ConcernEvent());
        finish();
    }

    @Override
    public void uploadImage(File file) {
        ConcernDataSource.getInstance().uploadCareImage(this, file);
    }

    @Override
    public void completeImage(String message) {
        // The upload's result is kept in care_imag and goes out with the next save.
        careBody.care_imag = message;
    }
}
