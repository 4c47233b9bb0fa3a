/*
 * Cancels the account. The confirm button opens a dialog, and confirming sends the stored user's
 * id to UserDataSource.unbindWx. On success the activity shows a toast, asks for the user's info
 * again and posts a ConcernEvent. When the info arrives it posts a UserEvent, saves the user
 * through UserManager and closes the screen. Each request passes this activity as the view for its
 * result.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.contract.UserContract;
import com.zt.weather.databinding.ActivityLogoutAccountBinding;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.event.ConcernEvent;
import com.zt.weather.entity.event.UserEvent;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.manager.UserManager;
import com.zt.weather.presenter.UserDataSource;

public class LogoutAccountActivity extends BasicActivity
        implements UserContract.UserUnbindView, UserContract.UserInfoView {
    ActivityLogoutAccountBinding binding;

    private void showLogoutConfirm(View v) {
        // With no stored user there is nothing to cancel, so the tap does nothing.
        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        // The first dialog listener is a no-op; only the second one runs the cancellation.
        ViewUtils.showConfirmDialog(this, "确认注销账号？", v1 -> {}, v1 -> performLogout(v1));
    }

    private void performLogout(View v) {
        LoginBody body = new LoginBody(this);
        body.user_id = UserManager.getInstance().getUserInfo().realmGet$user_id();
        unbindWx(body);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("注销账号");
        binding = (ActivityLogoutAccountBinding) getBindView();
        ViewUtils.setOnClickListener(binding.btnConfirm, v -> showLogoutConfirm(v));
    }

    @Override
    public void unbindWx(LoginBody body) {
        UserDataSource.getInstance().unbindWx(this, body);
    }

    @Override
    public void showUnbindResult(String result) {
        SystemManager.getInstance().showToast(this, "账号注销成功");
        LoginBody body = new LoginBody(this);
        // The info is fetched again by the same user id, and showUserInfo then broadcasts and
        // saves that new copy.
        body.user_id = UserManager.getInstance().getUserInfo().realmGet$user_id();
        requestUserInfo(body);
        OttoManager.getInstance().post(new ConcernEvent());
    }

    @Override
    public void showUserInfo(UserInfoResults body) {
        OttoManager.getInstance().post(new UserEvent(body));
        // The save callback is empty, so the screen closes right after the save is started,
        // without waiting for it to finish.
        UserManager.getInstance().saveUser(body, savedUser -> {});
        finish();
    }

    @Override
    public void requestUserInfo(LoginBody body) {
        UserDataSource.getInstance().getUserInfo(this, body);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_logout_account;
    }
}
