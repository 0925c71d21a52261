/*
 * Holds the parsed profile reply in three levels. The outer level has the status and data, Data
 * holds the member's contact, address and social fields, and DjData sits inside Data under
 * dj_data. Gson fills every field from the key in its @SerializedName. There are no setters, so an
 * instance is read-only once parsed. Every field below the top level is a String, including ids,
 * zip and club capacity, so callers convert numbers themselves.
 */
package com.st.frpnew.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's profile. profileImage is a relative path; djData holds the DJ and club details,
 * whose clubdj, mobiledj and radiodj are "yes" or another word.
 */
public class GetProfileModel {

    /**
     * A missing status key leaves 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Null when the reply has no data key, and getData then returns null, so every getter chain
     * that starts here needs that check.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * Gson matches fields by key name alone, so field order here carries no meaning.
     */
    public static class Data {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("role")
        private String role;
        /**
         * Kept as text like the other fields; this class does nothing with it beyond returning it.
         */
        @Expose
        @SerializedName("api_token")
        private String apiToken;
        @Expose
        @SerializedName("profile_image")
        private String profileImage;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("company")
        private String company;
        @Expose
        @SerializedName("country")
        private String country;
        /**
         * Each place comes twice, as a shown name and as an id under a separate key. The two are
         * parsed independently, so nothing here checks that they agree.
         */
        @Expose
        @SerializedName("country_id")
        private String countryId;
        @Expose
        @SerializedName("region")
        private String region;
        @Expose
        @SerializedName("region_id")
        private String regionId;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("city_id")
        private String cityId;
        @Expose
        @SerializedName("street")
        private String street;
        /**
         * zip is text, so leading zeros in a code such as 01234 survive.
         */
        @Expose
        @SerializedName("zip")
        private String zip;
        @Expose
        @SerializedName("facebook")
        private String facebook;
        @Expose
        @SerializedName("twitter")
        private String twitter;
        @Expose
        @SerializedName("instagram")
        private String instagram;
        @Expose
        @SerializedName("snapchat")
        private String snapchat;
        @Expose
        @SerializedName("website")
        private String website;
        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("cellpage")
        private String cellpage;
        @Expose
        @SerializedName("fax")
        private String fax;
        @Expose
        @SerializedName("djname")
        private String djname;
        @Expose
        @SerializedName("bio")
        private String bio;
        /**
         * A nested object that is null when dj_data is absent, so callers of getDjData check for
         * null before reading club details.
         */
        @Expose
        @SerializedName("dj_data")
        private DjData djData;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getApiToken() {
            return apiToken;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getEmail() {
            return email;
        }

        public String getCompany() {
            return company;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getRegion() {
            return region;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getStreet() {
            return street;
        }

        public String getZip() {
            return zip;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getSnapchat() {
            return snapchat;
        }

        public String getWebsite() {
            return website;
        }

        public String getPhone() {
            return phone;
        }

        public String getCellpage() {
            return cellpage;
        }

        public String getFax() {
            return fax;
        }

        public String getDjname() {
            return djname;
        }

        /**
         * This bio is separate from the bio key inside DjData, and the two can differ.
         */
        public String getBio() {
            return bio;
        }

        public DjData getDjData() {
            return djData;
        }

    }

    public static class DjData {

        /**
         * Read from dj_data.bio, not from the member-level bio.
         */
        @Expose
        @SerializedName("bio")
        private String bio;
        @Expose
        @SerializedName("clubname")
        private String clubname;
        @Expose
        @SerializedName("clubphone")
        private String clubphone;
        @Expose
        @SerializedName("clubmanager")
        private String clubmanager;
        /**
         * Capacity comes as text, so the caller must parse any number, and parsing may fail on
         * non-digits.
         */
        @Expose
        @SerializedName("clubcapacity")
        private String clubcapacity;
        @Expose
        @SerializedName("clubstreet")
        private String clubstreet;
        @Expose
        @SerializedName("clubcity")
        private String clubcity;
        @Expose
        @SerializedName("clubstate")
        private String clubstate;
        @Expose
        @SerializedName("clubcountry")
        private String clubcountry;
        @Expose
        @SerializedName("clubzip")
        private String clubzip;
        @Expose
        @SerializedName("callletters")
        private String callletters;
        /**
         * clubdj, mobiledj and radiodj are three independent fields, so one DJ can have any
         * combination; comparing them with "yes" is left to callers.
         */
        @Expose
        @SerializedName("clubdj")
        private String clubdj;
        @Expose
        @SerializedName("mobiledj")
        private String mobiledj;
        @Expose
        @SerializedName("radiodj")
        private String radiodj;

        public String getBio() {
            return bio;
        }

        public String getClubname() {
            return clubname;
        }

        public String getClubphone() {
            return clubphone;
        }

        public String getClubmanager() {
            return clubmanager;
        }

        public String getClubcapacity() {
            return clubcapacity;
        }

        public String getClubstreet() {
            return clubstreet;
        }

        public String getClubcity() {
            return clubcity;
        }

        public String getClubstate() {
            return clubstate;
        }

        public String getClubcountry() {
            return clubcountry;
        }

        public String getClubzip() {
            return clubzip;
        }

        public String getCallletters() {
            return callletters;
        }

        public String getClubdj() {
            return clubdj;
        }

        public String getMobiledj() {
            return mobiledj;
        }

        /**
         * Like every getter here, this returns the parsed value as it is, or null when its key was
         * absent.
         */
        public String getRadiodj() {
            return radiodj;
        }

    }

}
