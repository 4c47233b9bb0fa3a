package com.draralio.sdk.ui.ad.request;

import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.net.request.Request;

/** An ad server: its slot config and one ad per slot. */
public abstract class AdRequest extends Request {
    public abstract void requestAdConfig(NSubscriber2 subscriber);

    public abstract void requestAd(String adSlotId, AdRequestListener listener);
}
