/*
 * Binds the track_rating_frag_layout layout to typed fields, including a nested binding built from
 * the view with id dd. The inflate overloads build the view tree and pass it to bind. bind looks
 * up six children in alphabetical id order and constructs the binding only when all are present;
 * the root must be a ConstraintLayout.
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

public final class TrackRatingFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a GraphviewTrackRatingBinding built from the dd subview, so that binding's lookups run
   * inside dd rather than across the whole root.
   */
  @NonNull
  public final GraphviewTrackRatingBinding dd;

  @NonNull
  public final CustomTextView graphView;

  @NonNull
  public final LinearLayout switchButtons;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  private TrackRatingFragLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull GraphviewTrackRatingBinding dd, @NonNull CustomTextView graphView,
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
  public static TrackRatingFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackRatingFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.track_rating_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackRatingFragLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dd;
      // Looked up as a plain View because it only serves as the root passed to the nested bind.
      View dd = rootView.findViewById(id);
      if (dd == null) {
        break missingId;
      }
      // The nested bind runs before graph_view and the rest are checked, so any failure inside it
      // surfaces before a later missing id here can be reported.
      GraphviewTrackRatingBinding binding_dd = GraphviewTrackRatingBinding.bind(dd);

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

      return new TrackRatingFragLayoutBinding((ConstraintLayout) rootView, back, binding_dd,
          graphView, switchButtons, textView, toolbar);
    }
    // Reached only through a break. id holds the first id, in lookup order, whose view was absent;
    // for example, R.id.switch_buttons if back, dd and graph_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
