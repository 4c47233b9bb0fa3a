/*
 * WeatherActicleResults holds one weather article's text, link and up to three image addresses,
 * and implements Parcelable so articles can be passed between Android components.
 */
package com.zt.weather.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 天气文章. article_type picks the row layout: 0 no picture, 1 one picture, 2 three pictures.
 * Parcelable, so a list can travel in an intent.
 */
public class WeatherActicleResults implements Parcelable {

    public int article_type;
    public String title;
    public String sub_title;
    public String source;
    public String creat_time;
    public String aticle_url;
    public String img1;
    public String img2;
    public String img3;

    /**
     * Reads the values in exactly the order writeToParcel writes them, one int and then eight
     * strings. Any change in order or count on either side shifts every later field.
     */
    protected WeatherActicleResults(Parcel in) {
        article_type = in.readInt();
        title = in.readString();
        sub_title = in.readString();
        source = in.readString();
        creat_time = in.readString();
        aticle_url = in.readString();
        img1 = in.readString();
        img2 = in.readString();
        img3 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(article_type);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeString(source);
        dest.writeString(creat_time);
        dest.writeString(aticle_url);
        dest.writeString(img1);
        dest.writeString(img2);
        dest.writeString(img3);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this CREATOR field to rebuild articles from a Parcel. createFromParcel uses
     * the protected constructor, and newArray gives an empty array of the requested size.
     */
    public static final Creator<WeatherActicleResults> CREATOR = new Creator<WeatherActicleResults>() {
        @Override
        public WeatherActicleResults createFromParcel(Parcel in) {
            return new WeatherActicleResults(in);
        }

        @Override
        public WeatherActicleResults[] newArray(int size) {
            return new WeatherActicleResults[size];
        }
    };
}
