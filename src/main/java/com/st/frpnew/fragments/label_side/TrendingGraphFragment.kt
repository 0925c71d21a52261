/*
 * Draws a JSON array of named series, each holding [date, value] pairs, as a line chart and as a
 * grouped bar chart, and two buttons switch between them. newInstance writes the array into the
 * arguments as a string, and onCreate parses it into dataArray. onViewCreated then wires the
 * buttons and builds both charts from that same array. Each builder merges the dates of all
 * series, sorts them by date and uses each date's index as its x value. MyAxisValueFormatter maps
 * that index back to a "MMM-yy" label.
 */
package com.st.frpnew.fragments.label_side

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.st.frpnew.R
import com.st.frpnew.databinding.FragmentTrendingGraphBinding
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale

class TrendingGraphFragment : BaseFragment() {
    private lateinit var binding: FragmentTrendingGraphBinding
    
    /**
     * Filled once in onCreate and only read after that. If it is empty, both charts get no data
     * sets.
     */
    private var dataArray = JsonArray()
    /**
     * Series take colours by index modulo 2, so series 0 and 2 share the first colour.
     */
    private val colorArray = intArrayOf(Color.parseColor("#04c6ff"), Color.RED)
    
    companion object {
        @JvmStatic
        fun newInstance(data: JsonArray) = TrendingGraphFragment().apply {
            arguments = Bundle().apply {
                // The array travels as its JSON text, and onCreate parses it back with JsonParser.
                putString("data", data.toString())
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each element must be an object with a "name" string and a "data" array of [date,
            // value] pairs; the chart builders read both.
            dataArray.addAll(JsonParser().parse(it.getString("data")).asJsonArray)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrendingGraphBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Both charts are built here, and the buttons only switch visibility, so the starting
        // visibility comes from the layout.
        setListener()
        setupLineGraph()
        setupBarGraph()
    }
    
    private fun setListener() {
        binding.cancel.setOnClickListener {
            // Removes this fragment through the parent fragment's child manager; with no parent
            // fragment the tap does nothing.
            parentFragment?.childFragmentManager?.let { fm ->
                fm.beginTransaction()?.remove(this)?.commit()
            }
        }
        
        binding.lineGraph.setOnClickListener {
            binding.barGraph.background = null
            binding.lineGraph.setBackgroundResource(R.drawable.left_bg)
            // If context is null, the lambda returns after the backgrounds have already been
            // swapped, so the text colours and visibility stay as they were.
            binding.lineGraph.setTextColor(ContextCompat.getColor(context ?: return@setOnClickListener, R.color.white))
            binding.barGraph.setTextColor(ContextCompat.getColor(context ?: return@setOnClickListener, R.color.colorPrimary))
            
            binding.barChart.visibility = View.GONE
            binding.lineChart.visibility = View.VISIBLE
            
            // Replays the animation on every switch, not just on first display.
            binding.lineChart.animateXY(1000, 1000)
            binding.lineChart.invalidate()
        }
        
        binding.barGraph.setOnClickListener {
            binding.lineGraph.background = null
            binding.barGraph.setBackgroundResource(R.drawable.right_bg)
            binding.barGraph.setTextColor(ContextCompat.getColor(context ?: return@setOnClickListener, R.color.white))
            binding.lineGraph.setTextColor(ContextCompat.getColor(context ?: return@setOnClickListener, R.color.colorPrimary))
            
            binding.lineChart.visibility = View.GONE
            binding.barChart.visibility = View.VISIBLE
            
            binding.barChart.animateXY(1000, 1000)
            binding.barChart.invalidate()
        }
    }
    
    private fun setupLineGraph() {
        binding.lineChart.description.isEnabled = false
        
        setLegend(binding.lineChart.legend)
        
        setLineGraphData()
    }
    
    private fun setLegend(legend: Legend) {
        legend.isEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.isWordWrapEnabled = true
        // With setDrawInside(true), these offsets place the legend inside the chart from its
        // top-right corner.
        legend.xOffset = 20f
        legend.yOffset = 10f
        legend.setDrawInside(true)
    }
    
    private fun setLineGraphData() {
        val yVals = mutableListOf<ArrayList<Entry>>()
        val lines = mutableListOf<String>()
        // A set, so a date shared by several series gets a single x slot.
        val dateList  = mutableSetOf<String>()
        for(i in 0 until dataArray.size()) {
            val obj = dataArray[i].asJsonObject
            val linedata = obj["data"].asJsonArray
            val vals = ArrayList<Entry>()
            for(index in 0 until linedata.size()) {
                val valsArray = linedata[index].asJsonArray
                val value = valsArray[1].asFloat
                // The x position is replaced below by the date's index in the sorted merged date
                // list, which the axis labels also index into.
                vals.add(Entry(index.toFloat(), value, valsArray[0].asString))
                dateList.add(valsArray[0].asString)
            }
            lines.add(obj["name"].asString)
            yVals.add(vals)
        }
        // Dates compare by parsed MM/dd/yyyy value, so March of a later year sorts after November
        // of an earlier one, unlike plain string order. A string in another format makes parse
        // throw out of the sort.
        val dateSortedList = dateList.sortedWith(Comparator<String> { x, y ->
            val xDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(x)
            val yDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(y)
            xDate!!.compareTo(yDate)
        })
        yVals.forEach { vals ->
            vals.forEach { it.x = dateSortedList.indexOf(it.data as String).toFloat() }
            vals.sortBy { it.x }
        }
        
        binding.lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTH_SIDED
            valueFormatter = MyAxisValueFormatter(dateSortedList)
            setDrawGridLines(true)
            setDrawAxisLine(true)
        }
        
        val dataSets = mutableListOf<ILineDataSet>()
        for(i in yVals.indices) {
            // lines holds one name per series, so the modulo always lands on the series' own
            // index.
            val set1 = LineDataSet(yVals[i], lines[i % lines.size])
            val color = colorArray[i % colorArray.size]
            
            set1.apply {
                setColors(*intArrayOf(color))
                setCircleColor(color)
                setDrawCircleHole(false)
                setDrawFilled(true)
            }
            dataSets.add(set1)
        }
        val data = LineData(dataSets)
        data.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
                // Truncates toward zero, so any value between -1 and 1 (such as 0.7) gets no
                // label.
                val strValue = value.toInt()
                return if(strValue == 0) "" else strValue.toString()
            }
        })
        
        binding.lineChart.data = data
        
        binding.lineChart.xAxis.apply {
            // Starts the x axis at index 0, the first sorted date; the two y axes below start at
            // zero.
            axisMinimum = 0f
        }
        binding.lineChart.axisLeft.apply {
            axisMinimum = 0f
        }
        binding.lineChart.axisRight.apply {
            axisMinimum = 0f
        }
        binding.lineChart.animateXY(1000, 1000)
        binding.lineChart.invalidate()
    }
    
    private fun setupBarGraph() {
        binding.barChart.apply {
            description.isEnabled = false
            // Bars span their full width at the chart edges, and the extra offsets add room on the
            // left and bottom.
            setFitBars(true)
            setDrawValueAboveBar(true)
            setExtraOffsets(10f, 0f, 0f, 10f)
            
            legend.apply {
                setLegend(this)
            }
        }
        setData()
    }
    
    private fun setData() {
        val yVals = mutableListOf<ArrayList<BarEntry>>()
        val lines = mutableListOf<String>()
        val dateList  = mutableSetOf<String>()
        for(i in 0 until dataArray.size()) {
            val obj = dataArray[i].asJsonObject
            val linedata = obj["data"].asJsonArray
            val vals = ArrayList<BarEntry>()
            for(index in 0 until linedata.size()) {
                val valsArray = linedata[index].asJsonArray
                // A zero raised below still shows the label "0", because the formatter truncates
                // 0.1.
                var value = valsArray[1].asFloat
                // a zero value is drawn as 0.1
                if(value == 0f)
                    value = 0.1f
                vals.add(BarEntry(index.toFloat(), value, valsArray[0].asString))
                dateList.add(valsArray[0].asString)
            }
            lines.add(obj["name"].asString)
            yVals.add(vals)
        }
        
        val dateSortedList = dateList.sortedWith(Comparator<String> { x, y ->
            val xDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(x)
            val yDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(y)
            xDate!!.compareTo(yDate)
        })
        
        binding.barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTH_SIDED
            valueFormatter = MyAxisValueFormatter(dateSortedList)
            setDrawGridLines(true)
            setDrawAxisLine(true)
        }
        
        val data = BarData()
        for(i in yVals.indices) {
            // If one series repeats a date, associateBy keeps its last entry for that date.
            val byDate = yVals[i].associateBy { it.data as String }
            // Gives each set exactly one entry per merged date, which groupBars needs to line bars
            // up. Example: dates A, B, C and a series with A and C give x 0, 1 and 2, with a new
            // 0-value entry at 1. Unlike a real zero, that entry is not raised to 0.1.
            val entries = dateSortedList.mapIndexed { j, date -> byDate[date]?.apply { x = j.toFloat() } ?: BarEntry(j.toFloat(), 0f, date) }
            val set1 = BarDataSet(entries, lines[i % lines.size])
            set1.setColors(colorArray[i % colorArray.size])
            data.addDataSet(set1)
        }
        data.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
                // Truncates, so 12.9 is labelled "12".
                return value.toInt().toString()
            }
        })
        
        binding.barChart.data = data
        // Set after the data is attached, since barData is the data just assigned.
        binding.barChart.barData.barWidth = 0.43f
        binding.barChart.xAxis.apply {
            axisMinimum = 0f
        }
        binding.barChart.axisLeft.apply {
            axisMinimum = 0f
        }
        binding.barChart.axisRight.apply {
            axisMinimum = 0f
        }
        // With two sets, (0.43 + 0.03) × 2 + 0.08 = 1.0, so each date's group fills one x unit
        // starting at 0. A single set is left ungrouped.
        if (data.dataSetCount > 1) binding.barChart.groupBars(0f, 0.08f, 0.03f)
        binding.barChart.animateXY(1000, 1000)
    }
    
    inner class MyAxisValueFormatter(val values: List<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // The float x is truncated to an index, and an index outside the list gives "", which
            // parseDate turns into an empty label.
            return parseDate(values.getOrNull(value.toInt()) ?: "")
        }
    }
    
    /**
     * Returns "" when parsing fails, and builds new formatters on every call.
     */
    private fun parseDate(date: String): String {
        return try {
            val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val inputDate: Date = inputFormat.parse(date)
            SimpleDateFormat("MMM-yy", Locale.getDefault()).format(inputDate).toString()
        } catch (e: Exception) {
            ""
        }
    }
}
