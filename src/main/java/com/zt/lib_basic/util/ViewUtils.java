/*
 * Wraps common view setters so that a null view is skipped instead of failing. Also offers typed
 * view lookups for activities and fragments, and builds dialogs whose content the caller fills
 * through a callback before the dialog appears. showEmpty and showContent work as a pair: the
 * first records each child's visibility in a view tag and covers the page with a message view, and
 * the second removes that view and restores what was recorded. The protected constructor lets
 * subclasses such as ViewFinder inherit every static helper.
 */
package com.zt.lib_basic.util;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zt.lib_basic.R;
import com.zt.lib_basic.component.BasicDialog;
import com.zt.lib_basic.config.DialogConfig;

import wheelpicker.widgets.WheelDatePicker;

/**
 * View setters that accept a missing view, view lookups and dialogs.
 */
public class ViewUtils {

    /**
     * Binds a dialog's content view.
     */
    public interface DialogBindHolder {
        /**
         * Called once, after the dialog has built its content view and before show, so bound
         * values are in place when the dialog first draws.
         */
        void onBindView(BasicDialog dialog, View contentView);
    }

    /**
     * Binds a bottom sheet's content view.
     */
    public interface DialogSimpleBindHolder {
        /**
         * Receives the inflated layout after it has been set as the sheet's content and before
         * show.
         */
        void onBindView(BottomSheetDialog dialog, View contentView);
    }

    /**
     * The date picker was closed without choosing.
     */
    public interface DatePickerCancel {
        /**
         * Runs only when the sheet is cancelled, for example by back or an outside touch;
         * confirming dismisses the sheet instead and does not reach this method.
         */
        void onCancel();
    }

    protected ViewUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setTextRes(TextView view, int textRes) {
        if (view != null) {
            view.setText(textRes);
        }
    }

    /**
     * Sets text that may hold clickable spans.
     */
    public static void setSpannableText(TextView view, CharSequence text) {
        if (view != null) {
            // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(text);
        }
    }

    public static void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    /**
     * Text size in sp.
     */
    public static void setTextSize(TextView view, float size) {
        if (view != null) {
            view.setTextSize(size);
        }
    }

    /**
     * Shown when true, gone when false.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE frees the view's layout space; INVISIBLE, which showEmpty uses, would keep it.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setImageResource(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    public static void setBackgroundColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * Tints the view's background with the colour.
     */
    public static void setTintColor(View view, int color) {
        if (view != null) {
            // valueOf gives one colour for every state, so pressed or disabled states get the same
            // tint.
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    /**
     * Whether the text is empty or blank.
     */
    public static boolean isEmpty(TextView view) {
        // A null view counts as empty, and so does text of only spaces: "  " trims to "".
        return view == null || TextUtils.isEmpty(view.getText().toString().trim());
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewInActivity(Activity activity, int id) {
        // The cast is unchecked, so a T that does not match the found view fails with
        // ClassCastException where the caller assigns the result.
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewInFragment(Fragment fragment, int id) {
        View root = fragment.getView();
        // getView is null before the fragment creates its view and after that view is destroyed;
        // the lookup then returns null instead of throwing.
        return root == null ? null : (T) root.findViewById(id);
    }

    public static BasicDialog showDialog(Activity activity, DialogBindHolder binder, DialogConfig config) {
        BasicDialog dialog = new BasicDialog(activity, config);
        // The binder runs before show, so it can fill the content view while the dialog is still
        // hidden.
        binder.onBindView(dialog, dialog.getContentView());
        dialog.show();
        return dialog;
    }

    public static BasicDialog showDialog(Activity activity, int layout, int width, int height, int gravity, DialogBindHolder binder) {
        // Packs the four layout arguments into a fresh DialogConfig and leaves every other config
        // field at its default.
        DialogConfig config = new DialogConfig();
        config.layout = layout;
        config.width = width;
        config.height = height;
        config.gravity = gravity;
        return showDialog(activity, binder, config);
    }

    public static BottomSheetDialog showBottomSheetDialog(Activity activity, int layout, DialogSimpleBindHolder binder) {
        return showBottomSheetDialog(activity, layout, ViewGroup.LayoutParams.WRAP_CONTENT, binder);
    }

    /**
     * A bottom sheet of the given height in px.
     */
    public static BottomSheetDialog showBottomSheetDialog(Activity activity, int layout, int height, DialogSimpleBindHolder binder) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with no parent, so the root's own layout params are dropped; the params passed
        // to setContentView on the next line take their place.
        View contentView = LayoutInflater.from(activity).inflate(layout, null, false);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        binder.onBindView(dialog, contentView);
        dialog.show();
        return dialog;
    }

    /**
     * A message with a cancel and a confirm button; either closes the dialog and then runs its
     * listener.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String message, View.OnClickListener cancel, View.OnClickListener confirm) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(R.string.lib_basic_cancel, null)
                .setPositiveButton(R.string.lib_basic_confirm, null)
                .create();
        // The buttons get null listeners above and are wired here, once the dialog is shown and
        // its buttons exist. Each handler dismisses first and then calls the caller's listener, so
        // both listeners must be non-null.
        dialog.setOnShowListener(d -> {
            View cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            View confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            cancelButton.setOnClickListener(v -> {
                dialog.dismiss();
                cancel.onClick(v);
            });
            confirmButton.setOnClickListener(v -> {
                dialog.dismiss();
                confirm.onClick(v);
            });
        });
        dialog.show();
        return dialog;
    }

    /**
     * A bottom sheet with a date picker (today preselected) and a confirm button; confirming
     * hands the chosen date to listener, closing otherwise calls cancel.
     */
    public static BottomSheetDialog showDatePicker(Activity activity, WheelDatePicker.OnDateSelectedListener listener, DatePickerCancel cancel) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        WheelDatePicker picker = new WheelDatePicker(activity);
        content.addView(picker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(activity);
        confirm.setText(R.string.lib_basic_confirm);
        content.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        confirm.setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs with the sheet already
            // closed; dismiss does not fire the cancel listener set below.
            dialog.dismiss();
            listener.onDateSelected(picker, picker.getCurrentDate());
        });
        dialog.setOnCancelListener(d -> cancel.onCancel());
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }

    /**
     * Covers the page content with a message.
     */
    public static void showEmpty(View page, String message) {
        // Only a ViewGroup can host the message view; any other page is left untouched.
        if (!(page instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) page;
        // findViewById also finds the message view added by an earlier showEmpty, so repeated
        // calls reuse it and only change its text.
        TextView empty = group.findViewById(R.id.lib_basic_empty);
        if (empty == null) {
            empty = new TextView(page.getContext());
            empty.setId(R.id.lib_basic_empty);
            empty.setGravity(Gravity.CENTER);
            empty.setTextColor(ResourceUtils.getColor(R.color.lib_basic_text_secondary));
            // Added last, so in a FrameLayout it is drawn above the other children and fills the
            // whole page.
            group.addView(empty, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        empty.setText(message);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The original visibility is recorded only once: a second showEmpty finds the tag
            // already set and keeps the first value, not the INVISIBLE set on this pass.
            if (child != empty && child.getTag(R.id.lib_basic_empty) == null) {
                child.setTag(R.id.lib_basic_empty, child.getVisibility());
            }
            // INVISIBLE rather than GONE keeps each child's layout space, so the page does not
            // reflow under the message.
            child.setVisibility(child == empty ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows the page content again after showEmpty.
     */
    public static void showContent(View page) {
        if (!(page instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) page;
        View empty = group.findViewById(R.id.lib_basic_empty);
        if (empty != null) {
            group.removeView(empty);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object saved = child.getTag(R.id.lib_basic_empty);
            if (saved instanceof Integer) {
                // Restores what showEmpty recorded, for example GONE for a child that was hidden
                // before, and clears the tag so the next showEmpty records afresh. Children
                // without a saved Integer are left as they are.
                child.setVisibility((Integer) saved);
                child.setTag(R.id.lib_basic_empty, null);
            }
        }
    }
}
