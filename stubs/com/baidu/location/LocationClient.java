// Stand-in for the Baidu location SDK, which no registry serves: it hands on to Android's own
// LocationManager (the last known fix on the device) and Geocoder (its address); coordinates are
// reported as the device gives them, without conversion to the requested coordinate type.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** Reports one fix asynchronously on the main looper (a failure, type 167, when there is none). */
    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(false)) {
                if (!option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            return result;
        }
        result.setLocType(BDLocation.TypeGpsLocation);
        result.setLatitude(best.getLatitude());
        result.setLongitude(best.getLongitude());
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    result.setAddress(a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare());
                }
            } catch (Exception e) {
                // No address service: the fix keeps its coordinates only.
            }
        }
        return result;
    }
}
