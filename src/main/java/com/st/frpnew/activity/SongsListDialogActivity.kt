/*
 * Shows a dialog-styled activity where the user searches for tracks and picks one, which goes back
 * to the caller as the "data" extra with RESULT_OK. Each text change is pushed into a subject that
 * debounces, drops repeated queries and switches to the newest request. Scrolling near the end of
 * the list fetches the next page with the same query. Both paths end in onResponse, which replaces
 * or appends items and advances the page counters, while the isLoading flag set by showProgress
 * and cleared by hideProgress stops the scroll listener from starting a second page request while
 * one is pending.
 */
package com.st.frpnew.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.st.frpnew.adapters.SongsListDialogAdapter
import com.st.frpnew.config.App
import com.st.frpnew.config.AppPrefrence
import com.st.frpnew.databinding.FragmentSongsListDialogBinding
import com.st.frpnew.models.Datum
import com.st.frpnew.models.LatestReleaseModel
import com.st.frpnew.utils.KeyboardUtil
import com.st.frpnew.utils.SessionManagement
import com.st.frpnew.utils.getDeviceHeight
import com.st.frpnew.utils.getDeviceWidth
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SongsListDialogActivity : AppCompatActivity() {
    private var currentPage = 1
    private lateinit var binding: FragmentSongsListDialogBinding

    private var isLoading = false
    private val threshold = 3
    private var totalPages = 1
    private val adapter = SongsListDialogAdapter(arrayListOf(), this::onItemSelectListener)
    private val disposable = CompositeDisposable()
    /**
     * Every search text passes through this subject, and the chain built in setupSearchQuery is
     * its only subscriber.
     */
    private val querySubject = PublishSubject.create<String>()
    private var searchQuery = ""
    private var enableSearch = true
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSongsListDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()
        // The subscription is kept so that onDestroy can dispose it.
        searchDisposable = setupSearchQuery()
        setListener()
        // Loads the first page with an empty query, which then waits the 300 ms debounce before
        // the request starts.
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribe { searchData("") }
    }

    override fun onResume() {
        super.onResume()
        // Sizes the window to 90% of the device width and 60% of its height on every resume, so a
        // 1080x2000 screen gives a 972x1200 window.
        this.window?.setLayout((getDeviceWidth() * .9).toInt(), (getDeviceHeight() * 0.6).toInt())
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun setupRecyclerView() {
        val linerLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linerLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging stops once a page comes back empty. Page 1 with items gives currentPage=2
                // and totalPages=2, page 2 with items gives 3 and 3, and an empty page 3 gives
                // currentPage=4, which is greater than 3.
                if (currentPage > totalPages) return
                val totalItemCount = linerLayoutManager.itemCount
                val lastVisibleItem = linerLayoutManager.findLastVisibleItemPosition()
                // With 20 items, reaching visible index 17 satisfies 20 <= 17+3, so the next page
                // loads three rows before the end.
                if (!isLoading && totalItemCount <= lastVisibleItem + threshold) {
                    getNextPageData()
                }
            }
        })
    }

    // Debounced search: each new query restarts from the first page and cancels the previous request
    private fun setupSearchQuery(): Disposable {
        // Because of distinctUntilChanged, pressing Done on text that was already searched sends
        // no new request. Because of switchMap, a newer query drops the response of the older one.
        return querySubject.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .switchMap { query ->
                currentPage = 1
                val hashMap = getDataMap()
                hashMap["search_artist_track"] = query

                // The switchMap body runs on the io scheduler, so the view work in showProgress is
                // posted to the UI thread.
                runOnUiThread {
                    showProgress()
                }

                // An error becomes an empty model, so the outer subscription is not ended and
                // later queries still reach the API.
                App.getApiHelper().getRxSearchResults(hashMap)
                    .onErrorResumeNext(Observable.create<LatestReleaseModel> { errorSubject ->
                        errorSubject.onNext(LatestReleaseModel())
                    })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResponse(it)
            }, {
                onError(it)
            })
    }

    private fun setListener() {
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke is forwarded, and the debounce keeps a burst of typing down to a
                // single request.
                if (enableSearch) {
                    val str = s?.toString() ?: ""
                    searchData(str)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.searchView.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE) && enableSearch) {
                searchData(binding.searchView.text.toString())
            }
            // Returning false leaves the action unconsumed, so the keyboard still applies its
            // default handling.
            return@setOnEditorActionListener false
        }
    }

    private fun searchData(s: String) {
        // The query is stored so that page requests from the scroll listener reuse it.
        searchQuery = s
        querySubject.onNext(searchQuery)
    }

    private fun getNextPageData() {
        // Clearing the container cancels any earlier page request before a new one starts.
        disposable.clear()
        showProgress()
        disposable.add(
            App.getApiHelper()
                .getRxSearchResults(getDataMap().apply { put("search_artist_track", searchQuery) })
                .subscribe(this::onResponse, this::onError)
        )
    }

    fun getDataMap(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        // Guests are identified by their uuid, and all other users by their session token.
        if (AppPrefrence.getUserType(this) == "guest") {
            params["uuid"] = AppPrefrence.getUUID(this)
        } else {
            params["token"] = SessionManagement.getToken()
        }
        params["type"] = "search_track"
        params["only_track"] = "1"
        params["only_video"] = "0"
        params["limit"] = "20"
        // The page number comes from currentPage when the map is built, so the counter's state
        // decides which page is fetched.
        params["page"] = "$currentPage"
        return params
    }


    fun showProgress() {

        binding.aviProgress.avi.smoothToShow()
        isLoading = true
        // A footer is added only when rows already exist, so a first-page load shows just the
        // spinner.
        if (adapter.itemCount > 0) adapter.addLoadingFooter()

    }

    private fun hideProgress() {
        if (binding.aviProgress.avi.isShown) {
            binding.aviProgress.avi.smoothToHide()
        }
        isLoading = false
        adapter.removeLoadingFooter()
    }

    private fun onResponse(response: LatestReleaseModel) {
        hideProgress()
        // currentPage advances on any successful status, but totalPages grows only when items
        // arrive, and the scroll listener relies on that gap to stop paging.
        if (response.status == 1 && response.data != null) {
            if (response.data.isNullOrEmpty().not()) {
                if (currentPage == 1) adapter.clear()
                adapter.addAll(response.data)
                totalPages++
            }
            currentPage++
        }
    }

    private fun onError(throwable: Throwable) {
        hideProgress()
    }

    /**
     * Hides the keyboard, then hands the chosen item to the caller and closes the dialog.
     */
    private fun onItemSelectListener(datum: Datum) {
        KeyboardUtil.hideKeyboard(this)
        val intent = Intent()
        intent.putExtra("data", datum)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending page request and ends the search subscription, so no response reaches
        // the views after they are destroyed.
        disposable.clear()
        searchDisposable?.dispose()
    }

}
