/*
 * Narrows the subscriber's callbacks to a success with the parsed config and a failure with a
 * message.
 */
package com.draralio.sdk.ui.ad.entity;

import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.ui.ad.entity.mt.MTAdConfig;

/** Answer of the ad config request. */
public abstract class AdConfigRequestListener extends NSubscriber2<MTAdConfig> {
    public abstract void onSuccess(MTAdConfig config);

    public abstract void onFail(String msg);

    @Override
    public void onNext(MTAdConfig config) {
        onSuccess(config);
    }

    @Override
    public void onError(Throwable e) {
        // Only the exception's message is passed on, and it can be null.
        onFail(e.getMessage());
    }
}
