/*
 * Lists per-region counts for one country and opens a city map when a region row is tapped. The
 * country code arrives through the newInstance arguments and is read in onCreate. onViewCreated
 * sets up the list and requests counts only once, and currentView keeps that view so later
 * onCreateView calls return it instead of inflating again. A tap sends a second request for region
 * markers, and a non-empty reply adds StateToCityFrag on top. Both requests share baseDisposable,
 * which is cleared before each call, so any earlier pending subscription is dropped.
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
import com.st.frpnew.activity.ParentLabelActivity
import com.st.frpnew.adapters.StateListingAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentStateListingBinding
import com.st.frpnew.models.response.CountryMapInfoResponse
import com.st.frpnew.models.response.StatesCountsResponse
import com.st.frpnew.utils.SessionManagement
import com.st.frpnew.utils.SnackbarUtil

class StateListingFragment : BaseFragment() {
    private lateinit var binding: FragmentStateListingBinding
    private var currentView: View? = null
    /**
     * Sent as "location" in the counts request and used as the prefix of the combined region
     * location.
     */
    private var countryCode: String = ""


    companion object {
        @JvmStatic
        fun newInstance(countryCode: String) =
            StateListingFragment().apply {
                arguments = Bundle().apply {
                    putString("countryCode", countryCode)
                }
            }
    }

    /**
     * Created with the fragment, so it outlives view reuse and keeps its loaded rows; each row
     * click hands its region code to onClick.
     */
    private val adapter = StateListingAdapter(arrayListOf()) { onClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            countryCode = it.getString("countryCode").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already created view so the list is not rebuilt and reloaded
        return if (currentView == null) {
            // The binding is set only on this first inflate; reused views keep the binding made
            // here.
            binding = FragmentStateListingBinding.inflate(inflater, container, false)
            binding.root
        } else {
            currentView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs setup and the network fetch only on the first view creation; when the view is
        // reused, the adapter already holds the data.
        if (currentView == null) {
            currentView = view
            setupRecyclerView()
            getCounts()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
    }

    private fun getCounts() {
        val map = HashMap<String, String>()
        map["id"] = SessionManagement.getUserId()
        map["token"] = SessionManagement.getToken()
        map["type"] = "country-all-grid"
        map["trackid"] = ParentLabelActivity.songId
        map["location"] = countryCode
        // Disposes any request still in flight, so a late reply from it cannot reach onResponse or
        // gotoCityMap.
        baseDisposable.clear()
        showProgress()
        baseDisposable.add(
            App.getApiHelper().requestDataFromTrendingRx(map)
                .subscribe(
                    { response -> onResponse(response) },
                    { throwable -> onError(throwable) })
        )
    }

    private fun onResponse(response: JsonObject) {
        hideProgress()
        val respObj = Gson().fromJson(response, StatesCountsResponse::class.java)
        // Only status 1 fills the list; any other status leaves it as it was, with the progress
        // already hidden.
        if (respObj.status == 1) {
            adapter.addAll(respObj.data)
        }
    }

    private fun onClick(regionCode: String?) {
        if (regionCode.isNullOrBlank()) {
            SnackbarUtil.showWarningShortSnackbar(activity, getString(R.string.data_is_empty))
            return
        }
        val map = HashMap<String, String>()
        map["token"] = SessionManagement.getToken()
        map["type"] = "region-markers"
        map["trackid"] = ParentLabelActivity.songId
        // Joins the two codes with a hyphen, so country "US" and region "CA" give "US-CA".
        map["location"] = "$countryCode-$regionCode"
        baseDisposable.clear()
        showProgress()
        baseDisposable.add(
            App.getApiHelper().requestDataFromTrendingRx(map)
                .subscribe(
                    { response -> gotoCityMap(response) },
                    { throwable -> onError(throwable) })
        )
    }

    private fun gotoCityMap(response: JsonObject) {
        hideProgress()
        val respObj = Gson().fromJson(response, CountryMapInfoResponse::class.java)
        respObj?.let {
            if (it.status == 1) {
                // An empty marker list shows the server's message and stays on this screen.
                if (it.data.size == 0) {
                    SnackbarUtil.showWarningShortSnackbar(activity, it.message)
                } else {
                    val fragmentTransaction =
                        activity?.supportFragmentManager?.beginTransaction()
                    fragmentTransaction?.setCustomAnimations(
                        R.anim.right_to_left,
                        R.anim.left_to_right
                    )
                    // add keeps this fragment underneath the city map, and the first region's code
                    // becomes the fragment tag.
                    fragmentTransaction?.add(
                        R.id.frag_container_label,
                        StateToCityFrag.newInstance(it.data, countryCode),
                        it.data[0].region_code
                    )?.commit()
                }
            }
        }
    }
}
