/*
 * Time dialog callbacks: formatted time, raw hour and minute, and dialog.
 */
package com.st.frpnew.interfaces;

import android.app.Dialog;

public interface TimeDialogListener {

    void onOkayClick(String time, String timeFormat);

    void onTimeSet(int hourOfDay, int minute);

    void setDialogContext(Dialog dialog);
}
