/*
 * Draws a grouped bar chart of three categories, labelled Beat, Vocal and DJ, each holding five
 * coloured bars whose heights come from Math.random, under two header labels the user can toggle.
 * onCreateView inflates the layout, routes taps on both labels to this fragment's onClick, wires
 * the back arrow, then sets up the axes before grouping the bars. onClick only restyles the two
 * labels so the tapped one looks selected. The back arrow slides the page right by its width and
 * removes the fragment once the slide ends.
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

public class FeedbackFrag extends Fragment implements View.OnClickListener{
    private ConstraintLayout layout;
    /**
     * Kept as fields because onClick restyles both labels long after onCreateView has returned.
     */
    private CustomTextView graphView,textView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.feedback_layout,container,false);
        ImageView back = layout.findViewById(R.id.back);
        graphView = layout.findViewById(R.id.graph_view);
        textView = layout.findViewById(R.id.text_view);

        graphView.setOnClickListener(this);
        textView.setOnClickListener(this);

        //setting onClick event on back button
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page slides right by its full width in 200 ms, and the removal runs only in
                // the end action, after the slide has finished.
                layout.animate().translationX(layout.getWidth()+0).setDuration(200L).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(FeedbackFrag.this).commit();
                    }
                });
            }
        });

        BarChart chart = layout.findViewById(R.id.bar_chart);
        chart.setPinchZoom(false);
        // Both zoom gestures are off, so the three fixed groups stay in view.
        chart.setDoubleTapToZoomEnabled(false);

        //hide legend and description
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        // Granularity 1 keeps x labels at least one unit apart, matching the one-unit spacing
        // between category values.
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Centered labels are drawn between grid positions, so each lands inside a group instead
        // of on its left edge.
        xAxis.setCenterAxisLabels(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast drops the fraction, so any label from 1980 up to 1981 reads Beat, from
                // 1981 up to 1982 Vocal, and every other value, including 1982, reads DJ.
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
        // Math.random yields values in [0, 1), so a fixed 0 to 1 range holds every bar.
        yAxisLeft.setAxisMaximum(1f);

        //hide the right axis
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        ArrayList<BarEntry> company_a = new ArrayList<>();
        ArrayList<BarEntry> company_b = new ArrayList<>();
        ArrayList<BarEntry> company_c = new ArrayList<>();
        ArrayList<BarEntry> company_d = new ArrayList<>();
        ArrayList<BarEntry> company_e = new ArrayList<>();


        // Three x values, 1980 to 1982, one per category; each of the five series gets one bar in
        // every category.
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
        // The bar width has to be set before getGroupWidth and groupBars below, since both use it.
        chart.getBarData().setBarWidth(0.15f);

        chart.getXAxis().setAxisMinimum(1980);
        // Group width is (0.15 + 0.03) × 5 + 0.08 = 0.98, so the axis ends at 1980 + 0.98 × 3 =
        // 1982.94, just past the third group.
        chart.getXAxis().setAxisMaximum(1980 + chart.getBarData().getGroupWidth(0.08f,0.03f)*3);
        // groupBars moves each bar off its raw x value into side-by-side slots, so the three
        // groups start at 1980, 1980.98 and 1981.96.
        chart.groupBars(1980,0.08f,0.03f);
        chart.invalidate();
        return layout;
    }

    @Override
    public void onClick(View v) {
        // A tap makes the tapped label the selected one: it gets its tab background and
        // track-coloured text while the other loses its background and turns white; any other id
        // changes nothing.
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
