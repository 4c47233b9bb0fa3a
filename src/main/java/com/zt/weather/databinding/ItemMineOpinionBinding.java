/*
 * Exposes typed, final references to the five views of the opinion item layout: the content and
 * date text, the reply container, and the reply text with its time. Instances come from the static
 * inflate overloads or from bind on an already inflated view. The short overloads supply
 * DataBindingUtil's default component and forward to the longer ones, which hand the layout id to
 * ViewDataBinding; there the matching concrete binding is built, and its constructor fills these
 * fields. The fields are assigned once, in the constructor, and callers read them directly instead
 * of searching by id.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_mine_opinion.
 */
public abstract class ItemMineOpinionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  /**
   * Only the concrete subclass calls this, passing views it has already located and cast.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots, and the subclass
   * in this package passes 0.
   */
  protected ItemMineOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutReply, TextView tvContent, TextView tvDate, TextView tvReply,
      TextView tvReplyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReply = layoutReply;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
  }

  @NonNull
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false sizes the root's layout params for that
    // container but leaves attaching to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemMineOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_opinion, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_opinion, null, false, component);
  }

  public static ItemMineOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_mine_opinion layout, since the lookup result is cast to
    // this type; a view from another layout is rejected.
    return (ItemMineOpinionBinding)bind(component, view, R.layout.item_mine_opinion);
  }
}
