/*
 * Binds ten view fields of the details activity, two ImageViews and eight TextViews, by looking
 * each up by id under a root view. Clicks on the finish_file_head image are sent to the activity's
 * onClick. The constructor must run before the activity reads these fields. unbind then nulls them
 * all and detaches the listener, and calling it a second time throws IllegalStateException.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.rainbowweather.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YiJiTypeDetailsActivity_ViewBinding implements Unbinder {
  private YiJiTypeDetailsActivity target;

  /**
   * Remembers the clickable header image so unbind can clear its listener.
   */
  private View view2131296539;

  @UiThread
  public YiJiTypeDetailsActivity_ViewBinding(YiJiTypeDetailsActivity target) {
    // The lookup root is the window's decor view, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiTypeDetailsActivity_ViewBinding(final YiJiTypeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type, so a layout change shows up at bind time.
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    // Keeps the found view in local view so it can be stored and given the listener before
    // castView's typed result is assigned.
    target.finishFileHead = Utils.castView(view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onClick'"), R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        target.onClick();
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.fileCoOption = Utils.findRequiredViewAsType(source, R.id.file_co_option, "field 'fileCoOption'", TextView.class);
    target.typeAd = Utils.findRequiredViewAsType(source, R.id.type_ad, "field 'typeAd'", ImageView.class);
    target.typeNote = Utils.findRequiredViewAsType(source, R.id.type_note, "field 'typeNote'", TextView.class);
    target.typeNoteTv = Utils.findRequiredViewAsType(source, R.id.type_note_tv, "field 'typeNoteTv'", TextView.class);
    target.underlyingWord = Utils.findRequiredViewAsType(source, R.id.underlying_word, "field 'underlyingWord'", TextView.class);
    target.underlyingWordTv = Utils.findRequiredViewAsType(source, R.id.underlying_word_tv, "field 'underlyingWordTv'", TextView.class);
    target.typeDetails = Utils.findRequiredViewAsType(source, R.id.type_details, "field 'typeDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiTypeDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.fileCoOption = null;
    target.typeAd = null;
    target.typeNote = null;
    target.typeNoteTv = null;
    target.underlyingWord = null;
    target.underlyingWordTv = null;
    target.typeDetails = null;

    // Clearing the listener releases the anonymous listener's reference to the target activity.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
