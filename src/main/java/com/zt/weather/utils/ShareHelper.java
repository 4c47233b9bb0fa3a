/*
 * Shares content through the Umeng social SDK from a lazily created singleton. shareWeb sends a
 * link card whose thumbnail is the given bitmap, with the current user id and a channel code
 * appended to the link's state parameter. shareImage sends the bitmap itself, reusing it as its
 * own thumbnail. Both build a ShareAction for the chosen platform and start it at once, and their
 * listeners do nothing except log the error message when an image share fails.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

/**
 * 分享帮助类
 */
public class ShareHelper {
    private static ShareHelper instance;

    public static ShareHelper getInstance() {
        // The second null check under the class lock stops two threads that both saw null from
        // each creating an instance.
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }

            }
        }
        return instance;
    }

    public void shareWeb(Activity mActivity, SHARE_MEDIA platform, Bitmap bitmap) {

        // The bitmap is used only as the card thumbnail; the link itself is what is shared.
        UMImage thumb = new UMImage(mActivity, bitmap);
        // 欲分享的链接
        String shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fshare.example%2fuserinvite%2fuserchannel&response_type=code&scope=snsapi_userinfo&state="
                + SaveShare.getValue(mActivity, "userId") +
                "channel=" + RomUtils.app_youm_code + "#wechat_redirect";

        //分享标题
        String titels = "最新天气预报";
        //分享描述
        String des = "今日天气。。。。";

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(titels);
        web.setThumb(thumb);
        web.setDescription(des);
        new ShareAction(mActivity).setPlatform(platform)
                .withText("天气预报").withMedia(web).setCallback(new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    public void shareImage(Activity mActivity, SHARE_MEDIA platform, Bitmap bitmap) {
        UMImage image = new UMImage(mActivity, bitmap);
        // The same bitmap is wrapped a second time to serve as the preview thumbnail.
        image.setThumb(new UMImage(mActivity, bitmap));
        new ShareAction(mActivity)
                .withText("给朋友留言")
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only logs when the SDK passes a throwable; failures are otherwise silent
                        // to the caller.
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }
}
