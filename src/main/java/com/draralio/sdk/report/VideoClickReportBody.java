/*
 * Adds the video, log, referring page and task ids to the inherited prid. Gson writes each field
 * under its own name, so renaming one changes the key the report server receives.
 */
package com.draralio.sdk.report;

/** Body of "videoplay". */
public class VideoClickReportBody extends ReportBody {
    private String videoid;
    private String logid;
    private String referpage;
    private String taskid;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getLogid() {
        return logid;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public String getReferpage() {
        return referpage;
    }

    public void setReferpage(String referpage) {
        this.referpage = referpage;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }
}
