/*
 * Runs one Baidu native feed request for an AdEntity and reports the result through an
 * AdRequestListener. The public request stores the activity, entity and listener, and check
 * rejects a missing entity, source or activity through fail. Otherwise the protected request sets
 * the app sid, builds a BaiduNative for the source's psid and fires it. On load, one response is
 * chosen at random and copied into the entity's materials. The entity also gets expose and click
 * hooks that report events and then pass the view on to that response.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.AdView;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.report.AdReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.request.AdRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaiduNativeRequest {

    private static final String TAG = BaiduNativeRequest.class.getSimpleName();
    protected AdEntity mAdEntity;
    protected Activity mActivity;
    protected AdRequestListener mAdListener;
    /**
     * Psid of the current request, set in the protected request. fail sends it as the error code,
     * so it is still null when check fails first.
     */
    private String mAdSlot;

    private boolean check() {
        if (null == mAdEntity || null == mAdEntity.getAdSource() || null == mActivity) {
            fail("request baidu ad illegal, null adsoure ");
            return false;
        }
        return true;
    }

    final void fail(String errMsg) {
        Log.e(TAG, "request baidu ad fail" + (mAdEntity != null ? mAdEntity.getAdSlotId() : null) + " " + errMsg);
        if (mAdListener != null) {
            mAdListener.onFail(mAdSlot, errMsg);
        }
    }

    final void success() {
        if (mAdListener != null) {
            mAdListener.onSuccess(mAdEntity);
        }
    }


    /**
     * Every field is copied as returned, nulls included, and the entity's materials become a
     * one-element list.
     */
    final void updateEntity(final NativeResponse response) {
        AdEntity.Material m = new AdEntity.Material();
        m.setIcon(response.getIconUrl());
        m.setImg(response.getImageUrl());
        m.setTitle(response.getTitle());
        m.setSubTitle(response.getDesc());
        mAdEntity.setLoad(response);


        final AdReportBody body=new AdReportBody();
        body.setAd_id(mAdEntity.getAdSlotId());
        body.setAd_source(String.valueOf(2));
        body.setAd_type(mAdEntity.getAdPos());
        body.setPos(mAdEntity.getPosition());
        body.setBuffer(1);

        mAdEntity.setOnExposeListener(new AdEntity.OnExposeListener() {
            @Override
            public void onExpose(View view) {

                // The show report goes out once per entity, but recordImpression is forwarded on
                // every expose.
                if (!mAdEntity.isThirdReport()) {
                    FSLogcat.d("AdReport", " show baidu" + mAdEntity.getAdSlotId());
                    YLReport.instance().report(YLReport$EVENT.AD_SHOW, body);
                    mAdEntity.setThirdReport(true);
                }

                response.recordImpression(view);
            }
        });

        mAdEntity.setOnClickListener(new AdEntity.OnClickListener() {
            @Override
            public void onClick(View view) {
                FSLogcat.d("AdReport", " click baidu" + mAdEntity.getAdSlotId());
                YLReport.instance().report(YLReport$EVENT.AD_CLICK, body);
                response.handleClick(view);
            }
        });




        List<AdEntity.Material> list = new ArrayList<>();
        list.add(m);
        mAdEntity.setMaterials(list);
    }


    protected void request() {
        String appid = mAdEntity.getAdSource().getAppid();
        AdView.setAppSid(mActivity, appid);

        mAdSlot = mAdEntity.getAdSource().getPsid();

        BaiduNative mBaiduNative = new BaiduNative(mActivity, mAdSlot, new BaiduNative.BaiduNativeNetworkListener() {
            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                fail("request baidu ad fail" + nativeErrorCode);
            }


            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list triggers neither success nor fail, so the listener is not
                // called in that case.
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    NativeResponse load = list.get(new Random().nextInt(size));
                    updateEntity(load);
                    success();
                }
            }
        });

        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        mBaiduNative.makeRequest(requestParameters);
    }

    /**
     * Fields are assigned before check, so fail can already reach the listener and log the slot
     * id.
     */
    public void request(Activity activity, AdEntity ad, AdRequestListener adRequestListener) {
        this.mAdEntity = ad;
        this.mActivity = activity;
        this.mAdListener = adRequestListener;
        if (check()) {
            request();
        }
    }

}
