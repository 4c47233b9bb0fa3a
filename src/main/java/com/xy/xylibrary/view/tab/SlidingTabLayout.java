/*
 * Builds one FrameLayout per title inside a horizontal LinearLayout. Child 0 of each is the title
 * TextView and child 1 a hidden red oval dot at the top-end corner. setViewPager rebuilds the row
 * and links it both ways: a tap sets the pager's page, and a page-change listener recolours the
 * titles. dot() and select() find views by these child indices, so the tab structure must keep
 * that order.
 */
package com.xy.xylibrary.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles for a ViewPager: a tap selects the page, the current tab is highlighted, and
 * a tab can carry a red dot until hideMsg.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = Color.parseColor("#FF5B00");
    private static final int NORMAL = Color.parseColor("#666666");
    /**
     * The scroll view's single child; it grows to the titles' total width so the row can scroll.
     */
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Detaches the listener from any previous pager, so a reused layout stops recolouring on
        // that pager's changes.
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        // Removing the old tabs also drops any dots they showed, so dots must be shown again after
        // a rebuild.
        tabs.removeAllViews();
        int padding = dp(12);
        for (int i = 0; i < titles.length; i++) {
            // Copied to a final local for the click lambda, so tapping the third tab calls
            // setCurrentItem(2).
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.RED);
            dot.setBackground(red);
            dot.setVisibility(View.GONE);
            tab.addView(dot, new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END));
            // The lambda captures the pager passed in, not the field.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // Colours the current page at once, since onPageSelected fires only on later changes.
        select(viewPager.getCurrentItem());
    }

    public void showDot(int position) {
        dot(position, View.VISIBLE);
    }

    public void hideMsg(int position) {
        dot(position, View.GONE);
    }

    private void dot(int position, int visibility) {
        // Out-of-range positions are ignored, including any call made before setViewPager.
        if (position >= 0 && position < tabs.getChildCount()) {
            ((FrameLayout) tabs.getChildAt(position)).getChildAt(1).setVisibility(visibility);
        }
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // No range check here: a position outside the tabs leaves every title grey.
            TextView title = (TextView) ((FrameLayout) tabs.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == position ? SELECTED : NORMAL);
        }
    }

    private int dp(int value) {
        // Truncates rather than rounds: 6 dp at density 2.75 is 16.5, which gives 16 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
