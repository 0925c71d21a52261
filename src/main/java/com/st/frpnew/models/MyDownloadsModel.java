/*
 * Gson model of the downloads reply: a status and a list of Datum rows, one per downloaded item.
 * Each row carries its song details, the server path and the name of the folder it sits in.
 * Nothing is changed after parsing, as there are only getters.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's downloads, each with the folder it was saved to. version is a plain object, as its
 * callers cast or convert it themselves.
 */
public class MyDownloadsModel {

    /**
     * Gson leaves this 0, and data null, when the reply lacks the key, so a missing list reads as
     * null rather than empty.
     */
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

    public static class Datum {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("song_name")
        private String songName;
        @Expose
        @SerializedName("artiste")
        private String artiste;
        @Expose
        @SerializedName("genre")
        private String genre;
        @Expose
        @SerializedName("bpm")
        private String bpm;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @Expose
        @SerializedName("created")
        private String created;
        /**
         * Gson fills an Object field with whatever JSON type arrives: a number becomes a Double, a
         * string a String, an object a map. A version sent as 2 therefore reads back as 2.0.
         */
        @Expose
        @SerializedName("version")
        private Object version;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("folder_name")
        private String folderName;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getSongName() {
            return songName;
        }

        public String getArtiste() {
            return artiste;
        }

        public String getGenre() {
            return genre;
        }

        public String getBpm() {
            return bpm;
        }

        public String getCreated() {
            return created;
        }

        public Object getVersion() {
            return version;
        }

        public String getPath() {
            return path;
        }

        public String getFolderName() {
            return folderName;
        }

    }

}
