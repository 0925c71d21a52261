package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Genre list reply. status is boxed, as its caller unboxes it itself.
 */
public class GenreData {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("data")
    private List<GenreDatum> data;

    public Integer getStatus() {
        return status;
    }

    public List<GenreDatum> getData() {
        return data;
    }

}
