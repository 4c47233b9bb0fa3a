/*
 * Sends the task centre's requests as JSON POSTs with OkHttp and hands the answers, parsed by
 * Gson, back on the main thread. Each public method builds a body with body(), which holds
 * "user_id", adds its own fields, and calls post() with an API path and the answer class. post()
 * appends the path to the configured endpoint and queues the call. Through a main-looper Handler
 * it then delivers onNext followed by onCompleted, or onError alone. One instance, and with it one
 * OkHttpClient, is shared by all callers through getWeatherRequest().
 */
package com.xy.xylibrary.ui.activity.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xy.xylibrary.entity.ClickSignInDouble;
import com.xy.xylibrary.entity.ClickSignInX;
import com.xy.xylibrary.entity.FuliList;
import com.xy.xylibrary.entity.GetPageType;
import com.xy.xylibrary.entity.ReceiveFuli;
import com.xy.xylibrary.entity.YouXiZhuanBaoXiang;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.ui.fragment.task.SignList;
import com.xy.xylibrary.ui.fragment.task.WithdrawalList;
import com.xy.xylibrary.ui.fragment.task.XWTask;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.config.AppConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The task centre's API client. Every call is a JSON POST to the app's API server
 * (AppConfig.apiEndPoint) carrying the stored "user_id"; the answer comes back parsed to the
 * caller's RequestSyntony on the main thread.
 */
public class LoginRequest {
    /**
     * The content type of every request body; the charset is given so the server reads the JSON as
     * UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily by getWeatherRequest, then shared for the life of the process.
     */
    private static LoginRequest loginRequest;
    /**
     * One client serves every call, so all requests share its connection pool and worker threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so callers can touch views from their callbacks; OkHttp itself
     * calls back on its own threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    /**
     * The outer check skips the lock once the instance exists; the inner check keeps two threads
     * that both saw null from each creating one.
     */
    public static LoginRequest getWeatherRequest() {
        if (loginRequest == null) {
            synchronized (LoginRequest.class) {
                if (loginRequest == null) {
                    loginRequest = new LoginRequest();
                }
            }
        }
        return loginRequest;
    }

    private JsonObject body(Context context) {
        JsonObject body = new JsonObject();
        // A null context sends an empty user_id instead of failing; otherwise the value is
        // whatever SaveShare holds under "user_id".
        body.addProperty("user_id", context == null ? "" : SaveShare.getValue(context, "user_id"));
        return body;
    }

    /**
     * The path is appended as it is, with no slash added between it and apiEndPoint.
     */
    private <T> void post(String path, JsonObject body, final Class<T> type, final RequestSyntony<T> syntony) {
        Request request = new Request.Builder()
                .url(AppConfig.getConfig().apiEndPoint + path)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        // enqueue returns at once; the network work and both callbacks below run off the main
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A network failure, such as no connection or a timeout, reaches the caller only
                // through onError; onNext and onCompleted are not called.
                handler.post(() -> syntony.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed whatever the HTTP status is. An empty body makes Gson
                    // return null, which reaches onNext as null; text that is not valid JSON
                    // throws and is reported through onError.
                    final T answer = gson.fromJson(response.body().string(), type);
                    // Both calls are queued as one runnable, so onCompleted runs straight after
                    // onNext on the main thread.
                    handler.post(() -> {
                        syntony.onNext(answer);
                        syntony.onCompleted();
                    });
                } catch (final Exception e) {
                    // Failures in reading or parsing the body are caught here and passed to
                    // onError on the main thread.
                    handler.post(() -> syntony.onError(e));
                } finally {
                    // Closing in finally releases the response whether parsing worked or not.
                    response.close();
                }
            }
        });
    }

    /** A page report (DotRequest, TimerUtils); its answer is not needed. */
    public void report(Context context, String path, JsonObject fields) {
        // The caller's fields are copied onto the body that holds user_id; a field named "user_id"
        // in fields replaces the stored value.
        JsonObject body = body(context);
        for (String key : fields.keySet()) {
            body.add(key, fields.get(key));
        }
        // All three callbacks are empty, so both the answer and any failure are dropped.
        post(path, body, JsonObject.class, new RequestSyntony<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject o) {
            }
        });
    }

    public void getSignListData(Context context, RequestSyntony<SignList> syntony) {
        post("api/task/sign_list", body(context), SignList.class, syntony);
    }

    public void getClickSignInXData(Context context, RequestSyntony<ClickSignInX> syntony) {
        post("api/task/sign_in", body(context), ClickSignInX.class, syntony);
    }

    public void getClickSignInDoubleData(Context context, String id, RequestSyntony<ClickSignInDouble> syntony) {
        JsonObject body = body(context);
        body.addProperty("id", id);
        post("api/task/sign_double", body, ClickSignInDouble.class, syntony);
    }

    public void getFuliListData(Context context, RequestSyntony<FuliList> syntony) {
        post("api/task/fuli_list", body(context), FuliList.class, syntony);
    }

    public void getReceiveFuliData(Context context, RequestSyntony<ReceiveFuli> syntony) {
        post("api/task/fuli_receive", body(context), ReceiveFuli.class, syntony);
    }

    public void getGetPageTypeData(Context context, RequestSyntony<GetPageType> syntony) {
        post("api/task/page_types", body(context), GetPageType.class, syntony);
    }

    /** The tasks of page type. */
    public void getAppTaskListData(Context context, int type, int pageId, RequestSyntony<AppTaskList> syntony) {
        JsonObject body = body(context);
        body.addProperty("type", type);
        body.addProperty("page_id", pageId);
        post("api/task/task_list", body, AppTaskList.class, syntony);
    }

    /** One task (a list of one), by its id. */
    public void getTaskData(Context context, String taskId, RequestSyntony<AppTaskList> syntony) {
        JsonObject body = body(context);
        // Same path as getAppTaskListData, but the body holds "id" and no "type" or "page_id"; the
        // answer is still parsed as an AppTaskList.
        body.addProperty("id", taskId);
        post("api/task/task_list", body, AppTaskList.class, syntony);
    }

    /** The treasure boxes of that kind (41 reading, 43 games). */
    public void getAppBXTaskListData(Context context, int multitaskingType, int pageId, RequestSyntony<AppTaskList> syntony) {
        JsonObject body = body(context);
        body.addProperty("multitasking_type", multitaskingType);
        body.addProperty("page_id", pageId);
        post("api/task/box_list", body, AppTaskList.class, syntony);
    }

    /** The game tasks on the page of the boxes of that kind. */
    public void getGameListData(Context context, int multitaskingType, int pageId, RequestSyntony<AppTaskList> syntony) {
        JsonObject body = body(context);
        body.addProperty("multitasking_type", multitaskingType);
        body.addProperty("page_id", pageId);
        post("api/task/game_list", body, AppTaskList.class, syntony);
    }

    public void getKanKanZhuanBaoXiangNumber(Context context, RequestSyntony<YouXiZhuanBaoXiang> syntony) {
        post("api/task/read_box_number", body(context), YouXiZhuanBaoXiang.class, syntony);
    }

    public void getYouXiZhuanBaoXiangNumber(Context context, RequestSyntony<YouXiZhuanBaoXiang> syntony) {
        post("api/task/game_box_number", body(context), YouXiZhuanBaoXiang.class, syntony);
    }

    public void getFinishTaskData(Context context, String taskId, boolean isDouble, RequestSyntony<FinishTask> syntony) {
        JsonObject body = body(context);
        body.addProperty("task_id", taskId);
        // Sent as a JSON boolean, not as a string.
        body.addProperty("is_double", isDouble);
        post("api/task/finish_task", body, FinishTask.class, syntony);
    }

    public void TaskDoubleData(Context context, String taskId, RequestSyntony<FinishTask> syntony) {
        JsonObject body = body(context);
        body.addProperty("task_id", taskId);
        // Parsed into the same FinishTask class as finishing a task, whose data is the gold given.
        post("api/task/task_double", body, FinishTask.class, syntony);
    }

    public void getWithdrawalListData(Context context, RequestSyntony<WithdrawalList> syntony) {
        post("api/task/withdrawal_list", body(context), WithdrawalList.class, syntony);
    }

    /** The coupons given to this user by others. */
    public void getGiveWithdrawalListData(Context context, RequestSyntony<WithdrawalList> syntony) {
        JsonObject body = body(context);
        // Same path as getWithdrawalListData; only the added "source": "give" field sets the two
        // lists apart.
        body.addProperty("source", "give");
        post("api/task/withdrawal_list", body, WithdrawalList.class, syntony);
    }

    /** Withdraws the coupon's amount (paid in gold); the answer's data is the gold taken. */
    public void getWithdrawData(Context context, String couponId, RequestSyntony<FinishTask> syntony) {
        JsonObject body = body(context);
        body.addProperty("id", couponId);
        post("api/task/withdraw", body, FinishTask.class, syntony);
    }

    public void getXwTaskData(Context context, RequestSyntony<XWTask> syntony) {
        post("api/task/xw_tasks", body(context), XWTask.class, syntony);
    }

    /** The user's gold records: data is a list of {time, title, gold}. */
    public void getGoldDetailData(Context context, RequestSyntony<JsonObject> syntony) {
        // Parsed into a raw JsonObject rather than a bean, so the caller picks the fields out
        // itself, as LookOverDetailActivity does.
        post("api/task/gold_records", body(context), JsonObject.class, syntony);
    }

    public void getUserGoldData(Context context, RequestSyntony<UserMessage> syntony) {
        // The answer is parsed straight into a UserMessage; this call does not save it.
        post("api/task/user_gold", body(context), UserMessage.class, syntony);
    }
}
