/*
 * Receives WeChat SDK callbacks for login and share results. A successful login response gives a
 * code that is combined with the stored user id into a LoginBody and sent through UserDataSource;
 * its reply comes back to completeWxLogin or errerWxLogin, which save the user or show a toast and
 * close. Share results, cancellations and denials show a toast and close. The activity finishes
 * itself whenever it is paused.
 */
package com.zt.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.manager.UserManager;
import com.zt.weather.presenter.UserDataSource;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WXEntryActivity extends WXCallbackActivity implements UserContract.WxLoginView {

    /**
     * Compared with resp.getType(); 1 and 2 match the SDK's command types for auth and
     * send-message responses.
     */
    private final static int RETURN_MSG_TYPE_LOGIN = 1; //登陆
    private final static int RETURN_MSG_TYPE_SHARE = 2; //分享


    /**
     * 微信绑定成功
     */
    private void showBindSuccess(final UserInfoResults results) {
        // The results argument is not read; only the toast and finish happen here.
        SystemManager.getInstance().showToast(this, "微信绑定成功");
        finish();
    }

    @Override
    public void completeWxLogin(UserInfoResults results) {
        if (results != null) {
            // The user is saved first, and the success toast and finish run in the save callback;
            // a null result just closes the activity.
            UserManager.getInstance().saveUser(results, userInfoResults -> {
                showBindSuccess(userInfoResults);
            });
        } else {
            finish();
        }
    }

    @Override
    public void errerWxLogin() {
        SystemManager.getInstance().showToast(this, "微信绑定失败");
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the Otto bus; onDestroy unregisters it so the pair stays balanced.
        OttoManager.getInstance().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause closes the activity, so it never lingers behind another screen.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

        // Requests coming from WeChat are only logged.
        Log.e("onReq", "onReq:  111");
    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            Log.e("onReq", "onReq:  " + resp.errCode + resp.getType());
            // The outer switch picks on the result code and the inner one on the response type.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    switch (resp.getType()) {
                        case RETURN_MSG_TYPE_LOGIN:                      //微信登录
                            //用户同意
                            String code = ((SendAuth.Resp) resp).code;
                            LoginBody loginBody = new LoginBody(this);
                            loginBody.wx_codo = code;
                            // A missing or non-numeric stored userId reports a failed login
                            // and closes the activity.
                            try {
                                loginBody.user_id =  Long.parseLong(SaveShare.getValue(this, "userId"));
                            } catch (NumberFormatException e) {
                                errerWxLogin();
                                break;
                            }
                            // The activity is not finished here; it waits for completeWxLogin or
                            // errerWxLogin.
                            wxLogin(loginBody);
                            break;

                        case RETURN_MSG_TYPE_SHARE:                      //微信分享
                            SystemManager.getInstance().showToast(this, "微信分享成功");
                            finish();
                            break;
                        // A mini program launch result only closes the activity.
                        case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                            finish();
                            break;
                        default:
                            // Other successful response types leave the activity open.
                            break;
                    }
                    break;
                // Both this case and ERR_AUTH_DENIED show a message and then fall through to
                // default, which calls finish().
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //发送取消
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //授权被拒绝
                    if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                        SystemManager.getInstance().showToast(this, "分享失败");
                    } else {
                        SystemManager.getInstance().showToast(this, "登录失败");
                    }
                // Any other error code closes the activity without a message.
                default:
                    finish();
                    break;
            }

        }catch (Exception e){
            // Any exception while handling the response is printed and swallowed.
            e.printStackTrace();
        }
      }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the saved state on to the Umeng share API along with the normal activity state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void wxLogin(LoginBody loginBody) {
        UserDataSource.getInstance().wxLogin2(this, loginBody);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This activity has no content view or page status to report, so these interface methods
     * return null and 0.
     */
    @Override
    public ViewGroup getContentView() {
        return null;
    }

    @Override
    public int getPageStatus() {
        return 0;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {

    }


}
