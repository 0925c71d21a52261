package com.st.frpnew.geomap

import android.graphics.Region

/**
 * A data class to represent a countrie's [region] and its [countryCode]
 */
data class CountryDetails(val region: Region, val countryCode: String)
