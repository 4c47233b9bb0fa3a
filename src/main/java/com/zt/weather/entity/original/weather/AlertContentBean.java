/*
 * Stores one weather alert as a Realm object that can also be parcelled between Android
 * components. Its fields give the alert's region (province, city, county, adcode, regionId,
 * location), its identity and text (alertId, code, title, description, source, status,
 * request_status) and a publish timestamp held as a double. The Parcel constructor and
 * writeToParcel carry fourteen fields, but latlon is not written, so it is null after
 * unparcelling.
 */
package com.zt.weather.entity.original.weather;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AlertContentBean extends RealmObject implements Parcelable {

    public String province;
    public String status;
    public String code;
    public String description;
    public double pubtimestamp;
    public String source;
    public String city;
    public String adcode;
    public String regionId;
    public String county;
    public String alertId;
    public String title;
    public String request_status;
    public String location;
    public RealmList<Double> latlon;

    /**
     * Reads in the same order writeToParcel writes. That order differs from the field
     * declarations, with source and title coming after request_status, so both sides must change
     * together.
     */
    protected AlertContentBean(Parcel in) {
        province = in.readString();
        status = in.readString();
        code = in.readString();
        description = in.readString();
        pubtimestamp = in.readDouble();
        city = in.readString();
        adcode = in.readString();
        regionId = in.readString();
        county = in.readString();
        alertId = in.readString();
        request_status = in.readString();
        source = in.readString();
        title = in.readString();
        location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(status);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeDouble(pubtimestamp);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeString(regionId);
        dest.writeString(county);
        dest.writeString(alertId);
        dest.writeString(request_status);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(location);
    }

    /**
     * Public no-argument constructor for Realm, which the protected Parcel constructor does not
     * provide.
     */
    public AlertContentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlertContentBean> CREATOR = new Creator<AlertContentBean>() {
        @Override
        public AlertContentBean createFromParcel(Parcel in) {
            return new AlertContentBean(in);
        }

        @Override
        public AlertContentBean[] newArray(int size) {
            return new AlertContentBean[size];
        }
    };

    public String realmGet$code() {
        return code;
    }
}
