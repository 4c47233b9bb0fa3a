/*
 * Exposes typed references to the concern page's header buttons, pull-to-refresh container, list
 * and loading indicator. The protected constructor stores the six views that
 * FragmentConcernBindingImpl extracts from its slot array, and nothing else writes them. Inflation
 * and binding go through ViewDataBinding with R.layout.fragment_concern. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.fragment_concern.
 */
public abstract class FragmentConcernBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RelativeLayout header;

  /**
   * Filled from the view with id R.id.loading, not from an id named after this field; the
   * implementation passes slot 6 here.
   */
  @NonNull
  public final ProgressBar pageLoading;

  @NonNull
  public final BLRecyclerView recycler;

  /**
   * This is a SmartRefreshLayout from the scwang library; the implementation maps R.id.refresh to
   * slot 4 and passes it here.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The implementation supplies slots 2, 3, 1, 6, 5 and 4 in that order, so btnAdd comes from
   * R.id.btn_add and header comes from R.id.header.
   */
  protected FragmentConcernBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, TextView btnEdit, RelativeLayout header, ProgressBar pageLoading,
      BLRecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.header = header;
    this.pageLoading = pageLoading;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component; passing true for
    // attachToParent adds the inflated root to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_concern, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_concern, null, false, component);
  }

  public static FragmentConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree inflated from fragment_concern and casts the result to this
    // type.
    return (FragmentConcernBinding)bind(component, view, R.layout.fragment_concern);
  }
}
