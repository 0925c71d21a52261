/*
 * Lists a label's artists in one of two modes, assigned or waiting, chosen by the isApproved flag
 * that newInstance stores in the arguments. onCreate builds the adapter with an empty list and two
 * callbacks: one asks for confirmation before removing an artist, and the other opens
 * ArtistProfileFragment. onViewCreated attaches the adapter and fetches the list with the
 * session's id and token, and a status of 1 fills the adapter. Removal sends a mode-specific
 * request and, on status 1, drops the row at its position and shows a success dialog. Each request
 * clears baseDisposable first, so starting one discards any request still pending.
 */
package com.st.frpnew.fragments.label_side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.adapters.AssignArtistListAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentAssignArtistListBinding
import com.st.frpnew.models.response.AssignArtist
import com.st.frpnew.models.response.AssignArtistsResponse
import com.st.frpnew.utils.DialogUtils
import com.st.frpnew.utils.SessionManagement

import io.reactivex.functions.Consumer

class AssignArtistListFragment : BaseFragment() {

    private lateinit var binding: FragmentAssignArtistListBinding
    /**
     * Stays true only when no arguments exist. If arguments exist but lack the key, getBoolean
     * yields false.
     */
    private var isApproved: Boolean = true
    private lateinit var adapter : AssignArtistListAdapter

    companion object {

        private const val IS_APPROVED = "isApproved"

        @JvmStatic
        fun newInstance(isApproved: Boolean): AssignArtistListFragment =
                AssignArtistListFragment().apply {
                    val bundle = Bundle()
                    bundle.putBoolean(IS_APPROVED, isApproved)
                    arguments = bundle
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isApproved = it.getBoolean(IS_APPROVED)
        }
        // Built before any view exists, so setupRecyclerView can attach it as soon as the view is
        // inflated. The first lambda handles the remove action and the trailing lambda opens the
        // profile screen.
        adapter = AssignArtistListAdapter (ArrayList(), isApproved, { artist, position ->  onConfirmAction(artist, position) }) {
            // The profile fragment is loaded with an empty tag.
            loadFragment(ArtistProfileFragment.newInstance(), "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAssignArtistListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        getAssignArtist()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
    }

    private fun getAssignArtist() {
        val map: HashMap<String, String> = HashMap()
        map["id"] = SessionManagement.getUserId()
        map["token"] = SessionManagement.getToken()
        // This type value tells the server which list to return: assigned artists when approved,
        // waiting artists otherwise.
        map["type"] = if(isApproved) "assignartist" else "waitingartist"

        // Clearing first disposes any earlier request, so only the newest response reaches
        // onResponse.
        baseDisposable.clear()
        showProgress()
        baseDisposable.add(
                App.getApiHelper().requestDataFromArtist(map)
                        .subscribe(::onResponse, ::onError)
        )
    }

    private fun onResponse(response: JsonObject) {
        val gson = Gson()
        val jsonObjectRegister: AssignArtistsResponse = gson.fromJson(response,
                AssignArtistsResponse::class.java)
        // Any other status leaves the list unchanged, but progress is still hidden below.
        if (jsonObjectRegister.status == 1) {
            adapter.addAll(jsonObjectRegister.data)
        }
        hideProgress()
    }

    /**
     * The alert text follows the mode. The delete request is sent only after the dialog is
     * dismissed by Confirm.
     */
    private fun onConfirmAction(artist: AssignArtist, position : Int) {
        val msg = if (isApproved) R.string.unassign_alert_msg else R.string.delete_alert_msg
        DialogUtils.openIOSDialog(context, getString(msg), "Confirm", "Cancel") { dialog ->
            dialog.dismiss()
            onDeleteArtist(artist, position)
        }
    }
    /**
     * Approved mode sends the user id and the key artistid. Waiting mode sends no user id and uses
     * the key artistID.
     */
    private fun onDeleteArtist(artist: AssignArtist, position : Int) {
        val map: HashMap<String, String> = HashMap()
        map["token"] = SessionManagement.getToken()
        if (isApproved) {
            map["id"] = SessionManagement.getUserId()
            map["type"] = "unassignartist"
            map["artistid"] = artist.id
        } else {
            map["type"] = "deleteWaitingArtist"
            map["artistID"] = artist.id
        }
        baseDisposable.clear()
        showProgress()
        baseDisposable.add(
                App.getApiHelper().requestDataFromArtist(map)
                        .subscribe(Consumer { response ->
                            if(response.get("status").asInt == 1) {
                                // Removes the row at the position captured when the confirm dialog
                                // opened.
                                adapter.removeArtist(position)
                                val errormsg = if (isApproved) R.string.artist_unassigned_successfully else R.string.artist_deleted_successfully
                                DialogUtils.openIOSDialog(context, getString(errormsg))
                            }
                            // Progress is hidden whether or not the status is 1.
                            hideProgress()
                        }, ::onError)
        )
    }

}
