/*
 * Gives typed, final access to the text-only news item layout: the title, content and date text
 * plus the LinearLayout that is the layout's root. Callers obtain it through the inflate
 * overloads, which default the component and pass the layout id to ViewDataBinding, or through
 * bind on a root inflated from this layout. The concrete binding in this package passes its slot
 * 0, the root view, as rootLayout, so rootLayout and getRoot refer to the same view.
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
 * Binding for R.layout.item_no_picture_news_child.
 */
public abstract class ItemNoPictureNewsChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass
   * contentText, dateText, rootLayout and titleText exactly in this sequence.
   */
  protected ItemNoPictureNewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView dateText, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemNoPictureNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoPictureNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build layout params for that container; with
    // attachToParent false the caller still attaches the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoPictureNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemNoPictureNewsChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_picture_news_child, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoPictureNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and its width and height params come
    // from no container.
    return (ItemNoPictureNewsChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_picture_news_child, null, false, component);
  }

  public static ItemNoPictureNewsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoPictureNewsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_no_picture_news_child; a view from another layout is
    // rejected or fails the cast to this type.
    return (ItemNoPictureNewsChildBinding)bind(component, view, R.layout.item_no_picture_news_child);
  }
}
