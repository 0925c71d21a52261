package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tracks similar to a given one; rows are the shared Datum.
 */
public class SimilarTracksModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("data")
    private List<Datum> data;

    public int getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

}
