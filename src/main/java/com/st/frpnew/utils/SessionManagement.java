/*
 * Keeps the logged-in user's session and a separate guest profile as strings in one private
 * SharedPreferences file named after the app package. initSession must run before any other
 * method, because every method reads or writes the static sessionPrefs it sets. Writes use
 * apply(), so they take effect in memory at once and reach disk in the background. Missing keys
 * read back as empty strings, except the guest name, which defaults to "Guest".
 */
package com.st.frpnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SessionManagement {
    private static SharedPreferences sessionPrefs;

    public static void initSession(Context context) {
        sessionPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Note the key mapping: email is stored under "username" and username under "user_", and the
     * getters read the same keys.
     */
    public static void saveSession(String role, String logtoken, String email, String type, String id, String image, String username) {
        sessionPrefs.edit().putString("user_id", id).apply();
        sessionPrefs.edit().putString("user_role", role).apply();
        sessionPrefs.edit().putString("user_token", logtoken).apply();
        sessionPrefs.edit().putString("username", email).apply();
        sessionPrefs.edit().putString("user_type", type).apply();
        sessionPrefs.edit().putString("user_image", image).apply();
        sessionPrefs.edit().putString("user_", username).apply();
    }

    public static void deleteSession() {
        // Keys are overwritten with empty strings rather than removed, so the getters cannot tell
        // them apart from values that were never saved. Guest keys are left untouched.
        sessionPrefs.edit().putString("user_id", "").apply();
        sessionPrefs.edit().putString("user_role", "").apply();
        sessionPrefs.edit().putString("user_token", "").apply();
        sessionPrefs.edit().putString("username", "").apply();
        sessionPrefs.edit().putString("user_type", "").apply();
        sessionPrefs.edit().putString("user_image", "").apply();
        sessionPrefs.edit().putString("user_", "").apply();
    }

    public static Map<String, String> getSession() {
        Map<String, String> map = new HashMap<>();
        // The returned map renames some keys: user_type becomes "type", user_token becomes "token"
        // and user_ becomes "user_name". The image is not included.
        map.put("user_id", sessionPrefs.getString("user_id", ""));
        map.put("user_role", sessionPrefs.getString("user_role", ""));
        map.put("username", sessionPrefs.getString("username", ""));
        map.put("type", sessionPrefs.getString("user_type", ""));
        map.put("token", sessionPrefs.getString("user_token", ""));
        map.put("user_name", sessionPrefs.getString("user_", ""));

        return map;
    }

    public static String getToken() {
        return sessionPrefs.getString("user_token", "");
    }

    public static void setToken(String mToken) {
        // Replaces only the token and leaves the rest of the saved session as it is.
        sessionPrefs.edit().putString("user_token", mToken).apply();
    }


    public static String getUserImage() {
        return sessionPrefs.getString("user_image", "");
    }

    public static String getUserRole() {
        return sessionPrefs.getString("user_role", "");
    }

    public static String getUserId() {
        return sessionPrefs.getString("user_id", "");
    }

    public static String getUser_Name() {
        return sessionPrefs.getString("user_", "");
    }

    public static void updateProfilePic(String path) {
        sessionPrefs.edit().putString("user_image", path).apply();
    }

    public static void saveGuestUserName(String userName) {
        sessionPrefs.edit().putString("guestUserName", userName).apply();
    }

    public static String getGuestUserName() {
        // Falls back to "Guest" when no guest name was saved.
        return sessionPrefs.getString("guestUserName", "Guest");
    }

    public static void updateGuestUserProfilePic(String url) {
        sessionPrefs.edit().putString("guestUserImage", url).apply();
    }

    public static String getGuestUserProfilePic() {
        return sessionPrefs.getString("guestUserImage", "");
    }

}
