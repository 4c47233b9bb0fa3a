/*
 * Puts a fragment into a container view with one add or replace transaction, committed with state
 * loss allowed, so it doesn't throw after the host has saved its state.
 */
package com.draralio.sdk.ui.comment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentUtil {
    public static void replace(int containerId, FragmentManager fm, Fragment fragment) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static void add(int containerId, FragmentManager fm, Fragment fragment) {
        fm.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
