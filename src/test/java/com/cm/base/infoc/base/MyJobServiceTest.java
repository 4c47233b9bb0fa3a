/*
 * Robolectric test of the analytics job. It initialises ReportManager, starts MyJobService with
 * reflectively built JobParameters, and runs the main looper until a follow-up job is pending. It
 * then checks that the service called jobFinished with a reschedule request and that exactly one
 * pending job targets MyJobService again.
 */
package com.cm.base.infoc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.List;

/** The game SDK's analytics job (G1), as the system starts it through the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyJobServiceTest {

    /** JobParameters has only hidden constructors: the widest one, with empty values. */
    private static JobParameters params() throws Exception {
        Constructor<?> widest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            // Single-parameter constructors are skipped, and among the rest the one with the most
            // parameters wins. If none has more than one parameter, widest stays null and the next
            // line throws.
            if (c.getParameterTypes().length > 1 && (widest == null || c.getParameterTypes().length > widest.getParameterTypes().length)) {
                widest = c;
            }
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        // Primitive slots get 0, false or 0L because null cannot be unboxed into them; object
        // slots stay null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) args[i] = 0;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == long.class) args[i] = 0L;
        }
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }

    @Test
    public void uploadsThenFinishesAndSchedulesTheNextJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReportManager.getInstance().init(app);
        MyJobService service = Robolectric.setupService(MyJobService.class);

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(service.onStartJob(params()));
        // This polls up to 300 times with 10 ms sleeps, about three seconds plus looper work,
        // because the job's work completes asynchronously. An empty pending list means the next
        // job has not been scheduled yet.
        for (int i = 0; i < 300 && scheduler.getAllPendingJobs().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(MyJobService.class.getName(), jobs.get(0).getService().getClassName());
    }
}
