/*
 * Abstract binding type for the life-index list item, holding the item's name and description text
 * views, an image view and a LinearLayout field. The constructor only stores its arguments.
 * Inflation and binding go through ViewDataBinding with R.layout.item_life_index and use
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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
 * Binding for R.layout.item_life_index.
 */
public abstract class ItemLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * This holds the layout's root view, the same object the binding is built around.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout comes last among the view arguments and is the root itself, so the implementation
   * keeps no separate root-view field.
   */
  protected ItemLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText, ImageView image, TextView nameText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.image = image;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemLifeIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_life_index, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root receives no layout params from a container.
    return (ItemLifeIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_life_index, null, false, component);
  }

  public static ItemLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view passed in should be the root of item_life_index.
    return (ItemLifeIndexBinding)bind(component, view, R.layout.item_life_index);
  }
}
