package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a profile update; only the status is read.
 */
public class EditProfileModel {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

}
