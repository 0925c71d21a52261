/*
 * Runs an artist screen with two tabs of artist lists and a search box that suggests artists as
 * the user types and can add the typed name. Each text change goes through searchArtist into
 * querySubject, and a pipeline subscribed in onViewCreated trims, delays and filters those
 * queries, calls the artist API off the main thread and refills the shared adapter on the main
 * thread. The tab buttons swap a child list fragment, and the add button posts the typed name and
 * then switches to the waiting tab.
 */
package com.st.frpnew.fragments.label_side

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.adapters.SearchAssignArtistAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentAssignBinding
import com.st.frpnew.models.response.AssignArtist
import com.st.frpnew.models.response.AssignArtistsResponse
import com.st.frpnew.utils.DialogUtils
import com.st.frpnew.utils.KeyboardUtil
import com.st.frpnew.utils.SessionManagement

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.HashMap
import java.util.concurrent.TimeUnit

class AssignFragment : BaseFragment() {

    private lateinit var binding: FragmentAssignBinding

    private var searchQuery = ""      // search query
    /**
     * While false, text changes skip searchArtist; onListItemClick lowers it around setText so
     * writing a chosen suggestion into the box starts no new search.
     */
    private var enableSearch = true
    /**
     * Shared by the search results, the add button and item clicks, and each of them clears it.
     */
    private val adapter = SearchAssignArtistAdapter(ArrayList(), ::onListItemClick)

    /**
     * Hot subject fed only by searchArtist, so any query sent before setupSearchQuery subscribes
     * is lost.
     */
    private val querySubject = PublishSubject.create<String>()


    companion object {
        @JvmStatic
        fun newInstance() = AssignFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentAssignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSearchList()
        setListener()
        // Runs the assigned tab's listener, so the screen opens on the assigned list with both
        // buttons styled.
        binding.assignedArtist.performClick()

        // Kept in baseDisposable along with the add requests.
        baseDisposable.add(setupSearchQuery())
    }

    private fun setUpSearchList() {
        binding.searchList.layoutManager = LinearLayoutManager(activity)
        binding.searchList.itemAnimator = DefaultItemAnimator()

        binding.searchList.adapter = adapter
    }

    private fun setListener() {

        binding.assignedArtist.setOnClickListener {
            // Disabling the active tab stops a second tap from loading the same child list again;
            // the waiting listener mirrors these steps.
            binding.assignedArtist.isEnabled = false
            binding.waitingArtist.isEnabled = true

            binding.waitingArtist.background = null
            binding.waitingArtist.setTextColor(Color.WHITE)

            binding.assignedArtist.setBackgroundResource(R.drawable.left_bg_white)
            binding.assignedArtist.setTextColor(Color.BLACK)

            loadChildFragment(AssignArtistListFragment.newInstance(true))
        }

        binding.waitingArtist.setOnClickListener {
            binding.waitingArtist.isEnabled = false
            binding.assignedArtist.isEnabled = true

            binding.assignedArtist.background = null
            binding.assignedArtist.setTextColor(Color.WHITE)

            binding.waitingArtist.setBackgroundResource(R.drawable.right_bg_white)
            binding.waitingArtist.setTextColor(Color.BLACK)

            loadChildFragment(AssignArtistListFragment.newInstance(false))
        }

        binding.addButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity)
            val artistName = binding.searchView.text.toString()
            // A blank name sends nothing and shows no progress.
            if(artistName.isNotBlank()) {
                val credential = HashMap<String, String>()
                credential["id"] = SessionManagement.getUserId()
                credential["token"] = SessionManagement.getToken()
                credential["type"] = "add_assign_artist"
                credential["name"] = artistName

                showProgress()
                baseDisposable.add(
                        App.apiHelper.requestDataFromArtist(credential)
                                .subscribe(
                                        { response ->
                                            hideProgress()
                                            // Only status 1 counts as success; any other status
                                            // just hides the progress.
                                            if (response["status"].asInt == 1) {
                                                adapter.clear()
                                                DialogUtils.openIOSDialog(context, getString(R.string.artist_added_msg))
                                                binding.waitingArtist.performClick()
                                            }
                                        },
                                        {
                                            onError(it)
                                        }
                                )
                )
            }
        }

        //setting search box text change listener
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(enableSearch) {
                    // A null text is searched as an empty string.
                    searchArtist(s?.toString() ?: "")
                }
            }
        })
    }

    private fun setupSearchQuery(): Disposable {
        // Built once and reused; switchMap overwrites "query" before each request, and unlike the
        // add request no "id" is sent.
        val credential = HashMap<String, String>()
        credential["token"] = SessionManagement.getToken()
        credential["type"] = "search_assign_artist"

        // distinctUntilChanged drops repeats, debounce passes a value only after 300 ms without a
        // newer one, and filter drops empty queries. For example, typing "a" then "ab" within 300
        // ms sends one request, for "ab".
        return querySubject.distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter { 
                    !TextUtils.isEmpty(it) 
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .switchMap { query ->
                    credential["query"] = query
                    // switchMap drops the pending reply of an older query when a newer one
                    // arrives, so stale results can't replace fresh ones; a failed request yields
                    // an empty JsonObject.
                    App.apiHelper.requestDataFromArtist(credential)
                            .onErrorReturnItem(JsonObject())
                }
                // on failure, continue with an empty response
                .onErrorResumeNext(
                        Observable.create<JsonObject> {
                            it.onNext(JsonObject())
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onResponse(it)
                        },
                        {
                            onError(it)
                        }
                )
    }

    private fun loadChildFragment(fragment: Fragment) {
        // Replaces whatever list is already in frag_container.
        childFragmentManager.beginTransaction().replace(R.id.frag_container, fragment).commit()
    }

    private fun searchArtist(query: String) {
        searchQuery = query
        if(searchQuery.isBlank()) {
            adapter.clear()
            // Sending "" replaces any pending debounced query, so it is never searched. It also
            // lets the same query typed again pass distinctUntilChanged, and filter then drops the
            // "".
            querySubject.onNext("")
        } else {
            querySubject.onNext(searchQuery)
        }
    }

    private fun onResponse(response: JsonObject) {
        val gson = Gson()
        // The error fallbacks in setupSearchQuery deliver an empty JsonObject here.
        val assignArtistResponse = gson.fromJson(response, AssignArtistsResponse::class.java)

        // A status other than 1 leaves the current list as it is.
        if(assignArtistResponse.status == 1) {
            adapter.clear()
            if(assignArtistResponse.data.isNotEmpty()) {
                // The list is replaced with the new results.
                adapter.addAll(assignArtistResponse.data)
            }
        }

        // Only hides the avi indicator; nothing in this class shows it.
        if (binding.avi.isShown) {
            binding.avi.smoothToHide()
        }
    }

    private fun onListItemClick(artist: AssignArtist) {
        // close keyboard and fill edit text and clear recycler view
        adapter.clear()
        // setText fires onTextChanged at once, so the flag must be down before the call and raised
        // again after it.
        enableSearch = false
        searchQuery = artist.label
        binding.searchView.setText(searchQuery)
        enableSearch = true
        KeyboardUtil.hideKeyboard(activity)
    }
}
