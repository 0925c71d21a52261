/*
 * Gson model of the default-folder reply: a status and one nested Data with the folder's id, name
 * and active flag.
 */
package com.st.frpnew.models.folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's default download folder. active is "1" when downloads go there directly.
 */
public class DefaultFolderModel {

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

        /**
         * Kept as the string the server sends, so it is compared as the text "1", not as a number
         * or boolean. It is null when the key is absent.
         */
        @Expose
        @SerializedName("active")
        private String active;
        @Expose
        @SerializedName("folder_id")
        private String folderID;
        @Expose
        @SerializedName("name")
        private String name;

        public String getActive() {
            return active;
        }

        public String getFolderID() {
            return folderID;
        }

        public String getName() {
            return name;
        }

    }

}
