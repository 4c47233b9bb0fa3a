/*
 * Looks up the views of DXiangLiActivity's layout under a root view, stores each one in the
 * activity's matching field, and sends clicks on two of them to the activity's onClick(View). The
 * constructor does every lookup at once, so the activity's content must already be set. Later,
 * unbind reverses the work by nulling every field and detaching both listeners, and it may run
 * only once per binding. The two view fields keep the clickable views so unbind can still reach
 * them after the activity's own fields are cleared.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.ChangeTextViewSpace;

public class DXiangLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private DXiangLiActivity target;

  private View view2131296539;

  private View view2131296533;

  @UiThread
  public DXiangLiActivity_ViewBinding(DXiangLiActivity target) {
    // Searches from the window's decor view, so the activity's layout must be installed first or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DXiangLiActivity_ViewBinding(final DXiangLiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text only names the field in that error.
    target.listBar = Utils.findRequiredViewAsType(source, R.id.listBar, "field 'listBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onClick'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    view2131296539 = view;
    // The debouncing listener drops extra clicks that arrive before the first click's handling is
    // released on the main thread. The view is passed on so the shared onClick can tell this view
    // from fileCoOption by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.file_co_option, "field 'fileCoOption' and method 'onClick'");
    target.fileCoOption = Utils.castView(view, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    view2131296533 = view;
    // Routes to the same onClick as finishFileHead, with this view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dxiangliSuiId = Utils.findRequiredViewAsType(source, R.id.dxiangli_sui_id, "field 'dxiangliSuiId'", TextView.class);
    target.dxiangliYearLin = Utils.findRequiredViewAsType(source, R.id.dxiangli_year_lin, "field 'dxiangliYearLin'", LinearLayout.class);
    target.dxiangliM = Utils.findRequiredViewAsType(source, R.id.dxiangli_m, "field 'dxiangliM'", TextView.class);
    target.dxiangliTv = Utils.findRequiredViewAsType(source, R.id.dxiangli_tv, "field 'dxiangliTv'", ChangeTextViewSpace.class);
    target.dxiangliWeek = Utils.findRequiredViewAsType(source, R.id.dxiangli_week, "field 'dxiangliWeek'", TextView.class);
    target.dxiangliNongLiMonthDay = Utils.findRequiredViewAsType(source, R.id.dxiangli_nong_li_month_day, "field 'dxiangliNongLiMonthDay'", TextView.class);
    target.dxiangliText = Utils.findRequiredViewAsType(source, R.id.dxiangli_text, "field 'dxiangliText'", TextView.class);
    target.danxiangliTv = Utils.findRequiredViewAsType(source, R.id.danxiangli_tv, "field 'danxiangliTv'", TextView.class);
    target.danxiangliAuthor = Utils.findRequiredViewAsType(source, R.id.danxiangli_author, "field 'danxiangliAuthor'", TextView.class);
    target.danxiangliAuthorProduction = Utils.findRequiredViewAsType(source, R.id.danxiangli_author_production, "field 'danxiangliAuthorProduction'", TextView.class);
    target.dxiangliLin = Utils.findRequiredViewAsType(source, R.id.dxiangli_lin, "field 'dxiangliLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DXiangLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of running
    // again.
    this.target = null;

    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.dxiangliSuiId = null;
    target.dxiangliYearLin = null;
    target.dxiangliM = null;
    target.dxiangliTv = null;
    target.dxiangliWeek = null;
    target.dxiangliNongLiMonthDay = null;
    target.dxiangliText = null;
    target.danxiangliTv = null;
    target.danxiangliAuthor = null;
    target.danxiangliAuthorProduction = null;
    target.dxiangliLin = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
