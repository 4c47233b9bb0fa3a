package com.zt.weather.timer;

import android.widget.TextView;

import com.zt.weather.utils.CountdownUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Countdown on the send-code button: start() disables it and shows the seconds left until a new
 * code may be asked for, then gives its text back; cancel() stops it.
 */
public class SendCodeTimer {

    private static final int SECONDS = 60;

    private final TextView view;
    private final CharSequence text;
    private Subscription subscription;

    public SendCodeTimer(TextView view) {
        this.view = view;
        this.text = view.getText();
    }

    public void start() {
        cancel();
        view.setEnabled(false);
        subscription = CountdownUtils.countdown(SECONDS).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer left) {
                if (left > 0) {
                    view.setText(left + "s");
                } else {
                    cancel();
                }
            }
        });
    }

    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        view.setText(text);
        view.setEnabled(true);
    }
}
