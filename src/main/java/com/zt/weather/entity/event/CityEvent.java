package com.zt.weather.entity.event;

/**
 * 城市变化. type: 1 location city without weather yet, 2 location city updated, 3 city added,
 * 4 switch to a city (already stored or picked), 5 city removed. currentItem is the city's
 * position in CityManager.getCityList.
 */
public class CityEvent {

    public int type;
    public int currentItem;

    public CityEvent(int type, int currentItem) {
        this.type = type;
        this.currentItem = currentItem;
    }
}
