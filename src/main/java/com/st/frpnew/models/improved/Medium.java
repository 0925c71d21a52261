/*
 * Holds nine song scores under the same JSON keys as High and Low; play_in_club and play_in_gig
 * are integers, the other seven are strings, and all start at zero.
 */
package com.st.frpnew.models.improved;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Medium {

    @Expose
    @SerializedName("make_video")
    private String makeVideo = "0";

    public String getMakeVideo() {
        return makeVideo;
    }

    public void setMakeVideo(String makeVideo) {
        this.makeVideo = makeVideo;
    }

    @Expose
    @SerializedName("play_in_club")
    private Integer playInClub = 0;
    @Expose
    @SerializedName("play_on_radio")
    private String playOnRadio = "0";
    @Expose
    @SerializedName("over_all_rating")
    private String overAllRating = "0";
    @Expose
    @SerializedName("play_in_gig")
    private Integer playInGig = 0;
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
     * The getter types follow the field types, so a caller handling all three levels must cope
     * with both String and Integer for the same key.
     */
    public Integer getPlayInClub() {
        return playInClub;
    }

    public void setPlayInClub(Integer playInClub) {
        this.playInClub = playInClub;
    }

    public String getPlayOnRadio() {
        return playOnRadio;
    }

    public void setPlayOnRadio(String playOnRadio) {
        this.playOnRadio = playOnRadio;
    }

    public String getOverAllRating() {
        return overAllRating;
    }

    public void setOverAllRating(String overAllRating) {
        this.overAllRating = overAllRating;
    }

    public Integer getPlayInGig() {
        return playInGig;
    }

    public void setPlayInGig(Integer playInGig) {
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
