/*
 * Records listen and download counts for one state, with an optional region code.
 */
package com.st.frpnew.models.response

data class StatesCounts
    (val state_name: String, val listencnt: Int, val downloadcnt: Int, val region_code: String?)
