/*
 * Shows a capped list of icon entries, using an item layout picked by the type given at
 * construction. Each entry's image loads as an animated GIF when the cover URL ends in "gif" or
 * "GIF". Taps are routed by the entry's click_action code to web pages, native pages, an ad
 * screen, app launch or download, or deep links, and each routed action logs an analytics event.
 * In the type-1 layout, binding the entry named "关心" with click_action 2 posts a one-time
 * highlight guide over its title, and dismissing the guide is stored in preferences. The activity
 * passed in is used for inflating views, starting screens and hosting the guide.
 */
package com.zt.weather.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bx.adsdk.AdSdk;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.manager.RewardVideoAdHelper;
import com.zt.weather.ui.weather.WebBrowserActivity;
import com.zt.weather.ui.weather.XmAdSdkActivity;
import com.zt.weather.utils.AppDownloader;
import com.zt.weather.view.GuideOverlay;

public class MineIconAdapter extends BasicRecyclerAdapter<Icons, MineIconAdapter.IconHolder> {

    /**
     * Used for inflation, preferences, starting activities and showing the guide overlay, and kept
     * for the adapter's lifetime.
     */
    Activity mActivity;

    /**
     * Besides choosing the layout in getViewType, 0 turns on the fixed five-per-row width in
     * onCreateViewHolder and 1 turns on the guide check in onBindViewHolder.
     */
    private int mType; //0-首页图标 1-我的图标 2-生活服务 3-吐槽
    /**
     * Caps the shown items, and zero or a negative value means no cap: with 8 entries, a max of 5
     * shows 5 and a max of 0 shows 8.
     */
    private int mMaxCount;

    /**
     * RecyclerView rebinds the same position many times, so this keeps the guide to one post per
     * adapter instance; it is never reset.
     */
    private boolean mGuidePosted;

    public MineIconAdapter(Activity activity, int type, int maxCount) {
        super(activity);
        this.mActivity = activity;
        this.mType = type;
        this.mMaxCount = maxCount;
    }

    @Override
    public int getViewType(int position) {
        // The returned value is a layout resource id, and onCreateViewHolder inflates it directly
        // as viewType; every position of one adapter shares the same layout.
        switch (mType) {
            case 0:
                return R.layout.item_home_icon;
            case 1:
                return R.layout.item_mine_icon;
            case 2:
                return R.layout.item_mine_life_service;
            case 3:
                return R.layout.item_gossip;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(IconHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (mType == 1) {
            // Both the name and action 2 must match, so an entry named "关心" with any other action
            // gets no guide.
            if (getData() != null
                    && "关心".equals((getData().get(position)).icon_name)
                    && (getData().get(position)).click_action == 2) {
                guideConcern(holder);
            }
        }
    }

    private void guideConcern(IconHolder holder) {
        // The flag becomes true only when the guide is dismissed. Until then this adapter posts
        // the guide at most once.
        boolean move = PrefUtils.getBoolean(mActivity, "guide_concern_move");
        if (!move && !mGuidePosted) {
            mGuidePosted = true;
            // Posting to the title view runs showGuide after the pending layout pass, so the
            // highlighted target has its final position and size.
            holder.itemView.findViewById(R.id.tv_title).post(() -> showGuide(holder));
        }
    }

    private void showGuide(IconHolder holder) {
        GuideBuilder builder = new GuideBuilder();
        // The guide highlights only the title view with a fully transparent backdrop (alpha 0),
        // and touches outside it are not let through.
        builder.setTargetView(holder.itemView.findViewById(R.id.tv_title))
                .setAlpha(0)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(1)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Only this write stops guideConcern from posting the guide in later sessions;
                // mGuidePosted covers just this adapter instance.
                PrefUtils.putBoolean(mActivity, "guide_concern_move", true);
            }
        });

        //添加遮罩布局
        builder.addComponent(new GuideOverlay(R.layout.guide_concern_move, 4, 16, -24, 2));
        Guide controller = builder.createGuide();
        controller.setShouldCheckLocInWindow(true);
        controller.show(mActivity);
    }

    /**
     * Binds one Icons entry: cover image, title text, and the tap behaviour on the view with id
     * layout.
     */
    public class IconHolder extends BasicRecyclerHolder<Icons> {

        public IconHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Icons value, int position) {
            ImageView imageView = itemView.findViewById(R.id.image);
            TextView textView = itemView.findViewById(R.id.tv_title);
            // The suffix check matches only "gif" and "GIF", so a cover ending in "Gif" loads
            // through the static-image path.
            if (value.cover.endsWith("GIF") || value.cover.endsWith("gif")) {
                GlideManager.getInstance().loadGif(value.cover, imageView);
            } else {
                GlideManager.getInstance().load(value.cover, imageView);
            }

            ViewUtils.setText(textView, "" + value.icon_name);

            // Entries with action 7 get their click listener cleared and hand the image view to
            // the native-ad helper at bind time, with a new detached FrameLayout, so this adapter
            // adds no tap handler of its own for them.
            if (value.click_action == 7) {
                //bxm
                itemView.findViewById(R.id.layout).setOnClickListener(null);
                new RewardVideoAdHelper().loadNativeAd(mActivity,
                        new FrameLayout(mActivity),
                        imageView, value.link);
            } else {
                // Every other action sends taps through handleAction to actionType, which captures
                // this entry and its image view.
                ViewUtils.setOnClick(itemView.findViewById(R.id.layout),
                        v -> handleAction(value, imageView, v));
            }

        }

        /**
         * 点击事件
         */
        private void handleAction(final Icons value, final ImageView imageView, final View v) {
            // The clicked view is not used; the entry's click_action alone decides the outcome.
            actionType(value, imageView);
        }

    }

    @Override
    public MineIconAdapter.IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getViewType.
        View rootView = LayoutInflater.from(mActivity).inflate(viewType, parent, false);
        if (mType == 0) {
            //首页Icon
            int width = ScreenUtils.getScreenWidth();
            int reservedWidth = ScreenUtils.dp2px(45f);
            // Five home icons fit per row after reserving 45dp: on a 1080px screen at density 3,
            // (1080 − 135) / 5 = 189px each, using integer division.
            rootView.getLayoutParams().width = (width - reservedWidth) / 5;
        }
        return new IconHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // Null data counts as empty; otherwise the size is capped by mMaxCount when that is
        // positive.
        return getData() == null ? 0 : mMaxCount <= 0 ? getData().size() :
                Math.min(getData().size(), mMaxCount);
    }

    /**
     * 处理跳转类型
     */
    private void actionType(Icons value, ImageView imageView) {
        // Only cases 4 and 6 fill this bundle, which is passed as extras to the activity they
        // start.
        Bundle bundle = new Bundle();
        // Codes not listed, such as 3, fall through without any action or analytics event.
        switch (value.click_action) {
            case 1:
                //应用内链接
                IntentUtils.openWebPage(mActivity, value.link);
                MobclickAgent.onEvent(mActivity, "icon_h5_click");
                break;
            case 2:
                IntentUtils.openNativePage(mActivity, value.link);
                MobclickAgent.onEvent(mActivity, "icon_native_page_click");
                break;
            case 4:
                MobclickAgent.onEvent(mActivity, "xm_sdk_click");
                // The exposure and click reports both use the stored "userId" and treat value.link
                // as the placement id, which is also passed to XmAdSdkActivity as "placeId".
                AdSdk.exposure(SaveShare.getValue(getContext(), "userId"), value.link, "", "");
                bundle.putString("placeId", value.link);
                IntentUtils.startActivity(mActivity, XmAdSdkActivity.class, bundle);
                AdSdk.click(SaveShare.getValue(getContext(), "userId"), value.link, "", "");
                break;
            case 5:
                //应用下载
                if (SystemManager.getInstance().isPackageInstalled(mActivity, value.pkg_name)) {
                    Intent launchIntentForPackage =
                            mActivity.getApplicationContext().getPackageManager()
                                    .getLaunchIntentForPackage(value.pkg_name);
                    mActivity.startActivity(launchIntentForPackage);
                } else {
                    new AppDownloader().showDownloadDialog(mActivity, value);
                }
                MobclickAgent.onEvent(mActivity, "icon_download_click");
                break;
            case 6:
                MobclickAgent.onEvent(mActivity, "icon_app_activity_click");
                bundle.putString("title", value.icon_name);
                // The user id is appended straight onto link, so the link must end where the id
                // belongs: link ".../page?uid=" with userId "42" gives ".../page?uid=42".
                bundle.putString("url", value.link + SaveShare.getValue(getContext(),
                        "userId"));
                IntentUtils.startActivity(mActivity, WebBrowserActivity.class, bundle);
                break;
            case 7:
                //bxm
                MobclickAgent.onEvent(mActivity, "bxm_sdk_click");
                // Calls the same helper as the bind-time path for action 7, with a fresh
                // FrameLayout each tap.
                new RewardVideoAdHelper().loadNativeAd(mActivity,
                        new FrameLayout(mActivity), imageView, value.link);
                break;
            case 8:
                MobclickAgent.onEvent(mActivity, "icon_dpLink_click");
                // link is opened as an ACTION_VIEW URI in a new task only when pkg_name is
                // installed; otherwise the same download dialog as case 5 is shown.
                if (SystemManager.getInstance().isPackageInstalled(mActivity, value.pkg_name)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(value.link));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                } else {
                    new AppDownloader().showDownloadDialog(mActivity, value);
                }
                break;
        }
    }
}
