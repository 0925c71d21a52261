/*
 * Wraps the view_for_graph_info layout: a ConstraintLayout root holding a CircleImageView and two
 * CustomTextViews, exposed as final fields. inflate builds the layout and passes its root to bind,
 * which finds all three children or throws an exception naming the first one that is absent.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

public final class ViewForGraphInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView colorInfoIcon;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final CustomTextView value;

  /**
   * Private; bind is the only caller, and it passes children it has already checked for null.
   */
  private ViewForGraphInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView colorInfoIcon, @NonNull CustomTextView label,
      @NonNull CustomTextView value) {
    this.rootView = rootView;
    this.colorInfoIcon = colorInfoIcon;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForGraphInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForGraphInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the returned view is the layout root,
    // and it is attached to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_for_graph_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks colorInfoIcon, then label, then value; the first null result stops the search.
   */
  @NonNull
  public static ViewForGraphInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.colorInfoIcon;
      CircleImageView colorInfoIcon = rootView.findViewById(id);
      if (colorInfoIcon == null) {
        break missingId;
      }

      id = R.id.label;
      CustomTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      CustomTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the view passed in has a
      // different root type.
      return new ViewForGraphInfoBinding((ConstraintLayout) rootView, colorInfoIcon, label, value);
    }
    // id still holds the failed lookup's id, so the message names that child, for example one
    // ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
