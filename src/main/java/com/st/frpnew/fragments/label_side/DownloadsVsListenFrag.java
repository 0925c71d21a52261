/*
 * Shows a track's download count against its listen count as a two-slice pie chart, reading the
 * song name and both counts from static fields on ParentLabelActivity. Everything is built once in
 * onCreateView: the entries feed a data set, the data set feeds the chart, and two tappable rows
 * highlight the matching slice. The back arrow slides the page off to the right and then removes
 * the fragment.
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

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.views.CustomTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadsVsListenFrag extends Fragment {
    private ConstraintLayout layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.downloadsvslisten_frag_layout, container, false);
        ImageView back = layout.findViewById(R.id.back);
        ConstraintLayout listen = layout.findViewById(R.id.listen);
        ConstraintLayout downloads = layout.findViewById(R.id.downloads);
        CustomTextView songname = layout.findViewById(R.id.song_name_tv);
        songname.setText(ParentLabelActivity.songName);

//setting onClick event on back button

        back.setOnClickListener(v -> layout.animate().translationX(layout.getWidth()+0).setDuration(200L).withEndAction(() -> {
            // The removal runs only after the 200 ms slide by the layout's own width has ended,
            // and the null check skips it if the fragment is no longer attached to an activity by
            // then.
            if (getActivity()!=null)
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }));

        // Entry order fixes each slice's index: downloads is index 0 and listens index 1, which
        // the two row click handlers below rely on.
        List<PieEntry> entries = new ArrayList<>();
        //adding the values and name to the pie chart as entry

        entries.add(new PieEntry(Float.parseFloat(ParentLabelActivity.downloadCount), "Download this track"));
        // Both counts must hold numeric text, since Float.parseFloat throws NumberFormatException
        // on anything else.
        entries.add(new PieEntry(Float.parseFloat(ParentLabelActivity.listenCount), "Listen this track"));
        PieDataSet dataSet = new PieDataSet(entries, "Label");
        dataSet.setValueFormatter(new IValueFormatter() {
            // One decimal place with digit grouping, so a value of 1234.5 prints as 1,234.5.
            private DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // With percent values turned on, the chart passes each slice's share rather than
                // its raw count, so 30 downloads and 70 listens show as 30.0% and 70.0%.
                return mFormat.format(value) + "%";
            }
        });

        dataSet.setColors(Color.parseColor("#CE4F34"), Color.parseColor("#FF7F00"));
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setValueTextSize(10);
        PieData data = new PieData(dataSet);

        PieChart chart = layout.findViewById(R.id.pie_chart);
        chart.setData(data);
        chart.invalidate();
        chart.setUsePercentValues(true);
        // Both radii are percentages of the pie radius; the translucent ring at 42 sits just
        // outside the hole at 40, leaving a thin band around its edge.
        chart.setTransparentCircleRadius(42f);
        chart.setHoleRadius(40f);
        chart.setHoleColor(getResources().getColor(R.color.transparent));
        chart.setEntryLabelTextSize(9f);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // Both axes animate over 2000 ms with an ease-out curve that overshoots slightly before
        // settling.
        chart.animateXY(2000, 2000, Easing.EasingOption.EaseOutBack, Easing.EasingOption.EaseOutBack);

        // For a pie chart the x given to highlightValue is the slice index, so the listen row
        // marks slice 1 and the downloads row slice 0, both in data set 0.
        listen.setOnClickListener(v -> chart.highlightValue(1f, 0));
        downloads.setOnClickListener(v -> chart.highlightValue(0f, 0));

        return layout;
    }
}
