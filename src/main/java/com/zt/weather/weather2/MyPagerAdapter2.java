/*
 * Turns a list of cities into one weather page per city for a swiping pager. setData swaps in the
 * list and tells the pager to rebuild. getItem creates a weather page for the city at that
 * position and keeps it in a list that callers can read through getFragments. The remaining
 * methods give page titles, look up positions and compare cities so the base adapter can match
 * pages to items.
 */
package com.zt.weather.weather2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zt.weather.entity.original.City;
import com.zt.weather.ui.weather.apdater.FragmentStatePagerAdapterEx;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter2 extends FragmentStatePagerAdapterEx<City> {
    /**
     * Starts as an empty list. setData ignores null, so this field is never null.
     */
    private List<City> cities = new ArrayList<>();
    /**
     * getItem appends each page it creates, and this class never removes any, so the list can hold
     * more entries than there are pages.
     */
    private List<WeatherFragment2> fragments = new ArrayList<>();
    public MyPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns true when both cities are null or when the first equals the second.
     */
    @Override
    public boolean hasItemChanged(City object, City newObject) {
        return object == null ? newObject == null : object.equals(newObject);
    }

    @Override
    public int getCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The page gets only the city id. It looks the city up again itself.
        WeatherFragment2 weatherFragment = WeatherFragment2.newInstance(cities.get(position).realmGet$city_id());
        fragments.add(weatherFragment);
        return weatherFragment;
    }

    /**
     * Positions outside 0..size-1 give null instead of throwing.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return position>=0 && position<cities.size() ? cities.get(position).realmGet$city_name() : null;
    }

    @Override
    public int getItemIndex(City object) {
        // Gives indexOf's result, which is -1 when the city is not in the list.
        return cities != null ? cities.indexOf(object) : 0;
    }

    public List<WeatherFragment2> getFragments(){
        return fragments;
    }

    @Override
    public City getItemData(int position) {
        return position>=0 && position<cities.size() ? cities.get(position) : null;
    }

    /**
     * A null list keeps the current cities, but the pager is still told to refresh.
     */
    public void setData(List<City> cities) {
        if (cities != null) {
            this.cities = cities;
        }
        notifyDataSetChanged();
    }
}
