/*
 * Provides shared behaviour for the label-side fragments. It handles a sliding back-button exit, a
 * loading indicator that also blocks user input, and error handling that can signal a deactivated
 * account over EventBus. It also adds fragments with animations, ties a keyboard helper to the
 * view lifecycle, and holds a CompositeDisposable that is cleared in onDestroy. Subclasses may
 * override showProgress and hideProgress, and onError calls hideProgress so those overrides run on
 * failure too.
 */
package com.st.frpnew.fragments.label_side

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.st.frpnew.R
import com.st.frpnew.utils.DialogUtils
import com.st.frpnew.utils.ErrorUtils
import com.st.frpnew.utils.EventBusClasses
import com.st.frpnew.utils.KeyboardUtil
import com.st.frpnew.utils.enableUserInteraction
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {

    private var keyboardUtil: KeyboardUtil? = null

    val baseDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button is optional in the layout. The view slides right by its own width over
        // 200 ms, and the fragment is removed only when that animation ends.
        view.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            view.animate().translationX(view.width.toFloat()).setDuration(200).withEndAction {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            }
        }
    }

    open fun showProgress() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.avi)?.smoothToShow()
        enableUserInteraction(activity, false)
    }

    open fun hideProgress() {
        // The indicator is hidden only if it is currently shown, but user interaction is
        // re-enabled in every case.
        if (view?.findViewById<AVLoadingIndicatorView>(R.id.avi)?.isShown == true) {
            view?.findViewById<AVLoadingIndicatorView>(R.id.avi)?.smoothToHide()
        }
        enableUserInteraction(activity, true)
    }

    fun onError(throwable: Throwable) {
        Log.e("Error", ":$throwable")
        // Because this calls the overridable hideProgress, subclass loading flags are reset on
        // failure as well as success.
        hideProgress()
        val errorResponse = ErrorUtils.parseErrorResponse(throwable)
        // The InValidUser event is posted only for status 403 with this exact message text; other
        // errors are just logged.
        if (errorResponse.errorCode == 403 && ("Your account has been deactivated." == errorResponse.message))
            EventBus.getDefault().post(EventBusClasses.InValidUser())
    }

    fun loadFragment(
        fragment: Fragment, tag: String, resource: Int = R.id.frag_container_label
    ) {
        // Uses add rather than replace, so the current fragment stays underneath the new one. The
        // default container is frag_container_label.
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.right_to_left, R.anim.left_to_right
        )?.add(
            resource, fragment, tag
        )?.commit()
    }

    fun setKeyBoard(bottomPadding: Int = 0) {
        // Needs an attached activity and a ViewGroup root. The helper is kept in a field so
        // onDestroyView can disable it.
        if (activity != null && view is ViewGroup) {
            keyboardUtil = KeyboardUtil(activity!!, view!!, bottomPadding)
            keyboardUtil?.enable()
        }
    }

    fun hideKeyBoard() {
        activity?.let { KeyboardUtil.hideKeyboard(it) }

    }

    fun showDialog(msg: String) {
        DialogUtils.openIOSDialog(context, msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the enable() done in setKeyBoard, if setKeyBoard was ever called.
        keyboardUtil?.disable()
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending subscriptions so their callbacks do not reach a destroyed fragment.
        baseDisposable.clear()
    }
}
