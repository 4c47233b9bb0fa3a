/*
 * Holds typed handles for the guide_add_concern layout (two image views, a content container, and
 * title and content text views) and static factories that create a binding for it. Each inflate
 * and bind overload ends in a library call that takes the layout id and a binding component. When
 * the caller passes no component, DataBindingUtil's default component is used. The protected
 * constructor sets each final view field once, from views a subclass has already looked up.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class GuideAddConcernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected GuideAddConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button, ImageView indicator, RelativeLayout llContent, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.indicator = indicator;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GuideAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideAddConcernBinding>inflateInternal(inflater, R.layout.guide_add_concern, root, attachToRoot, component);
  }

  @NonNull
  public static GuideAddConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached view whose layout params
    // are not taken from any container.
    return ViewDataBinding.<GuideAddConcernBinding>inflateInternal(inflater, R.layout.guide_add_concern, null, false, component);
  }

  public static GuideAddConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideAddConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for the view, and the cast relies on the view
    // coming from guide_add_concern.
    return (GuideAddConcernBinding)bind(component, view, R.layout.guide_add_concern);
  }
}
