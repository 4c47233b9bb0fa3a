/*
 * Binds the views of a ShareActivity layout to the activity's fields, sends clicks on two of them
 * to the activity's onClick, and undoes all of this in unbind. The constructor looks up each
 * required view by id in the source view and casts it to its field type. The two clickable views
 * are also kept in this object so that their listeners can be removed later. unbind may run only
 * once, because it clears the target reference that it checks.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.aw;
import android.support.annotation.i;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zt.rainbowweather.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View finishFileHeadView;

  private View shareBtnView;

  @aw
  public ShareActivity_ViewBinding(ShareActivity target) {
    // With no source given, lookups search the window's decor view, which covers the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @aw
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    // This view is both a field and a click source, so it is looked up untyped first, then cast,
    // then stored for later unbinding.
    view = Utils.findRequiredView(source, R.id.finishFileHead, "field 'finishFileHead' and method 'onClick'");
    target.finishFileHead = Utils.castView(view, R.id.finishFileHead, "field 'finishFileHead'", ImageView.class);
    finishFileHeadView = view;
    // Both listeners call the same onClick, so the activity must tell the views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", ImageView.class);
    target.shareRel = Utils.findRequiredViewAsType(source, R.id.shareRel, "field 'shareRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @i
  public void unbind() {
    ShareActivity target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.shareImage = null;
    target.shareRel = null;
    target.shareBtn = null;

    // Clearing the listeners stops the views from holding references back to the activity after
    // unbinding.
    finishFileHeadView.setOnClickListener(null);
    finishFileHeadView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
