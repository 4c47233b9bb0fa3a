/*
 * Shows one native ad inside a caller-supplied RelativeLayout, picking the rendering path from the
 * sdk_code that the mediation NativeAd reports. InformationAd is the entry point: it stores the
 * container, creates the TTAdNative and requests a placement through Ad.getAd().NativeAD.
 * onADReady then either loads a template ad with refreshAd (its views come back to this object's
 * onADLoaded and onNoAD), loads a feed ad with loadListAd and binds it in bindData, or draws the
 * mediation's own creative straight into the views. The container, the TTAdNative and the last
 * NativeAd are fields of a single shared instance, so each InformationAd call replaces what the
 * template callbacks act on. Outcomes are reported back through the NativeAd's OnRequest, AdShow
 * and OnClick.
 */
package com.zt.rainbowweather.presenter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.xy.xylibrary.utils.GlideUtil;
import com.zt.rainbowweather.entity.news.Article;
import com.zt.xuanyin.Interface.AdProtogenesisListener;
import com.zt.xuanyin.controller.Ad;
import com.zt.xuanyin.controller.NativeAd;
import com.zt.xuanyin.entity.model.Native;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is its own template-ad listener, so every NativeExpressAD built in refreshAd delivers
 * its results to the overrides below.
 */
public class WeatherInformationAd implements NativeExpressAD.NativeExpressADListener {
    private NativeExpressAD nativeExpressAD;  //优量汇广告
    private TTAdNative mTTAdNative;   //头条广告
    private RelativeLayout relatAd;
    /**
     * Lazily created shared instance; callers reach it only through getWeatherInformationAd.
     */
    private static WeatherInformationAd weatherInformationAd;

    /**
     * Checks the field, then checks again under the class lock, so concurrent first calls create
     * one instance and later calls skip the lock.
     */
    public static WeatherInformationAd getWeatherInformationAd(){
        if (weatherInformationAd == null){
            synchronized (WeatherInformationAd.class){
                if (weatherInformationAd == null){
                    weatherInformationAd = new WeatherInformationAd();
                }
            }
        }
        return weatherInformationAd;
    }

    /**
     * 广点通模板Ad
     */
    final  void refreshAd(Context context,NativeAd nativelogic){
        try {
            // FULL_WIDTH with AUTO_HEIGHT lets the ad fill the container's width and pick its own
            // height; appid and posid come from the mediation response.
            nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), nativelogic.nativeObject.appid, nativelogic.nativeObject.posid, this);
            Map<String, String> tag = new HashMap<>();
            tag.put("native_express_tag_1", "native_express_value_1");
            tag.put("native_express_tag_2", "native_express_value_2");
            nativeExpressAD.setTag(tag);
            // Asks for a single ad, matching onADLoaded's handling, which keeps only one view in
            // the container.
            nativeExpressAD.loadAD(1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * NativeAd from the most recent onADReady; template callbacks get no NativeAd argument, so
     * they report through this field.
     */
    NativeAd nativelogicDd;
    /**
     * 头条自渲染Ad
     */
    final  void loadListAd(Context context, final NativeAd nativelogic, final RelativeLayout relatAd, final ImageView imgBigPic, final TextView tv_des){
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(nativelogic.nativeObject.posid) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(1) //请求广告数量为1条
                    .build();
            // Relies on mTTAdNative having been created in InformationAd, which is the only caller
            // of this method.
            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (nativelogicDd != null){
                        nativelogicDd.OnRequest(i+"",s);
                    }
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> list) {
                    // An empty or null result returns without reporting anything to the NativeAd.
                    if (list == null || list.isEmpty()) return;
                    if (nativelogic != null){
                        // Reports success with code "0" before anything is drawn.
                        nativelogic.OnRequest("0", "msg");
                    }
                    // One ad is requested, so this normally runs once; any extra ads would
                    // overwrite the same container, image and text, and the last one would remain.
                    for (TTFeedAd ad:list){
                        relatAd.setVisibility(View.VISIBLE);
                        bindData(relatAd,ad,nativelogic);
                        // Only the first image in the list is shown, and only when the SDK marks
                        // it valid.
                        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                            TTImage image = ad.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                GlideUtil.getGlideUtil().setImages(context, image.getImageUrl(), imgBigPic, 0);
                            }
                        }
                        // Title and description are joined by a newline, the same layout the
                        // self-rendered path uses.
                        tv_des.setText(ad.getTitle()+"\n"+ad.getDescription());
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Makes the whole container the clickable area and passes no creative views, so the SDK treats
     * every tap as a normal ad click.
     */
    final void bindData(RelativeLayout view, TTFeedAd ad, NativeAd nativelogic){
        try {
            List<View> clickViews = new ArrayList<>();
            clickViews.add(view);
            List<View> creativeViews = new ArrayList<>();
            ad.registerViewForInteraction(view, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // Click and show events are forwarded to the NativeAd with a null view, unlike
                    // the self-rendered path, which passes the container.
                    if (ad != null ){
                        if (nativelogic!=null){
                            nativelogic.OnClick(null);
                        }
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {

                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    if (ad != null  ){
                        if (nativelogic!=null){
                            nativelogic.AdShow(null);
                        }
                    }
                }
            });
            TTImage image = ad.getIcon();
            if (image != null && image.isValid()) {
                ImageOptions imageOptions = new ImageOptions();

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Entry point: the container and views passed here are captured by the callbacks, and the
     * container is also stored in a field for onADLoaded.
     */
    public void InformationAd(final Context context, final RelativeLayout relatAd, final ImageView imgBigPic, final TextView tv_des, String posid){
        try {
            this.relatAd = relatAd;
            // The feed-ad client is created before the request so that it exists when onADReady
            // chooses the feed path.
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
            Ad.getAd().NativeAD(context, "YOUR_APP_ID", posid, "YOUR_APP_KEY", new AdProtogenesisListener() {
                @Override
                public void onADReady(Native ad, NativeAd nativelogic) {
                    try {
                        // Saved before branching so onNoAD and onADLoaded can report to this same
                        // NativeAd.
                        nativelogicDd = nativelogic;
                        // An empty sdk_code means the mediation supplied its own creative, which
                        // is drawn by the else branch.
                        if (!TextUtils.isEmpty(nativelogic.nativeObject.sdk_code)){
                            if (nativelogic.nativeObject.sdk_code.equals("GDT_SDK")){
                                refreshAd(context,nativelogic);
                                // The template view brings its own image and text, so the separate
                                // image and text views are hidden.
                                imgBigPic.setVisibility(View.GONE);
                                tv_des.setVisibility(View.GONE);
                            }else if (nativelogic.nativeObject.sdk_code.equals("TOUTIAO_SDK")){
                                loadListAd(context,nativelogic,relatAd,imgBigPic,tv_des);
                            }
                        }else {
                            try {
                                Article.DataBean news = new Article.DataBean();
                                news.nativelogic = nativelogic;
                                news.setFrom_name("广告");
                                news.setList_show_type(1);
                                news.setArticle_imgs(ad.infoIcon);
                                news.setTitle(ad.title+"\n"+ad.desc);
                                // Show is reported before the image loads; if infoIcon is empty,
                                // get(0) throws, the catch below logs it, and the container stays
                                // hidden even though the show was already reported.
                                nativelogic.AdShow(relatAd);
                                GlideUtil.getGlideUtil().setImages(context,ad.infoIcon.get(0),imgBigPic,0);
                                tv_des.setText(ad.title+"\n"+ad.desc);
                                relatAd.setVisibility(View.VISIBLE);
                                // Clicks anywhere on the container go to the NativeAd together
                                // with the container view.
                                relatAd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        nativelogic.OnClick(relatAd);
                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String placementId) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 广点通監听
     * @param list
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            if (list == null || list.isEmpty()) {
                return;
            }
            // Success is reported before the views are attached, as in the feed path.
            if (nativelogicDd != null){
                nativelogicDd.OnRequest("0", "msg");
            }
            for (NativeExpressADView nativeExpressADView : list) {
                // Clears earlier ads so the container holds only the newest template view.
                if (relatAd.getChildCount() > 0) {
                    relatAd.removeAllViews();
                }
                try {
                    relatAd.addView(nativeExpressADView);
                }catch (Exception e){
                    // If adding fails, the container is cleared, made visible and the add is tried
                    // once more; a second failure escapes to the outer catch and render is
                    // skipped.
                    if (relatAd.getChildCount() > 0) {
                        relatAd.removeAllViews();
                    }
                    relatAd.setVisibility(View.VISIBLE);
                    relatAd.addView(nativeExpressADView);
                    e.printStackTrace();
                }
                // Rendering starts only after the view is attached to the container.
                nativeExpressADView.render();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {
        // Forwards the SDK's numeric error code as a string, together with its message, to the
        // last NativeAd.
        if (nativelogicDd != null){
            nativelogicDd.OnRequest(adError.getErrorCode()+"",adError.getErrorMsg());
        }
    }

}
