/*
 * Holds one image path, which defaults to empty when none is given.
 */
package com.st.frpnew.models.chat

class Data constructor(val image_path: String = "")
