/*
 * A RecyclerView adapter for one list that shows the weather's life-index entries first and then
 * appends promotional icons after them. Positions below lifeIndexes.size() read from lifeIndexes,
 * and each later position reads icons at position minus that size. Tapping an index records an
 * analytics event and opens a dialog with the index's text and the city name. Tapping an icon acts
 * on its click_action: it launches an installed app, opens a link, shows a download dialog, or
 * opens a web URL. Each setter replaces its list and redraws the whole list, and the context must
 * be an Activity because dialogs cast it.
 */
package com.zt.weather.ui.weather.apdater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.DialogLifeIndexBinding;
import com.zt.weather.databinding.ItemLifeIndexBinding;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.entity.original.weathers.WeatherZhiShuBean;
import com.zt.weather.utils.AppDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活指数
 */

public class LifeIndexAdapter extends RecyclerView.Adapter<LifeIndexAdapter.LifeIndexHolder> {
    /**
     * Replaced by setLifeIndexes. If it is ever null, getItemCount reports zero rows even when
     * icons exist.
     */
    private List<WeatherZhiShuBean> lifeIndexes = new ArrayList<>();
    /**
     * Icon rows follow the index rows, so their adapter positions are offset by
     * lifeIndexes.size().
     */
    private List<Icons> icons = new ArrayList<>();
    private Context context;
    /**
     * Set together with the indexes and shown only in the index dialog.
     */
    private String cityName;

    public LifeIndexAdapter(Context context) {
        this.context = context;
    }

    /**
     * The dialog is 80% of the screen width, cast to int. For example, a 1080 px wide screen gives
     * 864 px. The context is cast to Activity, so it must be one.
     */
    private void showIndexDialog(Context context, WeatherZhiShuBean index) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.layout = R.layout.dialog_life_index;
        dialogConfig.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogConfig.bgResource = R.drawable.gradient_life_index_desc_bg;
        ViewUtils.showDialog((Activity) context, (dialog, view) -> bindDialog(index, dialog, view), dialogConfig);
    }

    private void bindDialog(WeatherZhiShuBean realmIndex, BasicDialog dialog, View view) {
        DialogLifeIndexBinding bind = DataBindingUtil.bind(view);
        // The title is the index name with the literal text from the code removed, then a
        // full-width colon, then the category.
        ViewUtils.setText(bind.titleText, realmIndex.realmGet$name().replace("指数", "") + "：" + realmIndex.realmGet$category());
        ViewUtils.setText(bind.cityText, "" + cityName);
        ViewUtils.setText(bind.descText, "" + realmIndex.realmGet$desc());
        ViewUtils.setOnClickListener(bind.closeButton, v -> dialog.dismiss());
    }

    @Override
    public int getItemCount() {
        // The row count is indexes plus icons. For example, 8 indexes and 2 icons give 10 rows,
        // with icons at positions 8 and 9.
        return lifeIndexes == null ? 0 : lifeIndexes.size()+icons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LifeIndexHolder lifeIndexHolder, int i) {
        lifeIndexHolder.bind(i);
    }

    @NonNull
    @Override
    public LifeIndexHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int resId) {
        // getItemViewType returns a layout resource id, so the view type itself is inflated here.
        View view = LayoutInflater.from(context).inflate(resId, viewGroup, false);
        return new LifeIndexHolder(view);
    }

    /**
     * The list is stored as given, not copied, and the whole list is redrawn.
     */
    public void setIcons(List<Icons> icons) {
        this.icons = icons;
        notifyDataSetChanged();
    }

    /**
     * The city name and indexes are replaced together, so the dialog always names the city that
     * belongs to the current indexes.
     */
    public void setLifeIndexes(String cityName, List<WeatherZhiShuBean> indexes) {
        this.cityName = cityName;
        lifeIndexes = indexes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout. Its id doubles as the view type so that
        // onCreateViewHolder can inflate it directly.
        return R.layout.item_life_index;
    }

    public class LifeIndexHolder extends RecyclerView.ViewHolder {

        public LifeIndexHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onIndexClick(int position, View view) {
            MobclickAgent.onEvent(context, "home_shzs_dj");
            // The adapter position maps straight to lifeIndexes, because index rows come first.
            showIndexDialog(context, lifeIndexes.get(position));
        }

        private void onIconClick(int position, View view) {
            // This converts the adapter position to an icon index. With 8 indexes, position 9
            // reads icons.get(1).
            Icons icon = icons.get(position-lifeIndexes.size());
            switch (icon.click_action){
                // Action 5 launches the installed package through its launch intent. If the
                // package is not installed, the app download dialog is shown instead.
                case 5:
                    MobclickAgent.onEvent(context, "icon_download_click");//统计图标下载以及跳转
                    if(SystemManager.getInstance().isPackageInstalled(context, icon.pkg_name)){
                        Context packageContext = context.getApplicationContext();
                        PackageManager packageManager = packageContext.getPackageManager();
                        Intent intent1 = packageManager.getLaunchIntentForPackage(icon.pkg_name);
                        context.startActivity(intent1);
                    }else {
                        new AppDownloader().showDownloadDialog((Activity) context, icon);
                    }
                    break;
                // Action 8 opens the icon link with ACTION_VIEW in a new task, but only when the
                // package is installed. Otherwise it falls back to the same download dialog.
                case 8:
                    MobclickAgent.onEvent(context, "icon_dpLink_click");//统计图标下载以及跳转
                    if(SystemManager.getInstance().isPackageInstalled(context, icon.pkg_name)){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(icon.link));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else {
                        new AppDownloader().showDownloadDialog((Activity) context, icon);
                    }
                    break;
                // Every other action value opens the icon link as a web page.
                default:
                    MobclickAgent.onEvent(context, "icon_h5_click");//统计图标点击
                    IntentUtils.openUrl(context, icon.link);
                    break;

            }

        }

        /**
         * The binding is fetched from itemView on every bind, and the position decides whether an
         * index or an icon fills the row.
         */
        public void bind(int position) {
            ItemLifeIndexBinding bind = DataBindingUtil.bind(itemView);
            if(position<lifeIndexes.size()){
                GlideManager.getInstance().load2(lifeIndexes.get(position).realmGet$bgimg(), bind.image);
                ViewUtils.setText(bind.nameText, "" + lifeIndexes.get(position).realmGet$name().replace("指数", ""));
                ViewUtils.setText(bind.descText, "" + lifeIndexes.get(position).realmGet$category());
                ViewUtils.setOnClickListener(bind.rootLayout, v -> onIndexClick(position, v));
            }else {
                // Only covers ending in "GIF" or "gif" are loaded as animations. Other casings,
                // such as "Gif", go through the static loader.
                if(icons.get(position-lifeIndexes.size()).cover.endsWith("GIF")||icons.get(position-lifeIndexes.size()).cover.endsWith("gif")){
                    GlideManager.getInstance().loadGif(icons.get(position-lifeIndexes.size()).cover, bind.image);

                }else {
                    GlideManager.getInstance().load2(icons.get(position-lifeIndexes.size()).cover, bind.image);
                }
                // A null or empty name or description is shown as empty text.
                ViewUtils.setText(bind.nameText, TextUtils.isEmpty(icons.get(position-lifeIndexes.size()).icon_name)?"":icons.get(position-lifeIndexes.size()).icon_name);
                ViewUtils.setText(bind.descText, TextUtils.isEmpty(icons.get(position-lifeIndexes.size()).describe)?"":icons.get(position-lifeIndexes.size()).describe);
                ViewUtils.setOnClickListener(bind.rootLayout, v -> onIconClick(position, v));

            }
        }
    }
}
