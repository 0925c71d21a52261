/*
 * Wraps an inflated search_label_row layout, exposing its ConstraintLayout root and the text view
 * trackName. The inflate methods build the view and pass it to bind, which throws with the
 * resource name of track_name if that view is absent.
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
import com.st.frpnew.views.CustomTextView;

public final class SearchLabelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView trackName;

  private SearchLabelRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView trackName) {
    this.rootView = rootView;
    this.trackName = trackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_label_row, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLabelRowBinding bind(@NonNull View rootView) {
    int id = R.id.track_name;
    CustomTextView trackName = rootView.findViewById(id);
    if (trackName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new SearchLabelRowBinding((ConstraintLayout) rootView, trackName);
  }
}
