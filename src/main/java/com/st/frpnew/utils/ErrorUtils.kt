/*
 * Turns a failed call's throwable into a BaseResponse. For a Retrofit HttpException the error body
 * is read and parsed with Gson. Any other throwable, a missing body, malformed JSON or a read
 * error gives an empty BaseResponse().
 */
package com.st.frpnew.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.st.frpnew.models.response.BaseResponse
import java.io.IOException
import retrofit2.HttpException

object ErrorUtils {
    fun parseErrorResponse(throwable: Throwable): BaseResponse {
        if (throwable is HttpException) {
            val response = throwable.response()
            response?.errorBody()?.let {
                try {
                    return Gson().fromJson(it.string(), BaseResponse::class.java) ?: BaseResponse()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
        return BaseResponse()
    }
}
