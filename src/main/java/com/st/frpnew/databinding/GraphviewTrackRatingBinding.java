/*
 * Binds the views of the graphview_track_rating layout to final fields, so callers reach the bar
 * chart, the rating layouts and the text views without looking each one up again. The root is a
 * ConstraintLayout. Callers either use inflate, which builds the view tree and passes it straight
 * to bind, or call bind on a tree that was inflated elsewhere. bind looks up each required ID in a
 * fixed order. It either builds the binding or throws, naming the first ID it could not find. An
 * instance only holds references and keeps no other state.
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

public final class GraphviewTrackRatingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as mLayoutGraphParent, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final ConstraintLayout classic;

  @NonNull
  public final CustomTextView detailTv;

  @NonNull
  public final ConstraintLayout good;

  @NonNull
  public final ConstraintLayout great;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mLayoutGraphParent;

  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  @NonNull
  public final CustomTextView tv3;

  @NonNull
  public final CustomTextView tv4;

  @NonNull
  public final CustomTextView tv5;

  @NonNull
  public final ConstraintLayout wack;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private GraphviewTrackRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout chartContainer,
      @NonNull ConstraintLayout classic, @NonNull CustomTextView detailTv,
      @NonNull ConstraintLayout good, @NonNull ConstraintLayout great,
      @NonNull ConstraintLayout mLayoutGraphParent, @NonNull ConstraintLayout ok,
      @NonNull CustomTextView tv1, @NonNull CustomTextView tv2, @NonNull CustomTextView tv3,
      @NonNull CustomTextView tv4, @NonNull CustomTextView tv5, @NonNull ConstraintLayout wack) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartContainer = chartContainer;
    this.classic = classic;
    this.detailTv = detailTv;
    this.good = good;
    this.great = great;
    this.mLayoutGraphParent = mLayoutGraphParent;
    this.ok = ok;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.wack = wack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, and the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static GraphviewTrackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphviewTrackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attach is
    // always false. Attaching is left to the explicit addView below, so both paths bind the root
    // the same way.
    View root = inflater.inflate(R.layout.graphview_track_rating, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphviewTrackRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The block ends only by returning; each null lookup breaks out to the throw below, with id
    // still holding the ID that failed. For example, if tv2 and wack are both absent, tv2 is
    // checked first, so the message names tv2.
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

      id = R.id.classic;
      ConstraintLayout classic = rootView.findViewById(id);
      if (classic == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      CustomTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.good;
      ConstraintLayout good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      id = R.id.great;
      ConstraintLayout great = rootView.findViewById(id);
      if (great == null) {
        break missingId;
      }

      // No ID is checked here. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout mLayoutGraphParent = (ConstraintLayout) rootView;

      id = R.id.ok;
      ConstraintLayout ok = rootView.findViewById(id);
      if (ok == null) {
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

      id = R.id.tv3;
      CustomTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      CustomTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      CustomTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.wack;
      ConstraintLayout wack = rootView.findViewById(id);
      if (wack == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The root is passed twice, once as
      // rootView and once as mLayoutGraphParent.
      return new GraphviewTrackRatingBinding((ConstraintLayout) rootView, barChart, chartContainer,
          classic, detailTv, good, great, mLayoutGraphParent, ok, tv1, tv2, tv3, tv4, tv5, wack);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
