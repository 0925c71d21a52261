/*
 * Binds the track_rating_fragment layout to typed fields for its eight child views, one of which
 * is a nested binding built from the view with id dd. Callers inflate through either inflate
 * overload or pass an existing view to bind. bind checks every lookup in alphabetical id order and
 * builds the instance only when all succeed. Unlike track_rating_frag_layout, this layout is
 * searched with camel-case ids such as graphView and textView, so its views must carry exactly
 * those ids to be found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class TrackRatingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Built from the dd subview, so the nested binding's own lookups are limited to that subtree.
   */
  @NonNull
  public final GraphviewTrackRatingBinding dd;

  @NonNull
  public final CustomTextView graphView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  private TrackRatingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull GraphviewTrackRatingBinding dd, @NonNull CustomTextView graphView,
      @NonNull LinearLayout headerView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabView, @NonNull CustomTextView textView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.dd = dd;
    this.graphView = graphView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.tabView = tabView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.track_rating_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackRatingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dd;
      View dd = rootView.findViewById(id);
      if (dd == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so any exception from the nested bind escapes before
      // headerView, recyclerView and the rest are checked.
      GraphviewTrackRatingBinding binding_dd = GraphviewTrackRatingBinding.bind(dd);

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

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the bound view itself to
      // be a ConstraintLayout.
      return new TrackRatingFragmentBinding((ConstraintLayout) rootView, back, binding_dd, graphView,
          headerView, recyclerView, tabView, textView, toolbar);
    }
    // id is the first failed lookup; for example, R.id.recyclerView if back through headerView
    // were all found. getResourceName turns that number into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
