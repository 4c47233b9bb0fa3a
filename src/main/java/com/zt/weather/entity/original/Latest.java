package com.zt.weather.entity.original;

/**
 * 最新版本 (api/app/android/releases/latest). is_compel_update 0 means there is nothing to update.
 */
public class Latest {
    public String source_file_url;
    public String release_notes;
    public int is_compel_update;
}
