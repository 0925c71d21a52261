/*
 * Holds nine song scores under the same snake_case JSON keys as High, but eight of them are
 * strings and only play_on_radio is an integer; each one starts at zero.
 */
package com.st.frpnew.models.improved;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Low {

    @Expose
    @SerializedName("make_video")
    private String makeVideo = "0";
    @Expose
    @SerializedName("play_in_club")
    private String playInClub = "0";
    @Expose
    @SerializedName("play_on_radio")
    private Integer playOnRadio = 0;
    @Expose
    @SerializedName("over_all_rating")
    private String overAllRating = "0";
    @Expose
    @SerializedName("play_in_gig")
    private String playInGig = "0";
    @Expose
    @SerializedName("rate_vocals")
    private String rateVocals = "0";
    @Expose
    @SerializedName("rate_beat")
    private String rateBeat = "0";
    @Expose
    @SerializedName("push_more")
    private String pushMore = "0";
    @Expose
    @SerializedName("buy_song")
    private String buySong = "0";

    /**
     * The getters hand back the stored value unchanged; a string score is not parsed, so a caller
     * that needs a number must convert it.
     */
    public String getMakeVideo() {
        return makeVideo;
    }

    public void setMakeVideo(String makeVideo) {
        this.makeVideo = makeVideo;
    }

    public String getPlayInClub() {
        return playInClub;
    }

    public void setPlayInClub(String playInClub) {
        this.playInClub = playInClub;
    }

    public Integer getPlayOnRadio() {
        return playOnRadio;
    }

    public void setPlayOnRadio(Integer playOnRadio) {
        this.playOnRadio = playOnRadio;
    }

    public String getOverAllRating() {
        return overAllRating;
    }

    public void setOverAllRating(String overAllRating) {
        this.overAllRating = overAllRating;
    }

    public String getPlayInGig() {
        return playInGig;
    }

    public void setPlayInGig(String playInGig) {
        this.playInGig = playInGig;
    }

    public String getRateVocals() {
        return rateVocals;
    }

    public void setRateVocals(String rateVocals) {
        this.rateVocals = rateVocals;
    }

    public String getRateBeat() {
        return rateBeat;
    }

    public void setRateBeat(String rateBeat) {
        this.rateBeat = rateBeat;
    }

    public String getPushMore() {
        return pushMore;
    }

    public void setPushMore(String pushMore) {
        this.pushMore = pushMore;
    }

    public String getBuySong() {
        return buySong;
    }

    public void setBuySong(String buySong) {
        this.buySong = buySong;
    }

}
