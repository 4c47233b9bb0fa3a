/*
 * Fills ServeFragment's view fields with views looked up by id under a given root view, and sends
 * clicks on ten of those views to the fragment's single onClick method. The constructor does every
 * lookup and listener hookup at once, writing straight into the fragment's fields. The fragment is
 * the shared state between the two methods. unbind later clears those fields, detaches every
 * listener and drops the target, so it works only once per instance.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.xy.xylibrary.view.CustomScrollViewPager;
import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.MineRowView;
import com.zt.rainbowweather.view.tab.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind. A null value is how a second unbind call
   * is detected.
   */
  private ServeFragment target;

  /**
   * Holds the avatar view so unbind can detach its listener. The nine similarly named fields below
   * do the same for the other clickable views.
   */
  private View view2131296616;

  private View view2131297034;

  private View view2131296846;

  private View view2131296991;

  private View view2131296438;

  private View view2131296793;

  private View view2131296283;

  private View view2131297372;

  private View view2131296389;

  private View view2131296968;

  @UiThread
  public ServeFragment_ViewBinding(final ServeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, because the untyped
    // reference is what gets stored for unbind.
    View view;
    target.finishFileHead = Utils.findRequiredViewAsType(source, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    target.ListRecycler = Utils.findRequiredViewAsType(source, R.id.list_Recycler, "field 'ListRecycler'", RecyclerView.class);
    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerService'", RecyclerView.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    target.serveTxt = Utils.findRequiredViewAsType(source, R.id.serve_txt, "field 'serveTxt'", TextView.class);
    // Looked up and cast in two steps rather than with findRequiredViewAsType, so the plain View
    // is still at hand for the holder field and the listener.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    view2131296616 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after
    // the current one. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method, so the fragment must tell them apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tablayoutServiceVp = Utils.findRequiredViewAsType(source, R.id.tablayout_service_vp, "field 'tablayoutServiceVp'", SlidingTabLayout.class);
    target.viewpagerService = Utils.findRequiredViewAsType(source, R.id.viewpager_service, "field 'viewpagerService'", CustomScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.sw_night_mode, "field 'swNightMode' and method 'onClick'");
    target.swNightMode = Utils.castView(view, R.id.sw_night_mode, "field 'swNightMode'", SwitchButton.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_notification_bar, "field 'openNotificationBar' and method 'onClick'");
    target.openNotificationBar = Utils.castView(view, R.id.open_notification_bar, "field 'openNotificationBar'", MineRowView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skin_is_set, "field 'skinIsSet' and method 'onClick'");
    target.skinIsSet = Utils.castView(view, R.id.skin_is_set, "field 'skinIsSet'", MineRowView.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onClick'");
    target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", MineRowView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_feedback, "field 'messageFeedback' and method 'onClick'");
    target.messageFeedback = Utils.castView(view, R.id.message_feedback, "field 'messageFeedback'", MineRowView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", MineRowView.class);
    view2131296283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
    target.serviceBar = Utils.findRequiredViewAsType(source, R.id.service_bar, "field 'serviceBar'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.serveTxtLin = Utils.findRequiredViewAsType(source, R.id.serve_txt_lin, "field 'serveTxtLin'", LinearLayout.class);
    target.tablayoutServiceLin = Utils.findRequiredViewAsType(source, R.id.tablayout_service_lin, "field 'tablayoutServiceLin'", LinearLayout.class);
    // Same find, cast, store and listen sequence as the avatar, here for the widget row.
    view = Utils.findRequiredView(source, R.id.widget, "field 'widget' and method 'onClick'");
    target.widget = Utils.castView(view, R.id.widget, "field 'widget'", MineRowView.class);
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    target.GDTAd = Utils.findRequiredViewAsType(source, R.id.GDT_AD, "field 'GDTAd'", RelativeLayout.class);
    target.adImageBanner = Utils.findRequiredViewAsType(source, R.id.ad_imageBanner, "field 'adImageBanner'", ImageView.class);
    target.adImageBannerClear = Utils.findRequiredViewAsType(source, R.id.ad_imageBanner_clear, "field 'adImageBannerClear'", ImageView.class);
    target.tvAdFlag = Utils.findRequiredViewAsType(source, R.id.tv_ad_Flag, "field 'tvAdFlag'", TextView.class);
    target.adLin = Utils.findRequiredViewAsType(source, R.id.ad_lin, "field 'adLin'", LinearLayout.class);
    // Bound as a plain TextView, unlike the row views above, which are cast to MineRowView.
    view = Utils.findRequiredView(source, R.id.binding_wechat, "field 'bindingWeChat' and method 'onClick'");
    target.bindingWeChat = Utils.castView(view, R.id.binding_wechat, "field 'bindingWeChat'", TextView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceRel = Utils.findRequiredViewAsType(source, R.id.service_rel, "field 'serviceRel'", RelativeLayout.class);
    target.viewCard = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'viewCard'", CardView.class);
    target.promptlySignBg = Utils.findRequiredViewAsType(source, R.id.promptly_sign_bg, "field 'promptlySignBg'", ImageView.class);
    // Only a click handler is bound here and the fragment gets no field. The holder field is
    // therefore the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.item, "method 'onClick'");
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServeFragment target = this.target;
    // A second call fails here because the line after it already cleared this.target on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view references lets the old view tree be garbage collected even if
    // the fragment object outlives it.
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.ListRecycler = null;
    target.recyclerService = null;
    target.listBar = null;
    target.serveTxt = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvFans = null;
    target.tablayoutServiceVp = null;
    target.viewpagerService = null;
    target.swNightMode = null;
    target.openNotificationBar = null;
    target.skinIsSet = null;
    target.clearCache = null;
    target.messageFeedback = null;
    target.aboutUs = null;
    target.cacheTv = null;
    target.serviceBar = null;
    target.arrow = null;
    target.serveTxtLin = null;
    target.tablayoutServiceLin = null;
    target.widget = null;
    target.bannerContainer = null;
    target.GDTAd = null;
    target.adImageBanner = null;
    target.adImageBannerClear = null;
    target.tvAdFlag = null;
    target.adLin = null;
    target.bindingWeChat = null;
    target.serviceRel = null;
    target.viewCard = null;
    target.promptlySignBg = null;

    // The anonymous listeners capture target, so each one is removed before its holder field is
    // cleared. Otherwise the views would keep the fragment reachable.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296283.setOnClickListener(null);
    view2131296283 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    // The item view has no field on the fragment, so this is the only place its listener is
    // removed.
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
