/*
 * Binds the title bar views of an LCIMConversationActivity by id into its fields, and sends clicks
 * on the back image and the option text to its onViewClicked. The views come from the decor view
 * unless a source view is passed in. unbind must run exactly once, and it clears the fields and
 * both listeners.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class LCIMConversationActivity_ViewBinding implements Unbinder {
  private LCIMConversationActivity target;

  private View finishFileHeadView;

  private View fileCoOptionView;

  @UiThread
  public LCIMConversationActivity_ViewBinding(LCIMConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LCIMConversationActivity_ViewBinding(final LCIMConversationActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarList = Utils.findRequiredViewAsType(source, R.id.status_bar_list, "field 'statusBarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onViewClicked'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    finishFileHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    // Here file_co_option is looked up as a clickable view and kept, so the listener added below
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.file_co_option, "field 'fileCoOption' and method 'onViewClicked'");
    target.fileCoOption = Utils.castView(view, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    fileCoOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LCIMConversationActivity target = this.target;
    // Calling unbind again throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarList = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;

    // Detaching the listeners releases their captured reference to the activity and stops clicks
    // from calling onViewClicked after unbinding.
    finishFileHeadView.setOnClickListener(null);
    finishFileHeadView = null;
    fileCoOptionView.setOnClickListener(null);
    fileCoOptionView = null;
  }
}
