/*
 * Wraps the fragment_state_bar_graph layout, exposing a loading indicator and a bar chart as typed
 * fields under a ConstraintLayout root. Inflation goes through bind, which requires both ids and
 * throws a NullPointerException naming the first one missing.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.st.frpnew.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentStateBarGraphBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AVLoadingIndicatorView avi;

  public final BarChart barGraph;

  private FragmentStateBarGraphBinding(ConstraintLayout rootView,
      AVLoadingIndicatorView avi, BarChart barGraph) {
    this.rootView = rootView;
    this.avi = avi;
    this.barGraph = barGraph;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentStateBarGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; it is also used during inflation to
   * build LayoutParams for the root.
   */
  public static FragmentStateBarGraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_state_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStateBarGraphBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // avi is checked first, so if both views are absent the message names avi, not barGraph.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.barGraph;
      BarChart barGraph = rootView.findViewById(id);
      if (barGraph == null) {
        break missingId;
      }

      // Both views were found, so the only remaining failure is the ConstraintLayout cast of the
      // root.
      return new FragmentStateBarGraphBinding((ConstraintLayout) rootView, avi, barGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
