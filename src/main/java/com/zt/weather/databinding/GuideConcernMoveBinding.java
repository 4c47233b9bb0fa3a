/*
 * Exposes typed handles for the guide_concern_move layout (a close-button image, a title text and
 * a plain view) and static factories that create the binding. The inflate overloads inflate the
 * layout, and the bind overloads wrap an existing view. All of them pass the layout id and a
 * binding component to the library, defaulting to DataBindingUtil's component. Field values come
 * only from the protected constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class GuideConcernMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  protected GuideConcernMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    // The field named view is typed as plain View, so callers must cast it to use any
    // widget-specific method.
    this.view = view;
  }

  @NonNull
  public static GuideConcernMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot true attaches nothing, since LayoutInflater needs a
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideConcernMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideConcernMoveBinding>inflateInternal(inflater, R.layout.guide_concern_move, root, attachToRoot, component);
  }

  @NonNull
  public static GuideConcernMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideConcernMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so its root layout params are not resolved against a
    // container.
    return ViewDataBinding.<GuideConcernMoveBinding>inflateInternal(inflater, R.layout.guide_concern_move, null, false, component);
  }

  public static GuideConcernMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideConcernMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from guide_concern_move.
    return (GuideConcernMoveBinding)bind(component, view, R.layout.guide_concern_move);
  }
}
