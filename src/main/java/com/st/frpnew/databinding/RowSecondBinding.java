/*
 * Wraps an inflated row_second layout with typed references to its LinearLayout root and three
 * child views, one of which is the root itself. The inflate methods produce the view and hand it
 * to bind, which checks each required id in order and throws naming the first one not found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class RowSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final CustomTextView rowSecondText;

  @NonNull
  public final LinearLayout thirdContainer;

  private RowSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout row, @NonNull CustomTextView rowSecondText,
      @NonNull LinearLayout thirdContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.row = row;
    this.rowSecondText = rowSecondText;
    this.thirdContainer = thirdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching below keeps the returned view the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // row is not looked up: it is the bound root cast to LinearLayout, so row and getRoot()
      // return the same view, and this cast throws if the root is another type.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.rowSecondText;
      CustomTextView rowSecondText = rootView.findViewById(id);
      if (rowSecondText == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayout thirdContainer = rootView.findViewById(id);
      if (thirdContainer == null) {
        break missingId;
      }

      return new RowSecondBinding((LinearLayout) rootView, arrowIcon, row, rowSecondText,
          thirdContainer);
    }
    // Example: if arrow_icon is found and rowSecondText is not, id holds rowSecondText here and
    // third_container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
