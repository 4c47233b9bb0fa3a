package com.zt.weather.entity.body;

/**
 * 我的关心接口请求实体类
 */

public class CareBody {

    /**
     * care_id : 0
     * care_userid : 0
     * care_name :
     * care_type :
     * caretype_id : 0
     * care_imag :
     * care_city :
     * care_cityid : 0
     * care_lng : 0
     * care_lat : 0
     * care_upushtoken :
     * care_iswarning : true
     * care_sort : 0
     */

    public int care_id;
    /**
     * care_userid is a long while care_id and care_cityid are int; keep these widths matching
     * CareResults.
     */
    public long care_userid;
    public String care_name;
    public String care_type;
    public int caretype_id;
    public String care_imag;
    public String care_city;
    public int care_cityid;
    public double care_lng;
    public double care_lat;
    public String care_upushtoken;
    public boolean care_iswarning;
    public int care_sort;


}
