/*
 * Every callback is an empty default, so a listener overrides only the events it needs and the
 * rest are ignored. The class is abstract though none of its methods are, and AdListenerAdapter is
 * a concrete subclass.
 */
package com.draralio.sdk.ui.ad.core.listener;

import android.view.View;

import com.draralio.sdk.ui.ad.entity.AdEntity;

import java.util.List;

/** Ad events; each listener overrides the ones it needs. */
public abstract class AdListener {
    public void onSuccess(AdEntity entity) {
    }

    public void onAdClicked(AdEntity entity, View view) {
    }

    public void onNoAD(String error) {
    }

    public void onADLoaded(AdEntity entity) {
    }

    public void onADStatusChange(AdEntity entity) {
    }

    public void onAdClick(AdEntity entity) {
    }

    public void onAdShow(AdEntity entity) {
    }

    public void onReceiveAd(List<AdEntity> list) {
    }

    public void onError(String error) {
    }
}
