/*
 * Gson model of the spotlight reply: a status and a list of nested Datum profiles. Each profile
 * has an image path, a name, a bio, one string per social site and a list of tracks. The getters
 * hand back the parsed values unchanged.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Artist and DJ spotlights. imageId is a relative image path; the social links are compared with
 * "", so the server sends "" rather than leaving them out. The tracks are the shared track rows,
 * which the player knows how to play.
 */
public class SpotLightModel {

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
        @SerializedName("image_id")
        private String imageId;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("bio")
        private String bio;
        /**
         * Each link field is null, not "", when its key is missing from the reply, since Gson
         * leaves absent fields at their default.
         */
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
         * The full package name is needed because inside this class the plain name Datum means the
         * nested profile type, not the shared track row.
         */
        @Expose
        @SerializedName("track")
        private List<com.st.frpnew.models.Datum> track;

        public String getImageId() {
            return imageId;
        }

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

        /**
         * Null when the profile has no track key; otherwise the list Gson built, returned without
         * copying.
         */
        public List<com.st.frpnew.models.Datum> getTrack() {
            return track;
        }

    }

}
