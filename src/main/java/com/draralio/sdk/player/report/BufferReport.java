/*
 * Measures one buffering interval for a video and sends it as a buffer event. The constructor
 * stamps the start time when buffering begins. A later report call subtracts that stamp from the
 * current time and fills a BufferReportBody with the video id, task id, prid, elapsed milliseconds
 * and the caller's buffer value. It then hands the body to the YLReport singleton. The reporters
 * in this package create one instance per buffering start.
 */
package com.draralio.sdk.player.report;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.report.ReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;

/**
 * 缓冲区上报
 */

public class BufferReport {


    private PlayData mPlayData;
    /**
     * 播放缓冲请求时间(毫秒)
     */
    private long mBStartTimeMills;
    /**
     * 播放开始(毫秒)
     */
    private long mBPlayTimeMills;

    public BufferReport(PlayData data) {
        mPlayData = data;
        mBStartTimeMills = System.currentTimeMillis();
        // Both stamps start equal, and report reads only mBPlayTimeMills, so btm is measured from
        // construction time.
        mBPlayTimeMills = mBStartTimeMills;//默认一样
    }

    public void report(int buffer, String url) {
        // Without play data nothing is logged or sent.
        if (mPlayData == null)
            return;
        long now = System.currentTimeMillis();
        BufferReportBody body = new BufferReportBody();
        body.setVideoid(mPlayData.getVideoId());
        body.setTaskid(mPlayData.getTaskId());
        // Elapsed milliseconds since construction: an instance built at 10000 and reported at
        // 12500 gives btm 2500.
        body.setBtm(now - mBPlayTimeMills);
        body.setBuffer(buffer);
        body.setPrid(mPlayData.getPrid());
        FSLogcat.e("buffer", " " + (now - mBPlayTimeMills));
        YLReport.instance().report(YLReport$EVENT.VIDEO_BUFFER, body);
    }

    /**
     * Payload for the buffer event. prid is set through the ReportBody base.
     */
    public class BufferReportBody extends ReportBody {

        /**
         * 任务id
         */
        private String taskid;
        /**
         * 视频id
         */
        private String videoid;
        /**
         * 缓冲时间
         */
        private long btm;
        private int buffer;

        public long getBtm() {
            return btm;
        }

        public int getBuffer() {
            return buffer;
        }

        public String getTaskid() {
            return taskid;
        }


        public String getVideoid() {
            return videoid;
        }


        public void setBtm(long btm) {
            this.btm = btm;
        }

        public void setBuffer(int buffer) {
            this.buffer = buffer;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }


        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
