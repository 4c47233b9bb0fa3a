/*
 * Describes one care entry returned by the server: flat fields for a followed person or place with
 * its type, image, city and coordinates, plus nested weather data and life-index results. It
 * implements Parcelable so an entry can be passed between Android components. Only the thirteen
 * scalar fields travel through the parcel, so data and indicesResults are null on the receiving
 * side.
 */
package com.zt.weather.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import com.zt.weather.entity.original.weather.AlertContentBean;
import com.zt.weather.entity.original.weather.DailyBean;
import com.zt.weather.entity.original.weather.RealtimeLifeIndexBean;

import java.util.List;

/**
 * 关心接口返回实体类
 */

public class CareResults implements Parcelable {


    public DataBean data;
    public int care_id;
    public String care_name;
    public String care_type;
    public int caretype_id;
    public String care_imag;
    public String care_city;
    public int care_cityid;
    public double care_lng;
    public double care_lat;
    public long care_userid;
    public String care_upushtoken;
    public boolean care_iswarning;
    public int care_sort;

    //指数
    public IndicesResults indicesResults;
    @Override
    public String toString() {
        // Only care_id and care_name appear, for example care_id=5, care_name='Home'.
        return "care_id=" + care_id +
                ", care_name='" + care_name + '\'' ;
    }

    /**
     * Mirrors the nested weather payload with its own small realtime and alert classes, which are
     * separate from the Realm-backed RealtimeBean and AlertBean in the weather package. The daily
     * field uses the weather package's DailyBean.
     */
    public static class DataBean {

        public ResultBean result;

        public static class ResultBean {

            public RealtimeBean realtime;
            public AlertBean alert;
            public String forecast_keypoint;
            public DailyBean daily;

            public static class RealtimeBean {

                public double apparent_temperature;
                public RealtimeLifeIndexBean dressing;
                public String skycon;

            }

            public static class AlertBean {

                public String status;
                public List<AlertContentBean> content;

            }

        }
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other shifts every later value.
     */
    protected CareResults(Parcel in) {
        care_id = in.readInt();
        care_name = in.readString();
        care_type = in.readString();
        caretype_id = in.readInt();
        care_imag = in.readString();
        care_city = in.readString();
        care_cityid = in.readInt();
        care_lng = in.readDouble();
        care_lat = in.readDouble();
        care_userid = in.readLong();
        care_upushtoken = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        care_iswarning = in.readByte() != 0;
        care_sort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(care_id);
        dest.writeString(care_name);
        dest.writeString(care_type);
        dest.writeInt(caretype_id);
        dest.writeString(care_imag);
        dest.writeString(care_city);
        dest.writeInt(care_cityid);
        dest.writeDouble(care_lng);
        dest.writeDouble(care_lat);
        dest.writeLong(care_userid);
        dest.writeString(care_upushtoken);
        dest.writeByte((byte) (care_iswarning ? 1 : 0));
        dest.writeInt(care_sort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<CareResults> CREATOR = new Creator<CareResults>() {
        @Override
        public CareResults createFromParcel(Parcel in) {
            return new CareResults(in);
        }

        @Override
        public CareResults[] newArray(int size) {
            return new CareResults[size];
        }
    };

}
