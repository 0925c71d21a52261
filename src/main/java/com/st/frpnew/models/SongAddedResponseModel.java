package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding a file to a folder. fileStatus is 1 when it was added and 0 when the folder
 * already held it.
 */
public class SongAddedResponseModel {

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

    public static class Data {

        @Expose
        @SerializedName("file_status")
        private int fileStatus;

        public int getFileStatus() {
            return fileStatus;
        }

    }

}
