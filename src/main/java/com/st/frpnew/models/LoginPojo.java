package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply. It is also stored whole as JSON under the "userInfo" preference and read back
 * with Gson, so every field must survive that round trip. image is a relative path.
 */
public class LoginPojo {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("error_code")
    private int errorCode;
    @Expose
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getRole() {
        return role;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getImage() {
        return image;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

}
