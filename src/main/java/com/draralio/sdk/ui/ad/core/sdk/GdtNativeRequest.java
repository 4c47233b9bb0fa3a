/*
 * Loads a native ad through the NativeAD SDK for one AdEntity and reports the result to an
 * AdRequestListener. The public request stores the activity, entity and listener in fields and
 * checks for an ad source. The protected request then builds a NativeAD from that source's app id
 * and psid. When ads load, one is picked at random and copied into the entity with expose and
 * click hooks, and success is signalled. No-ad and error callbacks become a fail message.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.report.AdReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.request.AdRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GdtNativeRequest {

    private static final String TAG = GdtNativeRequest.class.getSimpleName();
    protected Activity mActivity;
    protected AdEntity mAdEntity;
    protected AdRequestListener mAdListener;

    /**
     * request() reads the app id and psid from the entity's ad source, so a null entity or source
     * stops the request before it reaches the SDK.
     */
    private boolean check() {
        return mAdEntity != null && mAdEntity.getAdSource() != null;

    }


    final void fail(String msg) {
        if (mAdListener != null) {
            mAdListener.onFail(mAdEntity.getAdSlotId(), msg);
        }
    }

    final void success() {
        if (mAdListener != null) {
            mAdListener.onSuccess(mAdEntity);
        }
    }

    /**
     * Replaces the entity's materials with a single one built from the chosen ad and stores the ad
     * as the entity's load object, so the view layer can render it and drive the listeners below.
     */
    final void updateEntity(final NativeADDataRef ref) {
        AdEntity.Material material = new AdEntity.Material();
        material.setIcon(ref.getIconUrl());
        material.setImg(ref.getImgUrl());
        material.setTitle(ref.getTitle());
        material.setSubTitle(ref.getDesc());
        List<AdEntity.Material> list = new ArrayList<>();
        list.add(material);
        mAdEntity.setMaterials(list);
        mAdEntity.setLoad(ref);
        // One body is shared by both listeners, so every show and click report for this entity
        // carries the same slot id, type and position.
        final AdReportBody body = new AdReportBody();
        body.setAd_id(mAdEntity.getAdSlotId());
        body.setAd_source(String.valueOf(1));
        body.setAd_type(mAdEntity.getAdPos());
        body.setPos(mAdEntity.getPosition());
        body.setBuffer(1);

        mAdEntity.setOnExposeListener(new AdEntity.OnExposeListener() {
            @Override
            public void onExpose(View view) {
                // The thirdReport flag limits the AD_SHOW report to the first exposure of this
                // entity, while onExposured is forwarded on every call; clicks are reported every
                // time.
                if (!mAdEntity.isThirdReport()) {
                    FSLogcat.d("AdReport", " show gdt" + mAdEntity.getAdSlotId());
                    YLReport.instance().report(YLReport$EVENT.AD_SHOW, body);
                    mAdEntity.setThirdReport(true);
                }
                ref.onExposured(view);
            }
        });

        mAdEntity.setOnClickListener(new AdEntity.OnClickListener() {
            @Override
            public void onClick(View view) {
                FSLogcat.d("AdReport"," click gdt"+ mAdEntity.getAdSlotId());
                YLReport.instance().report(YLReport$EVENT.AD_CLICK, body);
                ref.onClicked(view);
            }
        });

    }

    protected void request() {
        String appId = mAdEntity.getAdSource().getAppid();
        String psid = mAdEntity.getAdSource().getPsid();
        NativeAD ad = new NativeAD(mActivity, appId, psid, new NativeAD.NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeADDataRef> list) {
                int size = list.size();
                /* 广告加载完成 */
                NativeADDataRef ref = list.get(new Random().nextInt(size));
                updateEntity(ref);
                success();

            }

            @Override
            public void onNoAD(AdError adError) {
                fail("code:" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }

            @Override
            public void onADError(NativeADDataRef ref, AdError adError) {
                fail("code:" + adError.getErrorCode() + " msg: " + adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged(NativeADDataRef nativeADDataRef) {

            }
        });
        ad.setBrowserType(BrowserType.Inner);
        ad.loadAD(10);

    }


    /**
     * Fields are set before the check, so they hold this call's values even when the entity lacks
     * an ad source; in that case nothing is requested and no listener callback fires.
     */
    public void request(Activity activity, AdEntity entity, AdRequestListener adListener) {
        mAdEntity = entity;
        mActivity = activity;
        mAdListener = adListener;
        if (!check()) {
            return;
        }
        request();


    }


}
