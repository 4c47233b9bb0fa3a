package com.draralio.sdk.ui.ad.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.listener.AdListener;

/** One ad slot: requests its ad, shows it in a layout, and is destroyed with its page. */
public abstract class AbsAd {
    public abstract void request(Activity activity, ViewGroup layout, AdListener listener);

    public abstract void show(ViewGroup layout, AdListener listener);

    public abstract void destroy();
}
