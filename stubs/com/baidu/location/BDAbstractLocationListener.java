// Stand-in for the Baidu location SDK, which no registry serves: it hands on to Android's own
// LocationManager (the last known fix on the device) and Geocoder (its address); coordinates are
// reported as the device gives them, without conversion to the requested coordinate type.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
