/*
 * Turns Retrofit calls into tasks that report to a TaskProgressCallback. The constructor finds the
 * service interface from the subclass's type argument and creates it on one shared Retrofit
 * instance, which is built on first use. getTask and getLoginTask wrap a call. Task.execute runs
 * it on a shared thread pool, turns the HTTP response into an Outcome, and posts that to the main
 * thread for delivery.
 */
package com.zt.lib_basic.data.remote;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zt.lib_basic.config.AppConfig;
import com.zt.lib_basic.data.TaskProgressCallback;
import com.zt.lib_basic.data.TaskResponse;
import com.zt.lib_basic.view.BaseView;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the data sources: creates the Retrofit service S (the type argument of the subclass)
 * into mService, on the API address of AppConfig, and runs its calls as tasks.
 */
public abstract class DataSource<S> {

    /**
     * A cached pool starts threads as needed and reuses idle ones, so several tasks can wait on
     * the network at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Retrofit retrofit;

    protected S mService;

    @SuppressWarnings("unchecked")
    public DataSource() {
        mService = getRetrofit().create((Class<S>) serviceClass(getClass()));
    }

    private static Class<?> serviceClass(Class<?> type) {
        // Example: for UserSource extends DataSource<UserApi>, the loop stops at UserSource and
        // index 0 gives UserApi. The class that directly extends DataSource must name a concrete
        // type there; a raw or type-variable argument fails the casts.
        while (type.getSuperclass() != DataSource.class) {
            type = type.getSuperclass();
        }
        Type arg = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
    }

    /**
     * synchronized so that data sources built on different threads at once share one instance. The
     * base URL is read only here, at the first build.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    // Each request goes to the address configured at the time it is sent.
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl base = HttpUrl.get(AppConfig.getConfig().apiEndPoint);
                        // Only scheme, host and port come from the current endpoint. The path
                        // keeps what Retrofit resolved against the base URL from the first build.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.getConfig().apiEndPoint)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * A task whose result is the data of the TaskResponse envelope.
     */
    protected <T> Task<T> getTask(BaseView view, Call<TaskResponse<T>> call) {
        return new Task<T>(view, call, true);
    }

    /**
     * A task whose result is the response body itself (no envelope).
     */
    protected <T> Task<T> getLoginTask(BaseView view, Call<T> call) {
        return new Task<T>(view, call, false);
    }

    public static class Task<T> {
        private final BaseView view;
        private final Call<?> call;
        private final boolean wrapped;

        Task(BaseView view, Call<?> call, boolean wrapped) {
            this.view = view;
            this.call = call;
            this.wrapped = wrapped;
        }

        /**
         * Runs the call off the main thread; the callback hears everything on the main thread.
         */
        public void execute(TaskProgressCallback<T> callback) {
            // onStart runs on the caller's thread before the work is queued. execute must
            // therefore be called on the main thread, where the callback shows its dialog.
            callback.onStart();
            Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                Outcome<T> outcome = run();
                main.post(() -> deliver(callback, outcome));
            });
        }

        @SuppressWarnings("unchecked")
        private Outcome<T> run() {
            try {
                Response<?> response = call.execute();
                Object body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // An HTTP error status or an empty body becomes a failure whose message
                    // carries the status code, e.g. 500 for a server error.
                    return Outcome.failure("服务器错误(" + response.code() + ")");
                }
                if (!wrapped) {
                    return Outcome.success((T) body);
                }
                TaskResponse<T> envelope = (TaskResponse<T>) body;
                // An envelope with code 200 yields its data as the result, even when data is null.
                // Any other code fails with the server's message.
                if (envelope.isTaskSuccess()) {
                    return Outcome.success(envelope.data);
                }
                return Outcome.failure(envelope.message);
            } catch (IOException e) {
                return Outcome.failure("网络连接失败，请检查网络");
            } catch (RuntimeException e) {
                // Body conversion errors arrive as runtime exceptions and become a generic parse
                // failure instead of escaping the worker thread.
                return Outcome.failure("数据解析失败");
            }
        }

        private void deliver(TaskProgressCallback<T> callback, Outcome<T> outcome) {
            // A finishing screen still hears its answer (the splash asks for the device login,
            // then finishes at once); only a destroyed one does not.
            Activity activity = view == null ? null : view.getActivity();
            if (activity != null && activity.isDestroyed()) {
                callback.onTaskDestroy();
                return;
            }
            if (outcome.success) {
                callback.onTaskSuccess(outcome.data);
            } else {
                callback.onTaskFailure(outcome.message);
            }
            // onTaskFinish follows both success and failure, so the waiting dialog closes either
            // way. It is skipped after onTaskDestroy.
            callback.onTaskFinish();
        }
    }

    /**
     * Carries a result from the worker thread to the main thread; a failure leaves success false
     * and data null.
     */
    private static class Outcome<T> {
        boolean success;
        T data;
        String message;

        static <T> Outcome<T> success(T data) {
            Outcome<T> o = new Outcome<>();
            o.success = true;
            o.data = data;
            return o;
        }

        static <T> Outcome<T> failure(String message) {
            Outcome<T> o = new Outcome<>();
            o.message = message;
            return o;
        }
    }
}
