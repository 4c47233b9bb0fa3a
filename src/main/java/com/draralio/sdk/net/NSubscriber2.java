package com.draralio.sdk.net;

/**
 * Subscriber whose subclasses override onNext and onError themselves.
 */
public class NSubscriber2<T> extends NSubscriber<T> {
}
