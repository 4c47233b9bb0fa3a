package com.draralio.sdk.ui.ad.core.listener;

/** An AdListener to override in part. */
public class AdListenerAdapter extends AdListener {
}
