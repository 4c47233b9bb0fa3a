/*
 * Static helpers, grouped by subject, read device, network, SIM and package facts from Android
 * system services and return them as plain strings, enums or ints for requests and reports. Most
 * take a Context, but getTelecom and getConnectType use the context held by BaseApp, so they
 * depend on YLInit.build having run. Lookups that can fail fall back to a neutral value: "" for
 * ids and names, NONE or UNKNOWN for enums. Network and SIM state is read fresh on each call and
 * nothing is cached here.
 */
package com.draralio.sdk.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.draralio.sdk.YLInit;
import com.draralio.sdk.common.BaseApp;

/**
 * Device, network and app facts sent with requests and reports.
 */
public class FSDevice {

    public static class Client {
        public static String getAccessKey() {
            // Returns the key passed to YLInit.setAccessKey, or "" if that has not been called
            // yet.
            return YLInit.getInstance().getAccessKey();
        }
    }

    public static class Network {
        public enum Type {WIFI, MOBILE, NONE}

        /** Detail type of the connection; the id is sent as "nt". */
        public enum DetailType {
            NONE(0), WIFI(1), MOBILE(2), OTHER(9);
            final int id;

            DetailType(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        /** Mobile operator; the id is sent as "telecom". */
        public enum Operation {
            UNKNOWN(0), MOBILE(1), UNICOM(2), TELECOM(3);
            final int id;

            Operation(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        public static NetworkInfo getCurrentActiveNetwork(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Null when there is no connectivity service or no active network; each caller below
            // treats null as no network.
            return cm == null ? null : cm.getActiveNetworkInfo();
        }

        public static boolean isAvailable(Context context) {
            NetworkInfo info = getCurrentActiveNetwork(context);
            return info != null && info.isAvailable();
        }

        public static Type getType(Context context) {
            NetworkInfo info = getCurrentActiveNetwork(context);
            if (info == null || !info.isAvailable()) return Type.NONE;
            // Any available non-wifi connection counts as MOBILE here, so an ethernet link gives
            // MOBILE, while getDetailType reports the same link as OTHER.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? Type.WIFI : Type.MOBILE;
        }

        public static DetailType getDetailType(Context context) {
            NetworkInfo info = getCurrentActiveNetwork(context);
            if (info == null || !info.isAvailable()) return DetailType.NONE;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return DetailType.WIFI;
            // Only TYPE_MOBILE maps to MOBILE; other kinds, such as ethernet or bluetooth, give
            // OTHER, which is sent as 9.
            return info.getType() == ConnectivityManager.TYPE_MOBILE ? DetailType.MOBILE : DetailType.OTHER;
        }

        public static Operation getOperation(Context context) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSimOperator gives the MCC and MNC digits of the SIM; an empty result matches no
            // prefix below and falls through to UNKNOWN.
            String op = tm == null ? null : tm.getSimOperator();
            if (op == null) return Operation.UNKNOWN;
            // Matching is by prefix and runs in this order; for example, "46001" fails the MOBILE
            // test, matches UNICOM and gives id 2.
            if (op.startsWith("46000") || op.startsWith("46002") || op.startsWith("46007")) return Operation.MOBILE;
            if (op.startsWith("46001") || op.startsWith("46006")) return Operation.UNICOM;
            if (op.startsWith("46003") || op.startsWith("46005") || op.startsWith("46011")) return Operation.TELECOM;
            return Operation.UNKNOWN;
        }

        public static int getTelecom() {
            // Needs the context set by YLInit.build; before that, BaseApp.get() is null and
            // getSystemService throws a NullPointerException.
            return getOperation(BaseApp.get()).getId();
        }
    }

    public static class Wifi {
        /** The hardware address is hidden from apps since Android 6; "" then. */
        public static String getMacAddress(Context context) {
            return "";
        }

        /** Connection kind sent as t5: 1 wifi, 2 mobile, 0 none. */
        public static int getConnectType() {
            Network.Type type = Network.getType(BaseApp.get());
            // Wifi and mobile use the same codes as DetailType, but any other connection also
            // gives 2, because Network.getType folds it into MOBILE.
            return type == Network.Type.WIFI ? 1 : type == Network.Type.MOBILE ? 2 : 0;
        }

        public static String getUserAgent() {
            // The VM's http.agent property, or "" when it is unset.
            return System.getProperty("http.agent", "");
        }
    }

    public static class Dev {
        @SuppressLint({"MissingPermission", "HardwareIds"})
        public static String getDeviceID(Context context) {
            // getDeviceId can throw, for example a SecurityException without the phone-state
            // permission; any exception, like a null id, yields "".
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String id = tm == null ? null : tm.getDeviceId();
                return id == null ? "" : id;
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static class OS {
        @SuppressLint("HardwareIds")
        public static String getAndroidID(Context context) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID can be null, and that becomes "" so string building never sees null.
            return id == null ? "" : id;
        }

        public static String getBrand() {
            return Build.BRAND;
        }

        public static String getModel() {
            return Build.MODEL;
        }

        public static String getVersion() {
            return Build.VERSION.RELEASE;
        }
    }

    public static class ApplicationInfos {
        public static String getPackageName(Context context) {
            return context.getPackageName();
        }

        public static String getCurrentVersionName(Context context) {
            try {
                // Flag 0 asks only for the basic PackageInfo; a lookup failure such as
                // NameNotFoundException gives "".
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            } catch (Exception e) {
                return "";
            }
        }
    }
}
