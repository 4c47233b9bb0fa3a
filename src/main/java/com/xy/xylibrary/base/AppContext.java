package com.xy.xylibrary.base;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.ui.activity.login.UserMessage;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;

/**
 * The task centre's user: WeChat login and the user's gold.
 */
public class AppContext {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** True when the WeChat login is a first login, false when it binds WeChat to a logged-in user. */
    public static boolean ISLOGIN;

    /** Asks WeChat to authorise the login; its answer arrives at the app's WXEntryActivity. */
    public static void wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    /** Loads the user's gold and level, keeps them (LitePal) and hands them to userGold. */
    public static void getUserInfo(Activity activity, final UserGold userGold) {
        LoginRequest.getWeatherRequest().getUserGoldData(activity, new RequestSyntony<UserMessage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserMessage userMessage) {
                if (userMessage != null) {
                    userMessage.save();
                    userGold.gold(userMessage);
                }
            }
        });
    }

    public interface UserGold {
        void gold(UserMessage userMessage);
    }
}
