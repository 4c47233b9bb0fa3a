/*
 * Keeps the list of network observers and fans one NetAction out to all of them. Adding, removing
 * and copying the list lock on this object, but the observers themselves are called outside the
 * lock.
 */
package com.draralio.sdk.net.observer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The observers of FSNetMonitor. */
public class FSNetObservable {
    private final Context context;
    private final List<FSNetObserver> observers = new ArrayList<>();

    public FSNetObservable(Context context) {
        this.context = context;
    }

    public synchronized void addObserver(FSNetObserver observer) {
        // Null and an already-added observer are ignored, so each observer is told once per
        // action.
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public synchronized void deleteObserver(FSNetObserver observer) {
        observers.remove(observer);
    }

    public synchronized void deleteObservers() {
        observers.clear();
    }

    public void notifyObservers(FSNetObserver.NetAction action) {
        List<FSNetObserver> copy;
        synchronized (this) {
            // Looping over a copy lets observers add or remove observers inside notify without
            // breaking the loop.
            copy = new ArrayList<>(observers);
        }
        for (FSNetObserver observer : copy) {
            observer.notify(action);
        }
    }
}
