package com.xy.xylibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * Long toasts on the application. A view set by {@link #setView} (filled in by the caller through
 * {@link #getView}) is shown by the next {@link #showLong} in place of the text, once.
 */
public class ToastUtils {
    private static View view;

    public static void setView(int layoutId) {
        view = LayoutInflater.from(Utils.getApp()).inflate(layoutId, null);
    }

    public static View getView() {
        return view;
    }

    public static void showLong(final String text) {
        final View custom = view;
        view = null;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast;
                if (custom != null) {
                    toast = new Toast(Utils.getApp());
                    toast.setView(custom);
                    toast.setDuration(Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
