/*
 * Holds a mutable list of CountryMapInfo entries on top of BaseResponse.
 */
package com.st.frpnew.models.response

data class CountryMapInfoResponse (val data: ArrayList<CountryMapInfo>):BaseResponse()
