package com.st.frpnew.config;

public class ApiConstant {

    /**
     * The trailing slash matters: Retrofit resolves relative paths like "auth" under it. Without
     * the slash the last segment is replaced. The BASE_URL host forms have no slash.
     */
    public static final String APP_BASE_URL="https://www.musicservice.example/api-spins/";
    public static final String DEV_APP_BASE_URL="https://dev.musicservice.example/api/";
    public static final String BASE_URL="https://www.musicservice.example";
    public static final String DEV_BASE_URL="https://dev.musicservice.example";
    public static final String LOGIN="auth";
    public static final String INDEX="index";
    public static final String TOKEN="user_token";
    public static final String USERNAME="username";
    public static final String USER_ROLE="user_role";
    public static final String MENU_TYPE="user_type";
    public static final String USER_IMAGE="user_image";
    public static final String USER_NAME="user_";
    public static final String USER_ID="user_id";
    public static final String SEARCH="search";
    public static final String TRACKS="tracks";
    public static final String TRACKER="tracker";
    public static final String USER="user";
    public static final String FEEDBACK="feedback";
    public static final String TRENDING="trending";
    public static final String LABEL="label";


    public static final String GUEST_USER_NAME="guestUserName";
    public static final String GUEST_USER_IMAGE="guestUserImage";

    /**
     * The one setting that points the app at another server: when the system property frp.server
     * ("host:port", e.g. "127.0.0.1:8080") is set, it replaces the host and port of url, and https
     * becomes http (wss ws). Without it, url is returned as it is.
     */
    public static String server(String url) {
        String to = System.getProperty("frp.server");
        return to == null || to.isEmpty() ? url : url.replaceFirst("^(http|ws)s?://[^/]+", "$1://" + to);
    }
}
