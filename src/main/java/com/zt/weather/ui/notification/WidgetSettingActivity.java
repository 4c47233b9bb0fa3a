package com.zt.weather.ui.notification;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityWidgetSettingBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.manager.CityManager;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.utils.WidgetReminder;

/**
 * 桌面插件设置: background colour ("WidgetBg") and transparency ("WidgetAlpha", percent) with a
 * preview of the remind city; each change redraws the placed widgets. The update button fetches
 * fresh weather through the widget service.
 */
public class WidgetSettingActivity extends BasicAppActivity {
    ActivityWidgetSettingBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_widget_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(getString(R.string.widget_settings));
        binding = (ActivityWidgetSettingBinding) getBindView();

        bindPreview();

        String widgetBg = PrefUtils.getString(this, "WidgetBg");
        checkColor("widget_blue".equals(widgetBg) ? binding.rbBlue : "widget_green".equals(widgetBg) ? binding.rbGreen
                : "widget_orange".equals(widgetBg) ? binding.rbOrange : binding.rbBlack);
        ViewUtils.setOnClick(binding.rbBlack, v -> onColorClick(binding.rbBlack, "widget_black"));
        ViewUtils.setOnClick(binding.rbBlue, v -> onColorClick(binding.rbBlue, "widget_blue"));
        ViewUtils.setOnClick(binding.rbGreen, v -> onColorClick(binding.rbGreen, "widget_green"));
        ViewUtils.setOnClick(binding.rbOrange, v -> onColorClick(binding.rbOrange, "widget_orange"));

        String alpha = PrefUtils.getString(this, "WidgetAlpha");
        binding.seekBar.setMax(100);
        binding.seekBar.setProgress(TextUtils.isEmpty(alpha) ? 75 : Integer.parseInt(alpha));
        ViewUtils.setText(binding.tvProgress, binding.seekBar.getProgress() + "%");
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ViewUtils.setText(binding.tvProgress, progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PrefUtils.putString(WidgetSettingActivity.this, "WidgetAlpha", String.valueOf(seekBar.getProgress()));
                refreshWidgets();
            }
        });

        ViewUtils.setOnClick(binding.btnUpdate, v -> WeatherWidgetProvider.startUpdate(this, true));
        ViewUtils.setOnClick(binding.btnQueryWidget, v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WidgetReminder.requestPinWidget(this);
        });
        refreshWidgets();
    }

    private void onColorClick(RadioButton button, String widgetBg) {
        PrefUtils.putString(this, "WidgetBg", widgetBg);
        checkColor(button);
        refreshWidgets();
    }

    private void checkColor(RadioButton checked) {
        for (RadioButton button : new RadioButton[]{binding.rbBlack, binding.rbBlue, binding.rbGreen, binding.rbOrange}) {
            button.setChecked(button == checked);
        }
    }

    /**
     * Redraws the placed widgets with the saved colour and transparency and shows the same
     * background in the preview.
     */
    private void refreshWidgets() {
        WidgetUpdater updater = new WidgetUpdater(this, false);
        new Widget3Updater(this, false);
        binding.imageBg.setImageBitmap(updater.drawToBitmap(updater.createBackground(),
                ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(85)));
    }

    private void bindPreview() {
        City city = CityManager.getInstance().getRemindCity();
        if (city == null || city.realmGet$weatherResults() == null
                || city.realmGet$weatherResults().realmGet$weather() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() == null) {
            return;
        }
        WeatherDataBean now = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
        ViewUtils.setText(binding.tvLocation, city.realmGet$city_name());
        ViewUtils.setText(binding.tvTemperature, now.realmGet$tem() + "°");
        ViewUtils.setText(binding.condTxt, now.realmGet$wea());
        ViewUtils.setText(binding.tmpMaxMin, now.realmGet$mintem() + "°/" + now.realmGet$maxtem() + "°");
        ViewUtils.setImageResource(binding.iconWeather, WeatherUtils.getWeatherIconByTime(now.realmGet$wea(), now.realmGet$sunrise(), now.realmGet$sunset()));
    }
}
