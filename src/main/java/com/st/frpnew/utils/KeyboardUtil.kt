/*
 * Keeps a content view clear of the soft keyboard. It watches layout changes on an activity's
 * decor view and pads the view's bottom by the height the keyboard covers, less a fixed margin.
 * enable() registers the layout listener and disable() removes that same instance, so each enable
 * needs a matching disable. The companion holds two static helpers that hide the keyboard.
 */
package com.st.frpnew.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.JvmStatic

class KeyboardUtil(act: Activity, private val contentView: View, private val bottomPadding: Int = 60) {

    private val decorView = act.window.decorView
    private var listener: ((Boolean) -> Unit)? = null

    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // The gap between the screen height and the bottom of the visible frame is the height
            // the keyboard covers. For example, with a 900 px gap and density 3, a bottomPadding
            // of 60 becomes 180 px, so the padding is 720 px.
            val deltaHeight = getDeviceHeight() - rect.bottom
            when (deltaHeight) {
                0 -> {
                    // Padding changes only when it differs, because setPadding requests a new
                    // layout, and that layout fires this listener again.
                    if (contentView.paddingBottom != 0) {
                        contentView.setPadding(0, 0, 0, 0)
                    }
                }
                else -> {
                    if (contentView.paddingBottom != deltaHeight - dp2px(bottomPadding)) {
                        contentView.setPadding(0, 0, 0, deltaHeight - dp2px(bottomPadding))
                        listener?.invoke(true)
                    }
                }
            }
        }

    }

    fun enable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    fun disable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    fun setListener(listener: ((Boolean) -> Unit)) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            try {
                val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (imm != null) {
                    activity?.currentFocus?.windowToken?.let {
                        imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

            } catch (e: Exception) {
                Log.e("Error", ":$e")
            }
        }

        @JvmStatic
        fun hideKeyboardFrom(context: Context?, view: View?) {
            val imm: InputMethodManager? = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null) {
                view?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
            }
        }
    }
}
