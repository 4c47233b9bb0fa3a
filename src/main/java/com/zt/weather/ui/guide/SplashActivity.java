/*
 * Drives the launch screen: on creation it shows the privacy dialog and requests the remote module
 * switch list, whose reply is copied into static RomUtils flags and ad slot ids. Once the user
 * agrees, onAgree either logs the device in or uploads a usage log, runs one-time SDK setup, and
 * then either sends a user with no cached cities to city search or schedules the splash ad a
 * second later. The ad listener, the resume hook and the ad-off branch then move on to
 * MainActivity. SkipTime uses the adClicked and navigated flags so that it starts MainActivity at
 * most once, however many ad callbacks reach it.
 */
package com.zt.weather.ui.guide;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.Logger;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.SdkManager;
import com.zt.weather.contract.AppContract;
import com.zt.weather.contract.UserContract;
import com.zt.weather.databinding.ActivitySplashBinding;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.ModuleSwitch;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.PrivacyDialogManager;
import com.zt.weather.manager.UserManager;
import com.zt.weather.presenter.MainDataSource;
import com.zt.weather.presenter.UserDataSource;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.city.CitySearchActivity;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.NativeAd;
import com.zt.xuanyinad.controller.StartAd;

import java.util.List;

public class SplashActivity extends BasicActivity implements AppContract.ModuleSwitchView,AppContract.UserLogView, UserContract.DeviceLoginView, PrivacyDialogManager.AgreeCallback {
  ActivitySplashBinding binding;
    /**
     * Set by onADClicked while the user is away in the ad, so SkipTime does nothing until onResume
     * clears it.
     */
    private boolean adClicked = false;
    /**
     * Set by the first SkipTime call that gets through, so later ticks, dismissals or load
     * failures cannot open MainActivity a second time.
     */
    private boolean navigated = false;
    /**
     * Created with the activity, so it posts to the main thread's looper; it carries the delayed
     * ad start and the post-click skip, and onDestroy clears both.
     */
    private final Handler splashHandler = new Handler();

  @Override
  public int getContentLayout() {
    return R.layout.activity_splash;
  }

  @Override
  public int getTransitionMode() {
    return TRANSITION_NONE;
  }

  @Override
  public boolean enableNavigation() {
    return false;
  }

  @Override
  public void showDeviceLogin(UserInfoResults userInfoResults) {
    // The stored userId is what onAgree checks on later launches to skip device login, and what
    // FeedBackActivity parses into an opinion's user_id.
    SaveShare.saveValue(this,"userId", String.valueOf(userInfoResults.realmGet$user_id()));
      MobclickAgent.onProfileSignIn(String.valueOf(userInfoResults.realmGet$user_id()));
      // The save result is ignored through an empty callback.
      UserManager.getInstance().saveUser(userInfoResults, result -> {});
    // After a fresh device login, the same usage log upload runs as for a returning user.
    completeUserLog();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarTransparentForWindow();
      SystemManager.getInstance().setFullScreen(this);
      // Any exception is only printed, and the calls after the failing one do not run.
      try {
          binding = (ActivitySplashBinding) getBindView();
          // The dialog reports agreement through onAgree on this activity, and that callback
          // drives the rest of the launch.
          PrivacyDialogManager.getInstance().showPrivacyDialog(this, this);
          // The reply arrives in showModuleSwitch, independently of the dialog, so its flags may
          // or may not be set by the time showSplashAd reads them.
          MainDataSource.getInstance().getModuleSwitch(this, RomUtils.app_youm_code, Utils.getVersion(this));
      } catch (Exception e) {
          e.printStackTrace();
      }
  }

  @Override
  protected void onPause() {
      super.onPause();
  }

  @Override
  protected void onDestroy() {
      // Drops pending showSplashAd and SkipTime posts so they cannot start activities after this
      // screen is gone.
      splashHandler.removeCallbacksAndMessages(null);
      super.onDestroy();
  }

  @Override
  protected void onResume() {
      super.onResume();
      // Returning from a clicked ad: continue to the main screen
      if (adClicked) {
          splashHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                  SkipTime();
              }
          }, 500);
      }
      // Cleared on every resume, including the first one, when it is already false.
      adClicked = false;
  }
    @Override
    public void onAgree() {
        // An empty userId means no device login has been saved yet.
        if (TextUtils.isEmpty(SaveShare.getValue(this, "userId"))) {
            deviceLogin(new LoginBody(this));
        } else {
            completeUserLog();
        }
        // The "privacy" value works as a once-only marker: SDK setup runs on the first agreement,
        // and later launches skip it.
        if (TextUtils.isEmpty(SaveShare.getValue(this, "privacy"))) {
            SdkManager.getInstance().init2();
            SdkManager.getInstance().initShareAndPush();
            SaveShare.saveValue(this, "privacy", "privacy");
        }
        /***缓存的城市*/
        List<City> cityList = CityManager.getInstance().getCityList();
        // A null or empty city list sends the user to city search with isJumpMain set; finish
        // keeps back navigation from returning to the splash.
        if (cityList != null && cityList.size() > 0) {
            scheduleSplashAd();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJumpMain", true);
            IntentUtils.startActivityWithBundle(this, CitySearchActivity.class, bundle);
            finish();
        }
    }
    private void SkipTime() {
        // A guard for the several callers: a click pending in the ad, or a navigation already
        // done, ends the call here.
        if (adClicked || navigated) return;
        navigated = true;
        IntentUtils.startActivity(this, MainActivity.class);
        finish();
    }

    private void scheduleSplashAd() {
        // Posting through splashHandler lets onDestroy cancel the 1000 ms delay.
        splashHandler.postDelayed(this::showSplashAd, 1000);
    }

    private void showSplashAd() {
        // Both the master ad flag and the slot "62" switch must be true; if the module switch
        // reply has not arrived, whatever RomUtils already holds decides.
        if (RomUtils.isOpenAd && RomUtils.TailidAdSwitch) {
            // The ad gets the screen height minus 100 dp and renders into binding.adContainer,
            // reporting back through adListener.
            StartAd.getStartAd().Ad(this, RomUtils.APPID, RomUtils.tailid, RomUtils.APPKEY, ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(100.0F), binding.adContainer, adListener);
        } else {
            // With ads off, the app goes straight to MainActivity without going through SkipTime
            // or setting navigated.
            IntentUtils.startActivity(this, MainActivity.class);
            finish();
        }
    }

  /**
   * Only onADClicked, onADDismissed, onADTick and onNoAD affect navigation; loaded and exposure
   * events are ignored.
   */
  private ZTSplashADListener adListener = new ZTSplashADListener() {
      @Override
      public void onADLoaded(long expireTime) {
      }

      @Override
      public void onADExposure() {
      }

      @Override
      public void onADClicked() {
          adClicked = true;
      }

      @Override
      public void onADDismissed() {
          SkipTime();
      }

      @Override
      public void onADPresent() {
          // StartAd exposes this native ad as a static field, and it is shown only when that field
          // is set.
          NativeAd nativeAd = StartAd.nativelogicDd;
          if (nativeAd!=null){
              nativeAd.AdShow(null);
          }
      }

      @Override
      public void onADTick(long millisUntilFinished) {
          // Example: a tick with 800 ms left calls SkipTime at once, while 1500 ms keeps waiting;
          // later ticks and the dismissal then stop at the navigated guard.
          if (millisUntilFinished < 1000) {
              SkipTime();

          }
      }

      @Override
      public void onNoAD(String adReason, String giveUp) {
          //如果广告加载失败，则跳转
          Logger.error("错误1：" + adReason + "  错误2:" + giveUp);
          // A failed load still moves on to the main screen.
          SkipTime();
      }

  };


  @Override
  public void showUserLog(String userLogResults){
    // The upload reply is only logged.
    Logger.debug("计入留存统计次数");
  }
    @Override
    public void showModuleSwitch(ModuleSwitch results) {
        // Each entry is matched by module_name, and the first case feeds the isOpenAd flag that
        // showSplashAd reads. Unmatched names are ignored, and a repeated name keeps its last
        // value.
        for (int i = 0; i < results.data.size(); i++) {
            switch (results.data.get(i).module_name) {
                case "广告总开关":
                    RomUtils.isOpenAd = results.data.get(i).on_off;
                    break;
                case "开屏合规开关":
                    RomUtils.TailidRulesSwitch = results.data.get(i).on_off;
                    break;
                case "周公解梦":
                    RomUtils.ModuleNamerZGJM = results.data.get(i).on_off;
                    break;
                case "周易八卦":
                    RomUtils.ModuleNamerZYBG = results.data.get(i).on_off;
                    break;
                case "资讯":
                    RomUtils.ModuleNamerNews = results.data.get(i).on_off;
                    break;
                case "生活指数Icon":
                    RomUtils.ModuleNamerSHZSICON = results.data.get(i).on_off;
                    break;
                case "微博热搜":
                    RomUtils.ModuleNamerWBRS = results.data.get(i).on_off;
                    break;
                case "个人中心-生活服务":
                    RomUtils.ModuleNamerGRZXSHFW = results.data.get(i).on_off;
                    break;
            }

        }
        // Entries are matched by their ad_slot_id string. "16" supplies only APPID, "62" supplies
        // the switch and slot id that showSplashAd uses, and each other id stores a switch and
        // slot id pair in RomUtils.
        for (int j = 0; j < results.ssp_data.size(); j++) {
            switch (results.ssp_data.get(j).ad_slot_id) {
                case "16":
                    RomUtils.APPID = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "63":
                    RomUtils.HomeWeatherLeftAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.home_weather_left_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "3":
                    RomUtils.HomeHeaderIconAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.home_header_icon = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "31":
                    RomUtils.HomeIndexInfoAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.home_index_info = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "43":
                    RomUtils.HomeReportInfoAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.home_report_info = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "62":
                    RomUtils.TailidAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.tailid = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "42":
                    RomUtils.HomeInsertAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.home_insert = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "65":
                    RomUtils.HomeInsertAdSwitch2 = results.ssp_data.get(j).switch_state;
                    RomUtils.home_insert2 = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "35":
                    RomUtils.CalendarInfoAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.calendar_info = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "37":
                    RomUtils.WeatherAlertAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.weather_alert_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "33":
                    RomUtils.WeatherRtPagesAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.weather_rt_pages = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "38":
                    RomUtils.MainQuitAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.main_quit_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "40":
                    RomUtils.AirQualityCustomAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.qir_quality_custom_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "39":
                    RomUtils.AirQualityStencilAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.qir_quality_stencil_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "34":
                    RomUtils.DetailsWeather15AdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.details_weather_15 = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "59":
                    RomUtils.FortDayWeatherTopAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.fort_day_weather_top_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "60":
                    RomUtils.FortDayWeatherBottomAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.fort_day_weather_bottom_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "61":
                    RomUtils.CityManagerBottomAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.city_manager_bottom_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "64":
                    RomUtils.MineInfoAdSwitch = results.ssp_data.get(j).switch_state;
                    RomUtils.mine_info_ad = results.ssp_data.get(j).ssp_ad_slot_id;
                    break;

            }
        }
    }

    @Override
    public void completeUserLog(){
      // The reply comes back through showUserLog.
      MainDataSource.getInstance().uploadUserLog(this);
  }
  @Override
  public void deviceLogin(LoginBody loginBody){
      // The reply comes back through showDeviceLogin.
      UserDataSource.getInstance().deviceLogin(this,loginBody);
  }
}
