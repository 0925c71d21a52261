/*
 * Builds a screen that compares two artists or two songs over a date range. Typing in either name
 * field pushes the text into that field's subject. The subject debounces it, asks the
 * trending-search endpoint for matches on an IO thread and fills the matching suggestion list, and
 * picking a suggestion stores its id in the field's tag. Two date fields open a shared date picker
 * that checks the chosen date against today and against the from-date. The compare button checks
 * all four fields, sends the tagged ids with the dates, and shows the result in a child graph
 * fragment or an empty-data panel.
 */
package com.st.frpnew.fragments.label_side

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.adapters.SearchTrendingAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentTrendingBinding
import com.st.frpnew.models.response.AssignArtist
import com.st.frpnew.models.response.AssignArtistsResponse
import com.st.frpnew.pickerview.popwindow.DatePickerPopWin
import com.st.frpnew.utils.DialogUtils
import com.st.frpnew.utils.KeyboardUtil
import com.st.frpnew.utils.SessionManagement
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * UI state is shared between listeners: the selected ids live in the tags of type1 and type2, and
 * the two search pipelines live in baseDisposable, which is cleared and refilled whenever the mode
 * changes or the form is cancelled.
 */
class TrendingFragment : BaseFragment() {
    /**
     * The date field that last opened the picker; onDatePicked writes the chosen date into it.
     */
    private var currentEditText: EditText? = null
    /**
     * Built on the first picker request and reused afterwards.
     */
    private var pickerPopWin: DatePickerPopWin? = null
    /**
     * Text watchers and editor actions search only while this is true; code that calls setText on
     * a name field switches it off around the call so its own text change starts no search.
     */
    private var enableSearch = true

    private var searchQuery = ""
    /**
     * Receives each keyword typed into type1; setupSearchQuery1 subscribes to it and feeds
     * adapter1. querySubject2 does the same for type2 and adapter2.
     */
    private val querySubject1: PublishSubject<String> = PublishSubject.create()
    private val querySubject2: PublishSubject<String> = PublishSubject.create()
    private lateinit var binding: FragmentTrendingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrendingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setData()
        setKeyBoard()
        setUpRecyclerView()
        setListener()
        // Each pipeline's Disposable is kept in baseDisposable so setListener can clear and
        // rebuild it later.
        baseDisposable.add(setupSearchQuery1())
        baseDisposable.add(setupSearchQuery2())

    }

    /**
     * Tints the compare and cancel backgrounds; both must be GradientDrawable shapes or the cast
     * throws. With no context the method returns before tinting either one.
     */
    private fun setData() {
        var shape1: GradientDrawable = binding.compare.getBackground() as GradientDrawable
        shape1.setColor(ContextCompat.getColor(context ?: return, R.color.colorMember))

        var shape2: GradientDrawable = binding.cancel.getBackground() as GradientDrawable
        context?.let { shape2.setColor(ContextCompat.getColor(it, R.color.red)) }
    }

    /**
     * Both lists start empty; a tap on a row of either list goes to that list's own click handler,
     * which fills the matching field.
     */
    internal val adapter1 = SearchTrendingAdapter(ArrayList(), ::onListItemClick)
    private val adapter2 = SearchTrendingAdapter(ArrayList(), ::onListItemClick2)
    private fun setUpRecyclerView() {
        binding.recyclerView1.layoutManager = LinearLayoutManager(context)
        binding.recyclerView1.adapter = adapter1

        binding.recyclerView2.layoutManager = LinearLayoutManager(context)
        binding.recyclerView2.adapter = adapter2

    }

    /**
     * Hides the keyboard and drops focus from both name fields before the popup is shown.
     */
    private fun openDatePicker() {
        hideKeyBoard()
        binding.type1.clearFocus()
        binding.type2.clearFocus()
        if (pickerPopWin == null)
            // The callback passes only the formatted date text on to onDatePicked.
            pickerPopWin = DatePickerPopWin.Builder(activity, { _, _, _, dateDesc -> onDatePicked(dateDesc) })
                .textConfirm("CONFIRM")
                .textCancel("CANCEL")
                .colorCancel(Color.parseColor("#999999"))
                .colorConfirm(Color.parseColor("#009900"))
                .showDayMonthYear(true)
                .build()
        pickerPopWin?.showPopWin(activity)
    }

    /**
     * Parses the picker text with the MM-dd-yyyy pattern. A future date is refused, and for the
     * to-date a date earlier than a filled from-date is refused too. A parse failure falls into
     * the catch and nothing changes.
     */
    private fun onDatePicked(dateDesc: String) {
        try {
            val formatter = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
            val selectedDate: Date? = formatter.parse(dateDesc)
            val currentDate = Date()


            if (selectedDate!!.after(currentDate)) {
                showErrorDialog(getString(R.string.invalid_date))
            } else {
                // Example: with a from-date already set, picking an earlier day for the to-date
                // shows the error and leaves both fields as they were.
                if (currentEditText == binding.toDate) {
                    if (!binding.fromDate.text.toString().isBlank()) {
                        val fromDate: Date? = formatter.parse(binding.fromDate.text.toString())
                        if (fromDate!!.after(selectedDate)) {
                            showErrorDialog(getString(R.string.invalid_date))
                            return
                        }
                    }
                }

                // Every accepted pick empties the to-date before writing into the current field,
                // so choosing a new from-date means the to-date must be picked again.
                binding.toDate.setText("")
                currentEditText?.setText(dateDesc)
            }

        } catch (e: Exception) {
        }
    }

    private fun setListener() {
        // Switching between songs and artists relabels the fields, empties both names with
        // searching off, and rebuilds both search pipelines. The fresh subscriptions drop the old
        // in-flight request and the distinctUntilChanged memory, so the same text can be searched
        // again in the new mode.
        binding.searchType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.selType.setText(R.string.select_songs)
                binding.typeView1.hint = getString(R.string.song1)
                binding.typeView2.hint = getString(R.string.song2)
            } else {
                binding.selType.setText(R.string.select_artists)
                binding.typeView1.hint = getString(R.string.artist1)
                binding.typeView2.hint = getString(R.string.artist2)
            }
            enableSearch = false
            binding.type1.setText("")
            binding.type2.setText("")
            baseDisposable.clear()
            baseDisposable.add(setupSearchQuery1())
            baseDisposable.add(setupSearchQuery2())
            enableSearch = true
        }

        // Returning true consumes every touch, so the date fields never take focus or open the
        // keyboard; the picker opens once per tap, on ACTION_UP.
        binding.fromDate.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                openDatePicker()
                // Set after the popup is shown; the date arrives later through the callback, and
                // by then this points at the tapped field.
                currentEditText = binding.fromDate
            }
            true
        }

        binding.toDate.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                openDatePicker()
                currentEditText = binding.toDate
            }
            true
        }

        binding.type1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (enableSearch) {
                    // Typing makes any id picked earlier invalid, so the tag is cleared before the
                    // new keyword is searched.
                    binding.type1.tag = null
                    searchData(s?.toString() ?: "", 1)
                }
            }
        })

        // Done sends the current text again; returning false lets the default Done handling run as
        // well.
        binding.type1.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (enableSearch)
                    searchData(binding.type1.text.toString(), 1)
            }
            false
        }

        binding.type2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (enableSearch) {
                    binding.type2.tag = null
                    searchData(s?.toString() ?: "", 2)
                }
            }
        })

        binding.type2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (enableSearch)
                    searchData(binding.type2.text.toString(), 2)
            }
            false
        }


        // The second name can only be edited once the first has text. Otherwise focus is dropped,
        // the first list is emptied and a prompt is shown.
        binding.type2.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (binding.type1.text!!.isBlank()) {
                    adapter1.clear()
                    v.clearFocus()
                    val message: String = if (binding.searchType.isChecked) "Please select song 1 first." else "Please select Artist 1 first."
                    DialogUtils.openIOSDialog(binding.type2.context, message)
                }
            }
        }

        // Checks the fields in the order from-date, to-date, first name, second name, and stops at
        // the first blank one with its own message.
        binding.compare.setOnClickListener {
            if (binding.fromDate.text!!.isBlank()) {
                showErrorDialog("Please enter the From-Date value.")
                return@setOnClickListener
            }

            if (binding.toDate.text!!.isBlank()) {
                showErrorDialog("Please enter the To-Date value.")
                return@setOnClickListener
            }

            if (binding.type1.text!!.isBlank()) {
                val message: String = if (binding.searchType.isChecked) "Please enter the Song 1 name" else "Please enter the Artist 1 name."
                showErrorDialog(message)
                return@setOnClickListener
            }

            if (binding.type2.text!!.isBlank()) {
                val message: String = if (binding.searchType.isChecked) "Please enter the Song 2 name" else "Please enter the Artist 2 name."
                showErrorDialog(message)
                return@setOnClickListener
            }

            if (binding.searchType.isChecked) {
                compareSongs()
            } else(
                    compareArtist()
                    )
        }
        // Hides the panel that the pair response handler shows when either artist has no data.
        binding.close.setOnClickListener {
            binding.emptyDataContainer.visibility = View.GONE
        }

        // Resets the form with searching off so the four setText calls fire no searches, then
        // rebuilds the pipelines the same way the mode switch does.
        binding.cancel.setOnClickListener {
            enableSearch = false
            binding.fromDate.setText("")
            binding.toDate.setText("")
            binding.type1.setText("")
            binding.type2.setText("")

            binding.fromDate.clearFocus()
            binding.toDate.clearFocus()
            binding.type1.clearFocus()
            binding.type2.clearFocus()

            adapter1.clear()
            adapter2.clear()
            enableSearch = true
            baseDisposable.clear()
            baseDisposable.add(setupSearchQuery1())
            baseDisposable.add(setupSearchQuery2())
        }
    }

    /**
     * Records the keyword and routes it to the subject for field 1, or for any other type to field
     * 2.
     */
    private fun searchData(keyword: String, type: Int) {
        searchQuery = keyword

        if (type == 1)
            querySubject1.onNext(keyword)
        else
            querySubject2.onNext(keyword)
    }

    /**
     * Handles a suggestion result for list 1 or 2 and hides the spinner that doOnMainThread
     * showed.
     */
    private fun onResponse(json: JsonObject, type: Int) {
        binding.aviProgress.avi?.let {
            if (it.isShown)
                it.smoothToHide()
        }
        Gson()
        val response: AssignArtistsResponse = Gson().fromJson(json, AssignArtistsResponse::class.java)
        // The results replace the list; a status of 0 or no data leaves it empty.
        if (type == 1) adapter1.clear() else if (type == 2) adapter2.clear()
        if (response.status != 0) {
            if (response.data.isNotEmpty()) {
                if (type == 1)
                    adapter1.addAll(response.data)
                else if (type == 2)
                    adapter2.addAll(response.data)
            }
        }

    }

    /**
     * The tag is set before setText while searching is off; otherwise the text watcher would clear
     * the id just stored and search the picked name again.
     */
    private fun onListItemClick(data: AssignArtist) {
        adapter1.clear()
        enableSearch = false
        searchQuery = data.name
        binding.type1.tag = data.id
        binding.type1.setText(searchQuery)
        enableSearch = true

        KeyboardUtil.hideKeyboard(activity)
    }

    private fun onListItemClick2(data: AssignArtist) {
        adapter2.clear()
        enableSearch = false
        searchQuery = data.name
        binding.type2.tag = data.id
        binding.type2.setText(searchQuery)
        enableSearch = true
        KeyboardUtil.hideKeyboard(activity)
    }

    /**
     * Called from inside switchMap on an IO thread, so it moves to the UI thread to show the
     * spinner. When the content is taller than the scroll view, it scrolls to the bottom and puts
     * focus back on the field being typed in, because fullScroll can move focus.
     */
    private fun doOnMainThread(requestType: Int) {
        activity?.runOnUiThread {
            binding.aviProgress.avi?.smoothToShow()

            if (canScroll()) {
                binding.scrollView?.fullScroll(View.FOCUS_DOWN)
                if (requestType == 1)
                    binding.type1?.requestFocus()
                else
                    binding.type2?.requestFocus()
            }
        }
    }

    /**
     * Waits 300 ms after the last keystroke and skips a keyword equal to the previous one. Through
     * switchMap, a newer keyword drops the response of an older request. The query map is built
     * once per subscription, and its query and mode entries are overwritten for each keyword, with
     * the mode read from the switch at request time.
     */
    private fun setupSearchQuery1(): Disposable {
        val query = HashMap<String, Any>()
        query["id"] = SessionManagement.getUserId()
        query["token"] = SessionManagement.getToken()
        query["type"] = "trending-search"
        return querySubject1
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .switchMap {
                doOnMainThread(1)
                query["query"] = it
                query["mode"] = if (binding.searchType.isChecked) "song" else "artist"
                // A failed request becomes an empty JSON object, so the stream keeps running
                // instead of ending in onError.
                App.getApiHelper().requestDataFromTrendingRx(query)
                    .onErrorResumeNext(Observable.just(JsonObject()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResponse(it, 1) }, ::onError)
    }

    /**
     * Same pipeline as setupSearchQuery1, but fed by type2 and sending its results to list 2.
     */
    private fun setupSearchQuery2(): Disposable {
        val query = HashMap<String, Any>()
        query["id"] = SessionManagement.getUserId()
        query["token"] = SessionManagement.getToken()
        query["type"] = "trending-search"
        return querySubject2
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .switchMap {
                doOnMainThread(2)
                query["query"] = it
                query["mode"] = if (binding.searchType.isChecked) "song" else "artist"
                App.getApiHelper().requestDataFromTrendingRx(query)
                    .onErrorResumeNext(Observable.just(JsonObject()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResponse(it, 2) }, ::onError)
    }

    /**
     * Sends two requests that differ only in artistid, built from one shared base map, and passes
     * the pair of responses to the single-argument onResponse.
     */
    private fun compareArtist() {
        val query1 = HashMap<String, Any>()
        val query2 = HashMap<String, Any>()
        query1["id"] = SessionManagement.getUserId()
        query1["token"] = SessionManagement.getToken()
        query1["type"] = "trending-track-artist-list"
        query1["from"] = binding.fromDate.text.toString()
        query1["to"] = binding.toDate.text.toString()

        // Copied before the ids are added, so each map gets exactly one artistid.
        query2.putAll(query1)

        // A field typed over without a pick has no tag and sends an empty id.
        query1["artistid"] = (binding.type1.tag ?: "").toString()
        query2["artistid"] = (binding.type2.tag ?: "").toString()

        showProgress()
        baseDisposable.add(App.getApiHelper().requestDataFromTrendingRx(query1, query2)
            .subscribe(::onResponse, ::onError))
    }

    /**
     * Sends one request carrying both track ids as an array. Only a status of 1 opens the graph;
     * any other status just hides the progress.
     */
    private fun compareSongs() {
        val query = HashMap<String, Any>()
        query["id"] = SessionManagement.getUserId()
        query["token"] = SessionManagement.getToken()
        query["type"] = "trending-track-chart"
        query["from"] = binding.fromDate.text.toString()
        query["to"] = binding.toDate.text.toString()
        query["trackid"] = arrayOf((binding.type1.tag ?: "").toString(), (binding.type2.tag ?: "").toString())

        showProgress()
        baseDisposable.add(App.getApiHelper().requestDataFromTrendingRx(query)
            .subscribe({
                hideProgress()
                if (it["status"].asInt == 1)
                    loadChildFragment(TrendingGraphFragment.newInstance(it.getAsJsonArray("data")))
            }, ::onError))
    }

    private fun loadChildFragment(fragment: Fragment) {
        // replace swaps out any graph already shown, so repeated compares show only the latest
        // result.
        childFragmentManager.beginTransaction().replace(R.id.fragContainer, fragment).commit()
    }

    private fun onResponse(it: Pair<JsonObject, JsonObject>) {
        val response1 = it.first
        val response2 = it.second
        hideProgress()

        // The empty-data panel appears if either artist's response has status 0; the first
        // response is checked first. With both at status 1, the two series share the chart.
        if (response1 != null && response1["status"] != null && response1["status"].asInt == 0)
            binding.emptyDataContainer.visibility = View.VISIBLE
        else if (response2 != null && response2["status"] != null && response2["status"].asInt == 0)
            binding.emptyDataContainer.visibility = View.VISIBLE
        else if (response1?.get("status")?.asInt == 1 && response2?.get("status")?.asInt == 1)
            // The first data array is deep-copied before the second is appended, so response1
            // itself is not changed. For example, three points from the first and four from the
            // second give a chart of seven entries.
            loadChildFragment(TrendingGraphFragment.newInstance(response1.getAsJsonArray("data").deepCopy().apply {
                addAll(response2.getAsJsonArray("data"))
            }))
    }

    private fun showErrorDialog(msg: String) {
        DialogUtils.openIOSDialog(context, msg)
    }

    /**
     * True when the scroll view's first child is taller than its padded visible area, and false
     * when there is no scroll view or child. Example: a view 800 tall with 16 padding at top and
     * bottom scrolls when the child is 780 tall, since 800 < 780 + 32.
     */
    private fun canScroll(): Boolean {
        binding.scrollView?.let {
            val child = it.getChildAt(0)
            child?.let { view ->
                val childHeight = view.height
                return it.height < childHeight + it.paddingTop + it.paddingBottom
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance() = TrendingFragment()
    }
}
