package com.zt.weather;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.xy.xylibrary.utils.RomUtils;

/**
 * Starts the third-party SDKs once the user has agreed to the privacy policy: analytics, then
 * WeChat (login and share).
 */
public class SdkManager {
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /** WeChat's API, registered by initShareAndPush; null before that. */
    public static IWXAPI wxApi;

    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    public void init2() {
        UMConfigure.init(BasicApp.getContext(), UMENG_APP_KEY, RomUtils.app_youm_code,
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void initShareAndPush() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(BasicApp.getContext(), WECHAT_APP_ID, true);
            wxApi.registerApp(WECHAT_APP_ID);
        }
    }
}
