package com.st.frpnew.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.st.frpnew.config.App;
import com.st.frpnew.utils.AppUtilKt;

/**
 * Network state. Callers ask isConnected() before each request; the state is read from the system
 * at that moment, so nothing is kept when a broadcast arrives.
 */
public class ConnectivityReceivers extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static boolean isConnected() {
        return AppUtilKt.isNetworkAvailable(App.getAppContext());
    }
}
