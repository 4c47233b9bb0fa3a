/*
 * Creates a fragment through its class's public no-argument constructor and attaches the arguments
 * when they are given. A class that cannot be instantiated this way, such as an abstract class or
 * one without that constructor, raises an IllegalArgumentException that names it.
 */
package com.zt.lib_basic.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Creates fragments from their class, with arguments.
 */
public class FragmentUtils {

    public static <T extends Fragment> T newInstance(Class<T> type) {
        return newInstance(type, null);
    }

    public static <T extends Fragment> T newInstance(Class<T> type, Bundle args) {
        try {
            T fragment = type.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + type.getName(), e);
        }
    }
}
