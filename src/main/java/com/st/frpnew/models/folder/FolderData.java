/*
 * Gson model of one folder listing: a status and one flat list of Datum rows that mixes
 * subfolders, tracks and videos. Every row has every field. Any field whose key the row lacks is
 * left null by Gson, so readers pick fields by type.
 */
package com.st.frpnew.models.folder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The contents of one download folder. type tells a row apart: "folder" rows use name and
 * folderID, "track" and "video" rows use songName, artiste, link and their trackID or videoID.
 */
public class FolderData {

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
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("folder_id")
        private String folderID;
        @Expose
        @SerializedName("song_name")
        private String songName;
        @Expose
        @SerializedName("artiste")
        private String artiste;
        @Expose
        @SerializedName("link")
        private String link;
        /**
         * Maps the key "id", separate from "track_id" and "video_id"; its getter is getID.
         */
        @Expose
        @SerializedName("id")
        private String iD;
        @Expose
        @SerializedName("track_id")
        private String trackID;
        @Expose
        @SerializedName("video_id")
        private String videoID;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getFolderID() {
            return folderID;
        }

        public String getSongName() {
            return songName;
        }

        public String getArtiste() {
            return artiste;
        }

        public String getLink() {
            return link;
        }

        public String getID() {
            return iD;
        }

        public String getTrackID() {
            return trackID;
        }

        public String getVideoID() {
            return videoID;
        }

    }

}
