/*
 * Handles a click on an ad. It reports the click, then tries the material's deep link, then a
 * download, and if neither applies it opens the landing page in a web activity. Each step reads
 * the first entry of the entity's material list. A download request goes to a service, and the
 * entity is kept in a shared static map keyed by its download URL.
 */
package com.draralio.sdk.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;
import com.draralio.sdk.ui.download.DownloadService;
import com.draralio.sdk.uibase.ui.web.WebAdActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Adjump {
    private static final String TAG = Adjump.class.getSimpleName();
    /**
     * Returns true only when an installed activity resolves the URI and has been started. An empty
     * URL, no matching activity or any thrown exception gives false, so the caller moves on to the
     * next route.
     */
    private static boolean deepLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK is required because the passed context is not necessarily an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list != null && !list.isEmpty()) {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Maps each download URL to its entity. A second download of the same URL replaces the earlier
     * entry.
     */
    public static Map<String, AdEntity> mDownloadingMap = new HashMap<>();

    /**
     * Any failure, such as an empty material list, is logged and not rethrown. In that case the
     * entity is not added to the map.
     */
    private static void download(Context context, AdEntity mAdEntity) {
        try {
            AdEntity.Material material = mAdEntity.getMaterials().get(0);
            Intent it = new Intent(context, DownloadService.class);
            Bundle bundle = new Bundle();
            bundle.putString("file_name", "");
            bundle.putString("request_path", material.getDownloadUrl());
            bundle.putString("save_path", context.getCacheDir().getAbsolutePath());
            bundle.putString("extra", "ad");
            it.putExtras(bundle);
            context.startService(it);
            mDownloadingMap.put(material.getDownloadUrl(), mAdEntity);
        } catch (Exception e) {
            FSLogcat.e(TAG, "ad download cause error");
        }
    }


    public static void jump(Context context, View view, AdEntity mAdEntity) {
        AdEntity.Material material = mAdEntity.getMaterials().get(0);
        // The click is reported and the entity's own click callback runs before any route is
        // tried, so both happen even when the landing page is the only route left.
        AdReport.getInstance().reportClick(mAdEntity, view);
        mAdEntity.onClick(view);
        if (deepLink(context, material.getDeeplink())) {
            return;
        }
        if (!TextUtils.isEmpty(material.getDownloadUrl())) {
            download(context, mAdEntity);
            return;
        }
        // Uses the view's context rather than the passed one.
        WebAdActivity.start(view.getContext(), material.getLand(), "");
    }

}
