/*
 * All five lists share the Bean shape, so one row layout can show an entry from any of them.
 */
package com.zt.weather.entity.original;

import java.util.List;

/**
 * 假期安排 (api/Calendar/vacations): solar terms, public and lunar festivals and holidays.
 */
public class CalendarVacationResults {
    public List<Bean> jieqis;
    public List<Bean> jierilist;
    public List<Bean> jieris;
    public List<Bean> nonglijieris;
    public List<Bean> jiejiaris;

    /**
     * Dates, weekday and day counts are all kept as text; is_checked flags one entry within its
     * list.
     */
    public static class Bean {
        public String name;
        public String start_time;
        public String end_time;
        public String week;
        public String time_distance;
        public String time_count;
        public String lunar_calendar;
        public String desc;
        public boolean is_checked;
    }
}
