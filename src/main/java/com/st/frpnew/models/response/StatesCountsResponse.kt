/*
 * Holds the per-state list of StatesCounts on top of BaseResponse.
 */
package com.st.frpnew.models.response

class StatesCountsResponse(
    val data: List<StatesCounts>
                          ) : BaseResponse()
