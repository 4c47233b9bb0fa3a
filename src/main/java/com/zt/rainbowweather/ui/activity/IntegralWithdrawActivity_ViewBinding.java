/*
 * Looks up views in an IntegralWithdrawActivity layout by id, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set. This object holds the activity and the clickable views until unbind runs. unbind must be
 * called exactly once, and it nulls the fields and removes the listeners.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntegralWithdrawActivity_ViewBinding implements Unbinder {
  private IntegralWithdrawActivity target;

  /**
   * The clickable views are also kept here, so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View finishFileHeadView;

  private View quitLoginSlaySignView;

  private View versionsLaySignView;

  @UiThread
  public IntegralWithdrawActivity_ViewBinding(IntegralWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralWithdrawActivity_ViewBinding(final IntegralWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.integralWithdrawTv = Utils.findRequiredViewAsType(source, R.id.integral_withdraw_tv, "field 'integralWithdrawTv'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps so that the same View object
    // receives the listener. The description names both the field and the method, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onViewClicked'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    finishFileHeadView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier one is handled, so a
    // double tap does not run onViewClicked twice. All three views share onViewClicked, which has
    // to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    target.integralWithdrawImage = Utils.findRequiredViewAsType(source, R.id.integral_withdraw_image, "field 'integralWithdrawImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.quit_login_slay_sign, "field 'quitLoginSlaySign' and method 'onViewClicked'");
    target.quitLoginSlaySign = Utils.castView(view, R.id.quit_login_slay_sign, "field 'quitLoginSlaySign'", LinearLayout.class);
    quitLoginSlaySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.versions_lay_sign, "field 'versionsLaySign' and method 'onViewClicked'");
    target.versionsLaySign = Utils.castView(view, R.id.versions_lay_sign, "field 'versionsLaySign'", LinearLayout.class);
    versionsLaySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionsTv = Utils.findRequiredViewAsType(source, R.id.versions_tv, "field 'versionsTv'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.quitLogin = Utils.findRequiredViewAsType(source, R.id.quit_login, "field 'quitLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralWithdrawActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding needs exactly one
    // matching unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralWithdrawTv = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.integralWithdrawImage = null;
    target.quitLoginSlaySign = null;
    target.versionsLaySign = null;
    target.versionsTv = null;
    target.nickname = null;
    target.quitLogin = null;

    // The listeners capture target, so removing them stops late clicks from reaching a torn-down
    // activity and drops those references to it.
    finishFileHeadView.setOnClickListener(null);
    finishFileHeadView = null;
    quitLoginSlaySignView.setOnClickListener(null);
    quitLoginSlaySignView = null;
    versionsLaySignView.setOnClickListener(null);
    versionsLaySignView = null;
  }
}
