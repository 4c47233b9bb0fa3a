/*
 * Declares the binding for the guide_share_edit layout and holds direct references to five child
 * views: two ImageViews, a RelativeLayout and two TextViews. The subclass resolves those views
 * once, at construction, and passes them in, so callers read the fields instead of calling
 * findViewById. The non-deprecated static methods supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.guide_share_edit to the library.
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

public abstract class GuideShareEditBinding extends ViewDataBinding {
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

  /**
   * Parameters arrive in field-name order, not layout order, and the subclass picks each one from
   * its bindings array by index, so reordering a parameter here needs the matching change there.
   */
  protected GuideShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static GuideShareEditBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideShareEditBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that parent;
    // otherwise root only supplies layout params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideShareEditBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideShareEditBinding>inflateInternal(inflater, R.layout.guide_share_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GuideShareEditBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideShareEditBinding>inflateInternal(inflater, R.layout.guide_share_edit, root, attachToRoot, component);
  }

  public static GuideShareEditBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideShareEditBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GuideShareEditBinding)bind(component, view, R.layout.guide_share_edit);
  }
}
