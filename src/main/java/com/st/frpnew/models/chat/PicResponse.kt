/*
 * Pairs a numeric status, zero by default, with optional Data holding an image path.
 */
package com.st.frpnew.models.chat

class PicResponse constructor(val status: Int = 0, val data:Data?)
