/*
 * Builds and shows message dialogs in three styles: a single-button AlertDialog, an OK/Cancel
 * AlertDialog and an IOSDialog. The shorter overloads fill in defaults, such as the Android OK and
 * Cancel strings, an "OK" label and a listener that dismisses the dialog. Each then delegates to
 * the fullest overload of its style, which does the building.
 */
package com.st.frpnew.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.st.frpnew.custom.IOSDialog;

public class DialogUtils {

    public static void openMsgDialog(Context context, String msg) {
        // The OK button only cancels the dialog, so this is a plain notice with no follow-up
        // action.
        openDialogWithOkBtn(context, msg, (dialog, which) -> dialog.cancel());
    }

    public static void openDialogWithOkBtn(Context context, String msg, DialogInterface.OnClickListener okBtnListener) {
        openDialogWithPositiveBtn(context, android.R.string.ok, msg, okBtnListener);
    }

    public static void openDialogWithPositiveBtn(Context context, int btnText, String msg, DialogInterface.OnClickListener okBtnListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(btnText, okBtnListener)
                .create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps cannot close it, so the user can leave it only through the
        // button.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // Looked up after show(), because the message view exists only once the dialog has built
        // its content; if the view is absent, the null check skips the font change.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
            textView.setTypeface(tf);
        }
    }

    public static void openDialogWithOKCancel(Context context, String msg, DialogInterface.OnClickListener okBtnListener) {
        openDialogWithOKCancel(context, android.R.string.ok, msg, okBtnListener);
    }

    public static void openDialogWithOKCancel(Context context, int okBtnString, String msg, DialogInterface.OnClickListener okBtnListener) {
        openDialogWithOKCancel(context, okBtnString, android.R.string.cancel, msg, okBtnListener);
    }

    public static void openDialogWithOKCancel(Context context, int okBtnString, int cancelBtnString, String msg, DialogInterface.OnClickListener okBtnListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(okBtnString, okBtnListener)
                .setNegativeButton(cancelBtnString, (dialog, which) -> dialog.cancel())
                .create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
    }

    public static void openIOSDialog(Context context, String msg) {
        // The default listener is a method reference that dismisses the dialog passed to it.
        openIOSDialog(context, msg, "OK", IOSDialog::dismiss);
    }

    public static void openIOSDialog(Context context, String msg, String okBtn, IOSDialog.IOSDialogClickListener okBtnListener) {
        openIOSDialog(context, msg, okBtn, null, okBtnListener);
    }

    public static void openIOSDialog(Context context, String msg, String okBtn, String cancelBtn, IOSDialog.IOSDialogClickListener okBtnListener) {
        IOSDialog.IOSDialogBuilder builder = new IOSDialog.IOSDialogBuilder(context);
        builder.setTitle("");
        builder.setSubtitle(msg);
        builder.setBoldPositiveLabel(false);
        builder.setPositiveListener(okBtn, okBtnListener);
        // A null or empty cancel label, which the four-argument overload passes, gives a
        // one-button dialog.
        if (!TextUtils.isEmpty(cancelBtn)) {
            builder.setNegativeListener(cancelBtn, IOSDialog::dismiss);
        }
        builder.build().show();
    }
}
