/*
 * Shows each City as one TextView from hot_city_item_tv. Items whose isLocate is "1" form the
 * location entry. If its name is empty it shows a retry prompt; otherwise it shows a fixed label.
 * Either way a location icon is set on the right. Other items show their name with all compound
 * drawables cleared. The isChecked flag then sets the final text color, replacing any color chosen
 * in the location branch.
 */
package com.zt.rainbowweather.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zt.rainbowweather.R;
import com.zt.rainbowweather.entity.City;

import java.util.List;

/**
 * 自定义适配器
 */
public class HotCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    public HotCityAdapter(@Nullable List<City> data) {
        super(R.layout.hot_city_item_tv, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, City item) {
        TextView mCheckTextView = helper.getView(R.id.check_text_view);
        // equals is called on the field, so isLocate (and isChecked below) must not be null.
        if (item.isLocate.equals("1")) {//定位列表
            if (TextUtils.isEmpty(item.name)) {
                //定位失败
                mCheckTextView.setText("点击重新定位");
                mCheckTextView.setTextColor(mContext.getResources().getColor(R.color.theme));
            } else {//定位成功
                mCheckTextView.setText("定位");
                mCheckTextView.setTextColor(Color.parseColor("#2397f0"));
            }
            //实现在TextView右边添加图片
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.my_location_blue);
            mCheckTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {//正常列表
            // Clears the right-hand icon, because a reused row may still carry the location icon
            // from an earlier bind.
            mCheckTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mCheckTextView.setText(item.name);
        }
        // Runs after both branches, so the colors set above are always overwritten here.
        if (item.isChecked.equals("1")) {
            //当热门城市选中时候的文字颜色
            mCheckTextView.setTextColor(Color.parseColor("#2397f0"));
        } else {
            //没有选中
            mCheckTextView.setTextColor(mContext.getResources().getColor(R.color.hot_city_name_color));
        }
    }
}
