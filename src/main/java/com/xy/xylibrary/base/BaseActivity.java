package com.xy.xylibrary.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.xy.xylibrary.Interface.PermissionListener;

/**
 * The task centre's screens: onCreate sets the layout of getContentId(), then runs
 * loadViewLayout, bindViews, processLogic and setListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements PermissionListener {

    /** Set when a task was started from a screen, so the task page reloads on its next resume. */
    public static boolean ISonNext;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        loadViewLayout();
        bindViews();
        processLogic(savedInstanceState);
        setListener();
    }

    protected abstract Activity getContext();

    protected abstract int getContentId();

    protected abstract void loadViewLayout();

    protected abstract void bindViews();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();

    /** Dark status-bar icons (for a light page) when true. */
    protected void setIsUserLightMode(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(this, message);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }
}
