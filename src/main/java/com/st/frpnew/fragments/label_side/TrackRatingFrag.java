/*
 * Draws a grouped bar chart with three categories, labelled Beat, Vocal and DJ, each holding five
 * coloured bars of random height, beneath two toggle labels. onCreateView inflates the layout,
 * sends taps on both labels to this fragment's onClick, wires the back arrow and configures the
 * axes before the bars are grouped. onClick changes only the styling of the two labels. The back
 * arrow slides the page right by its own width and removes the fragment when the slide ends.
 */
package com.st.frpnew.fragments.label_side;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

import java.util.ArrayList;

public class TrackRatingFrag extends Fragment implements View.OnClickListener{
    private ConstraintLayout layout;
    /**
     * Fields, because onClick restyles both labels after onCreateView has finished.
     */
    private CustomTextView graphView,textView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.track_rating_frag_layout,container,false);
        ImageView back = layout.findViewById(R.id.back);
        graphView = layout.findViewById(R.id.graph_view);
        textView = layout.findViewById(R.id.text_view);
        graphView.setOnClickListener(this);
        textView.setOnClickListener(this);
        //setting onClick event on back button
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 200 ms slide uses the layout's current width, so the page fully leaves the
                // screen before the end action removes the fragment.
                layout.animate().translationX(layout.getWidth()+0).setDuration(200L).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(TrackRatingFrag.this).commit();
                    }
                });
            }
        });

        BarChart chart = layout.findViewById(R.id.bar_chart);
        chart.setPinchZoom(false);
        // Pinch and double-tap zoom are both disabled, so the grouped bars always fill the chart.
        chart.setDoubleTapToZoomEnabled(false);

        //hide legend and description
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        // A granularity of 1 stops labels from appearing closer than one x unit, the gap between
        // category values.
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are placed between grid positions, which puts each one inside a group rather than
        // at its left edge.
        xAxis.setCenterAxisLabels(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncation maps every label from 1980 up to 1981 to Beat and from 1981 up to
                // 1982 to Vocal; all other values, 1982 included, read DJ.
                int year = (int)value;
                if(String.valueOf(year).equals("1980"))
                    return "Beat";
                if (String.valueOf(year).equals("1981"))
                    return "Vocal";
                else return "DJ";
            }
        });

        //vertical axis
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setValueFormatter(new LargeValueFormatter());
        yAxisLeft.setSpaceTop(35f);
        yAxisLeft.setAxisMinimum(0f);
        // Bar heights come from Math.random and stay in [0, 1), so this fixed range fits them all.
        yAxisLeft.setAxisMaximum(1f);

        //hide the right axis
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        ArrayList<BarEntry> company_a = new ArrayList<>();
        ArrayList<BarEntry> company_b = new ArrayList<>();
        ArrayList<BarEntry> company_c = new ArrayList<>();
        ArrayList<BarEntry> company_d = new ArrayList<>();
        ArrayList<BarEntry> company_e = new ArrayList<>();


        // x runs over 1980, 1981 and 1982, one value per category, and each pass adds one bar to
        // every one of the five series.
        for (int x = 1980; x<1983;x++)
        {
            company_a.add(new BarEntry(x, (float) Math.random()));
            company_b.add(new BarEntry(x, (float) Math.random()));
            company_c.add(new BarEntry(x, (float) Math.random()));
            company_d.add(new BarEntry(x, (float)Math.random()));
            company_e.add(new BarEntry(x, (float)Math.random()));
        }

        BarDataSet bardataset1 = new BarDataSet(company_a,"Company A");
        bardataset1.setColor(Color.rgb(104,241,175));
        BarDataSet bardataset2 = new BarDataSet(company_b,"Company B");
        bardataset2.setColor(Color.rgb(164,228,251));
        BarDataSet bardataset3 = new BarDataSet(company_c,"Company C");
        bardataset3.setColor(Color.rgb(242,247,158));
        BarDataSet bardataset4 = new BarDataSet(company_d,"Company D");
        bardataset4.setColor(Color.rgb(255,102,0));
        BarDataSet bardataset5 = new BarDataSet(company_e,"Company E");
        bardataset5.setColor(Color.rgb(225,125,10));

        BarData barData = new BarData(bardataset1,bardataset2,bardataset3,bardataset4,bardataset5);
        barData.setValueFormatter(new LargeValueFormatter());

        chart.setData(barData);
        // getGroupWidth and groupBars both depend on this bar width, so it is set before either
        // runs.
        chart.getBarData().setBarWidth(0.15f);

        chart.getXAxis().setAxisMinimum(1980);
        // (0.15 + 0.03) × 5 + 0.08 gives a group width of 0.98, and three groups end the axis at
        // 1982.94.
        chart.getXAxis().setAxisMaximum(1980 + chart.getBarData().getGroupWidth(0.08f,0.03f)*3);
        // Bars are shifted from their raw x values into adjacent slots, with the groups starting
        // at 1980, 1980.98 and 1981.96.
        chart.groupBars(1980,0.08f,0.03f);
        chart.invalidate();
        return layout;
    }

    @Override
    public void onClick(View v) {
        // The tapped label takes the tab background and track-coloured text, the other is cleared
        // to no background and white text; taps on any other id leave both unchanged.
        switch (v.getId()){
            case R.id.graph_view:
                textView.setBackground(null);
                graphView.setBackground(getResources().getDrawable(R.drawable.left_bg));
                textView.setTextColor(getResources().getColor(R.color.white));
                graphView.setTextColor(getResources().getColor(R.color.track_name_color));
                break;
            case R.id.text_view:
                graphView.setBackground(null);
                textView.setBackground(getResources().getDrawable(R.drawable.right_bg));
                textView.setTextColor(getResources().getColor(R.color.track_name_color));
                graphView.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
