package com.zt.weather.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class CountdownUtils {
    /**
     * 倒计时  RxJava
     */
    public static Observable<Integer> countdown(int time) {
        // Negative input is treated as 0.
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable
                .E2(0, 1, TimeUnit.SECONDS)
                .u5(rx.n.e.a.c())
                .G3(rx.n.e.a.c())
                .a3(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        // Maps tick n to countTime - n; with time 3, ticks 0..3 give 3, 2, 1, 0.
                        return countTime - increaseTime.intValue();
                    }
                })
                .B5(countTime + 1);
    }
}
