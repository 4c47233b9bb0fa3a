/*
 * Gets a one-shot device location through the location SDK and turns a usable fix into the City
 * whose city_id is "location". startLocation builds a fresh client wired to the single shared
 * LocationReceiver. The receiver either reports a failure to the listener, or saves the city
 * through CityManager.updateLocation and passes it on only after that write succeeds. The listener
 * is one field on the process-wide instance, so setListener should come before startLocation, and
 * a later call replaces the earlier listener.
 */
package com.zt.weather.manager;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zt.weather.entity.original.City;

public class LocationHelper {

    private LocationClient locationClient = null;
    private LocationClientOption clientOption = null;
    private LocationListener listener;
    /**
     * Holds the City built from the latest good fix; it is replaced on every successful callback.
     */
    private City locatedCity;

    public interface LocationListener {
        void onLocated(City city);

        void onLocateFailed();
    }

    /**
     * One receiver serves every client, so stopLocation can unregister it from the current client
     * before a new client is built.
     */
    private final LocationReceiver locationReceiver = new LocationReceiver();

    private class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            try {
                // A fix counts as failed when it is null, has location type 167, or lacks a
                // province, city or district. Street is not checked, so locateAddress may be
                // empty.
                if (bdLocation == null || bdLocation.getLocType() == 167
                        || TextUtils.isEmpty(bdLocation.getProvince())
                        || TextUtils.isEmpty(bdLocation.getCity())
                        || TextUtils.isEmpty(bdLocation.getDistrict())) {
                    listener.onLocateFailed();
                } else {
                    locatedCity = new City();
                    // The fixed id "location" makes updateLocation update the one location row
                    // instead of adding a new city. The district is shown as the city's name.
                    locatedCity.realmSet$city_id("location");
                    locatedCity.realmSet$lng("" + bdLocation.getLongitude());
                    locatedCity.realmSet$lat("" + bdLocation.getLatitude());
                    locatedCity.realmSet$province("" + bdLocation.getProvince());
                    locatedCity.realmSet$city("" + bdLocation.getCity());
                    locatedCity.realmSet$district("" + bdLocation.getDistrict());
                    locatedCity.realmSet$city_name(bdLocation.getDistrict());
                    locatedCity.realmSet$locateAddress(bdLocation.getStreet());

                    // The listener is notified only after the save succeeds. A failed save shows
                    // a toast instead.
                    CityManager.getInstance().updateLocation(locatedCity, (city) -> {
                        notifyListener(city);
                    });
                }
            } catch (Exception e) {
                listener.onLocateFailed();
                e.printStackTrace();
            }
        }

        /**
         * The listener is checked for null here, because this runs later, after the async Realm
         * write completes.
         */
        private void notifyListener(City city) {
            if (listener != null) {
                listener.onLocated(city);
            }
        }
    }


    private static LocationHelper instance;

    /**
     * Lazily creates the shared helper. The second null check inside the lock stops two threads
     * from each creating an instance.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Only drops the references. It neither stops the client nor unregisters the receiver;
     * stopLocation does that.
     */
    public void release() {
        if (locationClient != null) {
            locationClient = null;
            clientOption = null;
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            // The receiver is detached before the stop, so the old client no longer delivers to
            // the shared receiver.
            locationClient.unRegisterLocationListener(locationReceiver);
            locationClient.stop();
        }
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a fresh client on every call for one high-accuracy fix in bd09ll with address data
     * and a 10 s timeout. Exceptions are printed and reported to the listener as a failure.
     */
    public void startLocation(Context mContext) {
        try {
            LocationClient.setAgreePrivacy(true);
            // Any client from an earlier call is stopped and detached first, so only the new
            // client reports to the shared receiver.
            stopLocation();
            locationClient = new com.baidu.location.LocationClient(mContext);
            locationClient.registerLocationListener(locationReceiver);
            clientOption = new LocationClientOption();
            clientOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
            clientOption.setScanSpan(0);//设置发起定位请求的间隔，单位ms
            clientOption.timeOut = 10 * 1000;// 10秒钟
            clientOption.setOpenGps(true);//设置是否使用GPS
            clientOption.setOnceLocation(true);//设置是否是单次定位
            clientOption.setIsNeedAddress(true);//设置是否需要地址信息
            clientOption.setNeedNewVersionRgc(true);//设置是否需要最新版本的地址信息
            clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
            locationClient.setLocOption(clientOption);
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onLocateFailed();
            }
        }
    }
}
