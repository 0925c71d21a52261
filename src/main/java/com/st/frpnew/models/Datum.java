/*
 * Holds one parsed track or video row, with Gson filling each field from the JSON key in its
 * @SerializedName. Only id, like and ratingNeeded have setters, so those are the fields callers
 * can change after parsing. Every other field is read-only.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One track or video row of the track lists. Serializable because a chosen row travels back in an
 * Intent extra. like is -1 for none, 0 for disliked and 1 for liked.
 */
public class Datum implements Serializable {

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
    @SerializedName("song_name_clean")
    private String songNameClean;
    @Expose
    @SerializedName("artiste")
    private String artiste;
    @Expose
    @SerializedName("genre")
    private String genre;
    /**
     * bpm arrives as text here, unlike the Object kept by the chart model's track.
     */
    @Expose
    @SerializedName("bpm")
    private String bpm;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("path")
    private String path;
    /**
     * A primitive: with no like key it stays 0, which under the rule above reads as disliked, not
     * as none.
     */
    @Expose
    @SerializedName("like")
    private int like;
    /**
     * Boxed; null when the key is absent.
     */
    @Expose
    @SerializedName("rating_needed")
    private Boolean ratingNeeded;
    @Expose
    @SerializedName("category_id")
    private String categoryId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongNameClean() {
        return songNameClean;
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

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }

    public int getLike() {
        return like;
    }

    /**
     * No range check is made: any int is stored, not only -1, 0 or 1.
     */
    public void setLike(int like) {
        this.like = like;
    }

    public Boolean getRatingNeeded() {
        return ratingNeeded;
    }

    public void setRatingNeeded(Boolean ratingNeeded) {
        this.ratingNeeded = ratingNeeded;
    }

    public String getCategoryId() {
        return categoryId;
    }

}
