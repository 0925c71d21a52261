/*
 * Describes one artist; all fields default to empty strings except genre, which is nullable.
 */
package com.st.frpnew.models.response

data class AssignArtist(val id: String = "", val name: String = "", val link_avatar: String = "", val label: String = "", val genre:String?)
