/*
 * Callback base that reduces TaskProgressCallback events to a simpler contract: subclasses
 * implement onDataSuccess, failures become a toast, and the base progress steps run only when
 * isProgressEnabled is overridden to return true.
 */
package com.zt.weather.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.zt.lib_basic.data.TaskProgressCallback;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.view.BaseView;

/**
 * 任务Callback，失败时提示错误信息，进度对话框可用时显示等待对话框
 */
@SuppressWarnings("unused")
public abstract class ToastTaskCallback<T> extends TaskProgressCallback<T> {

    @Deprecated
    public ToastTaskCallback(Activity activity) {
        // The activity must implement BaseView, otherwise this cast throws ClassCastException.
        super((BaseView) activity);
    }

    public ToastTaskCallback(BaseView listener) {
        super(listener);
    }

    public boolean isToastEnabled() {
        return true;
    }

    /**
     * @return true:表示进度对话框可用false:表示进度对话框不可用
     */
    public boolean isProgressEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        // With the default false, the base start step is skipped. onTaskFinish applies the same
        // test, so start and finish stay paired.
        if (isProgressEnabled()) {
            super.onStart();
        }
    }

    @Override
    public void onTaskDestroy() {
        super.onTaskDestroy();
    }

    @Override
    public void onTaskFailure(String message) {
        // The base failure handling is not called; only the toast runs.
        showFailureToast(message);
    }

    @Override
    public void onTaskFinish() {
        if (isProgressEnabled()) {
            super.onTaskFinish();
        }
    }

    @Override
    public void onTaskReload() {
        super.onTaskReload();
    }

    @Override
    public void onTaskSuccess(T data) {
        onDataSuccess(data);
    }

    public void showFailureToast(String message) {
        // A null or empty message shows nothing, because TextUtils.isEmpty covers both cases.
        if (!isToastEnabled() || TextUtils.isEmpty(message)) {
            return;
        }
        SystemManager.getInstance().showToast(getContext(), message);
    }

    public abstract void onDataSuccess(T data);
}
