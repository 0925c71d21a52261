/*
 * Wraps the private preferences file named "frp": typed put methods write one key each, and get
 * methods read with defaults. init caches one instance in a static field, and the static UUID and
 * user-type helpers go through it. The constructor is public, so other instances can exist, but
 * they all open the same file.
 */
package com.st.frpnew.config;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    private SharedPreferences sharedpref;
    private static AppPrefrence appPrefrence;

    public AppPrefrence(Context context) {
        sharedpref = context.getSharedPreferences("frp",
                Context.MODE_PRIVATE);
    }

    /**
     * Lazily creates the cached instance; later calls ignore their context and return the first
     * one.
     */
    public static AppPrefrence init(Context context) {
        if (appPrefrence == null)
            appPrefrence = new AppPrefrence(context);
        return appPrefrence;
    }

    public void putInteger(String key, int value) {
        SharedPreferences.Editor editor = sharedpref.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedpref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedpref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = sharedpref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public String getString(String key) {
        return sharedpref.getString(key, "");
    }

    public int getInteger(String key) {
        // Returns -1 when the key is absent, so a stored -1 reads the same as a missing key.
        return sharedpref.getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        return sharedpref.getBoolean(key, false);
    }

    public static void putUUID(Context context, String value) {
        SharedPreferences.Editor editor = init(context).sharedpref.edit();
        editor.putString(AppConstant.UUID, value);
        editor.apply();
    }

    public static String getUUID(Context context) {
        return AppPrefrence.init(context).sharedpref.getString(AppConstant.UUID, "");
    }

    public static String getUserType(Context context) {
        return AppPrefrence.init(context).sharedpref.getString(AppConstant.USER_TYPE, "");
    }

    /**
     * Removes every key in the file, including the UUID and the user type.
     */
    public void clearSharedPrefrences(){
        sharedpref.edit().clear().apply();
    }
}
