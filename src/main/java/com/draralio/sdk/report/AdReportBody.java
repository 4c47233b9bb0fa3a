/*
 * AdEntity.report fills it from the ad's slot: ad_id from the slot id, ad_source from the source's
 * alli value or "0", ad_type from the ad position, pos from the position, and buffer set to 1. The
 * field names become the JSON keys when Gson writes the report.
 */
package com.draralio.sdk.report;

/** Body of "adshow" and "adclick". */
public class AdReportBody extends ReportBody {
    private String ad_id;
    private String ad_source;
    private String ad_type;
    private int pos;
    private int buffer;

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_source() {
        return ad_source;
    }

    public void setAd_source(String ad_source) {
        this.ad_source = ad_source;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getBuffer() {
        return buffer;
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
    }
}
