/*
 * Carries the common device and app fields plus one event name and its body. ReportRequest turns
 * the whole object into JSON with Gson, which reads the fields directly, so the field names are
 * the wire keys and most fields need only setters. The body is typed as the ReportBody base, and
 * its subclasses such as AdReportBody supply the event-specific keys.
 */
package com.draralio.sdk.report;

/** A report as sent: the device and app facts, the event and its body. */
public class ReportEntity {
    private String access_key;
    private String platform;
    private String mac;
    private String imei;
    private String brand;
    private String model;
    private String ver;
    private String nt;
    /**
     * An int, unlike the other device fields, so it is written as a JSON number.
     */
    private int telecom;
    private String udid;
    private String sn;
    private String event;
    private ReportBody body;

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public void setTelecom(int telecom) {
        this.telecom = telecom;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public void setBody(ReportBody body) {
        this.body = body;
    }

    public ReportBody getBody() {
        return body;
    }
}
