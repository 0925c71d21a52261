/*
 * Shows a full-screen popup holding a scrolling list of strings from a string-array resource and
 * passes each selected string to the caller's callback. Construction inflates the layout, gives
 * the list to the LoopView and wires up the clicks. showPopWin slides the picker container up from
 * the bottom of the activity's window. Tapping the backdrop or Done runs dismissPopWin, which
 * slides the container back down and closes the popup only when that animation ends. The callback
 * fires as the list reports each selection, not when Done is pressed.
 */
package com.st.frpnew.pickerview

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.st.frpnew.R

class LoopViewPicker(
    private val context: Context,
    private val listener: (String) -> Unit
) : PopupWindow(context) {

    /**
     * Loaded on first use, which is the setDataList call during construction; onItemSelect indexes
     * this same list, so positions match one-to-one.
     */
    private val capacityList: List<String> by lazy {
        context.resources.getStringArray(R.array.capacityArray).asList()
    }

    /**
     * initView has to run first, because every lookup in setListener goes through the contentView
     * it inflates.
     */
    init {
        initView()
        setListener()
    }

    private fun initView() {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_loop_view, null)
        animationStyle = R.style.FadeInPopWin
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(null)
        contentView.findViewById<LoopView>(R.id.loopView)?.setDataList(capacityList)
    }

    private fun setListener() {
        contentView?.findViewById<ConstraintLayout>(R.id.mainContainer)?.setOnClickListener {
            dismissPopWin()
        }
        contentView?.findViewById<Button>(R.id.btnDone)?.setOnClickListener {
            dismissPopWin()
        }
        contentView?.findViewById<LoopView>(R.id.loopView)?.setLoopListener(object :
            LoopScrollListener {
            override fun onItemSelect(item: Int) {
                listener(capacityList[item])
            }
        })
    }

    fun showPopWin(activity: Activity) {
        // Y goes from 1.0 to 0.0 of the container's own height, so the container starts one full
        // height below its resting place and slides up over 100 ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        animation.duration = 100
        animation.interpolator = AccelerateDecelerateInterpolator()
        contentView?.findViewById<ConstraintLayout>(R.id.pickerContainer)?.startAnimation(animation)
    }

    fun dismissPopWin() {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f
        )
        animation.duration = 100
        animation.interpolator = AccelerateInterpolator()
        // dismiss() waits for onAnimationEnd, because closing the window at once would remove it
        // before the slide-down could be seen.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        contentView?.findViewById<ConstraintLayout>(R.id.pickerContainer)?.startAnimation(animation)
    }
}
