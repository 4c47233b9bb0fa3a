// Stand-in for the Baidu location SDK, which no registry serves: it hands on to Android's own
// LocationManager (the last known fix on the device) and Geocoder (its address); coordinates are
// reported as the device gives them, without conversion to the requested coordinate type.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public int timeOut = 12000;
    boolean openGps;
    boolean isNeedAddress;

    /** Coordinates are reported as the device gives them. */
    public void setCoorType(String coorType) {
    }

    /** One fix per start(). */
    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
