/*
 * Builds grid cells for a list of lifestyle entries. Each cell shows the entry's type as text and
 * an icon taken from a parallel int array by the same position. The cell's height is set to a
 * third of the host GridView's current height, less 4dp. getView inflates a new item view on every
 * call and catches any exception, so it may return null or a partly filled view.
 */
package com.zt.rainbowweather.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.xylibrary.utils.DensityUtil;
import com.zt.rainbowweather.R;
import com.zt.rainbowweather.entity.weather.ConventionWeather;

import java.util.List;

/**
 * 自定义适配器
 */
public class CustomAdapter extends ArrayAdapter<ConventionWeather.HeWeather6Bean.LifestyleBean> {
    //声明一会儿需要用的变量
    private int resourceId;
    private Context context;
    /**
     * Icon resource ids, read by list position; the array needs at least as many entries as the
     * list, or getView fails for the extra rows.
     */
    private int[] icon;
    /**
     * Only read for its current height, so the sizing depends on the grid having been laid out
     * before getView runs.
     */
    GridView gridView;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param resourceId fragment的gridview item xml布局
     * @param objects    传过来的集合
     * @param gridView   用于计算条目高度的网格
     * @param icon       各条目的图标
     */
    public CustomAdapter(Context context, int resourceId, List<ConventionWeather.HeWeather6Bean.LifestyleBean> objects, GridView gridView, int[] icon) {
        super(context, resourceId, objects);
        this.context = context;
        this.resourceId = resourceId;
        this.icon = icon;
        this.gridView = gridView;
    }

    /**
     * 处理数据的方法
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        try {
            ConventionWeather.HeWeather6Bean.LifestyleBean lifestyle = getItem(position);
            String name = lifestyle.getType();
            // Inflates the fixed item_recommend layout, not the resourceId given to the
            // constructor.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_recommend, null);
            TextView itemName = view.findViewById(R.id.item_name);
            View number = view.findViewById(R.id.number_tv);
            ImageView itemImage = view.findViewById(R.id.item_iv);
            itemName.setText(name);
            itemImage.setImageResource(icon[position]);
            // Example: a grid 600px tall, where 4dp converts to 8px, gives (600 - 8) / 3 = 197.33,
            // cast down to 197px per row; a grid still at height 0 gives -2.
            Log.e("gridviewheight", gridView.getHeight() + "");
            // 每个条目占网格高度的三分之一
            number.getLayoutParams().height = (int) ((gridView.getHeight() - DensityUtil.dip2px(context, 4)) / 3f);
        } catch (Exception e) {
            // Any failure is only printed, and the view built so far is still returned.
            e.printStackTrace();
        }
        // Null when the item lookup or inflation failed before view was assigned.
        return view;
    }
}
