/*
 * Builds an artist profile form where the date of birth comes from a popup date picker and the
 * profile picture comes from the gallery or the camera through the GetPicture helper. When the
 * helper has to ask for a permission first, onRequestPermissionsResult restarts the matching
 * gallery or camera intent once the permission is granted. onActivityResult then turns the
 * returned image into a Bitmap and shows it in the profile image view. binding is set in
 * onCreateView, so listeners are attached only in onViewCreated. Saving checks the description
 * field.
 */
package com.st.frpnew.fragments.label_side

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.st.frpnew.config.AppConstant
import com.st.frpnew.custom.GetPicture
import com.st.frpnew.databinding.FragmentArtistProfileBinding
import com.st.frpnew.pickerview.popwindow.DatePickerPopWin
import com.st.frpnew.utils.DialogUtils
import com.st.frpnew.utils.PermissionUtils

class ArtistProfileFragment : BaseFragment() {

    private lateinit var binding : FragmentArtistProfileBinding
    /**
     * One helper instance serves the browse click, the permission callback and the activity
     * result.
     */
    private val picture = GetPicture()

    companion object {
        @JvmStatic
        fun newInstance(): ArtistProfileFragment {
            val bundle = Bundle()
            return ArtistProfileFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentArtistProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()

        // The listener returns true for every event, so the field's own touch handling (focus,
        // cursor, keyboard) never runs. Only ACTION_DOWN opens the picker, so one tap opens one
        // popup.
        binding.dob.setOnTouchListener { v, event ->

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    openDatePicker()
                }
            }
            return@setOnTouchListener true
        }
    }

    private fun setListener() {
        binding.browse.setOnClickListener {
            picture.selectImage(this)
        }
        binding.save.setOnClickListener { checkData() }
    }

    private fun openDatePicker() {

        // The callback writes only the picker's formatted dateDesc into dob. Year, month and day
        // are not used.
        DatePickerPopWin.Builder(activity, DatePickerPopWin.OnDatePickedListener { year, month, day, dateDesc ->
            binding.dob.setText(dateDesc)
        })
                .textConfirm("CONFIRM")
                .textCancel("CANCEL")
                .btnTextSize(16)
                .viewTextSize(25)
                .colorCancel(Color.parseColor("#999999"))
                .colorConfirm(Color.parseColor("#009900"))
                .minYear(1990)
                .maxYear(2550)
                .dateChose("01-12-2018")
                .build()
                .showPopWin(activity)
    }

    /**
     * A blank description is the only case that shows an error. When no branch matches, nothing
     * happens.
     */
    private fun checkData() {
        when {
            // The !! throws if the field's text is null.
            binding.description.text!!.isBlank() -> showError("Please provide description.")
        }
    }

    private fun showError(msg : String) {
        DialogUtils.openIOSDialog(context, msg)
    }

    /**
     * The request code decides which intent to relaunch. If verifyPermissions rejects the grant
     * results, no intent is started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            AppConstant.EXTERNAL_STORAGE_PC -> if (PermissionUtils.verifyPermissions(grantResults))
                picture.galleryIntent(this)
            AppConstant.CAMERA_EXTERNAL_STORAGE_PC -> if (PermissionUtils.verifyPermissions(grantResults))
                picture.cameraIntent(this)
        }
    }

    /**
     * A cancelled or failed result returns here and leaves the current picture unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        var _profilePic : Bitmap? = null
        // 444: picked from gallery, 333: taken with camera
        if (requestCode == 444) {
            _profilePic = picture.onSelectFromGalleryResult(context, data)
        } else if (requestCode == 333) {
            _profilePic = picture.onCaptureImageResult()
        }
        // A null bitmap, or a request code that matches neither branch, leaves the image view as
        // it was.
        _profilePic?.let {
            binding.profilePic.setImageBitmap(_profilePic)
        }
    }
}
