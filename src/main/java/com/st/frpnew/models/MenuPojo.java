/*
 * Gson model of the menu reply, a status plus a three-level tree: each tab (Datum) holds Options,
 * and each Option holds Genres, each level a static nested class. Gson fills the private fields by
 * their serialized names. The getters only read, while setOptions and setTitle let code reshape a
 * tab or rename an option after parsing.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The menu: data holds one entry per tab (Music Bins, Speciality Bins, Music Videos), each with
 * its options and their genres. Serializable, nested classes included, because it is handed on in
 * an Intent extra.
 */
public class MenuPojo implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Null, and status 0, when the reply carries no such key, since Gson leaves missing fields at
     * their defaults.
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

    /**
     * Any type added as a field here or in Option or Genre must also be Serializable, or writing
     * the menu into the Intent fails with NotSerializableException.
     */
    public static class Datum implements Serializable {

        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("options")
        private List<Option> options;

        public String getType() {
            return type;
        }

        public List<Option> getOptions() {
            return options;
        }

        /**
         * Replaces the list reference only; the Option objects themselves are not copied.
         */
        public void setOptions(List<Option> options) {
            this.options = options;
        }

    }

    public static class Option implements Serializable {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("genres")
        private List<Genre> genres;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Genre> getGenres() {
            return genres;
        }

    }

    public static class Genre implements Serializable {

        @Expose
        @SerializedName("genre")
        private String genre;
        @Expose
        @SerializedName("genre_id")
        private String genreId;

        public String getGenre() {
            return genre;
        }

        public String getGenreId() {
            return genreId;
        }

    }

}
