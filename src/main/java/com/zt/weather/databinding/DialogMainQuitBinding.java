/*
 * Declares the typed view references for the quit dialog layout: several ad-related containers
 * alongside cancel and confirm buttons. Each public field is set once, in the protected
 * constructor, which the implementation subclass calls with views taken from its slot array. All
 * of the static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_main_quit, and they fill in the default DataBindingUtil component when none is
 * passed. The bind overloads attach a binding to a view of that layout that has already been
 * inflated.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zt.weather.R;

/**
 * Binding for R.layout.dialog_main_quit.
 */
public abstract class DialogMainQuitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adPlaceholder;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout expressContainer;

  /**
   * This container type comes from the com.qq.e ad package; the implementation casts slot 4 to it,
   * so the layout has to declare that view with this class or the cast fails.
   */
  @NonNull
  public final NativeAdContainer feedContainer;

  @NonNull
  public final LinearLayout gdtClickView;

  /**
   * Parameter order matters. DialogMainQuitBindingImpl passes slots 2, 7, 6, 1, 8, 9, 3, 4 and 5
   * in this order, so cancelButton gets slot 8 (R.id.btn_cancel) and confirmButton gets slot 9
   * (R.id.btn_confirm).
   */
  protected DialogMainQuitBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adContainer, TextView adDesc, ImageView adImage, TextView adPlaceholder,
      TextView cancelButton, TextView confirmButton, RelativeLayout expressContainer, NativeAdContainer feedContainer,
      LinearLayout gdtClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adDesc = adDesc;
    this.adImage = adImage;
    this.adPlaceholder = adPlaceholder;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.expressContainer = expressContainer;
    this.feedContainer = feedContainer;
    this.gdtClickView = gdtClickView;
  }

  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the result is inflated with no parent and is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogMainQuitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_quit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes have no container to apply to, and the
    // caller must add the returned root view itself.
    return (DialogMainQuitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_quit, null, false, component);
  }

  public static DialogMainQuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainQuitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.dialog_main_quit; the cast assumes the
    // view was inflated from that layout.
    return (DialogMainQuitBinding)bind(component, view, R.layout.dialog_main_quit);
  }
}
