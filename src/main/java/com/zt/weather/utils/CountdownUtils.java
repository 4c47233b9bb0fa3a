/*
 * Builds a per-second countdown on the Android main thread. A negative start is clamped to 0, the
 * first value is emitted at once, and take stops after the final 0, so a start of 3 emits 3, 2, 1,
 * 0.
 */
package com.zt.weather.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class CountdownUtils {
    /**
     * 倒计时  RxJava
     */
    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
