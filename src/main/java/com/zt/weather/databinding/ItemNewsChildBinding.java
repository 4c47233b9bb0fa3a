/*
 * Gives typed access to the image, the container and the three text views of item_news_child,
 * along with inflate and bind entry points for that layout. Overloads without a
 * DataBindingComponent fetch the default one and delegate. So every path reaches DataBindingUtil
 * with the same layout id and casts the result to this type.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ItemNewsChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The views are stored once in the order given and never reassigned, since the fields are final,
   * so each one stays valid for the binding's lifetime.
   */
  protected ItemNewsChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout container, TextView textFirst,
      TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static ItemNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new item root is added to root, but the returned binding still
   * refers to the inflated item root and not to the parent.
   */
  @NonNull
  public static ItemNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNewsChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_news_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNewsChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_news_child, null, false, bindingComponent);
  }

  public static ItemNewsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an item_news_child inflation.
   */
  public static ItemNewsChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNewsChildBinding)bind(bindingComponent, view, R.layout.item_news_child);
  }
}
