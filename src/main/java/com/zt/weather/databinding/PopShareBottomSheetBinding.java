/*
 * Holds typed references to three views of the pop_share_bottom_sheet layout: a confirm button, a
 * text input and a BLRecyclerView list. Every static inflate and bind overload forwards to
 * ViewDataBinding with R.layout.pop_share_bottom_sheet, and the concrete subclass is the returned
 * object. That subclass looks the views up and passes them in through the protected constructor.
 * The two-argument and one-argument overloads only add DataBindingUtil's default component.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.pop_share_bottom_sheet.
 */
public abstract class PopShareBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as BLRecyclerView, so its own API is reachable without a cast.
   */
  @NonNull
  public final BLRecyclerView rvRecord;

  /**
   * Called by the subclass with the views in this order, which its casts must match.
   */
  protected PopShareBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etContent, BLRecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent gives layout params; the root is added to it only when attachToParent is true.
    return (PopShareBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_share_bottom_sheet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false.
    return (PopShareBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_share_bottom_sheet, null, false, component);
  }

  public static PopShareBottomSheetBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShareBottomSheetBinding)bind(component, view, R.layout.pop_share_bottom_sheet);
  }
}
