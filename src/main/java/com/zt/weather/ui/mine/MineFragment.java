/*
 * Drives the profile tab: a header that restyles on scroll, a login area, two icon grids, a short
 * holiday list and an ad slot. onViewCreated wires the views and starts two requests, one through
 * CalendarDataSource and one through WeatherDataSource. Their results fill holidayAdapter and the
 * two MineIconAdapter grids. lazyInit either draws a logged-in user from the stored copy and asks
 * for fresh info, or starts a device login. Both paths end in UserManager.saveUser, whose callback
 * redraws the profile, and a UserEvent from the Otto bus redraws it too.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.SdkManager;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.contract.UserContract;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.FragmentMineBinding;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.event.UserEvent;
import com.zt.weather.entity.original.CalendarVacationResults;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.manager.UserManager;
import com.zt.weather.presenter.CalendarDataSource;
import com.zt.weather.presenter.UserDataSource;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.view.MyNestedScrollView;

import com.squareup.otto.Subscribe;

public class MineFragment extends BasicAppFragment
        implements View.OnClickListener, UserContract.DeviceLoginView,
        WeatherContract.HomePageView, UserContract.UserInfoView
        , CalendarContract.VacationView {
    FragmentMineBinding binding;
    private MineIconAdapter headerIconAdapter;
    private MineIconAdapter footerIconAdapter;
    private MineHolidayAdapter holidayAdapter;

    /**
     * Both save callbacks ignore the saved user they are given and redraw from the object that was
     * passed to saveUser.
     */
    private void refreshProfileOnSave(UserInfoResults requestBody,
                                      UserInfoResults newUser) {
        refreshProfile(requestBody);
    }

    private void refreshProfileOnUpdate(UserInfoResults requestBody,
                                        UserInfoResults newUser) {
        refreshProfile(requestBody);
    }

    // Past 100px of scrolling the header turns opaque with dark status bar content.
    private void updateStatusBarStyle(int scrolledY) {
        // A scroll of 101 gives a white header with title, divider and black setting icon, while a
        // scroll of 100 or less gives a transparent header with the white icon.
        if (scrolledY > 100) {
            com.leaf.library.StatusBarUtil.setLightMode(getBasicActivity());
            ViewUtils.setBackgroundColor(binding.header, 0xffffffff);
            ViewUtils.setVisible(binding.tvTitle, true);
            ViewUtils.setVisible(binding.divider, true);
            ViewUtils.setImageResource(binding.imageSetting, R.drawable.ic_mine_setting_black);
        } else {
            com.leaf.library.StatusBarUtil.setDarkMode(getBasicActivity());
            ViewUtils.setBackgroundColor(binding.header, 0);
            ViewUtils.setVisible(binding.tvTitle, false);
            ViewUtils.setVisible(binding.divider, false);
            ViewUtils.setImageResource(binding.imageSetting, R.drawable.ic_mine_setting_white);
        }
    }

    /**
     * Name and avatar are shown only when wx_img is set. The status line reads the openid of the
     * given results.
     */
    private void refreshProfile(UserInfoResults results) {
        if (!TextUtils.isEmpty(results.realmGet$wx_img())) {
            ViewUtils.setText(binding.tvName, !TextUtils.isEmpty(results.realmGet$name())
                    ? results.realmGet$name() : "欢迎来到星云天气");
            GlideManager.getInstance().loadAvatar(results.realmGet$wx_img(), binding.imgAvatar);
        } else {
            ViewUtils.setText(binding.tvName, "点击登录");
            ViewUtils.setImageResource(binding.imgAvatar, R.drawable.ic_mine_avatar_defult);
        }

        // The status line depends on wx_openid separately from wx_img. A user with an openid but
        // no avatar therefore sees 点击登录 next to the welcome status.
        ViewUtils.setText(binding.tvStatus,
                TextUtils.isEmpty(results.realmGet$wx_openid())
                        ? "登录后享更多功能"
                        : "欢迎来到星云天气");
    }

    private void showMineAd() {
        // Nothing is built while RomUtils.isOpenAd is false. Otherwise the ad width is the screen
        // width minus 16dp converted to pixels, and the builder gets every view of the ad
        // container.
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(getActivity()).setEnabled(
                            RomUtils.MineInfoAdSwitch).setPosId(RomUtils.mine_info_ad)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                    .setContainerView(binding.adContainer.containerLayout)
                    .setExpressView(binding.adContainer.expressLayout)
                    .setFeedView(binding.adContainer.feedLayout)
                    .setGdtClickView(binding.adContainer.gdtClickLayout)
                    .setImageView(binding.adContainer.adImage)
                    .setTitleView(binding.adContainer.adTitle)
                    .setDescView(binding.adContainer.adDesc)
                    .setReadCountView(binding.adContainer.adReadCount)
                    .build2();
        }
    }

    @Override
    public void showDeviceLogin(UserInfoResults results) {
        // The user id is stored as a string under "userId" before the user is saved and the
        // profile redrawn.
        SaveShare.saveValue(getBasicActivity(), "userId", String.valueOf(results.realmGet$user_id()));
        UserManager.getInstance().saveUser(results, savedUser -> refreshProfileOnSave(results, savedUser));
    }

    @Override
    public void showCalendarVacations(CalendarVacationResults netResults) {
        // The holiday block layer1 is only made visible when at least one festival arrives;
        // otherwise it keeps its layout state.
        if (netResults != null && netResults.jierilist != null && netResults.jierilist.size() > 0) {
            ViewUtils.setVisible(binding.layer1, true);
            holidayAdapter.setData(netResults.jierilist);
        }
    }

    @Override
    public void showHomePageLoading() {
        // Asks WeatherDataSource for home-page data, passing this fragment as the HomePageView.
        WeatherDataSource.getInstance().getHomePage(this);
    }

    @Subscribe
    public void UserEvent(UserEvent event) {
        refreshProfile(event.info);
    }

    @Override
    public void showUserInfo(UserInfoResults body) {
        UserManager.getInstance().saveUser(body, savedUser -> refreshProfileOnUpdate(body, savedUser));
    }

    @Override
    public void deviceLogin(LoginBody body) {
        UserDataSource.getInstance().deviceLogin(this, body);
    }

    @Override
    public void lazyInit() {
        // A logged-in user is drawn at once from the stored copy, then new info is requested by
        // user id. Otherwise a device login is sent with a fresh LoginBody.
        if (UserManager.getInstance().isLoggedIn()) {
            refreshProfile(UserManager.getInstance().getUserInfo());
            LoginBody body = new LoginBody(getBasicActivity());
            body.user_id = UserManager.getInstance().getUserInfo().realmGet$user_id();
            requestUserInfo(body);
        } else {
            LoginBody body = new LoginBody(getBasicActivity());
            deviceLogin(body);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The scroll listener only fires on movement, so the header is restyled here from the
        // current offset. The ad is rebuilt every time the tab becomes visible.
        updateStatusBarStyle(binding.scrollView.getScrollY());
        showMineAd();
    }

    @Override
    public void showVacationsError() {
        CalendarDataSource.getInstance().getCalendarVacations(this);
    }

    @Override
    public void requestUserInfo(LoginBody body) {
        UserDataSource.getInstance().getUserInfo(this, body);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_setting:
                IntentUtils.startActivity(getBasicActivity(), SettingActivity.class);
                break;
            case R.id.layer_info:
                // A logged-in user without a WeChat openid is sent to WeChat authorisation, and
                // one who already has an openid gets no action. A user who is not logged in
                // triggers a device login instead.
                if (UserManager.getInstance().isLoggedIn()) {
                    if (TextUtils.isEmpty(UserManager.getInstance()
                            .getUserInfo().realmGet$wx_openid())) {
                        try {
                            IWXAPI wxApi = SdkManager.wxApi;
                            // A missing API object or WeChat client ends in a toast before any
                            // request is built.
                            if (wxApi == null || !wxApi.isWXAppInstalled()) {
                                SystemManager.getInstance().showToast(getBasicActivity(), "您还未安装微信客户端");
                                return;
                            }
                            SendAuth.Req req = new SendAuth.Req();
                            // Asks for the user-info scope. The state string travels with the
                            // request to WeChat.
                            req.scope = "snsapi_userinfo";
                            req.state = "diandi_wx_login";
                            SdkManager.wxApi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    deviceLogin(new LoginBody(getBasicActivity()));
                }
                break;
            case R.id.layer1:
                IntentUtils.startActivity(getBasicActivity(), HolidayRemindActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentMineBinding) getBindView();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getBasicActivity());
        // The header is padded by the status bar height so its content sits below the bar while
        // the header itself can sit behind it.
        binding.header.setPadding(0, statusBarHeight, 0, 0);
        binding.iconRecycler.setLayoutManager(new GridLayoutManager(getBasicActivity(), 4));
        // Both grids are four columns wide. The header grid's adapter is built with 1 and 8, the
        // life-service grid's with 2 and 8.
        headerIconAdapter = new MineIconAdapter(getBasicActivity(), 1, 8);
        binding.iconRecycler.setAdapter(headerIconAdapter);
        binding.lifeServiceRecycler.setLayoutManager(new GridLayoutManager(getBasicActivity(), 4));
        footerIconAdapter = new MineIconAdapter(getBasicActivity(), 2, 8);
        binding.lifeServiceRecycler.setAdapter(footerIconAdapter);
        binding.holidayRecycler.setLayoutManager(new LinearLayoutManager(getBasicActivity()));
        holidayAdapter = new MineHolidayAdapter(getBasicActivity());
        binding.holidayRecycler.setAdapter(holidayAdapter);
        ViewUtils.setOnClickListener(binding.imageSetting, this);
        ViewUtils.setOnClickListener(binding.layerInfo, this);
        ViewUtils.setOnClickListener(binding.layer1, this);

        binding.scrollView.setOnScrollListener(new MyNestedScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                updateStatusBarStyle(scrollY);
            }
        });
        // Both loads start as soon as the views exist, without waiting for lazyInit.
        showVacationsError();
        showHomePageLoading();
    }

    @Override
    public void showHomePage(HomePageResults results) {
        // Header icons change only for a non-empty list, so a null result keeps the current icons.
        if (results != null && results.personal_headerad != null
                && results.personal_headerad.size() > 0) {
            headerIconAdapter.setData(results.personal_headerad);
        }
        // The footer icons and layer2 appear only when the RomUtils.ModuleNamerGRZXSHFW switch is
        // on and the list is non-empty; otherwise layer2 keeps its layout visibility.
        if (RomUtils.ModuleNamerGRZXSHFW) {
            if (results != null && results.personal_footad != null
                    && results.personal_footad.size() > 0) {
                footerIconAdapter.setData(results.personal_footad);
                ViewUtils.setVisible(binding.layer2, true);
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }
}
