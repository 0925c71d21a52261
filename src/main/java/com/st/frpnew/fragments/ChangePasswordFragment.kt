/*
 * Lets the user change their password from a form with current, new and repeated password fields.
 * Tapping submit validates the fields, then sends the session token, the type "update_password"
 * and both passwords through the API helper while a progress indicator shows. The response handler
 * hides the progress and, on status 1, stores any new token and clears the form; it shows any
 * non-blank server message either way. The isLabelAccount flag is set in the arguments by
 * newInstance and read back in onCreate before the view is built.
 */
package com.st.frpnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.activity.ParentDJActivity
import com.st.frpnew.config.App
import com.st.frpnew.config.AppPrefrence
import com.st.frpnew.databinding.FragmenChangePasswordBinding
import com.st.frpnew.fragments.label_side.BaseFragment
import com.st.frpnew.models.StatusModel
import com.st.frpnew.utils.SessionManagement
import java.util.HashMap

class ChangePasswordFragment : BaseFragment() {
    private lateinit var binding: FragmenChangePasswordBinding
    /**
     * Defaults to false when no arguments or no such key are present; onViewCreated relies on it
     * already being set by onCreate.
     */
    private var isLabelAccount: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isLabelAccount = it.getBoolean("isLabelAccount", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmenChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only non-label accounts adjust the shared ParentDJActivity back button and title; label
        // accounts leave the host untouched.
        if (!isLabelAccount) {
            ParentDJActivity.whichFragment.controlBackButton(this)
            ParentDJActivity.whichFragment.changeTitle(getString(R.string.change_password))
        }
        setListener()
    }

    private fun setListener() {
        binding.submit.setOnClickListener {
            // Rules are checked top to bottom, so only the first failure shows a dialog; e.g.
            // blank current password plus mismatched new passwords reports only the
            // current-password message.
            when {
                binding.currentPassword.text!!.isBlank() -> {
                    showDialog("Please enter your current password.")
                }
                binding.newPassword.text!!.isBlank() -> {
                    showDialog("Please enter your new password.")
                }
                binding.repeatPassword.text!!.isBlank() -> {
                    showDialog("Please re-enter your new password.")
                }
                // Strings are compared exactly with no trimming, so "abc" and "abc " count as a
                // mismatch.
                binding.newPassword.text.toString() != binding.repeatPassword.text.toString() -> {
                    showDialog("Your repeat password is not matching with your new password.")
                }
                else -> updatePassword()
            }
        }
    }

    private fun updatePassword() {
        val userInfo = HashMap<String, String>()
        userInfo["token"] = SessionManagement.getToken()
        userInfo["type"] = "update_password"
        userInfo["new"] = binding.newPassword.text.toString()
        userInfo["old"] = binding.currentPassword.text.toString()
        // Shown before subscribing; onResponse hides it again when a response arrives.
        showProgress()
        App.getApiHelper().changePassword(userInfo).subscribe(
            { status: StatusModel -> onResponse(status) }
        ) { throwable: Throwable ->
            onError(
                throwable
            )
        }
    }

    private fun onResponse(status: StatusModel) {
        hideProgress()
        // Fields are cleared only on status 1, so on any other status the typed input stays for
        // correction.
        if (status.status == 1) {
            // A non-blank newToken replaces the stored session token and the copy in "userInfo";
            // otherwise the current token is kept, so later calls keep authenticating.
            if (status.data?.newToken?.isNotBlank() == true) {
                SessionManagement.setToken(status.data?.newToken)
                // The stored JSON is parsed, its "token" property is added or overwritten, and the
                // result is saved back with the other properties kept.
                val userInfo = AppPrefrence.init(context).getString("userInfo")
                AppPrefrence.init(context).putString("userInfo", Gson().toJson(Gson().fromJson(userInfo,
                    JsonObject::class.java).apply { addProperty("token", status.data?.newToken) }))
            }
            binding.currentPassword.setText("")
            binding.newPassword.setText("")
            binding.repeatPassword.setText("")
            binding.currentPassword.clearFocus()
            binding.newPassword.clearFocus()
            binding.repeatPassword.clearFocus()
        }
        // Runs for success and failure alike; a null or blank message shows no dialog.
        status.message?.takeIf { it.isNotBlank() }?.let { showDialog(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(isLabelAccount: Boolean) =
            ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate, or the flag falls back to
                    // false.
                    putBoolean("isLabelAccount", isLabelAccount)
                }
            }
    }
}
