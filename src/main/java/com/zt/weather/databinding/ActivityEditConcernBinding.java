/*
 * Declares two typed view references, an image and a RecyclerView, for the edit-concern layout,
 * plus the static inflate and bind entry points for it. Each overload without a component uses
 * DataBindingUtil's default one and ends in a call that passes R.layout.activity_edit_concern to
 * ViewDataBinding. ViewDataBinding then returns the concrete subclass.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.weather.R;

public abstract class ActivityEditConcernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; a subclass passes the image first and the
   * recycler second.
   */
  protected ActivityEditConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityEditConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot takes effect only when a root is given.
    return ViewDataBinding.<ActivityEditConcernBinding>inflateInternal(inflater, R.layout.activity_edit_concern, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditConcernBinding>inflateInternal(inflater, R.layout.activity_edit_concern, null, false, component);
  }

  public static ActivityEditConcernBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_edit_concern.
    return (ActivityEditConcernBinding)bind(component, view, R.layout.activity_edit_concern);
  }
}
