/*
 * Wraps the views of the state_to_city_frag_layout resource so that callers reach each child as a
 * typed public field instead of looking it up by id. Both inflate overloads build the view tree
 * and hand it to bind. bind finds every required child under the root, stops at the first one that
 * is absent, and otherwise passes them all, with the root, to the private constructor. Every field
 * is final and set once there, so binding the same root again yields a new object over the same
 * views.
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
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

public final class StateToCityFragLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is exposed through getRoot, typed as the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView ageBreakDown;

  @NonNull
  public final CircleImageView ageBreakDownIcon;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView ethnicBreakDown;

  @NonNull
  public final CircleImageView ethnicBreakDownIcon;

  @NonNull
  public final CustomTextView feedbackFromDj;

  @NonNull
  public final CircleImageView feedbackFromDjIcon;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final CustomTextView fragTitle;

  @NonNull
  public final ConstraintLayout graphView;

  @NonNull
  public final CustomTextView graphs;

  @NonNull
  public final CustomTextView mapView;

  @NonNull
  public final CustomTextView ownerShip;

  @NonNull
  public final CircleImageView ownerShipIcon;

  @NonNull
  public final CustomTextView sexBreakDown;

  @NonNull
  public final CircleImageView sexBreakDownIcon;

  /**
   * Bound from the id switch_buttons, so a missing-view error for this field names switch_buttons
   * rather than the camel-case field name.
   */
  @NonNull
  public final LinearLayout switchButtons;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomTextView trackRatings;

  @NonNull
  public final CircleImageView trackRatingsIcon;

  /**
   * Only bind calls this, and only after every lookup came back non-null, so the NonNull marks
   * hold for every instance. Many parameters share a type, so a swapped argument here would still
   * compile but would wire the wrong view into a field.
   */
  private StateToCityFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView ageBreakDown, @NonNull CircleImageView ageBreakDownIcon,
      @NonNull ImageView back, @NonNull CustomTextView ethnicBreakDown,
      @NonNull CircleImageView ethnicBreakDownIcon, @NonNull CustomTextView feedbackFromDj,
      @NonNull CircleImageView feedbackFromDjIcon, @NonNull FrameLayout fragContainer,
      @NonNull CustomTextView fragTitle, @NonNull ConstraintLayout graphView,
      @NonNull CustomTextView graphs, @NonNull CustomTextView mapView,
      @NonNull CustomTextView ownerShip, @NonNull CircleImageView ownerShipIcon,
      @NonNull CustomTextView sexBreakDown, @NonNull CircleImageView sexBreakDownIcon,
      @NonNull LinearLayout switchButtons, @NonNull RelativeLayout toolbar,
      @NonNull CustomTextView trackRatings, @NonNull CircleImageView trackRatingsIcon) {
    this.rootView = rootView;
    this.ageBreakDown = ageBreakDown;
    this.ageBreakDownIcon = ageBreakDownIcon;
    this.back = back;
    this.ethnicBreakDown = ethnicBreakDown;
    this.ethnicBreakDownIcon = ethnicBreakDownIcon;
    this.feedbackFromDj = feedbackFromDj;
    this.feedbackFromDjIcon = feedbackFromDjIcon;
    this.fragContainer = fragContainer;
    this.fragTitle = fragTitle;
    this.graphView = graphView;
    this.graphs = graphs;
    this.mapView = mapView;
    this.ownerShip = ownerShip;
    this.ownerShipIcon = ownerShipIcon;
    this.sexBreakDown = sexBreakDown;
    this.sexBreakDownIcon = sexBreakDownIcon;
    this.switchButtons = switchButtons;
    this.toolbar = toolbar;
    this.trackRatings = trackRatings;
    this.trackRatingsIcon = trackRatingsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateToCityFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateToCityFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // without adding the view. The add below then happens only on request, and when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.state_to_city_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception comes
    // after root has already been attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all of them are
   * found. rootView must be this layout's top ConstraintLayout, because it is cast to that type
   * once every lookup succeeds.
   */
  @NonNull
  public static StateToCityFragLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of the
    // block, id still holds the resource that failed. For example, if ageBreakDown and
    // ageBreakDownIcon are found but back is not, id is R.id.back and the seventeen views after it
    // are never searched.
    missingId: {
      id = R.id.ageBreakDown;
      // findViewById checks rootView itself and all of its descendants, so a matching view nested
      // at any depth under the root satisfies the lookup.
      CustomTextView ageBreakDown = rootView.findViewById(id);
      if (ageBreakDown == null) {
        break missingId;
      }

      id = R.id.ageBreakDownIcon;
      CircleImageView ageBreakDownIcon = rootView.findViewById(id);
      if (ageBreakDownIcon == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ethnicBreakDown;
      CustomTextView ethnicBreakDown = rootView.findViewById(id);
      if (ethnicBreakDown == null) {
        break missingId;
      }

      id = R.id.ethnicBreakDownIcon;
      CircleImageView ethnicBreakDownIcon = rootView.findViewById(id);
      if (ethnicBreakDownIcon == null) {
        break missingId;
      }

      id = R.id.feedbackFromDj;
      CustomTextView feedbackFromDj = rootView.findViewById(id);
      if (feedbackFromDj == null) {
        break missingId;
      }

      id = R.id.feedbackFromDjIcon;
      CircleImageView feedbackFromDjIcon = rootView.findViewById(id);
      if (feedbackFromDjIcon == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.fragTitle;
      CustomTextView fragTitle = rootView.findViewById(id);
      if (fragTitle == null) {
        break missingId;
      }

      id = R.id.graphView;
      ConstraintLayout graphView = rootView.findViewById(id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.graphs;
      CustomTextView graphs = rootView.findViewById(id);
      if (graphs == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomTextView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ownerShip;
      CustomTextView ownerShip = rootView.findViewById(id);
      if (ownerShip == null) {
        break missingId;
      }

      id = R.id.ownerShipIcon;
      CircleImageView ownerShipIcon = rootView.findViewById(id);
      if (ownerShipIcon == null) {
        break missingId;
      }

      id = R.id.sexBreakDown;
      CustomTextView sexBreakDown = rootView.findViewById(id);
      if (sexBreakDown == null) {
        break missingId;
      }

      id = R.id.sexBreakDownIcon;
      CircleImageView sexBreakDownIcon = rootView.findViewById(id);
      if (sexBreakDownIcon == null) {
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

      id = R.id.trackRatings;
      CustomTextView trackRatings = rootView.findViewById(id);
      if (trackRatings == null) {
        break missingId;
      }

      id = R.id.trackRatingsIcon;
      CircleImageView trackRatingsIcon = rootView.findViewById(id);
      if (trackRatingsIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if bind
      // was handed a root that is not a ConstraintLayout, even when every child is present.
      return new StateToCityFragLayoutBinding((ConstraintLayout) rootView, ageBreakDown,
          ageBreakDownIcon, back, ethnicBreakDown, ethnicBreakDownIcon, feedbackFromDj,
          feedbackFromDjIcon, fragContainer, fragTitle, graphView, graphs, mapView, ownerShip,
          ownerShipIcon, sexBreakDown, sexBreakDownIcon, switchButtons, toolbar, trackRatings,
          trackRatingsIcon);
    }
    // Only reachable through a break, so id is the lookup that failed. getResourceName turns it
    // into the full package:type/entry resource name, which identifies the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. A missing view therefore
    // fails at bind time instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
