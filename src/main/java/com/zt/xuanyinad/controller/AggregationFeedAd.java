/*
 * Builds and loads a feed ad in one step. The Builder gathers ids, views, size and listeners, and
 * build() constructs the ad and starts load() at once, so every setter must be called before
 * build(). load() asks Ad for the slot's configuration and looks only at its first entry. A
 * network entry goes through ExpressAd into expressView. A self-served entry is copied into a
 * NativeView, its click view is wired to report clicks, and its show is reported. Every failure
 * goes through fail(), which tells whichever listeners are set.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.NativeFeedListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.NativeView;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Utils;

/**
 * The feed ad. A network entry is shown as an express ad in expressView (expressListener hears
 * onAdLoad(true) and onShow); a self-served entry is handed to feedListener as a NativeView for the
 * caller to draw in feedView. A slot with nothing to show ends in both listeners' onError.
 */
public class AggregationFeedAd {
    /**
     * Holds every setting; the asynchronous callbacks keep reading the builder's fields, so
     * changes made to the Builder after build() can still reach them.
     */
    private final Builder builder;

    private AggregationFeedAd(Builder builder) {
        this.builder = builder;
    }

    private void load() {
        Ad.getAd().NativeAD(builder.activity, builder.appId, builder.posId, builder.appKey, new AdProtogenesisListener() {
            @Override
            public void onADReady(Native nat, NativeAd nativeAd) {
                // Ad calls onADReady only with a non-empty list, so entry 0 always exists; later
                // entries are never tried here.
                NativeObject entry = nativeAd.nativeObject.get(0);
                // A non-empty sdk_code takes the network path even when the entry also has an
                // image.
                if (!TextUtils.isEmpty(entry.sdk_code)) {
                    // The Builder's size is in px and ExpressAd takes dp, hence px2dp; index 0
                    // tells ExpressAd to read and report entry 0.
                    ExpressAd.load(builder.activity, nativeAd, 0, Utils.px2dp(builder.expressWidth), Utils.px2dp(builder.expressHeight),
                            builder.expressView, new ExpressAd.Callback() {
                                @Override
                                public void onShown() {
                                    // The express listener is optional; without it a shown express
                                    // ad is silent, though ExpressAd still reports exposure and
                                    // clicks to the tracking URLs.
                                    if (builder.expressListener != null) {
                                        // onAdLoad(true) and onShow arrive together, and only
                                        // after the express view has rendered into expressView.
                                        builder.expressListener.onAdLoad(true);
                                        builder.expressListener.onShow();
                                    }
                                }

                                @Override
                                public void onClick() {
                                    if (builder.expressListener != null) {
                                        builder.expressListener.onClick();
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    // Load and render failures reach both listeners, not just the
                                    // express one.
                                    fail(code, msg);
                                }
                            });
                } else if (!TextUtils.isEmpty(entry.banner_imgsrc) && builder.feedListener != null) {
                    // Reached only when the entry has an image and a feed listener is set; an
                    // image entry without a feed listener falls through to fail(4006, "NO_AD").
                    NativeView view = new NativeView();
                    view.Imageurl = entry.banner_imgsrc;
                    view.title = entry.title;
                    view.dec = entry.desc;
                    // Clicks go to gdtFeedClickView when set, else to the whole feedView; if
                    // neither is set, the ad still shows but clicks are never reported.
                    View clickView = builder.gdtFeedClickView != null ? builder.gdtFeedClickView : builder.feedView;
                    if (clickView != null) {
                        // A click reports to the entry's click tracking, and may open its
                        // deeplink, before the caller hears onClick.
                        clickView.setOnClickListener(v -> {
                            nativeAd.OnClick(v);
                            builder.feedListener.onClick();
                        });
                    }
                    // The show is reported right after the NativeView is handed over, whether or
                    // not the caller has drawn it yet.
                    builder.feedListener.onAdLoad(view, true);
                    nativeAd.AdShow(builder.feedView);
                    builder.feedListener.onAdShow();
                } else {
                    // An entry with neither an sdk_code nor an image, or an image entry with no
                    // feed listener, ends here.
                    fail(4006, "NO_AD");
                }
            }

            @Override
            public void onAdFailedToLoad(String message) {
                // The message from Ad, such as an empty slot's text, is passed on under code 4006
                // whatever prefix it carries.
                fail(4006, message);
            }
        });
    }

    /**
     * Tells each listener that is set; with neither set, a failure goes unheard.
     */
    private void fail(int code, String msg) {
        if (builder.expressListener != null) {
            builder.expressListener.onError(code, msg);
        }
        if (builder.feedListener != null) {
            builder.feedListener.onError(code, msg);
        }
    }

    /**
     * Collects the ad's settings; every field starts null or 0, and nothing is checked before the
     * request runs.
     */
    public static class Builder {
        private final Activity activity;
        private String appId;
        private String posId;
        private String appKey;
        private RelativeLayout containerView;
        private int expressWidth;
        private int expressHeight;
        private RelativeLayout expressView;
        private Nativelistener expressListener;
        private NativeAdContainer feedView;
        private LinearLayout gdtFeedClickView;
        private MediaView mediaView;
        private NativeFeedListener feedListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder posId(String posId) {
            this.posId = posId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder containerView(RelativeLayout containerView) {
            this.containerView = containerView;
            return this;
        }

        /** Size of the express ad in px. */
        public Builder expressViewWH(int width, int height) {
            // Stored as given in px and converted to dp only when the express ad is requested;
            // left unset, both stay 0.
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder expressView(RelativeLayout expressView) {
            this.expressView = expressView;
            return this;
        }

        public Builder expressListener(Nativelistener expressListener) {
            this.expressListener = expressListener;
            return this;
        }

        public Builder feedView(NativeAdContainer feedView) {
            this.feedView = feedView;
            return this;
        }

        public Builder gdtFeedClickView(LinearLayout gdtFeedClickView) {
            this.gdtFeedClickView = gdtFeedClickView;
            return this;
        }

        public Builder mediaView(MediaView mediaView) {
            this.mediaView = mediaView;
            return this;
        }

        public Builder feedListener(NativeFeedListener feedListener) {
            this.feedListener = feedListener;
            return this;
        }

        /** Builds the ad and requests it at once. */
        public AggregationFeedAd build() {
            // load() runs inside build(), so the request starts before the caller even holds the
            // returned object.
            AggregationFeedAd ad = new AggregationFeedAd(this);
            ad.load();
            return ad;
        }
    }
}
