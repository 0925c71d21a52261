/*
 * Holds typed references to the views of the world_to_country_frag_layout layout so callers skip
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each of the nine child views by ID in a fixed order and throws on the first one that is
 * absent, so a binding is built only when all nine are present. getRoot then returns the root,
 * which bind has cast to ConstraintLayout.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class WorldToCountryFragLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; every public view field below is a
   * descendant of it found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView barGraph;

  @NonNull
  public final CustomTextView detailTv;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final CustomTextView fragTitle;

  @NonNull
  public final CustomTextView listing;

  @NonNull
  public final CustomTextView mapView;

  @NonNull
  public final LinearLayout switchButtons;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private WorldToCountryFragLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextView barGraph, @NonNull CustomTextView detailTv,
      @NonNull FrameLayout fragContainer, @NonNull CustomTextView fragTitle,
      @NonNull CustomTextView listing, @NonNull CustomTextView mapView,
      @NonNull LinearLayout switchButtons, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.barGraph = barGraph;
    this.detailTv = detailTv;
    this.fragContainer = fragContainer;
    this.fragTitle = fragTitle;
    this.listing = listing;
    this.mapView = mapView;
    this.switchButtons = switchButtons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldToCountryFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldToCountryFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent by hand below. This keeps the
    // returned View as the layout root rather than the parent, which bind needs for its lookups
    // and its cast.
    View root = inflater.inflate(R.layout.world_to_country_frag_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldToCountryFragLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_graph;
      CustomTextView barGraph = rootView.findViewById(id);
      if (barGraph == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      CustomTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.frag_title;
      CustomTextView fragTitle = rootView.findViewById(id);
      if (fragTitle == null) {
        break missingId;
      }

      id = R.id.listing;
      CustomTextView listing = rootView.findViewById(id);
      if (listing == null) {
        break missingId;
      }

      id = R.id.map_view;
      CustomTextView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.switch_buttons;
      LinearLayout switchButtons = rootView.findViewById(id);
      if (switchButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new WorldToCountryFragLayoutBinding((ConstraintLayout) rootView, back, barGraph,
          detailTv, fragContainer, fragTitle, listing, mapView, switchButtons, toolbar);
    }
    // Turns the numeric ID into its resource name, for example com.st.frpnew:id/toolbar, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
