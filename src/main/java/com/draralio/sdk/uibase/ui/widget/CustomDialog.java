/*
 * Builds and shows a two-button confirm dialog from text gathered through chained setters, each
 * returning the same instance; show() reads those fields at call time and passes button clicks to
 * the listener field.
 */
package com.draralio.sdk.uibase.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A confirm dialog: title, message, OK and Cancel. */
public class CustomDialog {
    private final Context mContext;
    private String mTitle, mMessage, mOk, mCancel;
    private Listener mListener;

    public CustomDialog(Context context) {
        mContext = context;
    }

    public CustomDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CustomDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public CustomDialog setOk(String ok) {
        mOk = ok;
        return this;
    }

    public CustomDialog setCancel(String cancel) {
        mCancel = cancel;
        return this;
    }

    public CustomDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Each call builds a new AlertDialog, so calling it twice shows two dialogs; title, message
     * and button text changed later affect only dialogs built afterwards.
     */
    public AlertDialog show() {
        return new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(mMessage)
                .setPositiveButton(mOk, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mListener is read when the button is clicked, not when the dialog is
                        // built, so a listener set after show() still gets the click; with none
                        // set, the click just closes the dialog.
                        if (mListener != null) mListener.onPositive(dialog);
                    }
                })
                .setNegativeButton(mCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) mListener.onNegative(dialog);
                    }
                })
                .show();
    }

    public interface Listener {
        void onNegative(DialogInterface dialog);

        void onPositive(DialogInterface dialog);
    }
}
