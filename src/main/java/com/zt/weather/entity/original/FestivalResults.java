package com.zt.weather.entity.original;

/**
 * 节假日 (api/Calendar/festival): date as "yyyy-MM-dd'T'HH:mm:ss" and its work/rest mark.
 */
public class FestivalResults {
    public String date;
    public String workt_ype;
}
