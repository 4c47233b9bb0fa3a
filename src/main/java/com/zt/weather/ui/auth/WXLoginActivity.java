/*
 * Entry screen offering WeChat sign-in or a switch to the phone login screen. Before the WeChat
 * flow starts, the WeChat button sets the shared ISLOGIN flag according to whether a user_id is
 * stored. Any Login event posted on EventBus closes this screen, including the one LoginActivity
 * sends when it finishes, so the user does not land back on it.
 */
package com.zt.weather.ui.auth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xy.xylibrary.base.AppContext;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.TimerUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityWXLoginBinding;
import com.zt.weather.entity.login.Login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXLoginActivity extends BasicAppActivity implements View.OnClickListener {

    ActivityWXLoginBinding wxLoginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registration errors are caught so the screen still opens.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StatusBarColorDarkMode(R.color.app_color_ff);
        wxLoginBinding = (ActivityWXLoginBinding) getBindView();
        ViewFinder.setOnClick(wxLoginBinding.btnWxLogin, this);
        ViewFinder.setOnClick(wxLoginBinding.btnLoginPhone, this);

        DotRequest.getDotRequest().getActivity(getActivity(), "微信登录页面", "微信登录页面", 1);
        TimerUtils.getTimerUtils().start(getActivity(), "微信登录页面", "微信登录页面");
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no Login event is delivered during
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_w_x_login;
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wx_login:
                // Same flag rule as in LoginActivity: false with a stored user_id, true without
                // one.
                if (!TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
                    AppContext.ISLOGIN = false;
                } else {
                    AppContext.ISLOGIN = true;
                }
                AppContext.wxLogin();
                break;
            case R.id.btn_login_phone:
                IntentUtils.start(this, LoginActivity.class);
                break;
        }
    }

    /**
     * Finishes on every Login event, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void setLoginType(Login user) {
        finish();
    }
}
