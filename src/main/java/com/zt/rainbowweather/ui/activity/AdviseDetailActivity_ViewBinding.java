/*
 * Looks up AdviseDetailActivity's back icon, title, list, title bar and magic button under a root
 * view and stores them in the activity's fields. The back icon is wired to onClick and the magic
 * button to onViewClicked, both through debouncing listeners. Both clickable views are also kept
 * privately so unbind can detach their listeners after nulling the activity's fields.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.MagicButton;

public class AdviseDetailActivity_ViewBinding implements Unbinder {
  private AdviseDetailActivity target;

  /**
   * Retained only so unbind can remove this view's click listener.
   */
  private View ivBackView;

  private View magicBtnView;

  /**
   * Defaults to the window's decor view as the root, which requires the content view to be set
   * first.
   */
  @UiThread
  public AdviseDetailActivity_ViewBinding(AdviseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviseDetailActivity_ViewBinding(final AdviseDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", ConstraintLayout.class);
    // castView throws if the view found for magic_btn is not a MagicButton.
    view = Utils.findRequiredView(source, R.id.magic_btn, "field 'magicBtn' and method 'onViewClicked'");
    target.magicBtn = Utils.castView(view, R.id.magic_btn, "field 'magicBtn'", MagicButton.class);
    magicBtnView = view;
    // Clicks go to onViewClicked with no argument; the clicked view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviseDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise leave nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvDetail = null;
    target.titleBar = null;
    target.magicBtn = null;

    // Detaching listeners removes the handlers' captured reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    magicBtnView.setOnClickListener(null);
    magicBtnView = null;
  }
}
