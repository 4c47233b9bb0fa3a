/*
 * Fetches ad configuration and single ads over the network for this ad source. requestAd builds
 * the query from MTAdRequestHelper and passes the parsed MTAdEntity to MTAdResponseHelper. It then
 * reports exactly one outcome to the listener: success with an AdEntity, or failure with the slot
 * id and a reason.
 */
package com.draralio.sdk.ui.ad.request.mt;

import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.net.Path;
import com.draralio.sdk.net.Urls;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.entity.mt.MTAdEntity;
import com.draralio.sdk.ui.ad.request.AdRequest;
import com.draralio.sdk.ui.ad.request.AdRequestListener;

import java.util.HashMap;
import java.util.Map;

public class MTAdRequestImpl extends AdRequest {

    @Override
    public void requestAdConfig(NSubscriber2 c) {
        // A null subscriber means no one would read the reply, so no request is sent.
        if (c == null) return;

        Map<String, String> params = new HashMap<>();
        params.put("os", "android");

        // The only parameter is os=android; the config path is resolved by Urls.getCommonUrl.
        request(Urls.getCommonUrl(Path.VIDEO_AD_CONFIG), params, c);
    }

    @Override
    public void requestAd(String adSlotId, AdRequestListener listener) {
        String url = Urls.getAdUrl("/s?");
        // The parameter map holds the device fields and pid=adSlotId.
        request(url, MTAdRequestHelper.getRequestParam(adSlotId), new NSubscriber2<MTAdEntity>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any error reports "no net", including errors not caused by the network.
                if (listener == null) return;
                listener.onFail(String.valueOf(adSlotId), "no net");
            }

            @Override
            public void onNext(MTAdEntity info) {
                super.onNext(info);
                // super.onNext runs before the null check, so the base handling applies even with
                // no listener.
                if (listener == null) return;
                // 做一个数据转换
                AdEntity ad = MTAdResponseHelper.getAdEntity(adSlotId, info);

                // A null from conversion, meaning no materials or an unsupported ctype, becomes
                // the "no ad" failure.
                if (ad != null)
                    listener.onSuccess(ad);
                else
                    listener.onFail(String.valueOf(adSlotId), "no ad");

            }
        });
    }
}
