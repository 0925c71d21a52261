/*
 * Binds the feedback graph layout, all under a ConstraintLayout root. It holds a bar chart inside
 * a chart container, a detail text, two text labels, and two ConstraintLayout areas with the IDs
 * yes and no. inflate builds the tree and passes it to bind, which finds seven views by ID in
 * order and throws, naming the first one that is absent. mLayoutGraphParent is not looked up
 * because it is the root itself, so that field and getRoot return the same object.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class GraphviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final CustomTextView detailTv;

  @NonNull
  public final ConstraintLayout mLayoutGraphParent;

  /**
   * no and yes are typed as ConstraintLayout, so only layout-level methods are available on them
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout no;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  @NonNull
  public final ConstraintLayout yes;

  private GraphviewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout chartContainer,
      @NonNull CustomTextView detailTv, @NonNull ConstraintLayout mLayoutGraphParent,
      @NonNull ConstraintLayout no, @NonNull CustomTextView tv1, @NonNull CustomTextView tv2,
      @NonNull ConstraintLayout yes) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartContainer = chartContainer;
    this.detailTv = detailTv;
    this.mLayoutGraphParent = mLayoutGraphParent;
    this.no = no;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given. Attachment is done only by the
    // addView below, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.graphview_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphviewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      ConstraintLayout chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      CustomTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so id is not updated here and still holds
      // R.id.detail_tv. A root that is not a ConstraintLayout causes a ClassCastException at this
      // cast.
      ConstraintLayout mLayoutGraphParent = (ConstraintLayout) rootView;

      id = R.id.no;
      ConstraintLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv1;
      CustomTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.yes;
      ConstraintLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new GraphviewFeedbackBinding((ConstraintLayout) rootView, barChart, chartContainer,
          detailTv, mLayoutGraphParent, no, tv1, tv2, yes);
    }
    // For example, if detail_tv, no and tv1 exist but tv2 does not, id is R.id.tv2 and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
