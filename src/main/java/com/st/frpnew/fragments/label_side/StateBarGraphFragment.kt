/*
 * Shows a bar chart of per-location values for the current track, fetched for the country code
 * given to newInstance. The view is inflated once and cached. On first creation, setupGraph styles
 * the chart and then getTop10CountryDownloads sends the request. A successful response goes from
 * onResponse to setData, which builds the bars, the x-axis labels and a padded y-axis range, then
 * shows and animates the chart. The inner formatter maps each bar's x position back to its label.
 */
package com.st.frpnew.fragments.label_side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.st.frpnew.activity.ParentLabelActivity
import com.st.frpnew.config.App
import com.st.frpnew.databinding.FragmentStateBarGraphBinding
import com.st.frpnew.utils.SessionManagement

class StateBarGraphFragment : BaseFragment() {

    /**
     * Assigned only when a new view is inflated, so after the first creation it keeps pointing at
     * the cached view's chart.
     */
    private lateinit var binding: FragmentStateBarGraphBinding

    /**
     * Holds the first created view, so later onCreateView calls return it and onViewCreated skips
     * setup and the request.
     */
    private var currentView: View? = null
    private var countryCode: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the value stored under "countryCode" by newInstance, which becomes the
            // location parameter of the request.
            countryCode = it.getString("countryCode").toString()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already created view instead of inflating again
        return currentView ?: run {
            binding = FragmentStateBarGraphBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while no view is cached, so styling and the network call happen once per
        // fragment instance even if the view is requested again.
        currentView ?: let {
            currentView = view
            setupGraph()
            getTop10CountryDownloads()
        }

    }

    private fun setupGraph() {
        binding.barGraph.description.isEnabled = false
        binding.barGraph.axisRight.isEnabled = false


        binding.barGraph.xAxis.isEnabled = true
        binding.barGraph.axisLeft.isEnabled = true

        binding.barGraph.setFitBars(true)

        binding.barGraph.setDrawValueAboveBar(false)

        binding.barGraph.setDrawGridBackground(false)
        binding.barGraph.setDrawBarShadow(false)

        binding.barGraph.legend.isEnabled = false

        binding.barGraph.setExtraOffsets(10f, 0f, 0f, 10f)
    }

    private fun getTop10CountryDownloads() {
        val map = HashMap<String, String>()
        map["id"] = SessionManagement.getUserId()
        map["token"] = SessionManagement.getToken()
        map["type"] = "country-top10"
        map["trackid"] = ParentLabelActivity.songId
        map["location"] = countryCode
        // Clearing first disposes any earlier subscription, so an older request cannot deliver its
        // response after this one starts.
        baseDisposable.clear()
        showProgress()
        baseDisposable.add(
            App.getApiHelper().requestDataFromTrendingRx(map).subscribe(this::onResponse, this::onError)
        )
    }

    private fun onResponse(response: JsonObject) {
        hideProgress()

        val status = response.get("status")
        // For any status other than "1" the chart is neither filled nor made visible, though the
        // progress indicator has already been hidden.
        if (status.asString == "1") {
            val data = response.getAsJsonObject("data")
            val series = data.getAsJsonArray("series")
            val yAxisMax = data.get("max")

            setData(series, yAxisMax.asInt)
        }
    }

    private fun setData(series: JsonArray, yAxisMax: Int) {
        val values: ArrayList<BarEntry> = ArrayList()
        val xAxisArr = ArrayList<String>()

        // Each series item is [value, label]
        for (i in 0 until series.size()) {
            val itemArr = series[i].asJsonArray
            val itemValue = itemArr[0].asString.toFloat()
            // Bar i is centred at i+0.5, between positions i and i+1. The formatter truncates 0.5
            // to index 0, 1.5 to 1 and so on, pairing each bar with its label.
            values.add(BarEntry(i+0.5f, itemValue))
            xAxisArr.add(itemArr[1].asString)
        }


        for (scaleTen in 0 until yAxisMax step 100) {

        }

        val xAxisFormatter: IAxisValueFormatter = MyXAxisValueFormatter(xAxisArr)

        val xAxis = this.binding.barGraph.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // More than five labels are drawn vertically so they do not overlap.
        xAxis.labelRotationAngle = if (xAxisArr.size > 5) -90f else 0f
        xAxis.granularity = 1f
        xAxis.valueFormatter = xAxisFormatter
        xAxis.axisMinimum = 0f
        xAxis.setLabelCount(xAxisArr.size,false)
        xAxis.setDrawGridLines(true)
        xAxis.setCenterAxisLabels(true)


        val yAxis = this.binding.barGraph.axisLeft
        yAxis.axisMinimum = 0f
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART




        // Pad the axis maximum and step according to the magnitude of the largest value
        when (yAxisMax) {
            in 0..10 -> {
                // The ranges overlap at their ends and the first match wins. A max of 10 gets a
                // top of 11 with step 1, 100 gets 110 with step 10, and 250 gets 350 with step
                // 100. Values above 1000, and negative values, fall through to the else branch.
                yAxis.axisMaximum = (yAxisMax + 1).toFloat()
                yAxis.granularity = 1f
            }
            in 10..100 -> {
                yAxis.axisMaximum = (yAxisMax + 10).toFloat()
                yAxis.granularity = 10f
            }
            in 100..1000 -> {
                yAxis.axisMaximum = (yAxisMax + 100).toFloat()
                yAxis.granularity = 100f
            }
            else -> {
                // For example, a max of 4200 gives an axis top of 5200 with labels every 1000.
                yAxis.axisMaximum = (yAxisMax + 1000).toFloat()
                yAxis.granularity = 1000f

            }
        }

        val set1: BarDataSet
        set1 = BarDataSet(values, "")


        val data = BarData(set1)
        // Value text on the bars is turned off, so amounts are read only from the y-axis.
        data.setDrawValues(false)

        this.binding.barGraph.data = data
        this.binding.barGraph.animateY(1000)
        this.binding.barGraph.visibility = View.VISIBLE
        this.binding.barGraph.invalidate()
    }

    companion object {
        private const val TAG = "StateBarGraph"

        @JvmStatic
        fun newInstance(countryCode: String) : StateBarGraphFragment {
            val fragment = StateBarGraphFragment()
            fragment.arguments = Bundle().apply {
                putString("countryCode", countryCode)
            }
            return fragment
        }
    }

    inner class MyXAxisValueFormatter(private val mValues: ArrayList<String>) :
        IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // Positions outside the label list, such as an axis edge past the last bar, return a
            // fixed placeholder instead of throwing.
            return mValues.getOrNull(value.toInt()) ?: "ooo"
        }

        fun getDecimalDigits(): Int {
            return 0
        }
    }
}
