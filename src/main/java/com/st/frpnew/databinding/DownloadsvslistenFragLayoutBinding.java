/*
 * Binds the downloadsvslisten_frag_layout layout. Inflation hands the root to bind, which finds
 * nine child views by ID, including a PieChart, two ConstraintLayout sections and a RelativeLayout
 * toolbar, and stores them in final public fields. Instances exist only after every lookup
 * succeeds, so the fields are never null. The root must itself be a ConstraintLayout for the cast
 * in bind. A missing child aborts with a NullPointerException carrying its resource name.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class DownloadsvslistenFragLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView detailTv;

  @NonNull
  public final ConstraintLayout downloads;

  @NonNull
  public final ConstraintLayout listen;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final CustomTextView songNameTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  private DownloadsvslistenFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomTextView detailTv, @NonNull ConstraintLayout downloads,
      @NonNull ConstraintLayout listen, @NonNull PieChart pieChart,
      @NonNull CustomTextView songNameTv, @NonNull RelativeLayout toolbar, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tv2) {
    this.rootView = rootView;
    this.back = back;
    this.detailTv = detailTv;
    this.downloads = downloads;
    this.listen = listen;
    this.pieChart = pieChart;
    this.songNameTv = songNameTv;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is left detached and without container layout
   * params.
   */
  @NonNull
  public static DownloadsvslistenFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsvslistenFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done by hand below,
    // so bind still receives that root and not the parent.
    View root = inflater.inflate(R.layout.downloadsvslisten_frag_layout, parent, false);
    // parent is required whenever attachToParent is true, since addView is called on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsvslistenFragLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // On the first null lookup the break skips the constructor, leaving id at the failing ID. For
    // instance, a layout lacking pie_chart stops there, and song_name_tv, toolbar, tv1 and tv2 are
    // never checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      CustomTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.downloads;
      ConstraintLayout downloads = rootView.findViewById(id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.listen;
      ConstraintLayout listen = rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.song_name_tv;
      CustomTextView songNameTv = rootView.findViewById(id);
      if (songNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DownloadsvslistenFragLayoutBinding((ConstraintLayout) rootView, back, detailTv,
          downloads, listen, pieChart, songNameTv, toolbar, tv1, tv2);
    }
    // Only a break from the block above lands here, with id holding the first ID that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
