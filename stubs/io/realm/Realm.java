// Stand-in for io.realm.Realm of Realm Java (its runtime needs native code that does not load on
// the JVM): stores model objects (RealmStore), queries them, copies them in and out, deletes them,
// and runs write transactions, synchronously or on a background thread with the callbacks posted
// to the calling thread's looper. Every commit is written to a file under the app's files folder.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm {
    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        store = RealmStore.get(configuration);
    }

    /** Starts Realm for the app; the objects of each file are read (again) on first use. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
        RealmStore.closeAll();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        store.writeLock.lock();
    }

    public void commitTransaction() {
        store.checkInTransaction();
        try {
            store.commit();
        } catch (java.io.IOException e) {
            store.rollback();
            throw new IllegalStateException("Realm could not write its file", e);
        } finally {
            store.writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        store.checkInTransaction();
        try {
            store.rollback();
        } finally {
            store.writeLock.unlock();
        }
    }

    /** Stores a copy of object (and the objects it links), replacing the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyToRealm(object, true);
    }

    /** Unmanaged deep copies of managed objects. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return store.copyFromRealm(realmObjects);
    }

    /** An unmanaged deep copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(java.util.Collections.singletonList(realmObject)).get(0);
    }

    /** Closes this instance; the store stays open for the app's other instances. */
    public void close() {
        closed = true;
    }

    public void deleteAll() {
        store.deleteAll();
    }

    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final RealmAsyncTask task = new RealmAsyncTask();
        task.setPendingTask(asyncExecutor.submit(() -> {
            if (task.isCancelled()) {
                return;
            }
            Realm bgRealm = new Realm(configuration);
            Throwable failure = null;
            bgRealm.beginTransaction();
            try {
                transaction.execute(bgRealm);
                if (task.isCancelled()) {
                    bgRealm.cancelTransaction();
                    return;
                }
                bgRealm.commitTransaction();
            } catch (Throwable e) {
                failure = e;
                if (bgRealm.store.writeLock.isHeldByCurrentThread()) {
                    bgRealm.cancelTransaction();
                }
            }
            if (task.isCancelled()) {
                return;
            }
            final Throwable error = failure;
            if (error == null) {
                if (onSuccess != null) {
                    handler.post(onSuccess::onSuccess);
                }
            } else if (onError != null) {
                handler.post(() -> onError.onError(error));
            } else {
                handler.post(() -> {
                    throw new RuntimeException("Async transaction failed", error);
                });
            }
        }));
        return task;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
