/*
 * Turns Android connectivity broadcasts into NetAction values and passes each change to registered
 * observers through an FSNetObservable. init must run first: it creates the observable and
 * registers the shared instance for connectivity changes. After that, each broadcast maps the
 * active network to a NetAction and notifies observers only when the value differs from the
 * previous one.
 */
package com.draralio.sdk.net.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.draralio.sdk.common.util.FSDevice;
import com.draralio.sdk.common.util.FSLogcat;

public class FSNetMonitor extends BroadcastReceiver {

    private FSNetObserver.NetAction lastNetAction;
    private static FSNetMonitor instance = null;
    private static final String TAG = "NetMonitor";
    private FSNetObservable observable = null;

    /**
     * Lazily created without synchronization; callers share the one instance that init registers.
     */
    public static FSNetMonitor getInstance() {
        if (instance == null) {
            instance = new FSNetMonitor();
        }
        return instance;
    }

    private void notifyNetState(Context context) {
        try {
            NetworkInfo networInfo = FSDevice.Network.getCurrentActiveNetwork(context);
            FSNetObserver.NetAction netAction;
            // An absent or unavailable network gives all three flags false, Wi-Fi gives all three
            // true, and any other connected type sets only the first flag.
            if (networInfo != null) {
                if (!networInfo.isAvailable()) {
                    netAction = new FSNetObserver.NetAction(false, false, false);
                } else if (networInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netAction = new FSNetObserver.NetAction(true, true, true);
                } else {
                    netAction = new FSNetObserver.NetAction(true, false, false);
                }
            } else {
                netAction = new FSNetObserver.NetAction(false, false, false);
            }

            // Repeated broadcasts that produce an equal NetAction are dropped, so observers hear
            // only changes.
            if (!netAction.equals(lastNetAction)) {
                lastNetAction = netAction;
                observable.notifyObservers(lastNetAction);
            }

        } catch (Exception e) {
            FSLogcat.e(TAG, e.getMessage());
        }

    }

    public void addObserver(FSNetObserver observer) {
        // Observers added before init are ignored, since no observable exists yet.
        if (observable != null) observable.addObserver(observer);
    }

    public void delObserver(FSNetObserver observer) {
        observable.deleteObserver(observer);
    }

    public void destory() {
        observable.deleteObservers();
    }

    public void init(Context context) {
        observable = new FSNetObservable(context);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        notifyNetState(context);
    }


}
