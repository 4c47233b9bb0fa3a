/*
 * Typed handle on the activity_my_purse layout, which exposes only its list view, together with
 * the factory methods for this binding. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_my_purse and cast
 * the result. The fields are set once by the protected constructor, which a subclass calls with
 * views it has located.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_my_purse.
 */
public abstract class ActivityMyPurseBinding extends ViewDataBinding {
  /**
   * Matches the view with id R.id.rv_purse, according to the mapping in the implementing class.
   */
  @NonNull
  public final BLRecyclerView rvPurse;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding as the number of observables tracked.
   */
  protected ActivityMyPurseBinding(Object _bindingComponent, View _root, int _localFieldCount, BLRecyclerView rvPurse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPurse = rvPurse;
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false gives a detached root; passing true adds the root to
    // parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityMyPurseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_purse, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return (ActivityMyPurseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_purse, null, false, component);
  }

  public static ActivityMyPurseBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example one set as the activity content, to get
    // the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPurseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_purse; another layout's binding
    // would fail here.
    return (ActivityMyPurseBinding)bind(component, view, R.layout.activity_my_purse);
  }
}
