package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a track feedback; callers only wait for it, so nothing beyond the status is kept.
 */
public class FeedBackModel {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

}
