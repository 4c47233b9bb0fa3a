/*
 * Holds one ad slot's placement, its request state and, once filled, either own-ad materials with
 * tracking URLs or a network SDK's ad object. Impressions and clicks go two ways: onExpose and
 * onClick call whatever listeners the filler set, while report sends an "adshow" or "adclick"
 * event through YLReport, built from the slot fields. Being Serializable, the entity can be
 * copied, but the transient view, load and listeners are left behind.
 */
package com.draralio.sdk.ui.ad.entity;

import android.text.TextUtils;
import android.view.View;

import com.draralio.sdk.report.AdReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;
import com.draralio.sdk.ui.ad.constant.AdConstant;
import com.draralio.sdk.ui.ad.core.AbsAdView;

import java.io.Serializable;
import java.util.List;

/**
 * An ad slot of a list or page and, once filled, its ad: the materials of an own ad, or the
 * network SDK's ad (load) with its expose and click handlers.
 */
public class AdEntity implements Serializable {

    /**
     * Sent as ad_id by report.
     */
    private String adSlotId;
    /**
     * The position kind: sent as ad_type, and compared with "banner" in isBannerAd2.
     */
    private String adPos;
    private int idx;
    private int index;
    /**
     * Sent as pos by report; idx and index are not reported.
     */
    private int position;
    /**
     * A null source is reported as ad source "0"; otherwise its alli value is sent.
     */
    private AdSource adSource;
    /**
     * Transient, like load and the two listeners. Java serialization and Gson's default both skip
     * these, so a copied entity comes back without its view, SDK ad or handlers, and its onExpose
     * and onClick do nothing.
     */
    private transient AbsAdView adView;
    private List<Material> materials;
    /**
     * Tracking URLs for impressions; report does not read them.
     */
    private List<AdReportEntity> showReports;
    private List<AdReportEntity> clickReport;
    /**
     * Typed Object, so callers cast it back to the SDK's own ad type.
     */
    private transient Object load;
    private boolean success;
    private boolean requesting;
    private boolean reported;
    private boolean thirdReport;
    /**
     * Read by isBannerAd2.
     */
    private int viewstyle;
    private transient OnExposeListener onExposeListener;
    private transient OnClickListener onClickListener;

    public String getAdSlotId() {
        return adSlotId;
    }

    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public String getAdPos() {
        return adPos;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public void setAdSource(AdSource adSource) {
        this.adSource = adSource;
    }

    public AbsAdView getAdView() {
        return adView;
    }

    public void setAdView(AbsAdView adView) {
        this.adView = adView;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public List<AdReportEntity> getShowReports() {
        return showReports;
    }

    public void setShowReports(List<AdReportEntity> showReports) {
        this.showReports = showReports;
    }

    public List<AdReportEntity> getClickReport() {
        return clickReport;
    }

    public void setClickReport(List<AdReportEntity> clickReport) {
        this.clickReport = clickReport;
    }

    public Object getLoad() {
        return load;
    }

    public void setLoad(Object load) {
        this.load = load;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean isThirdReport() {
        return thirdReport;
    }

    public void setThirdReport(boolean thirdReport) {
        this.thirdReport = thirdReport;
    }

    /** Layout style of the ad: 2 is the second banner style. */
    public int getViewstyle() {
        return viewstyle;
    }

    /**
     * TextUtils.equals is null-safe, so a null adPos gives false; for example, adPos "banner" with
     * viewstyle 2 is true, and with viewstyle 1 false.
     */
    public boolean isBannerAd2() {
        return TextUtils.equals("banner", adPos) && viewstyle == 2;
    }

    public void setOnExposeListener(OnExposeListener listener) {
        onExposeListener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    /** The ad came on screen: the network SDK's ad records its impression. */
    public void onExpose(View view) {
        // A no-op until setOnExposeListener is called, and also after a copy drops the transient
        // listener.
        if (onExposeListener != null) onExposeListener.onExpose(view);
    }

    /** The ad was clicked: the network SDK's ad handles the click. */
    public void onClick(View view) {
        // Likewise a no-op without a click listener.
        if (onClickListener != null) onClickListener.onClick(view);
    }

    /** Sends the "adshow" or "adclick" event of this ad (AdConstant.AD_SHOW / AD_CLICK). */
    public void report(int type) {
        // report leaves the body's prid unset.
        AdReportBody body = new AdReportBody();
        // The slot id, not a creative, is what identifies the ad in the report.
        body.setAd_id(adSlotId);
        body.setAd_source(adSource == null ? "0" : String.valueOf(adSource.getAlli()));
        body.setAd_type(adPos);
        body.setPos(position);
        // Every report sent from here has buffer 1.
        body.setBuffer(1);
        // Only AD_SHOW picks the show event; AD_CLICK or any other number, for example 5, sends a
        // click.
        YLReport.instance().report(type == AdConstant.AD_SHOW ? YLReport$EVENT.AD_SHOW : YLReport$EVENT.AD_CLICK, body);
    }

    public interface OnExposeListener {
        void onExpose(View view);
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    /** A tracking URL of the ad. */
    public static class AdReportEntity implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** One creative of an own ad. */
    public static class Material implements Serializable {

        private String title;
        private String subTitle;
        private String img;
        private String icon;
        private String video;
        private String land;
        private String downloadUrl;
        private String deeplink;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getLand() {
            return land;
        }

        public void setLand(String land) {
            this.land = land;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }
    }
}
