package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One genre: the key sent back to the server and the name shown.
 */
public class GenreDatum {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("genre")
    private String genre;

    public String getKey() {
        return key;
    }

    public String getGenre() {
        return genre;
    }

}
