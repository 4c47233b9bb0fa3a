/*
 * Gives typed, final access to a share record row: a container layout, its content text and a
 * selection image. Callers get an instance from the inflate overloads or from bind on a root
 * inflated from item_share_record. The short inflate forms supply DataBindingUtil's default
 * component, and the long forms pass the layout id to ViewDataBinding. The container is a child of
 * the root, not the root itself, which the concrete binding keeps separately.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_share_record.
 */
public abstract class ItemShareRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes the three views already cast by the subclass; if the order here and in the subclass's
   * call do not match, a view goes to the wrong field.
   */
  protected ItemShareRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, LinearLayout layoutRecord, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.layoutRecord = layoutRecord;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for that container; when attachToParent is
    // false, the attach step stays with the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemShareRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is returned detached.
    return (ItemShareRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_record, null, false, component);
  }

  public static ItemShareRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_share_record layout, since the result is cast to this type.
    return (ItemShareRecordBinding)bind(component, view, R.layout.item_share_record);
  }
}
