/*
 * Declares the binding for the header_hot_word layout. It names no child views and takes no
 * variables, so a holder gets only the root view through getRoot. The inflate and bind methods
 * differ only in whether a parent is used and which binding component is passed; the
 * non-deprecated forms fill in DataBindingUtil's default component before calling the deprecated
 * ones, which give R.layout.header_hot_word to the library.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class HeaderHotWordBinding extends ViewDataBinding {
  protected HeaderHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderHotWordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHotWordBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHotWordBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderHotWordBinding>inflateInternal(inflater, R.layout.header_hot_word, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderHotWordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHotWordBinding>inflateInternal(inflater, R.layout.header_hot_word, root, attachToRoot, component);
  }

  public static HeaderHotWordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHotWordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the library finds for this view belongs to this layout; a
    // binding of another type would fail here with ClassCastException.
    return (HeaderHotWordBinding)bind(component, view, R.layout.header_hot_word);
  }
}
