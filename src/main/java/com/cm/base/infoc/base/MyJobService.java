/*
 * Runs a JobScheduler job that uploads cached report data on a background AsyncTask. onStartJob
 * starts the task and returns true, so the job stays open until jobFinished is called. onStopJob
 * cancels the task. The task checks the ReportManager singleton's context before calling upload.
 * On upload completion it finishes the job, and on API 24 and above it also schedules the job
 * again.
 */
package com.cm.base.infoc.base;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.os.Build;

import com.cm.base.infoc.callback.UploadCallback;
import com.cm.base.infoc.log.InfocLog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MyJobService extends JobService {

    /**
     * Set by each onStartJob so that onStopJob can cancel the running task.
     */
    private UploadTask uploadTask;

    @Override
    public boolean onStartJob(final JobParameters params) {
        InfocLog.debug("onStartJob");
        uploadTask = new UploadTask();
        uploadTask.execute(params);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        InfocLog.debug("onStopJob");
        if (uploadTask != null) {
            uploadTask.cancel(true);
        }
        // Returning true asks the system to reschedule the stopped job.
        return true;
    }

    final class UploadTask extends AsyncTask<JobParameters, Integer, Void> {
        @Override
        protected final Void doInBackground(final JobParameters... params) {
            final ReportManager manager = ReportManager.getInstance();
            if (manager.context == null) {
                InfocLog.error("初始化失败，关闭jobschedule");
                // A null context means the manager is not ready, so the job ends and asks for a
                // retry.
                jobFinished(params[0], true);
                return null;
            }

            InfocLog.debug("jobschedule事件检查缓存数据");
            manager.upload(new UploadCallback() {
                @Override
                public final void onComplete() {
                    InfocLog.debug("jobschedule执行上报完成");
                    // On API 24+, the job is finished with reschedule requested and scheduleJob is
                    // called again.
                    if (Build.VERSION.SDK_INT >= 24) {
                        jobFinished(params[0], true);
                        manager.scheduleJob();
                    } else {
                        jobFinished(params[0], false);
                    }
                }
            });

            return null;
        }
    }

}
