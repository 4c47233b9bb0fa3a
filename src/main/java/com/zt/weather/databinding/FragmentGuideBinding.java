/*
 * Provides a button reference and an image reference for the guide fragment layout, plus inflate
 * and bind helpers that resolve to R.layout.fragment_guide. The protected constructor receives
 * both views from the implementation subclass and stores them in final fields. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

/**
 * Binding for R.layout.fragment_guide.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * Supplied from the view with id R.id.image (slot 1), not from an id named ivGuide.
   */
  @NonNull
  public final ImageView ivGuide;

  /**
   * The argument order is button, then ivGuide; FragmentGuideBindingImpl passes slot 2 and then
   * slot 1 to match.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivGuide = ivGuide;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attach means the caller must add the returned root to a
    // container.
    return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
