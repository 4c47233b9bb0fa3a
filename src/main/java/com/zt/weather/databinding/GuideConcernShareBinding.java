/*
 * Declares the binding type for the guide_concern_share layout and the static entry points that
 * inflate that layout or attach to a view already built from it. It exposes no child views and no
 * variables, so a holder gets only the root and the lifecycle inherited from ViewDataBinding. The
 * plain inflate methods and bindView pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.guide_concern_share to the library's inflateInternal or bind.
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

public abstract class GuideConcernShareBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable objects the binding may watch; the subclass
   * passes 0.
   */
  protected GuideConcernShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuideConcernShareBinding inflateView(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, and the root element's layout
    // attributes get no parent to build layout params from.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideConcernShareBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideConcernShareBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideConcernShareBinding>inflateInternal(inflater, R.layout.guide_concern_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GuideConcernShareBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideConcernShareBinding>inflateInternal(inflater, R.layout.guide_concern_share, root, attachToRoot, component);
  }

  public static GuideConcernShareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideConcernShareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the library finds for this view belongs to this layout; a
    // binding of another type would fail here with ClassCastException.
    return (GuideConcernShareBinding)bind(component, view, R.layout.guide_concern_share);
  }
}
