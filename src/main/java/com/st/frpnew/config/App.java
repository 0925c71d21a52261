package com.st.frpnew.config;

import android.app.Application;
import android.content.Context;

import com.st.frpnew.api.ApiHelper;
import com.st.frpnew.utils.SessionManagement;

/**
 * The application class. It keeps the application context and the one ApiHelper, and opens the
 * session preferences before any screen reads them.
 */
public class App extends Application {

    private static Context appContext;

    /**
     * A public field as well as a getter: Kotlin reads it as App.apiHelper, Java calls
     * App.getApiHelper().
     */
    public static ApiHelper apiHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        SessionManagement.initSession(this);
        apiHelper = ApiHelper.init();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ApiHelper getApiHelper() {
        return apiHelper;
    }
}
