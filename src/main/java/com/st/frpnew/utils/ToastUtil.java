/*
 * Shows toasts in two forms. The plain long and short ones use the application context from App,
 * so no activity is needed. The custom-layout one shows a message and an optional name line.
 */
package com.st.frpnew.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.st.frpnew.R;
import com.st.frpnew.config.App;

public class ToastUtil {
    public static void showLongToast(String msg) {
        Context context = App.getAppContext();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showSmallToast(String msg) {
        Context context = App.getAppContext();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void customToastMsg(Context context, String message, String displayName) {
        // Inflated with no parent, because the Toast hosts the view through setView.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_for_toast_msg, null);
        TextView tv_msg = layout.findViewById(R.id.msg);
        tv_msg.setText(message);
        TextView tv_name = layout.findViewById(R.id.name);
        // A null or empty displayName hides the name view completely instead of leaving a blank
        // line.
        if(TextUtils.isEmpty(displayName)) {
            tv_name.setVisibility(View.GONE);
        } else {
            tv_name.setText(displayName);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
