/*
 * Gson model of a status plus a Data holding the high, medium and low buckets; data is null when
 * the reply omits it.
 */
package com.st.frpnew.models.improved;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply holding the member's feedback setup.
 */
public class FeedbackModelImproved {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

}
