package com.draralio.sdk.report;

/** Event-specific part of a report. */
public class ReportBody {
    private String prid;

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }
}
