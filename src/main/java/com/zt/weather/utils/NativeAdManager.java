/*
 * Loads one ad slot through AggregationFeedAd into caller-supplied views and switches which of
 * those views is visible. NativeAdBuilder collects the activity, position id, size and views, and
 * build2 passes them to the private constructor. The constructor copies them and requests an ad
 * only when RomUtils.isOpenAd and the builder's enabled flag are both true. Two listener fields
 * then drive the layout: express callbacks show expressView and hide feedView, while feed
 * callbacks fill the image and text views and show feedView instead. Either failure path hides the
 * whole container only when both child views are GONE. AdActionListener is notified only from the
 * feed listener.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.util.Logger;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.xuanyinad.Interface.NativeFeedListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationFeedAd;
import com.zt.xuanyinad.entity.NativeView;

import java.util.Random;

public class NativeAdManager {

    private Activity activity;
    /**
     * When false, the constructor makes no ad request and leaves every view as the layout defined
     * it.
     */
    private boolean enabled;
    /**
     * Both dimensions stay 0 unless setExpressWidth and setLargeSize are called, and these values
     * go straight to expressViewWH.
     */
    private int expressWidth;
    private int expressHeight;
    private String posId;
    private RelativeLayout containerView;
    private RelativeLayout expressView;
    private NativeAdContainer feedView;
    private LinearLayout gdtClickView;
    private ImageView imageView;
    private TextView descView;
    private TextView readCountView;
    private TextView titleView;
    /**
     * True selects loadRoundedCorners(12,0,12,0) and false selects loadRounded with 4. The builder
     * defaults it to true.
     */
    private boolean roundedImage;
    /**
     * Optional; every call site checks it for null first.
     */
    private AdActionListener listener;

    public interface AdActionListener{
        void onAdShow();
        void onClick();
    }

    public void setListener(AdActionListener listener) {
        this.listener = listener;
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists when it is
     * handed to the ad builder. Its callbacks read containerView, expressView and feedView, so all
     * three must be set whenever ads are enabled.
     */
    private Nativelistener expressListener = new Nativelistener() {
        @Override
        public void onAdFailed() {
            Logger.log("code:onAdFailed");
            // The container is hidden only if neither ad kind is showing, so a late failure from
            // one source does not blank an ad the other source already displayed.
            if (feedView.getVisibility()==View.GONE&&expressView.getVisibility()==View.GONE){
                containerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoad(boolean isReady) {
            Logger.log("code:onAdLoad");
        }

        @Override
        public void onError(int code, String msg) {
            Logger.log("code:"+code+"  msg:"+msg);
            if (feedView.getVisibility()==View.GONE&&expressView.getVisibility()==View.GONE){
                containerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShow() {
            Logger.log("code:onShow");
            containerView.setVisibility(View.VISIBLE);
            // The express and feed views are kept mutually exclusive; whichever source reports
            // last decides which one is visible.
            expressView.setVisibility(View.VISIBLE);
            feedView.setVisibility(View.GONE);
        }

        @Override
        public void onClick() {

        }
    };
    private NativeFeedListener feedListener = new NativeFeedListener() {
        @Override
        public void onAdLoad(NativeView view, boolean isReady) {
            Logger.log("code Native:onAdLoad");
            // Without an image URL the whole callback returns early: no text is filled, visibility
            // is untouched and the external listener is not told.
            if (TextUtils.isEmpty(view.Imageurl))return;
            // The load callback can arrive after the activity is gone, so the image load is
            // skipped once the activity is destroyed.
            if (!activity.isDestroyed()&&imageView!=null){
                if (roundedImage){
                    GlideManager.getInstance().loadRoundedCorners(view.Imageurl,imageView,12,0,12,0);
                }else {
                    GlideManager.getInstance().loadRounded(view.Imageurl,imageView,4);
                }
            }
            if (descView!=null){
                ViewUtils.setText(descView,view.dec);
            }
            if (titleView!=null){
                ViewUtils.setText(titleView,view.title);
            }
            if (readCountView!=null){
                // The shown read count is random, from 50000 to 99999, on every load:
                // nextInt(50000) gives 0 to 49999, plus 50000. It does not come from the ad data.
                ViewUtils.setText(readCountView,new Random().nextInt(50000)+50000+"人阅读");
            }
            containerView.setVisibility(View.VISIBLE);
            feedView.setVisibility(View.VISIBLE);
            expressView.setVisibility(View.GONE);
            if (listener!=null){
                // The external onAdShow fires here, when content is bound, rather than from the
                // SDK's own onAdShow callback below.
                listener.onAdShow();
            }

        }

        @Override
        public void onAdShow() {
            Logger.log("code Native:onAdShow");
        }

        @Override
        public void onClick() {
            if (listener!=null){
                listener.onClick();
            }
        }

        @Override
        public void onError(int code, String msg) {
            Logger.log("code Native:onError"+code+msg);
            if (feedView.getVisibility()==View.GONE&&expressView.getVisibility()==View.GONE){
                containerView.setVisibility(View.GONE);
            }
        }
    };


    private NativeAdManager(NativeAdBuilder builder) {
        this.activity = builder.activity;
        this.enabled = builder.enabled;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.posId = builder.posId;
        this.containerView = builder.containerView;
        this.expressView = builder.expressView;
        this.feedView = builder.feedView;
        this.gdtClickView = builder.gdtClickView;
        this.imageView=builder.imageView;
        this.titleView=builder.titleView;
        this.descView=builder.descView;
        this.readCountView=builder.readCountView;
        this.roundedImage=builder.roundedImage;
        // Both the global switch and the per-instance flag must be true; otherwise the manager
        // stays inert after construction.
        if (RomUtils.isOpenAd&&enabled){
            new AggregationFeedAd.Builder(activity)
                    .appId(RomUtils.APPID)
                    .posId(posId)
                    .appKey(RomUtils.APPKEY)
                    .containerView(containerView)        //广告容器
                    .expressViewWH(expressWidth, expressHeight)    //信息流大小
                    .expressView(expressView)      //信息流view 隐藏显示
                    .expressListener(expressListener)
                    .feedView(feedView)     //推荐view
                    .gdtFeedClickView(gdtClickView)      //广点通点击layout
                    .mediaView(null)
                    .feedListener(feedListener)   //推荐监听
                    .build();
        }
    }

    public static class NativeAdBuilder {
        private Activity activity;
        private boolean enabled;
        private int expressWidth;
        private int expressHeight;
        private String posId;
        private RelativeLayout containerView;
        private RelativeLayout expressView;
        private NativeAdContainer feedView;
        private LinearLayout gdtClickView;
        private ImageView imageView;
        private TextView titleView;
        private TextView descView;
        private TextView readCountView;
        /**
         * Defaults to true, so feed images get the 12-radius treatment unless
         * setRoundedImage(false) is called.
         */
        private boolean roundedImage=true;


        public NativeAdBuilder(Activity activity) {
            this.activity = activity;
        }

        public NativeAdBuilder setExpressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }


        public NativeAdBuilder setExpressView(RelativeLayout expressView) {
            this.expressView = expressView;
            return this;
        }

        /**
         * The only way to obtain a manager. Construction itself may fire the ad request, so all
         * views must be set before this call.
         */
        public NativeAdManager build2(){
            return new NativeAdManager(this);
        }


        public NativeAdBuilder setRoundedImage(boolean roundedImage) {
            this.roundedImage = roundedImage;
            return this;
        }

        public NativeAdBuilder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public NativeAdBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Sets only the height; the width comes from setExpressWidth alone.
         */
        public NativeAdBuilder setLargeSize(boolean isLarge) {
            if (isLarge){
                this.expressHeight = ScreenUtils.dp2px(260.0F);
            }else {
                this.expressHeight = ScreenUtils.dp2px(120.0F);
            }
            return this;
        }

        public NativeAdBuilder setContainerView(RelativeLayout containerView) {
            this.containerView = containerView;
            return this;
        }

        public NativeAdBuilder setGdtClickView(LinearLayout gdtClickView) {
            this.gdtClickView = gdtClickView;
            return this;
        }

        public NativeAdBuilder setFeedView(NativeAdContainer feedView) {
            this.feedView = feedView;
            return this;
        }

        public NativeAdBuilder setDescView(TextView descView) {
            this.descView = descView;
            return this;
        }

        public NativeAdBuilder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public NativeAdBuilder setReadCountView(TextView readCountView) {
            this.readCountView = readCountView;
            return this;
        }

        public NativeAdBuilder setTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }
    }
}
