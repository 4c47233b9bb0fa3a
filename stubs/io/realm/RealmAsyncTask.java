// Stand-in for io.realm.RealmAsyncTask of Realm Java (its runtime needs native code that does not
// load on the JVM): a running asynchronous transaction, which can be cancelled before it commits.
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    private volatile Future<?> pendingTask;
    private volatile boolean isCancelled = false;

    void setPendingTask(Future<?> pendingTask) {
        this.pendingTask = pendingTask;
    }

    public void cancel() {
        if (isCancelled) {
            return;
        }
        isCancelled = true;
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
    }

    public boolean isCancelled() {
        return isCancelled;
    }
}
