/*
 * Binds the trending-graph layout to a holder rooted at a ConstraintLayout. The layout holds a bar
 * chart, a line chart, two CustomTextView labels, a cancel image and a tab container. inflate
 * creates the tree and passes the root to bind. bind resolves the six IDs in order and either
 * returns a fully populated binding or throws, naming the first ID it could not find.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class FragmentTrendingGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CustomTextView barGraph;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CustomTextView lineGraph;

  @NonNull
  public final LinearLayout tabView;

  private FragmentTrendingGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull CustomTextView barGraph, @NonNull ImageView cancel,
      @NonNull LineChart lineChart, @NonNull CustomTextView lineGraph,
      @NonNull LinearLayout tabView) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barGraph = barGraph;
    this.cancel = cancel;
    this.lineChart = lineChart;
    this.lineGraph = lineGraph;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the tree is attached at most
    // once, by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingGraphBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports exactly the failed ID. For example,
    // with barChart and barGraph found but cancel missing, it holds R.id.cancel.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barGraph;
      CustomTextView barGraph = rootView.findViewById(id);
      if (barGraph == null) {
        break missingId;
      }

      // Here R.id.cancel resolves to an ImageView, whereas FragmentTrendingBinding looks up the
      // same ID as a CustomTextView; each layout decides the view type on its own.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      CustomTextView lineGraph = rootView.findViewById(id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-ID error.
      return new FragmentTrendingGraphBinding((ConstraintLayout) rootView, barChart, barGraph,
          cancel, lineChart, lineGraph, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
