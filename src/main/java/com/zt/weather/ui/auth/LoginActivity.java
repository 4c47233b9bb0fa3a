/*
 * Phone-number screen that either logs in or binds a phone to an existing account, chosen by the
 * login button's label. Sending a code and submitting both go through LoginService, which reports
 * back through the AuthContract callbacks implemented here. The countdown on the send button
 * starts only once onRegisteQueried fires. The activity subscribes to Login events on EventBus,
 * and onDestroy unregisters it and cancels the countdown created in onCreate.
 */
package com.zt.weather.ui.auth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.xy.xylibrary.base.AppContext;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.ui.fragment.task.SignList;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.TimerUtils;
import com.zt.lib_basic.base.helper.ToastUtils2;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.SpannableBuilder;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.timer.SendCodeTimer;
import com.zt.weather.contract.AuthContract;
import com.zt.weather.databinding.ActivityLoginBinding;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.login.Login;
import com.zt.weather.entity.login.QueryRegiste;
import com.zt.weather.presenter.LoginService;
import com.zt.weather.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BasicAppActivity implements View.OnClickListener, AuthContract.BindListener, AuthContract.LoginListener {

    ActivityLoginBinding loginBinding;
    /**
     * phoneFilled and codeFilled are kept by the text watchers, and together they decide whether
     * the login button is enabled.
     */
    private boolean phoneFilled;
    private boolean codeFilled;
    SendCodeTimer sendCodeTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A registration failure is caught so the rest of onCreate still builds the screen.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StatusBarColorDarkMode(R.color.app_color_ff);
        loginBinding = (ActivityLoginBinding) getBindView();
        sendCodeTimer = new SendCodeTimer(loginBinding.btnSend);
        ViewFinder.setText(loginBinding.textTips, SpannableBuilder.create("登录最高领10元红包").highlight("#FFF74D49", "10元").build());
        ViewFinder.setOnClick(loginBinding.btnSend, this);
        ViewFinder.setOnClick(loginBinding.btnLogin, this);
        ViewFinder.setOnClick(loginBinding.btnWechat, this);
        bindTextWatchers();

        // When not logged in, the button label becomes "绑定手机". onClick reads this label back to
        // choose bindPhone over login, so the text doubles as the mode flag.
        if (!AppContext.ISLOGIN) {
            loginBinding.btnLogin.setText("绑定手机");
        }
        DotRequest.getDotRequest().getActivity(getActivity(), "登录页面", "登录页面", 1);
        TimerUtils.getTimerUtils().start(getActivity(), "登录页面", "登录页面");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // A code is requested only after the phone check passes. The countdown is not
                // started here but in onRegisteQueried.
                if (isPhoneValid()) {
                    LoginBody body = new LoginBody(this);
                    body.mobile = loginBinding.editPhone.getText().toString();
                    LoginService.getInstance().sendCode(this, body);
                }
                break;
            case R.id.btn_login:
                if (isPhoneValid() && isCodeValid()) {
                    LoginBody body = new LoginBody(this);
                    body.mobile = loginBinding.editPhone.getText().toString();
                    body.mobile_codo = loginBinding.editCode.getText().toString();
                    if (loginBinding.btnLogin.getText().toString().equals("绑定手机")) {
                        // Falls back to user id 0 when nothing is stored. A stored value that is
                        // not a number would make Long.parseLong throw.
                        body.user_id = !TextUtils.isEmpty(SaveShare.getValue(this, "user_id")) ? Long.parseLong(SaveShare.getValue(this, "user_id")) : 0;
                        LoginService.getInstance().bindPhone(this, body);
                    } else {
                        LoginService.getInstance().login(this, body);
                    }

                }
                break;
            case R.id.btn_wechat:
                // ISLOGIN is set before wxLogin: false when a user_id is already stored, true
                // otherwise, so the shared flag tells the WeChat flow which case applies.
                if (!TextUtils.isEmpty(SaveShare.getValue(getActivity(), "user_id"))) {
                    AppContext.ISLOGIN = false;
                } else {
                    AppContext.ISLOGIN = true;
                }
                AppContext.wxLogin();
                break;
        }
    }

    /**
     * Accepts any non-empty text of 11 or more characters, with no digit check. For example,
     * "1380013800" (10 characters) is rejected and "13800138000" (11 characters) passes.
     */
    private boolean isPhoneValid() {
        String phone = loginBinding.editPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.getInstance().show(this, "请输入手机号码");
            return false;
        } else if (phone.length() < 11) {
            ToastUtils2.getInstance().show(this, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked here. The six-character rule lives in the code watcher, which
     * otherwise keeps the button disabled.
     */
    private boolean isCodeValid() {
        String code = loginBinding.editCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.getInstance().show(this, "请输入短信验证码");
            return false;
        }
        return true;
    }

    public void bindTextWatchers() {
        loginBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneFilled = !TextUtils.isEmpty(s.toString());
                loginBinding.btnLogin.setEnabled(phoneFilled && codeFilled);
            }
        });
        loginBinding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A code counts as filled only at exactly six characters, so 5 or 7 characters
                // keep the button disabled even with a phone entered.
                codeFilled = !TextUtils.isEmpty(s.toString()) && s.toString().length() == 6;
                loginBinding.btnLogin.setEnabled(phoneFilled && codeFilled);
            }
        });
    }

    /**
     * Runs on the main thread for any posted Login. The screen closes only if a wxid is stored,
     * which ties it to a completed WeChat sign-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("WrongConstant")
    public void setLoginType(Login user) {
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "wxid"))) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown from driving the send button after the activity is gone. The timer
        // is created in onCreate, so this relies on onCreate having run.
        sendCodeTimer.cancel();
        TimerUtils.getTimerUtils().finish();
    }

    @Override
    public void onLoginSucceeded(Login login) {
        // Stores the returned id and mobile as strings. The stored user_id is what the bind path
        // and the WeChat button check later.
        SaveShare.saveValue(this, "user_id", login.getUser_id() + "");
        SaveShare.saveValue(this, "Phone", login.getMobile() + "");
        IntentUtils.start(this, MainActivity.class);
    }

    @Override
    public void onCodeSent() {

    }

    /**
     * The send-code countdown starts on this callback, so a request that never reaches it leaves
     * the button usable.
     */
    @Override
    public void onRegisteQueried(QueryRegiste data) {
        sendCodeTimer.start();
    }

    /**
     * Closes the screen and broadcasts SignList and an empty Login. That Login also reaches
     * WXLoginActivity.setLoginType, which closes that screen too if it is still registered.
     */
    @Override
    public void onLoginFinished(Login user) {
        finish();
        EventBus.getDefault().post(new SignList());
        EventBus.getDefault().post(new Login());
    }

    @Override
    public int getTransitionMode() {
        return TRANSITION_NONE;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }
}
