/*
 * Gson model of a status reply with a message and an optional nested Data that holds a new token.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain status reply. After a password change data carries the new session token.
 */
public class StatusModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key, so getData() needs a check before getNewToken() is
     * read.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("new_token")
        private String newToken;

        public String getNewToken() {
            return newToken;
        }

    }

}
