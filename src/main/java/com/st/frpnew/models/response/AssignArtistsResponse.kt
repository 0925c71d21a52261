/*
 * Wraps a list of AssignArtist with a status, error code and message, each defaulting to zero or
 * empty.
 */
package com.st.frpnew.models.response

data class AssignArtistsResponse(val status: Int = 0, val error_code: Int = 0, val message: String = "", val data: List<AssignArtist>)
