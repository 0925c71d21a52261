/*
 * Shows a paged list of feedback tracks. onViewCreated sets up the RecyclerView and requests the
 * first page. The scroll listener asks for the next page when the last visible row is near the end
 * and no request is running. The showProgress and hideProgress overrides drive the isLoading flag
 * and a loading footer. Each successful response appends rows and moves the page counters, and
 * tapping a row passes its fields to ParentLabelActivity.
 */
package com.st.frpnew.fragments.label_side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.st.frpnew.activity.ParentLabelActivity
import com.st.frpnew.adapters.FeedBackMenuAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentFeedBackMenuBinding
import com.st.frpnew.utils.SessionManagement
import java.util.HashMap

class FeedBackMenuFragment : BaseFragment() {
    /**
     * True from showProgress until hideProgress, which stops scrolling from starting a second
     * request.
     */
    private var isLoading: Boolean = false
    /**
     * How many rows from the end the last visible row may be before the next page is requested.
     */
    private val threshold = 3
    /**
     * Page number sent with the next request. It advances after every response with status 1.
     */
    private var currentPage = 1
    /**
     * Grows by one per non-empty page, so paging stops after the first empty page. Trace:
     * cp=1,tp=1, then a full page gives cp=2,tp=2, then an empty page gives cp=3,tp=2, and cp>tp
     * ends loading.
     */
    private var totalPages = 1

    private lateinit var binding: FragmentFeedBackMenuBinding

    /**
     * Starts with an empty array; row taps go to onItemSelect.
     */
    private val adapter = FeedBackMenuAdapter(JsonArray()) {
        onItemSelect(it)
    }

    companion object {
        @JvmStatic
        fun newInstance() = FeedBackMenuFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentFeedBackMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        getDate()
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (currentPage > totalPages) return
                val totalItemCount = linearLayoutManager.itemCount
                // Example: with 20 items and last visible position 17, 20 <= 17+3 triggers a load.
                if (!isLoading && totalItemCount <= linearLayoutManager.findLastVisibleItemPosition() + threshold) {
                    getDate()
                }
            }
        })
    }

    override fun showProgress() {
        super.showProgress()
        isLoading = true
        // The footer is added only when rows already exist, so the first load shows just the
        // indicator.
        if (adapter.itemCount > 0) adapter.addLoadingFooter()
    }

    override fun hideProgress() {
        super.hideProgress()
        isLoading = false
        adapter.removeLoadingFooter()
    }


    private fun getDate() {
        // Request parameters are the session id and token, the fixed type and the current page.
        val hashMap = HashMap<String, String>()
        hashMap["id"] = SessionManagement.getUserId()
        hashMap["token"] = SessionManagement.getToken()
        hashMap["type"] = "get_feedback_track"
        hashMap["page"]= "$currentPage"
        // Disposes any in-flight request first, so only the latest page's response is handled.
        baseDisposable.clear()
        showProgress()
        baseDisposable.add(
            App.getApiHelper().requestDataFromArtist(hashMap).subscribe({
                onResponse(it)
            }, {
                onError(it)
            })
        )
    }

    private fun onResponse(jsonObject: JsonObject) {
        hideProgress()
        // If status is not 1 or data is missing, neither counter moves, so the next scroll retries
        // the same page.
        if (jsonObject["status"].asInt == 1 && jsonObject.getAsJsonArray("data") != null) {
            val data = jsonObject.getAsJsonArray("data")
            if (data.size() > 0) {
                adapter.addAll(data)
                totalPages++
            }
            // Advances even on an empty page. That pushes currentPage past totalPages and ends
            // paging.
            currentPage++
        }
    }


    private fun onItemSelect(jsonObject: JsonObject) {
        // Runs only when hosted by ParentLabelActivity. It reads four string fields from the row
        // and hands them to setDataIntoViews.
        if (activity is ParentLabelActivity) {
            val trackId = jsonObject["trackid"].asString
            val songTitle = jsonObject["song_name"].asString
            val downloads = jsonObject["downloads"].asString
            val listens = jsonObject["listens"].asString
            (activity as? ParentLabelActivity)?.setDataIntoViews(trackId, songTitle, downloads, listens)
        }
    }
}
