/*
 * Typed access to the activity_share_edit layout, which has two text-view buttons and two list
 * views, plus the static factories for this binding. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to inflateInternal with
 * R.layout.activity_share_edit. The bind overloads attach the binding to an already inflated tree
 * through ViewDataBinding.bind. A subclass fills the four final fields through the protected
 * constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_share_edit.
 */
public abstract class ActivityShareEditBinding extends ViewDataBinding {
  /**
   * Bound to R.id.btn_cancel; it is a TextView, not a Button, in this layout.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Bound to R.id.btn_define.
   */
  @NonNull
  public final TextView btnDefine;

  /**
   * Bound to R.id.rv_page.
   */
  @NonNull
  public final BLRecyclerView rvPage;

  /**
   * Bound to R.id.rv_tab.
   */
  @NonNull
  public final BLRecyclerView rvTab;

  /**
   * Positional parameters, so swapping the two text views or the two lists at a call site would
   * silently swap the fields.
   */
  protected ActivityShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnDefine, BLRecyclerView rvPage, BLRecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDefine = btnDefine;
    this.rvPage = rvPage;
    this.rvTab = rvTab;
  }

  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the caller's parent lets the inflater use its layout params even when attachToParent
    // is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts the library's result, which is correct only for the binding registered to
    // activity_share_edit.
    return (ActivityShareEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return (ActivityShareEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_edit, null, false, component);
  }

  public static ActivityShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_share_edit; a view from another layout does not give
    // this type.
    return (ActivityShareEditBinding)bind(component, view, R.layout.activity_share_edit);
  }
}
