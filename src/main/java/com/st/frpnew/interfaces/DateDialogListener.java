/*
 * Callback for a date dialog, receiving the picked date and dialog.
 */
package com.st.frpnew.interfaces;

import android.app.Dialog;

public interface DateDialogListener
{
    void onOkayClick(int year, int month, int day);
    void setDialogContext(Dialog dialog);
}
