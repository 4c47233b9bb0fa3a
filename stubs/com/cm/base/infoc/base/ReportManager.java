// Stand-in for the cmgame SDK's analytics reporter (infoc), which no registry serves: plain, it
// caches and sends nothing.
package com.cm.base.infoc.base;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.cm.base.infoc.callback.UploadCallback;

public class ReportManager {
    /** The id of the upload job MyJobService runs. */
    static final int JOB_ID = 0x1f0c;
    /** How long the next upload waits. */
    static final long JOB_DELAY_MS = 60 * 60 * 1000L;

    private static ReportManager instance;
    /** Set by init; without it the job finishes at once and asks to be retried. */
    public Context context;

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Nothing is cached, so the upload completes at once. */
    public void upload(UploadCallback callback) {
        callback.onComplete();
    }

    /** Schedules MyJobService for the next upload. */
    public void scheduleJob() {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, MyJobService.class))
                .setMinimumLatency(JOB_DELAY_MS)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }
}
