/*
 * Wraps the fragment_graph layout so its views can be reached as typed fields without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required id in a fixed order, stops at the first one absent and reports that id in a
 * NullPointerException. A binding exists only when every lookup succeeds, and it holds references
 * only, so the fields stay valid exactly as long as the inflated views do.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class FragmentGraphBinding implements ViewBinding {
  /**
   * Refers to the same object as container; it stays private so callers reach the root through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout bottomInfoView;

  public final ImageView cancel;

  /**
   * Not found by id: bind casts the root itself into this field, so container and getRoot always
   * refer to one view.
   */
  public final ConstraintLayout container;

  public final ConstraintLayout graphContainer;

  public final CustomTextView graphView;

  public final LinearLayout headerView;

  public final CustomTextView labelType;

  public final PieChart pieChart;

  public final RecyclerView recyclerView;

  public final LinearLayout tabView;

  public final CustomTextView textView;

  public final LinearLayout topInfoView;

  public final CustomTextView valueType;

  private FragmentGraphBinding(ConstraintLayout rootView, LinearLayout bottomInfoView,
      ImageView cancel, ConstraintLayout container, ConstraintLayout graphContainer,
      CustomTextView graphView, LinearLayout headerView, CustomTextView labelType,
      PieChart pieChart, RecyclerView recyclerView, LinearLayout tabView, CustomTextView textView,
      LinearLayout topInfoView, CustomTextView valueType) {
    this.rootView = rootView;
    this.bottomInfoView = bottomInfoView;
    this.cancel = cancel;
    this.container = container;
    this.graphContainer = graphContainer;
    this.graphView = graphView;
    this.headerView = headerView;
    this.labelType = labelType;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.tabView = tabView;
    this.textView = textView;
    this.topInfoView = topInfoView;
    this.valueType = valueType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a container
   * until a caller adds the view somewhere.
   */
  public static FragmentGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and bind needs that
    // root; parent, when given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGraphBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the missing view;
    // e.g. if pieChart is absent, the six lookups before it succeed, id holds R.id.pieChart, and
    // the five after it never run.
    missingId: {
      id = R.id.bottomInfoView;
      LinearLayout bottomInfoView = rootView.findViewById(id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast here without any id check, so a root that is not a ConstraintLayout fails
      // with a ClassCastException, not the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.graphContainer;
      ConstraintLayout graphContainer = rootView.findViewById(id);
      if (graphContainer == null) {
        break missingId;
      }

      id = R.id.graphView;
      CustomTextView graphView = rootView.findViewById(id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.labelType;
      CustomTextView labelType = rootView.findViewById(id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topInfoView;
      LinearLayout topInfoView = rootView.findViewById(id);
      if (topInfoView == null) {
        break missingId;
      }

      id = R.id.valueType;
      CustomTextView valueType = rootView.findViewById(id);
      if (valueType == null) {
        break missingId;
      }

      return new FragmentGraphBinding((ConstraintLayout) rootView, bottomInfoView, cancel, container,
          graphContainer, graphView, headerView, labelType, pieChart, recyclerView, tabView,
          textView, topInfoView, valueType);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
