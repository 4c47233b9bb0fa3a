package com.zt.weather.entity.event;

import com.zt.weather.entity.original.CalendarVacationResults;

/**
 * 假期安排 loaded: handed to the holiday, season and solar term pages.
 */
public class HolidayEvent {

    public CalendarVacationResults results;

    public HolidayEvent(CalendarVacationResults results) {
        this.results = results;
    }
}
