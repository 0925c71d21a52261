/*
 * Carries one map entry (title, name, artist, country and region codes, a count and coordinates)
 * and implements Parcelable so it can travel inside a Parcel. writeToParcel writes the nine fields
 * as strings in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two lists must always change together.
 */
package com.st.frpnew.models.response

import android.os.Parcel
import android.os.Parcelable

data class CountryMapInfo (
    val title: String,
    val name:String,
    val artist:String,
    val country_code: String?,
    val country_name: String?,
    val count:String,
    val region_code: String?,
    val latitude:String,
    val longitude:String):Parcelable{
    /**
     * Reads the strings in exactly the order writeToParcel wrote them. The three nullable code and
     * name fields keep a null read as null.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString().toString(),
        name = parcel.readString().toString(),
        artist = parcel.readString().toString(),
        country_code = parcel.readString(),
        country_name = parcel.readString(),
        count = parcel.readString().toString(),
        region_code = parcel.readString(),
        latitude = parcel.readString().toString(),
        longitude = parcel.readString().toString()
                          ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(artist)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        parcel.writeString(count)
        parcel.writeString(region_code)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Android rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CountryMapInfo> {
        override fun createFromParcel(parcel: Parcel): CountryMapInfo {
            return CountryMapInfo(parcel)
        }

        override fun newArray(size: Int): Array<CountryMapInfo?> {
            return arrayOfNulls(size)
        }
    }
}
