package com.zt.xuanyinad.controller;

import android.app.Activity;

import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.Interface.ResultType;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Analysis;

import java.util.List;

/**
 * Entry of the aggregation: fetches a slot's configuration from the ad server and hands it on.
 */
public class Ad {
    private static Ad ad;

    public static Ad getAd() {
        if (ad == null) {
            synchronized (Ad.class) {
                if (ad == null) {
                    ad = new Ad();
                }
            }
        }
        return ad;
    }

    /**
     * Requests a slot's configuration. The NativeAd returned at once gets the slot's entries when
     * the answer arrives, and is then handed to onADReady; a failed request or a slot with no
     * entries ends in onAdFailedToLoad.
     */
    public NativeAd NativeAD(final Activity context, String appid, String posid, String appkey, final AdProtogenesisListener listener) {
        final NativeAd nativeAd = new NativeAd(context);
        RequestController.getRequestController().getRequestData(context, appid, posid, appkey, new ResultType() {
            @Override
            public void success(String result) {
                Analysis.getAnalysis().SetAnalysJsonData(result, new InitCallBack() {
                    @Override
                    public void success(List<NativeObject> data) {
                        if (data.isEmpty()) {
                            listener.onAdFailedToLoad("4006:返回数据为空！");
                            return;
                        }
                        Native nat = new Native();
                        nat.src = data.get(0).banner_imgsrc;
                        nativeAd.nativeObject = data;
                        listener.onADReady(nat, nativeAd);
                    }

                    @Override
                    public void fail(String error) {
                        listener.onAdFailedToLoad(error);
                    }
                });
            }

            @Override
            public void fail(String error) {
                listener.onAdFailedToLoad(error);
            }
        });
        return nativeAd;
    }

    /** An interstitial slot: loads it and shows it when it is ready. */
    public void InterstitialAD(Activity context, String appid, String posid, String appkey, AdHtmlListener listener) {
        AggregationInterstitialAd.getAggregationInterstitialAd().InsertShow(context, appid, posid, appkey, listener);
    }
}
