package com.zt.xuanyinad.entity.model;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a slot's configuration, as the ad server sends it. An entry with an sdk_code is
 * filled by that network (posid is its slot id); one without is served by the ad server itself
 * (title, desc, banner_imgsrc, html or video_url, with deeplink as its target).
 */
public class NativeObject implements Serializable {
    public String sdk_code;
    public String title;
    public String desc;
    public String posid;
    public int show_type_id;
    public boolean is_allow_skip;
    public String video_url;
    public String banner_imgsrc;
    public String deeplink;
    public int width;
    public int height;
    public String html;
    /** Reported when the entry is shown and clicked. */
    public List<String> exposure_tracking;
    public List<String> click_tracking;
    /** Reported with the outcome of a network request for the entry. */
    public List<String> sdk_request_tracking;
    public ExtendTracking extend_tracking;

    /** Reported as an app offered by the entry downloads and installs. */
    public static class ExtendTracking implements Serializable {
        public List<String> download_start;
        public List<String> download_complete;
        public List<String> installation_complete;
    }
}
