/*
 * Binds feedback_layout, whose dd child is an included layout wrapped by its own
 * GraphviewFeedbackBinding rather than stored as a plain view. bind looks up each child by ID in
 * turn, builds the nested binding as soon as dd is found, and constructs this object only when
 * every lookup has succeeded. The inflate overloads feed the inflated root into bind. A missing
 * child raises a NullPointerException with the resource name.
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
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a nested binding, so views inside the included layout are reached through dd's own
   * fields rather than through this class.
   */
  @NonNull
  public final GraphviewFeedbackBinding dd;

  @NonNull
  public final CustomTextView graphView;

  @NonNull
  public final LinearLayout switchButtons;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  private FeedbackLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull GraphviewFeedbackBinding dd, @NonNull CustomTextView graphView,
      @NonNull LinearLayout switchButtons, @NonNull CustomTextView textView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.dd = dd;
    this.graphView = graphView;
    this.switchButtons = switchButtons;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dd;
      // Looked up as a plain View because the constructor takes a binding, which the next step
      // builds from it.
      View dd = rootView.findViewById(id);
      if (dd == null) {
        break missingId;
      }
      // Runs before graph_view, switch_buttons, text_view and toolbar are checked, so the nested
      // binding is created even when a later outer lookup then fails and the whole bind throws.
      GraphviewFeedbackBinding ddBinding = GraphviewFeedbackBinding.bind(dd);

      id = R.id.graph_view;
      CustomTextView graphView = rootView.findViewById(id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.switch_buttons;
      LinearLayout switchButtons = rootView.findViewById(id);
      if (switchButtons == null) {
        break missingId;
      }

      id = R.id.text_view;
      CustomTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FeedbackLayoutBinding((ConstraintLayout) rootView, back, ddBinding, graphView,
          switchButtons, textView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
