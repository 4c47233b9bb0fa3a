/*
 * Shows one pill-shaped item per ViewPager page and animates the active one wider and opaque.
 * setViewPager rebuilds the items and then registers a page-change listener. On each page change
 * the listener calls switchSelection, which expands the new item and shrinks the old one at the
 * same time. Each item's extra width comes from getTargetWidth, based on the location all items
 * share, and currentIndex holds the active page between callbacks.
 */
package com.zt.weather.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;

import javax.annotation.Nullable;

/**
 * 描述：ViewPager 动画指示器<p>
 */
public class ViewPagerIndicator extends LinearLayout {
    private static final String TAG = ViewPagerIndicator.class.getSimpleName();

    private int itemSpacing;
    private int activeItemWidth;//激活的条目长度
    private int itemHeight;
    private int itemLocation;
    private int currentIndex;//当前激活项
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    //根据条目位置计算展开效果动画
    private ValueAnimator createExpandAnimator(ViewPagerItemView imageView) {
        // ObjectAnimator drives the "rectWidth" property through setRectWidth on the item, from 0
        // to the target.
        return ObjectAnimator.ofFloat(imageView, "rectWidth", 0, getTargetWidth(imageView));
    }

    //获取动画的目标值
    private int getTargetWidth(ViewPagerItemView imageView) {
        // Extra length beyond the height-sized dot; a centred item grows on both sides, so it gets
        // half, e.g. activeItemWidth 12 dp and itemHeight 4 dp give 8 dp for left or right and 4
        // dp each side for centre, and both exactly fill the item.
        int targetWidth = 0;
        switch (imageView.getLocation()) {
            case ViewPagerItemView.LOCATION_LEFT:
                targetWidth = activeItemWidth - itemHeight;
                break;
            case ViewPagerItemView.LOCATION_CENTER:
                targetWidth = (activeItemWidth - itemHeight) / 2;
                break;
            case ViewPagerItemView.LOCATION_RIGHT:
                targetWidth = activeItemWidth - itemHeight;
                break;
            // Any other location value leaves the target at 0, so the width does not change.
            default:
                break;
        }

        return targetWidth;
    }

    //根据条目位置计算收缩效果动画
    private ValueAnimator createShrinkAnimator(ViewPagerItemView imageView) {
        return ObjectAnimator.ofFloat(imageView, "rectWidth", getTargetWidth(imageView), 0);
    }

    /**
     * 条目选中切换状态
     */
    private void switchSelection(final int oldIndex, final int newIndex) {
        // Both animations start at once; the new item expands while the old one shrinks.
        setLarge(newIndex);
        setSmall(oldIndex);
    }

    //展开当前项
    private void setLarge(int newIndex) {
        // getChildAt returns null for an index out of range, so the instanceof check skips it.
        if (getChildAt(newIndex) instanceof ViewPagerItemView) {
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator showAnimator = createExpandAnimator((ViewPagerItemView) getChildAt(newIndex));
            ObjectAnimator showAlphaAnimatior = ObjectAnimator.ofFloat(getChildAt(newIndex), "alpha", 0.4f, 1.0f);
            animatorSet.play(showAnimator).with(showAlphaAnimatior);
            animatorSet.setDuration(618);
            animatorSet.start();
        }
    }

    //收缩上一项
    public void setSmall(int oldIndex) {
        if (getChildAt(oldIndex) instanceof ViewPagerItemView) {
            //关闭上一个显示阶段内的条目
            AnimatorSet hideAnimatorSet = new AnimatorSet();
            ValueAnimator hideValueAnimator = createShrinkAnimator((ViewPagerItemView) getChildAt(oldIndex));
            // The fade targets currentIndex while the width targets oldIndex; when called from
            // onPageSelected they match, since currentIndex is updated only after switchSelection
            // returns.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getChildAt(currentIndex), "alpha", 1.0f, 0.4f);
            hideAnimatorSet.play(hideValueAnimator).with(alphaAnimator);
            hideAnimatorSet.setDuration(618);
            hideAnimatorSet.start();
        }
    }

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        itemSpacing = (int) typedArray.getDimension(R.styleable.ViewPagerIndicator_vpiGap, ScreenUtils.dp2px(3));
        activeItemWidth = (int) typedArray.getDimension(R.styleable.ViewPagerIndicator_vpiSelectedWidth, ScreenUtils.dp2px(12));
        itemHeight = (int) typedArray.getDimension(R.styleable.ViewPagerIndicator_vpiItemHeight, ScreenUtils.dp2px(4));
        // The gravity attribute takes the item location constants, with right as the default.
        itemLocation = typedArray.getInt(R.styleable.ViewPagerIndicator_vpiGravity, ViewPagerItemView.LOCATION_RIGHT);
        typedArray.recycle();
    }

    /**
     * 动画指示器与viewPager绑定
     *
     * @param viewPager    与之绑定的viewPager
     * @param defaultIndex 默认选中条目,从0开始
     */
    public void setViewPager(final ViewPager viewPager, int defaultIndex) {
        // Clears the old items and unregisters the old listener first, so binding again does not
        // stack listeners; a null pager or adapter leaves the indicator empty.
        removeAllViews();
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        currentIndex = defaultIndex;
        this.viewPager = viewPager;
        // The page count is read once here, so pages added to the adapter later do not get items.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            //动态设置子View Params
            ViewPagerItemView imageView = new ViewPagerItemView(getContext(), itemLocation);
            // Every item is activeItemWidth wide; an inactive item paints only a height-sized dot
            // inside that space.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(activeItemWidth, itemHeight);
            // The gap goes into the left margin of every item except the first.
            layoutParams.setMargins(i > 0 ? itemSpacing : 0, 0, 0, 0);
            imageView.setAlpha(i == currentIndex ? 1f : 0.4f);//设置默认选中项
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
            // Runs on each pass; calls made before the defaultIndex item has been added do
            // nothing, because getChildAt returns null.
            setLarge(defaultIndex);//设置默认选中项
        }
        viewPager.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the page that is already active is ignored.
                if (currentIndex != position) {
                    switchSelection(currentIndex, position);
                    currentIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }
}
