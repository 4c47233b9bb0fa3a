/*
 * Formats the current moment as Chinese display strings: month and day, 24-hour time, and the full
 * or short weekday name. getInstance returns a single lazily created instance, and the class keeps
 * no state. Each call reads the clock again and builds a new SimpleDateFormat or Calendar, so
 * results follow the device's default time zone.
 */
package com.zt.weather.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {
    //使用单例模式进行设计
    private static DateFormatter instance = null;
    private DateFormatter() {
    }

    public static DateFormatter getInstance() {
        // Created on the first call and returned unchanged afterwards.
        if (instance == null) {
            instance = new DateFormatter();
        }
        return instance;
    }
    //获取当前日期  月、日
    public String getDate() {
        // Values are zero-padded; for example, March 5 becomes "03月05日".
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Date dtNow = new Date(System.currentTimeMillis());
        return sdf.format(dtNow);
    }
    //获取当前时、分
    public String getTime() {
        // Uses the 24-hour clock; for example, 2:07 PM gives "14:07".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date dtNow = new Date(System.currentTimeMillis());
        return sdf.format(dtNow);
    }
    //获取当前周的信息（星期x）
    public String getWeekName() {
        Calendar calendar = Calendar.getInstance();
        String weekName = "";
        int dateNum = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers the days from Sunday = 1 to Saturday = 7, so case 1 is Sunday; any
        // other value would leave the empty string.
        switch (dateNum) {
            case 1:
                weekName = "星期日";
                break;
            case 2:
                weekName = "星期一";
                break;
            case 3:
                weekName = "星期二";
                break;
            case 4:
                weekName = "星期三";
                break;
            case 5:
                weekName = "星期四";
                break;
            case 6:
                weekName = "星期五";
                break;
            case 7:
                weekName = "星期六";
                break;
        }
        return weekName;
    }
    //获取简短周信息（周x）
    public String getWeekShortName(){
        Calendar calendar = Calendar.getInstance();
        String weekName = "";
        int dateNum = calendar.get(Calendar.DAY_OF_WEEK);
        // Same Sunday = 1 mapping as getWeekName, returning the short form of each name.
        switch (dateNum) {
            case 1:
                weekName = "周日";
                break;
            case 2:
                weekName = "周一";
                break;
            case 3:
                weekName = "周二";
                break;
            case 4:
                weekName = "周三";
                break;
            case 5:
                weekName = "周四";
                break;
            case 6:
                weekName = "周五";
                break;
            case 7:
                weekName = "周六";
                break;
        }
        return weekName;
    }
}
