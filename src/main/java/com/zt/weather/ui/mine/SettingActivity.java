/*
 * Settings screen that shows the cache size, a switch bound to the "ISNotification" preference, an
 * "individuation" switch, and the wxBound view, which shows whether the user has a non-empty
 * wx_openid. onCreate loads the preferences into the switches, then either requests fresh user
 * info for a logged-in user or performs a device login. Both responses save the user through
 * UserManager and set wxBound in the save callback, and the UserEvent subscriber sets it the same
 * way. Row taps open other screens, confirm and clear the cache, or flip the stored preferences.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.UserContract;
import com.zt.weather.databinding.ActivitySettingBinding;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.event.UserEvent;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.manager.UserManager;
import com.zt.weather.presenter.UserDataSource;
import com.zt.weather.ui.notification.WidgetSettingActivity;
import com.zt.weather.ui.service.WeatherWidgetService;

import com.squareup.otto.Subscribe;

public class SettingActivity extends BasicAppActivity
        implements View.OnClickListener, UserContract.DeviceLoginView, UserContract.UserInfoView {

    /**
     * Assigned in onCreate; every response and click handler reads it.
     */
    ActivitySettingBinding binding;


    @Override
    public void showDeviceLogin(UserInfoResults entity) {
        // Saves the user id as a string under "userId", the key other screens read and parse as a
        // number.
        SaveShare.saveValue(this, "userId", String.valueOf(entity.realmGet$user_id()));
        // The view changes only after saveUser calls back, and bindWxState reads the server entity
        // rather than the saved user.
        UserManager.getInstance().saveUser(entity, user -> {
            bindWxState(entity, user);
        });
    }

    /**
     * Bus subscriber that mirrors the wx_openid state from the event's user info; event.info must
     * be non-null.
     */
    @Subscribe
    public void UserEvent(UserEvent event) {
        boolean bindWx = !TextUtils.isEmpty(event.info.realmGet$wx_openid());
        ViewUtils.setVisible(binding.wxBound, bindWx);
    }

    @Override
    public void showUserInfo(UserInfoResults entity) {
        UserManager.getInstance().saveUser(entity, user -> {
            refreshWxState(entity, user);
        });
    }

    /**
     * A null or empty wx_openid on the server entity hides wxBound; the saved user argument is not
     * read.
     */
    private void bindWxState(UserInfoResults entity, UserInfoResults user) {
        boolean bindWx = !TextUtils.isEmpty(entity.realmGet$wx_openid());
        ViewUtils.setVisible(binding.wxBound, bindWx);
    }

    private void refreshWxState(UserInfoResults entity, UserInfoResults user) {
        boolean bindWx = !TextUtils.isEmpty(entity.realmGet$wx_openid());
        ViewUtils.setVisible(binding.wxBound, bindWx);
    }

    @Override
    public void deviceLogin(LoginBody body) {
        UserDataSource.getInstance().deviceLogin(this, body);
    }

    public void showClearCacheDialog() {
        // The first action does nothing and only the second clears the cache.
        ViewUtils.showConfirmDialog(this, "确认清理缓存？", view -> {}, view -> clearCache(view));
    }

    private void clearCache(View view) {
        SystemManager.getInstance().clearCache(this);
        // The size is measured again after clearing, so the label shows what remains, with an "M"
        // suffix.
        ViewUtils.setText(binding.tvCacheSize, SystemManager.getInstance().getCacheSize(this) + "M");
    }

    @Override
    public void requestUserInfo(LoginBody body) {
        UserDataSource.getInstance().getUserInfo(this, body);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("设置");
        binding = (ActivitySettingBinding) getBindView();

        // The switch is unchecked only for a stored non-empty value other than "open": unset or
        // "open" gives checked, and "cancel" gives unchecked.
        String value = PrefUtils.getString(this, "ISNotification");
        if (!TextUtils.isEmpty(value) && !"open".equals(value)) {
            binding.swNightMode.setChecked(false);
        } else {
            binding.swNightMode.setChecked(true);
        }

        // Defaults to checked when the preference has never been stored.
        binding.swIndividuation.setChecked(PrefUtils.getBoolean(this, "individuation", true));
        ViewUtils.setText(binding.tvCacheSize, SystemManager.getInstance().getCacheSize(this) + "M");

        // A logged-in user's cached wx state shows at once, then requestUserInfo refreshes it
        // through showUserInfo.
        if (UserManager.getInstance().isLoggedIn()) {
            boolean bindWx = !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().realmGet$wx_openid());
            ViewUtils.setVisible(binding.wxBound, bindWx);
            LoginBody body = new LoginBody(this);
            body.user_id = UserManager.getInstance().getUserInfo().realmGet$user_id();
            requestUserInfo(body);
        } else {
            // With no logged-in user, a device login runs and its result arrives in
            // showDeviceLogin.
            deviceLogin(new LoginBody(this));
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_about_title:
                //应用介绍
                IntentUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.tv_logout_title:
                MobclickAgent.onEvent(this, "dh_wo_bdwx");
                IntentUtils.startActivity(this, LogoutAccountActivity.class);
                break;
            case R.id.tv_clear_cache_title:
                //清理缓存
                showClearCacheDialog();
                break;
            case R.id.tv_opinion_title:
                MobclickAgent.onEvent(SettingActivity.this, "dh_wo_wtfk");
                IntentUtils.startActivity(this, FeedBackActivity.class);
                break;
            case R.id.sw_night_mode:
                try {
                    // The toggle follows the stored value with the same rule as onCreate, not the
                    // switch's checked state, so an unset value counts as "open" and the first tap
                    // writes "cancel".
                    String value = PrefUtils.getString(this, "ISNotification");
                    if (!TextUtils.isEmpty(value) && !"open".equals(value)) {
                        MobclickAgent.onEvent(this, "dh_wo_kqtz");
                        PrefUtils.putString(this, "ISNotification", "open");
                    } else {
                        MobclickAgent.onEvent(this, "dh_wo_gbtz");
                        PrefUtils.putString(this, "ISNotification", "cancel");
                    }
                    // Asks the widget service to update after the preference changes; any
                    // exception here is only printed.
                    WeatherWidgetService.updateWeather(this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sw_individuation:
                // Flips the stored flag with a default of true, so the first tap on a fresh
                // install stores false.
                if (PrefUtils.getBoolean(this, "individuation", true)) {
                    PrefUtils.putBoolean(this, "individuation", false);
                } else {
                    PrefUtils.putBoolean(this, "individuation", true);
                }
                break;
            case R.id.tv_widget_title:
                //桌面插件
                MobclickAgent.onEvent(this, "dh_wo_xbj");
                IntentUtils.startActivity(this, WidgetSettingActivity.class);
                break;
        }
    }
}
