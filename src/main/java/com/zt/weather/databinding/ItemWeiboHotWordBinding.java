/*
 * Holds typed references to the five views of the item_weibo_hot_word layout: a flag image, the
 * item container, a divider line, a rank label and a word label. Every static inflate or bind
 * overload ends in ViewDataBinding with R.layout.item_weibo_hot_word. The concrete subclass made
 * there finds the views and fills the fields through the protected constructor. The two-argument
 * and one-argument forms fill in DataBindingUtil's default component before they delegate.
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
 * Binding for R.layout.item_weibo_hot_word.
 */
public abstract class ItemWeiboHotWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWord;

  /**
   * Called only by the subclass after the lookup. The argument order here is the contract the
   * subclass must follow when it passes the views.
   */
  protected ItemWeiboHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlag, LinearLayout layoutItem, View line, TextView tvRank, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.layoutItem = layoutItem;
    this.line = line;
    this.tvRank = tvRank;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemWeiboHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeiboHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeiboHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent, if any, gives layout params; the root joins it only when attachToParent is true.
    return (ItemWeiboHotWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weibo_hot_word, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeiboHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false.
    return (ItemWeiboHotWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weibo_hot_word, null, false, component);
  }

  public static ItemWeiboHotWordBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeiboHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeiboHotWordBinding)bind(component, view, R.layout.item_weibo_hot_word);
  }
}
