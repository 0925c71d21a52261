/*
 * Declares two shared string constants for use across the app.
 */
package com.st.frpnew.utils

const val DATA = "data"
const val DIALOG = "dialog"
