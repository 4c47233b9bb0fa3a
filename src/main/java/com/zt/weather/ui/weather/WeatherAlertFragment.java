/*
 * Renders one alert, chosen by the index in its arguments, from the list held by the host
 * WeatherAlertActivity: level tints, icon, titles, issue time, description and a coloured
 * triangle. An ad is shown through NativeAdManager from onViewCreated only while the static flag
 * is set, which holds for the first page created. It is also shown whenever the pager makes a page
 * visible after its binding exists. onDestroy re-arms the flag, so the next page created shows the
 * ad from onViewCreated again.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentWeatherAlertBinding;
import com.zt.weather.entity.original.weathers.AlarmsBean;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;

public class WeatherAlertFragment extends BasicFragment {


    /**
     * Static, so one flag is shared by every instance of this fragment rather than kept per page.
     */
    private static boolean firstAdPending = true;

    FragmentWeatherAlertBinding binding;

    private int position;

    /**
     * Does nothing unless RomUtils.isOpenAd is set; the ad is as wide as the screen minus 16dp,
     * and every target view comes from the included ad container binding.
     */
    private void showAd(){
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(getActivity())
                    .setEnabled(RomUtils.WeatherAlertAdSwitch)
                    .setPosId(RomUtils.weather_alert_ad)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                    .setContainerView(binding.adContainerBinding.adContainer)
                    .setExpressView(binding.adContainerBinding.expressContainer)
                    .setFeedView(binding.adContainerBinding.feedContainer)
                    .setGdtClickView(binding.adContainerBinding.gdtContainer)
                    .setImageView(binding.adContainerBinding.adImage)
                    .setTitleView(binding.adContainerBinding.adTitle)
                    .setDescView(binding.adContainerBinding.adDesc)
                    .setReadCountView(binding.adContainerBinding.adReadCount)
                    .build2();
        }
    }

    public void updateAlertViews(){

        if(null!=getArguments()){
            position = getArguments().getInt("position");
        }
        // position comes from the "position" argument. Nothing is shown until the activity's
        // alarm list holds that position.
        if (position >= ((WeatherAlertActivity)getBasicActivity()).getAlarms().size()) {
            return;
        }
        AlarmsBean alarmsBean = ((WeatherAlertActivity)getBasicActivity()).getAlarms().get(position);
        // One shape derived from the level tints all four views, so the image, title, level and
        // English label share a colour.
        ViewUtils.setTintColor(binding.alertImageLayout, WeatherUtils.getAlertPageShape(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setTintColor(binding.alertTitleLayout,WeatherUtils.getAlertPageShape(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setTintColor(binding.alertLevel,WeatherUtils.getAlertPageShape(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setTintColor(binding.alertEnglish,WeatherUtils.getAlertPageShape(alarmsBean.realmGet$alarm_level()));
        ViewUtils.setImageResource(binding.alertImage,WeatherUtils.getAlertIconLarge(alarmsBean.realmGet$alarm_type()));
        // Drops the character 色 from the level, so 黄色 is shown as 黄.
        ViewUtils.setText(binding.alertLevel,alarmsBean.realmGet$alarm_level().replace("色",""));
        ViewUtils.setText(binding.alertEnglish, WeatherUtils.getAlertColorName(alarmsBean.realmGet$alarm_level()));
        // Width and text size use different limits: a 2-character type gets 1 em at 17sp, a
        // 3-character type 1 em at 13sp, and a 4-character type 2 ems at 13sp, so longer names
        // wrap at two characters per line.
        binding.alertTitle.setEms(alarmsBean.realmGet$alarm_type().length()>3?2:1);
        binding.alertTitle.setMaxEms(alarmsBean.realmGet$alarm_type().length()>3?2:1);
        ViewUtils.setTextSize(binding.alertTitle, alarmsBean.realmGet$alarm_type().length()>=3?13.0F:17.0F);
        ViewUtils.setText(binding.alertTitle,alarmsBean.realmGet$alarm_type());
        ViewUtils.setText(binding.alertName,alarmsBean.realmGet$alarm_type()+alarmsBean.realmGet$alarm_level()+"预警");
        ViewUtils.setText(binding.alertDate,alarmsBean.realmGet$alarm_date()+"发布");
        ViewUtils.setText(binding.description,alarmsBean.realmGet$alarm_desc());


        // Only one of the four known levels makes a triangle visible; any other value leaves all
        // four as the layout set them.
        switch (alarmsBean.realmGet$alarm_level()){
            case "蓝色":
                binding.blueTriangle.setVisibility(View.VISIBLE);
                break;
            case "黄色":
                binding.yellowTriangle.setVisibility(View.VISIBLE);
                break;
            case "橙色":
                binding.orangeTriangle.setVisibility(View.VISIBLE);
                break;
            case "红色":
                binding.redTriangle.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }

        // Cleared before showAd, so pages created later skip this call and get their ad through
        // setUserVisibleHint.
        if(firstAdPending){
            firstAdPending = false;
            showAd();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-arms the shared flag whenever any instance is destroyed.
        firstAdPending = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be in place before updateAlertViews touches any view.
        binding = (FragmentWeatherAlertBinding) getBindView();

        updateAlertViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check skips calls the pager makes before the view exists; after that, showAd
        // runs again each time this page becomes visible.
        if(isVisibleToUser&&null!=binding){
            showAd();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_alert;
    }
}
