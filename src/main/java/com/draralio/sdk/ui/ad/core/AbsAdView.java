/*
 * Base class for ad views. create stores the container, entity, activity and listener, then runs
 * check. Only when check passes does it call the subclass's request, and it catches and logs
 * anything that request throws. Subclasses supply request, show, destroy and pause.
 */
package com.draralio.sdk.ui.ad.core;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdEntity;

public abstract class AbsAdView {

    private static final String TAG = AbsAdView.class.getSimpleName();
    private final AbsAd mAbsAd;
    public AdEntity mAdEntity;
    public AdListener mAdListener;
    public Activity mActivity;
    /**
     * 广告容器
     */
    protected ViewGroup mRootView;

    public AbsAdView(AbsAd absAd) {
        this.mAbsAd = absAd;
    }

    /**
     * Fails only when no entity was stored. Subclasses can override it to add their own
     * conditions.
     */
    protected boolean check() {
        if (mAdEntity == null) {
            return false;
        }
        return true;
    }

    public void create(Activity activity, ViewGroup mRootView, AdEntity mAdEntity, AdListener mAdListener) {
        this.mRootView = mRootView;
        this.mAdEntity = mAdEntity;
        this.mActivity = activity;
        this.mAdListener = mAdListener;
        if (!check()) {
            Log.e(TAG, "this ad check fail");
            return;
        }
        try {
            request();
        } catch (Throwable e) {
            FSLogcat.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    protected abstract void request();

    public abstract void show(ViewGroup adRootView, AdListener listener);

    /**
     * 销毁广告
     */
    public abstract void destroy();


    protected abstract void pause();

    /**
     * By default no interaction is handled and false is returned.
     */
    public boolean registerInteraction(boolean click, AdEntity mAdEntity, ViewGroup adRootView, View view) {
        return false;
    }
}
