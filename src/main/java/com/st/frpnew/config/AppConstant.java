/*
 * Holds shared constants: preference keys, the three user-type values, the server timestamp
 * patterns and integer request codes.
 */
package com.st.frpnew.config;

public class AppConstant {

    public static final String IS_LOGGED_IN="isLoggedIn";
    public static final String USER_TYPE="userType";
    public static final String UUID ="uuid";
    public static final String USER_INFO="userInfo";
    public static final String DEVICE_ID="androidDeviceId";
    public static final String IS_LIVE_DJ="isLiveDj";
    public static final String DISPLAY_INFO_OPEN="DisplayInfoOpen";
    public static final String HEAVY_ROTATION_DATA="HEAVY_ROTATION_DATA";


    public static final String USER_TYPE_LIVE_DJ="livedj";
    public static final String USER_TYPE_MEMBER="member";
    public static final String USER_TYPE_GUEST="guest";

    public static final String INDEX_TYPE_MENU="menu";


    public static final String SERVER_DATE_PATTERN="yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Same layout as SERVER_DATE_PATTERN plus a fraction of exactly three digits after the
     * seconds.
     */
    public static final String SERVER_DATE_PATTERN_TIME_ZONE="yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * These three values differ, so a received code matches at most one of them.
     */
    public static final int EXTERNAL_STORAGE_PC = 1001;
    public static final int CAMERA_PC = 1002;
    public static final int CAMERA_EXTERNAL_STORAGE_PC = 1003;

}
