/*
 * Shows each City search result as one row of search_city_item_tv. The row's text is the city name
 * and its affiliation joined by a dash.
 */
package com.zt.rainbowweather.ui.adapter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zt.rainbowweather.R;
import com.zt.rainbowweather.entity.City;

import java.util.List;

/**
 * 搜索 城市列表 自定义适配器
 */
public class SearchCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {


    public SearchCityAdapter(@Nullable List<City> data) {
        super(R.layout.search_city_item_tv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        Log.e("onError", "convert: "  );
        // Example: name "Haidian" and affiliation "Beijing" give "Haidian - Beijing"; a null field
        // is printed as "null".
        helper.setText(R.id.check_text_view, String.format("%s - %s", item.name,item.affiliation));
    }
}
