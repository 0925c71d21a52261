/*
 * Shows a list of label and value pairs as a pie chart, as legend rows and as a scrolling list.
 * newInstance stores the JSON array as a string in the arguments, and onCreate parses it back into
 * jsonArray. onViewCreated then reads that array to build the chart, the legend rows and the list
 * adapter. Two header tabs switch between the chart container and the list, and cancel removes the
 * fragment from its parent's child fragment manager.
 */
package com.st.frpnew.fragments.label_side

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.st.frpnew.R
import com.st.frpnew.adapters.CityTextViewAdapter
import com.st.frpnew.databinding.FragmentGraphBinding
import com.st.frpnew.views.CircleImageView
import com.st.frpnew.views.CustomTextView
import java.text.DecimalFormat

class GraphFragment : BaseFragment() {

    private lateinit var binding: FragmentGraphBinding

    /**
     * Filled once in onCreate. Each element must be an array holding the label string at index 0
     * and a number at index 1, or asJsonArray and asFloat throw.
     */
    private var jsonArray = JsonArray()
    /**
     * Stays 1 when there are no arguments. Types 2 and 4 are treated as counts and every other
     * value as percentages.
     */
    private var dataType = 1

    /**
     * Slices take these colors in order and the list repeats after seven. The last two colors are
     * equal.
     */
    private val colorArray = intArrayOf(
        Color.parseColor("#B00003"), Color.parseColor("#EF6C00"),
        Color.parseColor("#E6FE5C5C"), Color.parseColor("#E6CCDA0C"), Color.parseColor("#FFE500"),
        Color.parseColor("#fcad3b"), Color.parseColor("#fcad3b"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dataType = it.getInt(DATA_TYPE)
            // addAll appends to the array built in the field initializer, so the parsed elements
            // end up in that one instance.
            jsonArray.addAll(JsonParser().parse(it.getString(DATA)).asJsonArray)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four calls read binding, which onCreateView sets, so they cannot run earlier.
        setData()
        setListener()
        setUpPieChart()
        setRecyclerView()
    }

    /**
     * Picks the two column headings. Type 2 gives age and count, type 4 gives categories and
     * count, and any other type gives categories and percentage.
     */
    private fun setData() {
        when (dataType) {
            2 -> {
                binding.labelType.text = getString(R.string.age)
                binding.valueType.text = getString(R.string.count)
            }
            4 -> {
                binding.labelType.text = getString(R.string.categories)
                binding.valueType.text = getString(R.string.count)
            }
            else -> {
                binding.labelType.text = getString(R.string.categories)
                binding.valueType.text = getString(R.string.percentage)
            }
        }
    }

    private fun setListener() {
        // Shows the chart and hides the header and list. It also moves the left_bg highlight to
        // this tab and makes this tab navy blue and the other tab colorPrimary.
        binding.graphView.setOnClickListener {
            binding.headerView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.graphContainer.visibility = View.VISIBLE
            binding.textView.background = null
            binding.graphView.setBackgroundResource(R.drawable.left_bg)
            context?.let {
                binding.graphView.setTextColor(ContextCompat.getColor(it, R.color.navy_blue))
                context?.let {
                    binding.textView.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.colorPrimary
                        )
                    )
                }
            }
        }
        // Mirrors the graph tab: it shows the list and header and moves the right_bg highlight
        // here.
        binding.textView.setOnClickListener {
            binding.graphContainer.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.graphView.background = null
            binding.textView.setBackgroundResource(R.drawable.right_bg)
            context?.let {
                binding.textView.setTextColor(ContextCompat.getColor(it, R.color.navy_blue))
                context?.let {
                    binding.graphView.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.colorPrimary
                        )
                    )
                }
            }
        }
        // Each call is safe-chained, so with no parent fragment the click does nothing.
        binding.cancel.setOnClickListener {
            parentFragment?.childFragmentManager?.beginTransaction()
                ?.remove(this@GraphFragment)?.commit()
        }
    }

    private fun setUpPieChart() {
        val entries: ArrayList<PieEntry> = ArrayList()
        // Count-based data types need the total to turn counts into percentages
        var total = 0f
        // The total is summed only for count types. For other types it stays 0, and
        // setUpBottomView then prints each value as it is. For example, type 2 with values 30 and
        // 10 gives a total of 40, and the rows read 75.00% and 25.00%.
        if (dataType == 2 || dataType == 4) {
            for (i in 0 until jsonArray.size()) {
                val jsonElement = jsonArray[i]
                // This local shadows the field and holds one label and value pair.
                val jsonArray = jsonElement.asJsonArray
                val value = jsonArray[1]
                total += value.asFloat
            }
        }
        for (i in 0 until jsonArray.size()) {
            val jsonElement = jsonArray[i]
            val jsonArray = jsonElement.asJsonArray
            val cat = jsonArray[0].asString
            val value = jsonArray[1].asFloat
            entries.add(PieEntry(value, cat))
            // An "Other" entry still gets a slice but no legend row. Passing i keeps each row's
            // color matched to its slice index.
            if (cat != "Other") {
                setUpBottomView(cat, value, i, total)
            }
        }

        val dataSet = PieDataSet(entries, "Label")

        // pieData.setValueFormatter further down applies MyValueFormatter to this data set,
        // replacing the lambda set here.
        dataSet.valueFormatter = IValueFormatter { value, _, _, _ -> "$value%" }
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.valueTextColor = Color.WHITE
        dataSet.valueLineColor = Color.WHITE
        dataSet.valueTextSize = 9f
        dataSet.colors = colorArray.toList()
        dataSet.setAutomaticallyDisableSliceSpacing(true)

        val pieData = PieData(dataSet)
        binding.pieChart.data = pieData
        binding.pieChart.transparentCircleRadius = 42f
        binding.pieChart.holeRadius = 40f

        val l = binding.pieChart.legend
        l.isEnabled = false

        val description = binding.pieChart.description
        description.isEnabled = false

        binding.pieChart.setHoleColor(Color.TRANSPARENT);
        // The chart passes each slice's share of the sum to the formatter, so values 30 and 10 are
        // drawn as 75.0% and 25.0%.
        binding.pieChart.setUsePercentValues(true);

        // Both axes animate over 2000 ms with the same easing.
        binding.pieChart.animateXY(
            2000, 2000, Easing.EasingOption.EaseOutBack, Easing.EasingOption.EaseOutBack
        )
        pieData.setValueFormatter(MyValueFormatter())

        binding.pieChart.invalidate()
    }

    private fun setRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter receives the same array instance, including any "Other" entry.
        binding.recyclerView.adapter = CityTextViewAdapter(jsonArray)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun setUpBottomView(cat: String, value: Float, position: Int, total: Float) {
        // The view is inflated without a parent, so the layout params are set by hand further
        // down.
        val view = layoutInflater.inflate(R.layout.view_for_graph_info, null, false)
        // dataSet.colors takes colorArray in order and repeats it, so index position wrapped to the
        // array size gives the same color as the slice at that index.
        view.findViewById<CircleImageView>(R.id.colorInfoIcon)!!.setColorFilter(colorArray[position % colorArray.size])
        val tv = view.findViewById<CustomTextView>(R.id.label)!!
        tv.text = cat

        // The percentage is built with String.format, which uses the default locale, so the
        // decimal separator may be a comma.
        val s: String = if (total == 0f) {
            "$value%"
        } else {
            val v = String.format("%.2f", value / total * 100)
            "$v%"
        }
        val valueView = view.findViewById<CustomTextView>(R.id.value)!!
        valueView.text = s
        // Zero width with weight 1 splits the container's width evenly among the rows it holds.
        val params = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.weight = 1f
        params.marginEnd = resources.getDimensionPixelOffset(R.dimen._5sdp)
        view.layoutParams = params
        // Array indices 0 to 2 go to the top container and later ones to the bottom. A skipped
        // "Other" entry leaves its container with one fewer row.
        if (position <= 2) {
            binding.topInfoView.addView(view)
        } else {
            binding.bottomInfoView.addView(view)

        }
    }

    inner class MyValueFormatter : IValueFormatter {
        /**
         * Rounds to one decimal with grouping separators, so 1234.56 becomes "1,234.6" before the
         * percent sign is added.
         */
        private val mFormat: DecimalFormat = DecimalFormat("###,###,##0.0")

        override fun getFormattedValue(
            value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler
        ): String {
            return mFormat.format(value) + "%"
        }
    }

    companion object {

        private const val DATA_TYPE = "dataType"
        private const val DATA = "data"

        @JvmStatic
        fun newInstance(jsonArray: JsonArray, dataType: Int): GraphFragment {
            return GraphFragment().apply {
                arguments = Bundle().apply {
                    putString(DATA, jsonArray.toString())
                    putInt(DATA_TYPE, dataType)
                }
            }
        }
    }
}
