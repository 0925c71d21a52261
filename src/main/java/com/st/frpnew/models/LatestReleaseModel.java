package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of track rows (latest releases, side menu bins, search). totalCount is boxed because
 * callers check it for null; data stays null on an instance built without a reply.
 */
public class LatestReleaseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("data")
    private List<Datum> data;
    @Expose
    @SerializedName("total_count")
    private Integer totalCount;

    public int getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

}
