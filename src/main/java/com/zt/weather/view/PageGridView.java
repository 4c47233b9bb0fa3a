/*
 * Shows a list of days as paged calendar grids. setData copies the days, records the selected
 * position, installs a fresh adapter, and jumps to the page holding that position. The adapter
 * builds each page as a seven-column GridLayout of up to 21 cells. A cell tap stores the new
 * selection and calls notifyDataSetChanged. Because getItemPosition always returns POSITION_NONE,
 * the pager rebuilds its pages and redraws the highlight before the listener receives the tapped
 * position.
 */
package com.zt.weather.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 40天日历网格: the days (whole weeks, padded by the caller) in pages of three weeks, one cell
 * per day (day of month, weather icon, low/high). A tap selects the cell and reports its position
 * in the whole list.
 */
public class PageGridView extends FrameLayout {
    private static final int COLUMNS = 7;
    private static final int ROWS_PER_PAGE = 3;
    /**
     * Twenty-one days per page: three rows of seven.
     */
    private static final int PAGE_SIZE = COLUMNS * ROWS_PER_PAGE;

    private final ViewPager viewPager;
    private final List<WeatherDataBean> items = new ArrayList<>();
    /**
     * Index into the whole day list, not into a page. createCell compares against it to colour the
     * highlighted cell.
     */
    private int selectedPosition;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // Pager height is three 64 dp rows, matching the cell height set in instantiateItem.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(64) * ROWS_PER_PAGE));
    }

    /**
     * 设置日期数据, index 为选中的(今天的)位置, 显示其所在页
     */
    public void setData(List<WeatherDataBean> list, int index) {
        items.clear();
        if (list != null) items.addAll(list);
        selectedPosition = index;
        viewPager.setAdapter(new GridPagerAdapter());
        // Integer division gives the page, so with 21 days per page position 23 opens page 1.
        // Passing false skips the scroll animation.
        viewPager.setCurrentItem(index / PAGE_SIZE, false);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public WeatherDataBean getItem(int position) {
        // The position indexes the whole list, and an out-of-range position throws from
        // ArrayList.get.
        return items.get(position);
    }

    public void setCurrentItem(int page) {
        // Takes a page index, not a day position.
        viewPager.setCurrentItem(page);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private View createCell(int position) {
        WeatherDataBean day = items.get(position);
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        if (position == selectedPosition) cell.setBackgroundResource(R.color.colorPrimary);

        TextView dayText = new TextView(getContext());
        dayText.setGravity(Gravity.CENTER);
        dayText.setText(DateUtils.formatDate(day.realmGet$date(), "yyyy/MM/dd", "d"));
        dayText.setTextColor(ResourceUtils.getColor(position == selectedPosition ? R.color.white : R.color.text_color_de));
        cell.addView(dayText);

        // 补齐的日期没有天气
        if (!TextUtils.isEmpty(day.realmGet$wea())) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(WeatherUtils.getWeatherIcon(day.realmGet$wea()));
            cell.addView(icon, new LinearLayout.LayoutParams(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20)));

            TextView tempText = new TextView(getContext());
            tempText.setGravity(Gravity.CENTER);
            tempText.setTextSize(11);
            tempText.setText(day.realmGet$mintem() + "/" + day.realmGet$maxtem() + "°");
            tempText.setTextColor(ResourceUtils.getColor(position == selectedPosition ? R.color.white : R.color.text_color_99));
            cell.addView(tempText);
        }

        cell.setOnClickListener(v -> {
            selectedPosition = position;
            // 刷新选中状态
            viewPager.getAdapter().notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
        return cell;
    }

    private class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count rounds up, so 40 days give 2 pages and the second holds 19.
            return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(COLUMNS);
            // Page 1 covers positions from 21 up to the smaller of the list size and 42, so the
            // last page may hold fewer rows.
            for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) {
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                // Zero width with weight 1 shares each row equally among the seven columns.
                params.width = 0;
                params.height = ScreenUtils.dp2px(64);
                grid.addView(createCell(i), params);
            }
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
