/*
 * Holds nine integer scores for a song, each mapped by Gson to a snake_case JSON key, and every
 * score starts at zero. Gson reads and writes the fields directly, so the getters and setters
 * serve only calling code.
 */
package com.st.frpnew.models.improved;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class High {

    @Expose
    @SerializedName("make_video")
    private Integer makeVideo;
    @Expose
    @SerializedName("play_in_club")
    private Integer playInClub;
    @Expose
    @SerializedName("play_on_radio")
    private Integer playOnRadio;
    @Expose
    @SerializedName("over_all_rating")
    private Integer overAllRating;
    @Expose
    @SerializedName("play_in_gig")
    private Integer playInGig;
    @Expose
    @SerializedName("rate_vocals")
    private Integer rateVocals;
    @Expose
    @SerializedName("rate_beat")
    private Integer rateBeat;
    @Expose
    @SerializedName("push_more")
    private Integer pushMore;
    @Expose
    @SerializedName("buy_song")
    private Integer buySong;

    /**
     * Gson calls this no-argument constructor before it fills the fields, so any key missing from
     * the parsed JSON keeps its 0 instead of becoming null.
     */
    public High() {
        makeVideo = 0;
        playInClub = 0;
        playOnRadio = 0;
        overAllRating = 0;
        playInGig = 0;
        rateVocals = 0;
        rateBeat = 0;
        pushMore = 0;
        buySong = 0;
    }

    public Integer getMakeVideo() {
        return makeVideo;
    }

    /**
     * The setters take a boxed Integer, so a null can be stored and later returned by the getter;
     * nothing here checks the value or its range.
     */
    public void setMakeVideo(Integer makeVideo) {
        this.makeVideo = makeVideo;
    }

    public Integer getPlayInClub() {
        return playInClub;
    }

    public void setPlayInClub(Integer playInClub) {
        this.playInClub = playInClub;
    }

    public Integer getPlayOnRadio() {
        return playOnRadio;
    }

    public void setPlayOnRadio(Integer playOnRadio) {
        this.playOnRadio = playOnRadio;
    }

    public Integer getOverAllRating() {
        return overAllRating;
    }

    public void setOverAllRating(Integer overAllRating) {
        this.overAllRating = overAllRating;
    }

    public Integer getPlayInGig() {
        return playInGig;
    }

    public void setPlayInGig(Integer playInGig) {
        this.playInGig = playInGig;
    }

    public Integer getRateVocals() {
        return rateVocals;
    }

    public void setRateVocals(Integer rateVocals) {
        this.rateVocals = rateVocals;
    }

    public Integer getRateBeat() {
        return rateBeat;
    }

    public void setRateBeat(Integer rateBeat) {
        this.rateBeat = rateBeat;
    }

    public Integer getPushMore() {
        return pushMore;
    }

    public void setPushMore(Integer pushMore) {
        this.pushMore = pushMore;
    }

    public Integer getBuySong() {
        return buySong;
    }

    public void setBuySong(Integer buySong) {
        this.buySong = buySong;
    }

}
