/*
 * Holds the parsed chart reply: Gson fills status and data from the JSON keys named in each
 * @SerializedName, and Data holds the list of Track rows. Track keeps id, artiste, genre and bpm
 * as Object, so their runtime type follows the JSON value. setIsRatingNeeded is the only setter,
 * which lets a row's rating flag change after parsing.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The billboard chart: data holds the ranked tracks. A chart entry the catalogue lacks has no id
 * and cannot be played. id, artiste, genre and bpm are kept as plain objects, as their callers
 * cast or convert them to text themselves.
 */
public class BillboardModel {

    /**
     * A missing status key leaves the primitive at 0.
     */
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
        @SerializedName("tracks")
        private List<Track> tracks;

        /**
         * Null when the reply has no tracks key.
         */
        public List<Track> getTracks() {
            return tracks;
        }

    }

    public static class Track {

        /**
         * With Gson's default settings a JSON number here becomes a Double, so 12 arrives as 12.0,
         * while a JSON string stays a String.
         */
        @Expose
        @SerializedName("id")
        private Object id;
        @Expose
        @SerializedName("song_name")
        private String songName;
        @Expose
        @SerializedName("song_name_clean")
        private String songNameClean;
        @Expose
        @SerializedName("artist")
        private String artist;
        /**
         * artist and artiste are read from separate keys, and neither one fills the other.
         */
        @Expose
        @SerializedName("artiste")
        private Object artiste;
        @Expose
        @SerializedName("genre")
        private Object genre;
        @Expose
        @SerializedName("bpm")
        private Object bpm;
        @Expose
        @SerializedName("version")
        private String version;
        @Expose
        @SerializedName("rank")
        private String rank;
        @Expose
        @SerializedName("path")
        private String path;
        /**
         * Boxed, so an absent key leaves null, and unboxing it without a check throws.
         */
        @Expose
        @SerializedName("rating_needed")
        private Boolean isRatingNeeded;

        public Object getId() {
            return id;
        }

        public String getSongName() {
            return songName;
        }

        public String getSongNameClean() {
            return songNameClean;
        }

        public String getArtist() {
            return artist;
        }

        public Object getArtiste() {
            return artiste;
        }

        public Object getGenre() {
            return genre;
        }

        public Object getBpm() {
            return bpm;
        }

        public String getVersion() {
            return version;
        }

        public String getRank() {
            return rank;
        }

        public String getPath() {
            return path;
        }

        public Boolean getIsRatingNeeded() {
            return isRatingNeeded;
        }

        public void setIsRatingNeeded(Boolean isRatingNeeded) {
            this.isRatingNeeded = isRatingNeeded;
        }

    }

}
