/*
 * Binds eight views of a NativeNewsFragment layout to fields of that fragment by id and clears
 * them again in unbind. No listeners are attached, so the binding holds nothing but the fragment
 * reference. Each lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type under it, makes the constructor fail instead of leaving a field null.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xylibrary.view.ColumnHorizontalScrollView;
import com.zt.rainbowweather.R;

public class NativeNewsFragment_ViewBinding implements Unbinder {
  private NativeNewsFragment target;

  @UiThread
  public NativeNewsFragment_ViewBinding(NativeNewsFragment target, View source) {
    this.target = target;

    // The field mRadioGroupContent is filled from the ll_more_columns id, so the field name and
    // the id name differ here.
    target.mRadioGroupContent = Utils.findRequiredViewAsType(source, R.id.ll_more_columns, "field 'mRadioGroupContent'", LinearLayout.class);
    target.column = Utils.findRequiredViewAsType(source, R.id.column, "field 'column'", ColumnHorizontalScrollView.class);
    target.columnSelect = Utils.findRequiredViewAsType(source, R.id.column_select, "field 'columnSelect'", ImageView.class);
    target.viewpagerColumn = Utils.findRequiredViewAsType(source, R.id.viewpager_column, "field 'viewpagerColumn'", ViewPager.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    target.finishFileHead = Utils.findRequiredViewAsType(source, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw. The nulling below lets
    // the fragment drop its references to these views.
    this.target = null;

    target.mRadioGroupContent = null;
    target.column = null;
    target.columnSelect = null;
    target.viewpagerColumn = null;
    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
  }
}
