/*
 * Supplies one WeatherFragment per City to the data-tracking pager base class. That base class
 * relies on getItemIndex and hasItemChanged to decide whether an existing page stays, moves or is
 * dropped. Because both use City.equals, that equality decides page identity. Every fragment that
 * getItem creates is also kept in a list that getFragments returns, and this class never removes
 * entries from it.
 */
package com.zt.weather.ui.weather.apdater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zt.weather.entity.original.City;
import com.zt.weather.ui.weather.WeatherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市天气数据列表
 */

public class MyPagerAdapter extends FragmentStatePagerAdapterEx<City> {
    private List<City> cities = new ArrayList<>();
    private List<WeatherFragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returning true means the page's City still equals the current data, so the base keeps the
     * page in place. A null City matches only null.
     */
    @Override
    public boolean hasItemChanged(City data,City destData) {
        if(data==null) {

            return destData==null;
        }

        return data.equals(destData);
    }

    @Override
    public int getItemIndex(City data) {
        if(cities != null) {
            // indexOf returns -1 for a City that is no longer present. The base turns that into
            // POSITION_NONE, and the page is removed.
            return cities.indexOf(data);
        }

        return 0;
    }

    @Override
    public City getItemData(int position) {
        if(position<0 || position >= cities.size()) {
            return null;
        }

        return cities.get(position);
    }

    @Override
    public int getCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        WeatherFragment weatherFragment = WeatherFragment.newInstance(cities.get(position).realmGet$city_id());
        fragments.add(weatherFragment);
        return weatherFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position<0 || position >= cities.size()) {
            return null;
        }
        return cities.get(position).realmGet$city_name();
    }

    /**
     * A null argument keeps the previous list but still triggers a refresh.
     */
    public void setData(List<City> cities) {
        if (cities != null) {
            this.cities = cities;
        }
        notifyDataSetChanged();
    }

    public List<WeatherFragment> getFragments(){
        return fragments;
    }
}
