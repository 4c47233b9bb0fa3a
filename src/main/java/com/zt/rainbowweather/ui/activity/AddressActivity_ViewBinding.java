/*
 * Looks up the address screen's views under a root view, stores them in AddressActivity's fields
 * and wires three click handlers, then clears all of it on unbind. The constructor resolves each
 * id and casts it to the field's type. It keeps the three clickable views in private fields so
 * that unbind can later detach their listeners. The back icon calls onClick, while the floating
 * add button and the city add icon both call add. A binding can be unbound only once.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind uses that null to detect a second
   * call.
   */
  private AddressActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View ivBackView;

  private View fbAddView;

  private View cityIconAddView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups below throw.
   */
  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener captures target, so unbind must clear it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_add, "field 'fbAdd' and method 'add'");
    target.fbAdd = Utils.castView(view, R.id.fb_add, "field 'fbAdd'", FloatingActionButton.class);
    fbAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    // Routed to the same add handler as fbAdd, so both controls start the same action.
    view = Utils.findRequiredView(source, R.id.city_icon_add, "field 'cityIconAdd' and method 'add'");
    target.cityIconAdd = Utils.castView(view, R.id.city_icon_add, "field 'cityIconAdd'", ImageView.class);
    cityIconAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.addressWetherBg = Utils.findRequiredViewAsType(source, R.id.address_wether_bg, "field 'addressWetherBg'", TextView.class);
    target.addressWetherBgRel = Utils.findRequiredViewAsType(source, R.id.address_wether_bg_rel, "field 'addressWetherBgRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind fails loudly here instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.fbAdd = null;
    target.listBar = null;
    target.cityIconAdd = null;
    target.addressWetherBg = null;
    target.addressWetherBgRel = null;

    // Clearing each listener releases the anonymous handler that still refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fbAddView.setOnClickListener(null);
    fbAddView = null;
    cityIconAddView.setOnClickListener(null);
    cityIconAddView = null;
  }
}
