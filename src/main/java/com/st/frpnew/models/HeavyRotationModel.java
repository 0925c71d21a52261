/*
 * Holds the parsed heavy rotation reply: a status and a list of artist entries. Each entry has a
 * name, a bio, social and web links, and a list of Track rows. Gson fills each field from the key
 * in its @SerializedName, and nothing has a setter. The nested Datum shares its simple name with
 * the track row class in this package and shadows it inside this file.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Heavy rotation artists, each with a bio, social links and a few tracks. The screens compare the
 * links with "" and split the name, so the server sends "" rather than leaving them out.
 */
public class HeavyRotationModel {

    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Datum here is the nested artist class below, not the package's track row, because a member
     * type takes precedence inside its enclosing class.
     */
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
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("bio")
        private String bio;
        @Expose
        @SerializedName("facebook")
        private String facebook;
        @Expose
        @SerializedName("instagram")
        private String instagram;
        @Expose
        @SerializedName("snapchat")
        private String snapchat;
        @Expose
        @SerializedName("twitter")
        private String twitter;
        /**
         * The JSON key is websitelink, unlike website in the profile reply.
         */
        @Expose
        @SerializedName("websitelink")
        private String websitelink;
        @Expose
        @SerializedName("soundcloud")
        private String soundcloud;
        @Expose
        @SerializedName("linkedin")
        private String linkedin;
        @Expose
        @SerializedName("youtube")
        private String youtube;
        /**
         * The key is singular but holds a list. It is null when the key is absent and empty when
         * the server sends [].
         */
        @Expose
        @SerializedName("track")
        private List<Track> track;

        public String getName() {
            return name;
        }

        public String getBio() {
            return bio;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getSnapchat() {
            return snapchat;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getWebsitelink() {
            return websitelink;
        }

        public String getSoundcloud() {
            return soundcloud;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public String getYoutube() {
            return youtube;
        }

        public List<Track> getTrack() {
            return track;
        }

    }

    /**
     * A slimmer row than the package's Datum: only id, type, song name, artiste and path.
     */
    public static class Track {

        /**
         * Every field here is a String, unlike the chart track's Object fields, so no casts are
         * needed.
         */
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
        @SerializedName("path")
        private String path;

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

        public String getPath() {
            return path;
        }

    }

}
