/*
 * Receives one ad request's result: the ad, or a failure code and message.
 */
package com.draralio.sdk.ui.ad.request;

import com.draralio.sdk.ui.ad.entity.AdEntity;

public interface AdRequestListener {
    void onSuccess(AdEntity entity);

    void onFail(String code, String msg);
}
