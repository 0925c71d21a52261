package com.st.frpnew.models.response

import com.google.gson.annotations.SerializedName

/**
 * Fields every reply shares. Open so the label replies can add their data; all defaults, so Gson
 * and ErrorUtils can build it without arguments.
 */
open class BaseResponse(
    val status: Int = 0,
    @SerializedName("error_code") val errorCode: Int = 0,
    val message: String = ""
)
