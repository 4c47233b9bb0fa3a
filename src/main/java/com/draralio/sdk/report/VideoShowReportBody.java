/*
 * Like the play body but without a task id: the log id, video id and referring page, each written
 * as a JSON key of the same name next to the inherited prid.
 */
package com.draralio.sdk.report;

/** Body of "videoshow". */
public class VideoShowReportBody extends ReportBody {
    private String logid;
    private String videoid;
    private String referpage;

    public String getLogid() {
        return logid;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getReferpage() {
        return referpage;
    }

    public void setReferpage(String referpage) {
        this.referpage = referpage;
    }
}
