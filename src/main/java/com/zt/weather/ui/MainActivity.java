/*
 * Hosts the app's bottom-tab screen. createFragment supplies the weather pager, forty-day
 * forecast, news or profile page for each tab index, and onTabChanged sets the status bar and logs
 * analytics as tabs switch. onCreate starts push statistics, shows the widget reminder and asks
 * MainDataSource for the latest release, and showLatestRelease opens the update dialog with the
 * result. onResume consumes a one-shot push target stored in preferences and routes to a tab, a
 * URL, the alert page or the feedback page. A back press goes first to the media player, then from
 * tab 1 back to tab 0, and otherwise either to a quit dialog with a native ad or straight to the
 * home screen.
 */
package com.zt.weather.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.FragmentUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BottomNavActivity;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.databinding.DialogMainQuitBinding;
import com.zt.weather.entity.original.Latest;
import com.zt.weather.presenter.MainDataSource;
import com.zt.weather.ui.fortyday.FortDayWeatherFragment;
import com.zt.weather.ui.mine.MineFragment;
import com.zt.weather.ui.mine.MineOpinionActivity;
import com.zt.weather.ui.news.NewsFragment;
import com.zt.weather.ui.weather.WeatherAlertActivity;
import com.zt.weather.utils.AppUpdater;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WidgetReminder;
import com.zt.weather.weather2.WeatherPagerFragment2;

import org.salient.artplayer.MediaPlayerManager;

public class MainActivity extends BottomNavActivity implements AppContract.LatestReleaseView {

    /**
     * Wires the two buttons first, so the dialog works without an ad. The native ad loads only
     * when an ad position id is configured; with an empty id the placeholder stays and nothing
     * else is bound.
     */
    private void bindQuitDialog(BasicDialog basicDialog, View contentView) {
        DialogMainQuitBinding binding = DataBindingUtil.bind(contentView);
        ViewUtils.setOnClick(binding.cancelButton, (View v) -> basicDialog.dismiss());
        ViewUtils.setOnClick(binding.confirmButton, (View v) -> onQuitConfirmed(basicDialog, v));
        if (TextUtils.isEmpty(RomUtils.main_quit_ad))
            return;
        // The express width follows the dialog, which showQuitDialog sizes to 85% of the screen,
        // less 24 dp of margin. For example, a 1080 px screen gives 918 px, minus 24 dp converted
        // to pixels; the cast truncates any fraction.
        new NativeAdManager.NativeAdBuilder(this)
                .setEnabled(RomUtils.MainQuitAdSwitch)
                .setPosId(RomUtils.main_quit_ad)
                .setExpressWidth((int) (ScreenUtils.getScreenWidth() * 0.85) - ScreenUtils.dp2px(24.0F))
                .setContainerView(binding.adContainer)
                .setExpressView(binding.expressContainer)
                .setFeedView(binding.feedContainer)
                .setGdtClickView(binding.gdtClickView)
                .setImageView(binding.adImage)
                .setDescView(binding.adDesc)
                .setRoundedImage(false)
                .build2()
                .setListener(new NativeAdManager.AdActionListener() {
                    @Override
                    public void onClick() {
                        // An ad click closes only the dialog and does not call exitApp, unlike the
                        // confirm button.
                        basicDialog.dismiss();
                    }

                    @Override
                    public void onAdShow() {
                        // The placeholder and ad container swap only when the ad reports it was
                        // shown, so a load that never shows keeps the placeholder visible.
                        ViewUtils.setVisible(binding.adPlaceholder, false);
                        ViewUtils.setVisible(binding.adContainer, true);
                    }
                });
    }

    private void onQuitConfirmed(BasicDialog basicDialog, View v) {
        // Dismisses before leaving, so the dialog is not left open over this activity when it
        // returns to the foreground.
        basicDialog.dismiss();
        exitApp(this);
    }

    /**
     * 退到桌面，非结束进程
     */
    public static void exitApp(Activity a) {
        // Reports the process end to analytics, then launches the home screen with a MAIN/HOME
        // intent. Nothing here calls finish.
        MobclickAgent.onKillProcess(a);
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        a.startActivity(i);
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_bottom_navigation;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getTransitionMode() {
        return TRANSITION_NONE;
    }

    @Override
    public void showLatestMessage(String versionCode, String versionName) {
        // An absent or empty stored userId is sent as 0. A non-numeric value makes parseLong
        // throw, and this method does not catch it.
        long userId = !TextUtils.isEmpty(SaveShare.getValue(this, "userId")) ? Long.parseLong(
            SaveShare.getValue(this, "userId")) : 0;
        MainDataSource.getInstance().getLatestRelease(this, versionCode, versionName, userId);
    }

    @Override
    public void showLatestRelease(Latest latest) {
        new AppUpdater().showUpdateDialog(this, latest);

    }

    @Override
    public Fragment createFragment(int position) {
        // Tab index 2 depends on RomUtils.ModuleNamerNews: with it on, index 2 is the news page,
        // and with it off it is a second profile page like index 3. Any index outside 0 to 3
        // throws IndexOutOfBoundsException.
        switch (position) {
            case 0:
                return FragmentUtils.newInstance(WeatherPagerFragment2.class);
            case 1:
                return FragmentUtils.newInstance(FortDayWeatherFragment.class);
            case 2:
                if (RomUtils.ModuleNamerNews) {
                    return FragmentUtils.newInstance(NewsFragment.class);
                } else {
                    return FragmentUtils.newInstance(MineFragment.class);
                }
            case 3:
                return FragmentUtils.newInstance(MineFragment.class);
            default:
                throw new IndexOutOfBoundsException("");
        }
    }

    @Override
    public void onBackPressed() {
        // The media player gets the back press first; if backPress returns true, nothing else
        // runs.
        if (MediaPlayerManager.instance().backPress())
            return;
        // From tab 1, back returns to tab 0 instead of leaving. From any other tab, the quit
        // dialog shows only when both the global ad flag and the quit-ad switch are on; otherwise
        // the app goes straight to the home screen.
        if (getCurrentTab() == 1) {
            selectTab(0);
        } else if (RomUtils.isOpenAd && RomUtils.MainQuitAdSwitch) {
            showQuitDialog();
        } else {
            exitApp(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        //统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
        WidgetReminder.showReminder(this);
        // 启动应用检查版本更新
        showLatestMessage(RomUtils.app_youm_code, SystemManager.getInstance().getVersionName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception in this block, such as parseInt failing on a non-numeric pushType, is only
        // printed. pushType is removed before dispatch, so a later resume acts only if a new value
        // has been stored.
        try {
            int type = 0;
            if (!TextUtils.isEmpty(PrefUtils.getString(this, "pushType")))
                type = Integer.parseInt(PrefUtils.getString(this, "pushType"));
            PrefUtils.remove(this, "pushType");
            // Type 1 opens tab 2, type 2 opens the stored pushUrl, type 3 passes the stored
            // alertjosn text to WeatherAlertActivity, and type 4 opens the feedback page. 0 or any
            // other value does nothing. Each stored target is removed only after it has been used.
            switch (type) {
                case 1:
                    selectTab(2);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(PrefUtils.getString(this, "pushUrl"))) {
                        IntentUtils.openUrl(this, PrefUtils.getString(this, "pushUrl"));
                        PrefUtils.remove(this, "pushUrl");
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty(PrefUtils.getString(this, "alertjosn"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("alertjosn", PrefUtils.getString(this, "alertjosn"));
                        IntentUtils.startActivityWithExtras(this, WeatherAlertActivity.class, bundle);
                        PrefUtils.remove(this, "alertjosn");
                    }
                    break;
                case 4:
                    IntentUtils.startActivity(this, MineOpinionActivity.class);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = 26)
    @Override
    public void onTabChanged(int index) {
        // Tabs 0, 1 and 2 set the status bar to dark mode. Tab 1 also logs an analytics event, and
        // tab 2 calls setNotificationCount(2) and logs its own event. Index 3 changes nothing
        // here.
        switch (index) {
            case 0:
                com.leaf.library.StatusBarUtil.setDarkMode(this);
                break;
            case 1:
                com.leaf.library.StatusBarUtil.setDarkMode(this);
                MobclickAgent.onEvent(this, "dh_40rtq");
                break;
            case 2:
                com.leaf.library.StatusBarUtil.setDarkMode(this);
                setNotificationCount(2);
                MobclickAgent.onEvent(this, "dh_zixun");
                break;
        }
    }

    public void showQuitDialog() {
        // Width is 85% of the screen width, rounded, and height wraps the content. bindQuitDialog
        // receives the inflated content view and the dialog.
        ViewUtils.showDialog(this, R.layout.dialog_main_quit, (int) Math.round((ScreenUtils.getScreenWidth() * 0.85)),
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL,
            (BasicDialog basicDialog, View contentView) -> {
                bindQuitDialog(basicDialog, contentView);
            });
    }
}
