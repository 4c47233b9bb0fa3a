/*
 * Binds the almanac fragment's views with Butter Knife. The constructor finds each required view
 * in source by id, casts it to the field's type and assigns it to target. It also attaches
 * debounced click listeners to four views, each forwarding to one of target's onClick methods.
 * References to those four views are kept here so unbind can detach their listeners. unbind nulls
 * every bound field and listener, then leaves this binding unusable, so a second call throws.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xy.xylibrary.view.MyEditText;
import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.ChangeTextViewSpace;
import com.zt.rainbowweather.view.FlowLayout;
import com.zt.rainbowweather.view.InfiniteViewPager;

public class AlmanacFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AlmanacFragment target;

  /**
   * The clickable views below are held only so unbind can remove their listeners.
   */
  private View adImageBannerClearView;

  private View suitableLinView;

  private View avoidLinView;

  private View evenMoreView;

  /**
   * Must be called on the UI thread with the fragment's inflated root as source. Each required
   * lookup throws if the id is absent or the view is not of the expected type, and the quoted
   * field text is used in that error message.
   */
  @UiThread
  public AlmanacFragment_ViewBinding(final AlmanacFragment target, View source) {
    this.target = target;

    View view;
    // Lookups are independent, so their order only matters in that the first missing view aborts
    // the rest.
    target.theLeft = Utils.findRequiredViewAsType(source, R.id.the_left, "field 'theLeft'", ImageView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.theRight = Utils.findRequiredViewAsType(source, R.id.the_right, "field 'theRight'", ImageView.class);
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.flCurrent = Utils.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.calendarLin = Utils.findRequiredViewAsType(source, R.id.calendar_lin, "field 'calendarLin'", LinearLayout.class);
    target.actionBarSize = Utils.findRequiredViewAsType(source, R.id.action_bar_size, "field 'actionBarSize'", TextView.class);
    target.suitable = Utils.findRequiredViewAsType(source, R.id.suitable, "field 'suitable'", ImageView.class);
    target.suitableContent = Utils.findRequiredViewAsType(source, R.id.suitable_content, "field 'suitableContent'", RecyclerView.class);
    target.avoid = Utils.findRequiredViewAsType(source, R.id.avoid, "field 'avoid'", ImageView.class);
    target.avoidContent = Utils.findRequiredViewAsType(source, R.id.avoid_content, "field 'avoidContent'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.almanacListRecycler = Utils.findRequiredViewAsType(source, R.id.almanac_list_recycler, "field 'almanacListRecycler'", RecyclerView.class);
    target.almanacMore = Utils.findRequiredViewAsType(source, R.id.almanac_more, "field 'almanacMore'", LinearLayout.class);
    target.yearLin = Utils.findRequiredViewAsType(source, R.id.year_lin, "field 'yearLin'", LinearLayout.class);
    target.dynamicState = Utils.findRequiredViewAsType(source, R.id.dynamic_state, "field 'dynamicState'", ImageView.class);
    target.linearView = Utils.findRequiredViewAsType(source, R.id.yi_ji_view, "field 'linearView'", LinearLayout.class);
    target.yiJiLin = Utils.findRequiredViewAsType(source, R.id.yi_ji_lin, "field 'yiJiLin'", LinearLayout.class);
    target.chanxiangliTv = Utils.findRequiredViewAsType(source, R.id.chanxiangli_tv, "field 'chanxiangliTv'", ChangeTextViewSpace.class);
    target.suiId = Utils.findRequiredViewAsType(source, R.id.sui_id, "field 'suiId'", TextView.class);
    target.NongLiMonthDay = Utils.findRequiredViewAsType(source, R.id.NongLiMonthDay, "field 'NongLiMonthDay'", TextView.class);
    target.shengxiao = Utils.findRequiredViewAsType(source, R.id.shengxiao, "field 'shengxiao'", TextView.class);
    target.danxiangliTv = Utils.findRequiredViewAsType(source, R.id.danxiangli_tv, "field 'danxiangliTv'", TextView.class);
    target.novelInputBox = Utils.findRequiredViewAsType(source, R.id.novel_input_box, "field 'novelInputBox'", MyEditText.class);
    target.usedSearchRec = Utils.findRequiredViewAsType(source, R.id.used_search_rec, "field 'usedSearchRec'", FlowLayout.class);
    target.almanacInformationRec = Utils.findRequiredViewAsType(source, R.id.almanac_information_rec, "field 'almanacInformationRec'", RecyclerView.class);
    target.replaceLin = Utils.findRequiredViewAsType(source, R.id.replace_lin, "field 'replaceLin'", LinearLayout.class);
    target.almanacNewsLin = Utils.findRequiredViewAsType(source, R.id.almanac_news_lin, "field 'almanacNewsLin'", LinearLayout.class);
    target.adImageBanner = Utils.findRequiredViewAsType(source, R.id.ad_image_banner, "field 'adImageBanner'", ImageView.class);
    // Found and cast in two steps, so the same view object can serve both as the field and as the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.ad_image_banner_clear, "field 'adImageBannerClear' and method 'onClick'");
    target.adImageBannerClear = Utils.castView(view, R.id.ad_image_banner_clear, "field 'adImageBannerClear'", ImageView.class);
    adImageBannerClearView = view;
    // The Butter Knife debouncing listener drops clicks that come before the previous click's
    // reset runs, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This view calls the no-argument onClick, while the other three pass the clicked view so
        // target can tell them apart by id.
        target.onClick();
      }
    });
    target.tvAdFlag = Utils.findRequiredViewAsType(source, R.id.tv_ad_flag, "field 'tvAdFlag'", TextView.class);
    target.adLin = Utils.findRequiredViewAsType(source, R.id.ad_lin, "field 'adLin'", LinearLayout.class);
    target.dynamicStateRel = Utils.findRequiredViewAsType(source, R.id.dynamic_state_rel, "field 'dynamicStateRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.suitable_lin, "field 'suitableLin' and method 'onClick'");
    target.suitableLin = Utils.castView(view, R.id.suitable_lin, "field 'suitableLin'", LinearLayout.class);
    suitableLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, which target uses to decide which panel was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.avoid_lin, "field 'avoidLin' and method 'onClick'");
    target.avoidLin = Utils.castView(view, R.id.avoid_lin, "field 'avoidLin'", LinearLayout.class);
    avoidLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.almanacGDTAd = Utils.findRequiredViewAsType(source, R.id.almanac_GDT_ad, "field 'almanacGDTAd'", RelativeLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.even_more, "field 'evenMore' and method 'onClick'");
    target.evenMore = Utils.castView(view, R.id.even_more, "field 'evenMore'", TextView.class);
    evenMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A second CalendarView and a second NestedScrollView, separate from mCalendarView and
    // nestedScrollView above.
    target.calendarView1 = Utils.findRequiredViewAsType(source, R.id.calendarView_1, "field 'calendarView1'", CalendarView.class);
    target.nestedScrollView1 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_1, "field 'nestedScrollView1'", NestedScrollView.class);
    target.mMyPager = Utils.findRequiredViewAsType(source, R.id.my_pager, "field 'mMyPager'", InfiniteViewPager.class);
    target.danxiangliTvDetails = Utils.findRequiredViewAsType(source, R.id.danxiangli_tv_details, "field 'danxiangliTvDetails'", TextView.class);
    target.almanacInBrowsing = Utils.findRequiredViewAsType(source, R.id.almanac_in_browsing, "field 'almanacInBrowsing'", LinearLayout.class);
    target.almanacTvBg = Utils.findRequiredViewAsType(source, R.id.almanac_tv_bg, "field 'almanacTvBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first, which makes any later call hit the
    // check below.
    AlmanacFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so target holds no views after unbinding.
    target.theLeft = null;
    target.data = null;
    target.theRight = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.calendarLin = null;
    target.actionBarSize = null;
    target.suitable = null;
    target.suitableContent = null;
    target.avoid = null;
    target.avoidContent = null;
    target.nestedScrollView = null;
    target.almanacListRecycler = null;
    target.almanacMore = null;
    target.yearLin = null;
    target.dynamicState = null;
    target.linearView = null;
    target.yiJiLin = null;
    target.chanxiangliTv = null;
    target.suiId = null;
    target.NongLiMonthDay = null;
    target.shengxiao = null;
    target.danxiangliTv = null;
    target.novelInputBox = null;
    target.usedSearchRec = null;
    target.almanacInformationRec = null;
    target.replaceLin = null;
    target.almanacNewsLin = null;
    target.adImageBanner = null;
    target.adImageBannerClear = null;
    target.tvAdFlag = null;
    target.adLin = null;
    target.dynamicStateRel = null;
    target.suitableLin = null;
    target.avoidLin = null;
    target.almanacGDTAd = null;
    target.bannerContainer = null;
    target.evenMore = null;
    target.calendarView1 = null;
    target.nestedScrollView1 = null;
    target.mMyPager = null;
    target.danxiangliTvDetails = null;
    target.almanacInBrowsing = null;
    target.almanacTvBg = null;

    // Detaches the four listeners, whose anonymous classes capture target, so the views no longer
    // reach it.
    adImageBannerClearView.setOnClickListener(null);
    adImageBannerClearView = null;
    suitableLinView.setOnClickListener(null);
    suitableLinView = null;
    avoidLinView.setOnClickListener(null);
    avoidLinView = null;
    evenMoreView.setOnClickListener(null);
    evenMoreView = null;
  }
}
