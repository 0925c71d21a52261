package com.st.frpnew.models.improved;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The feedback setup, one bucket per rating level. It is read from replies and also sent as the
 * "data" object of the setup request.
 */
public class Data {

    @Expose
    @SerializedName("high")
    private High high;
    @Expose
    @SerializedName("medium")
    private Medium medium;
    @Expose
    @SerializedName("low")
    private Low low;

    public High getHigh() {
        return high;
    }

    public void setHigh(High high) {
        this.high = high;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public Low getLow() {
        return low;
    }

    public void setLow(Low low) {
        this.low = low;
    }

}
