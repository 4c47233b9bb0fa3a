/*
 * Abstract binding for the dialog_download_app layout. It holds final references to the dialog's
 * title, label, status text, icon, progress bar, two buttons and two Groups. textPrimary and
 * textSecondary are extra fields that point at the button views. The static inflate and bind
 * overloads inflate that layout or wrap an existing view, falling back to DataBindingUtil's
 * default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class DialogDownloadAppBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPrimary;

    @NonNull
    public final TextView btnSecondary;

    /**
     * ConstraintLayout Groups: setting a Group's visibility applies it to every view that Group
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTop;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupBottom;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textTitle;
    // Same view as btnPrimary, under the name the callers use.
    @NonNull
    public final TextView textPrimary;

    // Same view as btnSecondary, under the name the callers use.
    @NonNull
    public final TextView textSecondary;


    /**
     * This constructor takes nine views, with no separate parameters for textPrimary and
     * textSecondary; those two are filled from the button parameters.
     */
    protected DialogDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnPrimary, TextView btnSecondary, androidx.constraintlayout.widget.Group groupTop,
        androidx.constraintlayout.widget.Group groupBottom, ImageView iconImage,
        ProgressBar progressBar, TextView textLabel, TextView textStatus, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.groupTop = groupTop;
        this.groupBottom = groupBottom;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.textLabel = textLabel;
        this.textStatus = textStatus;
        this.textTitle = textTitle;
        // Both aliases are final and assigned from the same parameters as btnPrimary and
        // btnSecondary, so each pair always refers to one view object, and a change through either
        // name shows on that view.
        this.textPrimary = btnPrimary;
        this.textSecondary = btnSecondary;
    }

    @NonNull
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only takes layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.dialog_download_app and the untyped component to inflateInternal.
        return ViewDataBinding.<DialogDownloadAppBinding>inflateInternal(inflater, R.layout.dialog_download_app, root, attachToRoot, component);
  }

    @NonNull
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the tree.
        return ViewDataBinding.<DialogDownloadAppBinding>inflateInternal(inflater, R.layout.dialog_download_app, null, false, component);
  }

    public static DialogDownloadAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static DialogDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding resolved for the view under this layout id is cast down to this class.
        return (DialogDownloadAppBinding)bind(component, view, R.layout.dialog_download_app);
  }
}
