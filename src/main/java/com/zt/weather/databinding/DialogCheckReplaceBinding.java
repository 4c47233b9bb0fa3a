/*
 * Abstract binding for the dialog_check_replace layout. It holds final references to the dialog's
 * title, content, image, two buttons, progress views and two Group views. The static inflate and
 * bind overloads either inflate that layout or wrap an existing view; those without a component
 * use DataBindingUtil's default one. Each field is assigned once in the constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class DialogCheckReplaceBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * groupBtn and groupProgress are ConstraintLayout Groups, whose visibility changes apply to
     * every view they reference.
     */
    @NonNull
    public final Group groupBtn;

    @NonNull
    public final Group groupProgress;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes views in this exact order. For example, btnCancel is fed bindings[5],
     * the btn_cancel TextView, so reordering parameters of the same type would miswire the fields.
     */
    protected DialogCheckReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnConfirm, Group groupBtn, Group groupProgress,
        ImageView image, ProgressBar progressBar, TextView tvContent, TextView tvProgress,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.groupBtn = groupBtn;
        this.groupProgress = groupProgress;
        this.image = image;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /**
     * The untyped component is handed to inflateInternal along with R.layout.dialog_check_replace.
     */
    @NonNull
    @Deprecated
    public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCheckReplaceBinding>inflateInternal(inflater, R.layout.dialog_check_replace, root, attachToRoot, component);
  }

    @NonNull
    public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Inflates detached, with no parent, which suits a dialog that sets its content view later.
     */
    @NonNull
    @Deprecated
    public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCheckReplaceBinding>inflateInternal(inflater, R.layout.dialog_check_replace, null, false, component);
  }

    /**
     * Wraps a view already inflated from dialog_check_replace, using the default component.
     */
    public static DialogCheckReplaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static DialogCheckReplaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding resolved for this layout id is cast down to this class.
        return (DialogCheckReplaceBinding)bind(component, view, R.layout.dialog_check_replace);
  }
}
