package com.zt.lib_basic.data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.R;
import com.zt.lib_basic.view.BaseView;

/**
 * What a task reports to, on the main thread: onStart, then onTaskSuccess or onTaskFailure, then
 * onTaskFinish. onStart shows a waiting dialog on the view's screen and onTaskFinish closes it.
 * When the screen is gone before the result arrives, onTaskDestroy comes instead.
 */
public abstract class TaskProgressCallback<T> {

    private final BaseView view;
    private Dialog progressDialog;

    public TaskProgressCallback(BaseView view) {
        this.view = view;
    }

    public BaseView getView() {
        return view;
    }

    /**
     * The view's screen, or the application when the view has none (a service).
     */
    public Context getContext() {
        Activity activity = view == null ? null : view.getActivity();
        return activity != null ? activity : BaseApplication.getContext();
    }

    public void onStart() {
        Activity activity = view == null ? null : view.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(activity);
            progressDialog.setContentView(R.layout.page_loading);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public abstract void onTaskSuccess(T data);

    public void onTaskFailure(String message) {
    }

    public void onTaskFinish() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The screen was closed before the task ended: no result is delivered.
     */
    public void onTaskDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The task is run again.
     */
    public void onTaskReload() {
    }
}
