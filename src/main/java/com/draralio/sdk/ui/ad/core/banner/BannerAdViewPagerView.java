/*
 * Shows a list of ad entities as a swipeable carousel with dot indicators that advances on its
 * own. create stores the container, list and listener, rejects an empty list, and then calls show.
 * show inflates the banner layout, builds one page per entity, wires the pager adapter and the
 * dots, adds the layout to the container and starts the timer. A main-looper Handler moves one
 * page forward every 5000 ms and wraps to the first page, and touching a page pauses it until the
 * finger lifts. A page click sends the entity stored in the view's tag to the listener.
 */
package com.draralio.sdk.ui.ad.core.banner;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

public class BannerAdViewPagerView extends AbsAdView {

    /**
     * Holds the list object the caller passed in. Positions in it match pager positions and
     * indicator dots.
     */
    List<AdEntity> mAdEntityList;
    /**
     * Built by initViewList. An entity whose first material is null gets no page.
     */
    List<View> viewList;
    ViewPager mViewPager;

    private LinearLayout indicatorLayout;
    Handler mHandler;
    private ViewGroup mAdRootView;
    /**
     * Hides the inherited public mAdListener. Only this field is set by create and used for clicks
     * and errors here.
     */
    private AdListener mAdListener;

    public BannerAdViewPagerView(AbsAd absAd) {
        super(absAd);
    }

    @Override
    protected void request() {

    }

    /**
     * Builds a page from the entity's first material. The image loads asynchronously, and when it
     * is ready the whole pager is resized to match the image's aspect ratio.
     */
    private View getView(int index) {
        AdEntity adEntity = mAdEntityList.get(index);
        AdEntity.Material mInfo = adEntity.getMaterials().get(0);
        if (mInfo == null) {
            return null;
        }
        adEntity.getViewstyle();
        View view = View.inflate(mAdRootView.getContext(), R.layout.yl_ad_layout_img, null);
        final ImageView icon = view.findViewById(R.id.iv_icon);
        if (mInfo.getImg() != null) {
            final RequestOptions options = new RequestOptions().priority(Priority.LOW).dontAnimate();
            Glide.with(icon.getContext()).load(mInfo.getImg()).apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            int intrinsicWidth = drawable.getIntrinsicWidth();
                            int intrinsicHeight = drawable.getIntrinsicHeight();
                            // The cast requires the pager's layout params to be RelativeLayout
                            // params, otherwise it throws ClassCastException.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                            layoutParams.width = mViewPager.getMeasuredWidth();
                            // The height scales the pager width by the image's height-to-width
                            // ratio. For example, width 1080 with a 640x200 image gives
                            // 1080/640*200 = 337.5, which is truncated to 337.
                            layoutParams.height = (int) (layoutParams.width * 1.0f / intrinsicWidth * intrinsicHeight);
                            mViewPager.setLayoutParams(layoutParams);
                            icon.setImageDrawable(drawable);
                        }
                    });
        }
        return view;
    }

    /**
     * Dots are drawn only when there are two or more entities. The first dot starts selected to
     * match pager position 0.
     */
    private void initIndicates(View resView) {
        indicatorLayout = resView.findViewById(R.id.ll_ad_indicate);
        indicatorLayout.removeAllViews();
        if (mAdEntityList.size() > 1) {
            indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdEntityList.size(); i++) {
                View indicate = View.inflate(mAdRootView.getContext(), R.layout.yl_item_ad_banner_indicates, null);
                ImageView indicateIv = indicate.findViewById(R.id.iv_indicate);
                indicateIv.setBackgroundResource(i == 0 ? R.drawable.yl_ui_shape_indicate_select : R.drawable.yl_ui_shape_indicate_normal);
                indicatorLayout.addView(indicate);
            }
        }
    }

    private void initViewList() {
        viewList = new ArrayList<>();
        for (int j = 0; j < mAdEntityList.size(); j++) {
            View view = getView(j);
            if (view != null) {
                // The tag holds the entity so jumpAd can recover it from the clicked view.
                view.setTag(mAdEntityList.get(j));
                viewList.add(view);
            }

        }
    }

    private void initViewPager(View resView) {
        mViewPager = resView.findViewById(R.id.ad_viewpager);
        // The adapter serves the prebuilt views from viewList by position instead of inflating new
        // ones.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAdEntityList != null ? mAdEntityList.size() : 0;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same prebuilt view, so a page that scrolls back reuses it rather
                // than being rebuilt.
                container.removeView(viewList.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = viewList.get(position);
                // Listeners are set each time a page is instantiated, and each call replaces the
                // previous listener.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpAd(v);
                    }
                });
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // DOWN cancels the pending advance so the page does not move under the
                        // finger, and UP restarts the 5 s countdown. Returning false lets the
                        // click listener and the pager still receive the event.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                if (mHandler != null) {
                                    mHandler.removeCallbacksAndMessages(null);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                startScroll();
                                break;
                        }
                        return false;
                    }
                });
                container.addView(view);
                return view;
            }
        });
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Dots exist only when there are several entities, so switching is skipped
                // otherwise.
                if (mAdEntityList != null) {
                    if (mAdEntityList.size() > 1) {
                        switchIndicate(i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.removeOnPageChangeListener(onPageChangeListener);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Recovers the entity from the view's tag and passes it, along with the view, to the
     * listener's onAdClicked.
     */
    final void jumpAd(View v) {
        AdEntity adEntity = (AdEntity) v.getTag();
        if (v.getTag() == null) {
            return;
        }
        if (mAdListener != null) {
            mAdListener.onAdClicked(adEntity, v);
        }
    }

    /**
     * Schedules the next page 5000 ms ahead. Pending messages are cleared first, so only one
     * advance is queued at a time. Each advance calls this method again, which makes a loop that
     * runs until destroy clears the handler.
     */
    private void startScroll() {
        if (mAdEntityList.size() < 1) {
            return;
        }
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    if (msg.what == 0x1) {
                        int currentItem = mViewPager.getCurrentItem();
                        // Wraps around the list. With 3 entities on page 2, (2+1)%3 = 0 goes back
                        // to the first page.
                        mViewPager.setCurrentItem((currentItem + 1) % mAdEntityList.size());
                        startScroll();
                    }
                }
            };
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0x1, 5000);
    }


    /**
     * Sets the selected drawable on the dot at the given position and the normal drawable on every
     * other dot.
     */
    final void switchIndicate(int switchPosition) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            if (i == switchPosition) {
                indicatorLayout.getChildAt(i).findViewById(R.id.iv_indicate).
                        setBackgroundResource(R.drawable.yl_ui_shape_indicate_select);
            } else {
                indicatorLayout.getChildAt(i).findViewById(R.id.iv_indicate).
                        setBackgroundResource(R.drawable.yl_ui_shape_indicate_normal);
            }
        }
    }

    /**
     * An empty list reports onNoAD and stops create before any view is built.
     */
    protected boolean checkAgain() {
        if (mAdEntityList.size() == 0) {
            if (mAdListener != null) {
                mAdListener.onNoAD("view style illegal");
            }
            return false;
        }
        return true;
    }

    /**
     * Does not go through AbsAdView.create, so check and request are not run on this path, and
     * this method sets no activity or entity.
     */
    public void create(ViewGroup rootView, List<AdEntity> adEntityList, AdListener mAdListener) {
        this.mRootView = rootView;
        this.mAdEntityList = adEntityList;
        this.mAdListener = mAdListener;
        this.mAdRootView = rootView;
        if (!checkAgain()) {
            return;
        }
        // The null arguments are not used. show works from the stored container and listener.
        show(null, null);
    }

    @Override
    public void destroy() {
        // Stopping the handler halts the auto-advance. The views stay in the container.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void show(ViewGroup adRootView, AdListener listener) {
        // Clears any timer left by an earlier show before building the new carousel.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        View resView = View.inflate(mAdRootView.getContext(), R.layout.yl_ad_layout_banner, null);
        /**
         * 1 创建列表
         * 2 添加指示器
         * 3 轮播
         */
        initViewList();
        initViewPager(resView);
        initIndicates(resView);
        mAdRootView.addView(resView);
        startScroll();
    }

    @Override
    protected void pause() {

    }
}
