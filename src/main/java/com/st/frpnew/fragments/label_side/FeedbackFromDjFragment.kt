/*
 * Fetches per-item statistics for one track and state from a trending endpoint, then shows them
 * both as a list and as a grouped two-series bar chart, with two tab views switching between them.
 * The state code travels in the fragment arguments and is read in onCreate. onViewCreated then
 * configures the chart, wires the tabs and starts the request. The response's "data" array goes to
 * both the list adapter and the chart builder, and each element is read as an inner array: index 0
 * is the x label, and indices 1 and 2 are numbers. The chart container stays invisible until
 * setData has filled it.
 */
package com.st.frpnew.fragments.label_side

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.activity.ParentLabelActivity
import com.st.frpnew.adapters.FeedbackTextViewAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentFeedbackFromDjBinding
import com.st.frpnew.utils.SessionManagement

class FeedbackFromDjFragment : BaseFragment() {
    private lateinit var binding: FragmentFeedbackFromDjBinding
    /**
     * Sent as the "statecode" request parameter; it stays empty when the fragment has no
     * arguments.
     */
    private var stateCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle lacks the key, getString yields null and toString() stores the
            // four-letter text "null".
            stateCode = it.getString(STATE_CODE).toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackFromDjBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart is configured and hidden before getData runs, so a response never reaches an
        // unconfigured chart.
        setupGraph()
        setListener()
        getData()
    }

    private fun setupGraph() {
        binding.dd.barChart.description.isEnabled = false
        binding.dd.barChart.axisRight.isEnabled = false
        binding.dd.barChart.xAxis.isEnabled = true
        binding.dd.barChart.axisLeft.isEnabled = true
        binding.dd.barChart.setFitBars(true)
        binding.dd.barChart.setDrawValueAboveBar(false)
        binding.dd.barChart.setDrawGridBackground(false)
        binding.dd.barChart.setDrawBarShadow(false)
        binding.dd.barChart.legend.isEnabled = false
        // Adds 10 units of extra space at the left and bottom edges, and none at the top or right.
        binding.dd.barChart.setExtraOffsets(10f, 0f, 0f, 10f)

        binding.dd.chartContainer.visibility = View.INVISIBLE
    }

    private fun setListener() {
        // The graph tab hides the header and list, shows the graph layout and swaps which tab
        // carries the highlighted background and colours; colouring is skipped while the fragment
        // has no context.
        binding.graphView.setOnClickListener {
            binding.headerView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.dd.mLayoutGraphParent.visibility = View.VISIBLE
            binding.textView.background = null
            binding.graphView.setBackgroundResource(R.drawable.left_bg)
            context?.let { binding.graphView.setTextColor(ContextCompat.getColor(it, R.color.navy_blue)) }
            context?.let {
                binding.textView.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
            }
        }

        binding.textView.setOnClickListener {
            binding.dd.mLayoutGraphParent.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.graphView.background = null
            // When a context exists, this white is immediately replaced by colorPrimary below, so
            // white remains only without a context.
            binding.graphView.setTextColor(Color.WHITE)
            binding.textView.setBackgroundResource(R.drawable.right_bg)
            context?.let { binding.textView.setTextColor(ContextCompat.getColor(it, R.color.navy_blue)) }
            context?.let {
                binding.graphView.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
            }
        }
    }

    private fun getData() {
        HashMap<String, String>().apply {
            this["id"] = SessionManagement.getUserId()
            this["token"] = SessionManagement.getToken()
            this["type"] = "global-stats"
            this["trackid"] = ParentLabelActivity.songId
            this["dataset"] = "1"
            this["statecode"] = stateCode
            // Clearing first means that baseDisposable tracks only this request's subscription.
            baseDisposable.clear()
            showProgress()
            baseDisposable.add(
                App.getApiHelper().requestDataFromTrendingRx(this)
                    .subscribe({ onResponse(it) }, { onError(it) })
            )
        }
    }

    private fun onResponse(jsonObject: JsonObject) {
        hideProgress()
        // The same array feeds both views, so the list and the chart always show the same rows.
        val jsonArray = jsonObject.getAsJsonArray("data")
        setRecyclerView(jsonArray)
        setData(jsonArray)
    }

    private fun setData(jsonArray: JsonArray) {

        val entriesMales: ArrayList<BarEntry> = ArrayList()
        val entriesFemales: ArrayList<BarEntry> = ArrayList()
        val playListArray: ArrayList<String> = ArrayList()
        val playListCount: ArrayList<Float> = ArrayList() //// This variable is for maximum value of y axis


        for (counter in 0 until jsonArray.size()) {
            val rootJsonArray = jsonArray[counter].asJsonArray
            // For a row ["A", 0, 5], entriesMales gets a bar of 5 at x 0 (from index 2), and
            // entriesFemales gets 0.1 (from index 1, which is zero).
            val femaleValue = rootJsonArray[2].asFloat
            val maleValue = rootJsonArray[1].asFloat

            // A zero becomes 0.1 so that a sliver of bar is still drawn at that position.
            entriesMales.add(BarEntry(counter.toFloat(), if (femaleValue == 0.0f) 0.1f else femaleValue))
            entriesFemales.add(BarEntry(counter.toFloat(), if (maleValue == 0.0f) 0.1f else maleValue))

            playListArray.add(rootJsonArray[0].asString)
            // The raw values are collected here, not the 0.1 substitutes, so the axis maximum
            // reflects the real data.
            playListCount.add(femaleValue)
            playListCount.add(maleValue)

        }

        // Set custom formatter for X-axis labels
        val formatter: IAxisValueFormatter = MyXAxisValueFormatter(playListArray)

        val xAxis: XAxis = binding.dd.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = -45f // Rotate labels
        xAxis.granularity = 1f // Minimum difference between two values
        xAxis.valueFormatter = formatter // Apply the custom formatter
        // Asks for one label per row; with force false, the chart may still thin the labels out.
        xAxis.setLabelCount(playListArray.size, false)
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(true)

        // Null only for an empty array, and then 10 falls into the first branch below, giving an
        // axis top of 11.
        val max = playListCount.maxOrNull() ?: 10f

        val leftAxis: YAxis = binding.dd.barChart.axisLeft

        leftAxis.axisMinimum = 0f // Minimum value for the axis
        // This value is overwritten by the padded maximum below. The ranges are closed and tested
        // in order, so a boundary value takes the earlier branch: 10 gives 11, and 100 gives 110.
        leftAxis.axisMaximum = max // Maximum value for the axis
        leftAxis.granularity = 1f // Minimum difference between two values
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

        // Pad the axis maximum and pick the granularity based on the data range
        if (max in .0f..10.0f) {
            // For small values
            leftAxis.axisMaximum = max + 1
            // For example, a maximum of 7 gives an axis top of 8 with steps of 1.
            leftAxis.granularity = 1f
        } else if (max in 10.0f..100f) {
            // For moderate values
            leftAxis.axisMaximum = max + 10
            // For example, a maximum of 45 gives 55 with steps of 10.
            leftAxis.granularity = 10f
        } else if (max in 100f..1000f) {
            // For larger values
            leftAxis.axisMaximum = max + 100
            // For example, a maximum of 640 gives 740 with steps of 100.
            leftAxis.granularity = 100f
        } else {
            // For very large values
            leftAxis.axisMaximum = max + 1000
            // This branch also catches negative maxima; 2500 gives 3500 with steps of 1000.
            leftAxis.granularity = 1000f
        }

        // The red set1 holds the index-2 values, and the blue set2 holds the index-1 values.
        val set1 = BarDataSet(entriesMales, "")
        val set2 = BarDataSet(entriesFemales, "")


        set1.setColors(Color.RED)
        set2.setColors(Color.parseColor("#04c6ff"))

        val data = BarData(set1, set2)
        data.setDrawValues(false)
        binding.dd.barChart.data = data
        // Two bars of 0.43 plus two gaps of 0.03 plus a group space of 0.08 add up to exactly 1.0,
        // so each group spans one x unit.
        binding.dd.barChart.barData.barWidth = 0.43f // Ensure bar width is consistent

        // Together with groupBars starting at 0, this places group i between x = i and x = i + 1.
        binding.dd.barChart.xAxis.axisMinimum = 0f

        val groupSpace = 0.08f
        val barSpace = 0.03f
        binding.dd.barChart.groupBars(0f, groupSpace, barSpace)
        binding.dd.barChart.animateY(1000)

        // Reveals the container that setupGraph hid.
        binding.dd.chartContainer.visibility = View.VISIBLE
        binding.dd.barChart.invalidate()
    }

    //for recyclerView
    private fun setRecyclerView(jsonArray: JsonArray) {
        // A new adapter is built on every response rather than an existing one being updated.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = FeedbackTextViewAdapter(jsonArray)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
    }

    companion object {
        private const val STATE_CODE = "stateCode"

        /**
         * The state code goes into the arguments bundle, which the framework keeps when it
         * recreates the fragment, and onCreate reads it back.
         */
        @JvmStatic
        fun newInstance(stateCode: String) = FeedbackFromDjFragment().apply {
            arguments = Bundle().apply {
                putString(STATE_CODE, stateCode)
            }
        }
    }

    /**
     * Truncates the axis value to a list index: 2.7 gives label 2, while -1.2 gives index -1, and
     * getOrNull then returns an empty label.
     */
    inner class MyXAxisValueFormatter(private val mValues: ArrayList<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            val index = value.toInt()
            return mValues.getOrNull(index) ?: ""
        }

        fun getDecimalDigits(): Int {
            return 0
        }
    }
}
