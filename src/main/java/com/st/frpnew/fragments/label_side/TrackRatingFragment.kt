/*
 * Shows rating statistics for the current track as both a list and a grouped bar chart, with two
 * header tabs that switch between them. When the view is created, the chart is configured and
 * hidden, the tab listeners are attached, and then a request is sent with the session user, token
 * and the track id held by ParentLabelActivity. The response's "data" array feeds both the
 * recycler adapter and the chart. Each row holds a title followed by three numeric values. The
 * chart container stays invisible until setData has filled it.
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
import com.st.frpnew.adapters.TrackRatingTextViewAdapter
import com.st.frpnew.config.App
import com.st.frpnew.databinding.TrackRatingFragmentBinding
import com.st.frpnew.utils.SessionManagement

import java.util.ArrayList
import java.util.HashMap

class TrackRatingFragment : BaseFragment() {

    private lateinit var binding: TrackRatingFragmentBinding


    /**
     * Indexed by data set, that is by response row, so only five colours exist for the rows that
     * can be drawn.
     */
    private val barDataColors =
        intArrayOf(Color.RED, Color.BLUE, Color.parseColor("#77B342"), Color.YELLOW,Color.parseColor("#EF6C00"))

    companion object {
        @JvmStatic
        fun newInstance() = TrackRatingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TrackRatingFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }


    /**
     * setupGraph runs before getData so the container is already hidden when a response arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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



        binding.dd.barChart.setExtraOffsets(10f, 0f, 0f, 10f)

        // Kept hidden until setData draws a response, so no empty chart frame shows while loading.
        binding.dd.chartContainer.visibility = View.INVISIBLE

    }

    private fun setListener() {
        // Graph tab: hides the list and its header, shows the chart layout and moves the selected
        // background to this tab. Text colours change only while the fragment still has a context.
        binding.graphView.setOnClickListener {
            binding.headerView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.dd.mLayoutGraphParent.visibility = View.VISIBLE
            binding.textView.background = null
            binding.graphView.setBackgroundResource(R.drawable.left_bg)
            context?.let {
                binding.graphView.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.navy_blue
                    )
                )
                context?.let { it1 ->
                    binding.textView.setTextColor(
                        ContextCompat.getColor(
                            it1,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
        // List tab: the mirror of the graph tab, showing the header and list and hiding the chart
        // layout.
        binding.textView.setOnClickListener {
            binding.dd.mLayoutGraphParent.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.graphView.background = null
            // White is set first and then replaced by colorPrimary below when a context exists, so
            // without a context the graph tab text stays white.
            binding.graphView.setTextColor(
                Color.WHITE)
            binding.textView.setBackgroundResource(R.drawable.right_bg)
            context?.let {
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                    it,
                    R.color.navy_blue
                )
                )
                context?.let { it1 ->
                    binding.graphView.setTextColor(
                        ContextCompat.getColor(
                            it1,
                            R.color.colorPrimary
                        )
                    )
                }
            }

        }
    }

    private fun getData() {
        val params = HashMap<String, String>()
        params["id"] = SessionManagement.getUserId()
        params["token"] = SessionManagement.getToken()
        params["type"] = "global-stats"
        params["trackid"] = ParentLabelActivity.songId
        params["dataset"] = "2"

        // The fragment's tag, when present and not blank, is sent as the state code; a null or
        // blank tag leaves the key out entirely.
        tag?.let {
            if (!it.isBlank()) params["statecode"] = tag!!
        }

        // Clearing disposes any subscription still running, so only the latest request can update
        // the views.
        baseDisposable!!.clear()
        showProgress()
        baseDisposable!!.add(
            App.getApiHelper().requestDataFromTrendingRx(params).subscribe(this::onResponse,
                this::onError)
        )
    }

    private fun onResponse(jsonObject: JsonObject) {
        hideProgress()
        val jsonArray = jsonObject.getAsJsonArray("data")
        setRecyclerView(jsonArray)
        setData(jsonArray)
    }

    /**
     * Builds one entry list per response row, each holding that row's three values, all at x = i.
     * Zero is drawn as 0.1 so a bar stays visible, but allValues keeps the raw value for the axis
     * range. For example, row ["A", 0, 4, 12] gives bars 0.1, 4 and 12 and adds 0, 4 and 12 to
     * allValues.
     */
    private fun setData(jsonArray: JsonArray) {

        val graphListList = ArrayList<ArrayList<BarEntry>>()
        val barDataSets = ArrayList<BarDataSet>()
        for (i in 0 until jsonArray.size()) {
            val graphList = ArrayList<BarEntry>()
            graphListList.add(graphList)
        }

        val titles = ArrayList<String>()
        val allValues = ArrayList<Float>()
        for (i in 0 until jsonArray.size()) {
            val jsonArr = jsonArray[i].asJsonArray

            val entry1 = jsonArr[1].asFloat
            val entry2 = jsonArr[2].asFloat
            val entry3 = jsonArr[3].asFloat

            graphListList[i].add(BarEntry(i.toFloat(), if (entry1 == 0.0f) .1f else entry1))
            graphListList[i].add(BarEntry(i.toFloat(), if (entry2 == 0.0f) .1f else entry2))
            graphListList[i].add(BarEntry(i.toFloat(), if (entry3 == 0.0f) .1f else entry3))

            val title = jsonArr[0].asString
            titles.add(title)
            allValues.add(entry1)
            allValues.add(entry2)
            allValues.add(entry3)
        }


        val xAxis = binding.dd.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        // Three groups fit in 0..3. With five sets, a group is 5 × (0.15 + 0.03) + 0.1 = 1.0 wide,
        // so each group fills exactly one unit.
        xAxis.axisMaximum = 3f
        xAxis.setLabelCount(titles.size, false)
        xAxis.setDrawGridLines(true)
        // Centred labels sit at 0.5, 1.5 and 2.5, which toInt turns into 0, 1 and 2 for the three
        // names below. Any other index gets an empty label.
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = IAxisValueFormatter { value, axis ->

            return@IAxisValueFormatter when (value.toInt()) {
                0 -> getString(R.string.beat)
                1 -> getString(R.string.vocal)
                2 -> getString(R.string.dj)
                else -> ""
            }
        }

        // With no rows, maxOrNull returns null and the axis falls back to 10.
        val maxValue = (allValues.maxOrNull() ?: 10f)
        val yAxis = binding.dd.barChart.axisLeft
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = maxValue
        yAxis.granularity = 1f
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // Pads the top of the axis by one step of a scale picked from the maximum. A boundary
        // value such as 10 matches the first range, giving a top of 11 in steps of 1. A maximum of
        // 45 gives 55 in steps of 10. A negative maximum falls through to the last branch.
        when {
            maxValue in 0f..10f -> {
                yAxis.axisMaximum = maxValue + 1
                yAxis.granularity = 1f
            }
            maxValue in 10f..100f -> {
                yAxis.axisMaximum = maxValue + 10
                yAxis.granularity = 10f
            }
            maxValue in 100f..1000f -> {
                yAxis.axisMaximum = maxValue + 100
                yAxis.granularity = 100f
            }
            else -> {
                yAxis.axisMaximum = maxValue + 1000
                yAxis.granularity = 1000f
            }
        }

        for (value in graphListList) {
            val dataSet = BarDataSet(value, "")
            barDataSets.add(dataSet)
        }
        val data = BarData()
        // Data set i gets colour i. Sets past the fifth are not added to the chart.
        for (i in 0 until minOf(barDataColors.size, barDataSets.size)) {
            val dataSet = barDataSets[i]
            dataSet.setColors(barDataColors[i])
            data.addDataSet(dataSet)
        }
        data.setDrawValues(false)
        binding.dd.barChart.data = data

        val barWidth = 0.15f
        binding.dd.barChart.barData.barWidth = barWidth
        binding.dd.barChart.xAxis.axisMinimum = 0f
        val groupSpace = 0.1f
        val barSpace = 0.03f
        // groupBars moves entry j of every set into group j, so each group is one value column and
        // each row is a coloured bar inside it. With a single set, the call is skipped and its
        // three bars keep x = 0.
        if (data.dataSetCount > 1) {
            binding.dd.barChart.groupBars(0f, groupSpace, barSpace)
        }
        // The container becomes visible only here, after data is attached, and invalidate redraws
        // with the new data.
        binding.dd.barChart.animateY(1000)
        binding.dd.chartContainer.visibility = View.VISIBLE
        binding.dd.barChart.invalidate()

    }

    /**
     * Runs on each response and replaces the adapter with one built from the whole data array, the
     * same rows the chart uses.
     */
    private fun setRecyclerView(jsonArray: JsonArray) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TrackRatingTextViewAdapter(jsonArray)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
    }


}
