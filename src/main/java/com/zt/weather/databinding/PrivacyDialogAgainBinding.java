/*
 * Holds the views of the privacy_dialog_again layout and creates bindings for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * cast the result of ViewDataBinding.bind for a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent, so callers can use
 * those and then read btnCancel, btnConfirm and tvContent.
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
import com.zt.weather.R;

/**
 * Binding for R.layout.privacy_dialog_again.
 */
public abstract class PrivacyDialogAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the three TextViews found in the inflated tree; the fields are final, so the
   * views cannot be swapped after construction.
   */
  protected PrivacyDialogAgainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater adds the root to parent only when attachToParent is true; with a null parent
    // the flag has no effect.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PrivacyDialogAgainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.privacy_dialog_again, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (PrivacyDialogAgainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.privacy_dialog_again, null, false, component);
  }

  public static PrivacyDialogAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogAgainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyDialogAgainBinding)bind(component, view, R.layout.privacy_dialog_again);
  }
}
