/*
 * Wraps an inflated row_first layout with typed references to its LinearLayout root and five child
 * views. Both inflate methods end in bind, which can also be called on a view inflated elsewhere.
 * bind looks the ids up in a fixed order and throws on the first one not found, so a returned
 * binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class RowFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final CustomTextView rowParentText;

  @NonNull
  public final LinearLayout secondContainer;

  private RowFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout row, @NonNull CustomTextView rowParentText,
      @NonNull LinearLayout secondContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.ivIcon = ivIcon;
    this.row = row;
    this.rowParentText = rowParentText;
    this.secondContainer = secondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching stays false here because it is done by hand below.
    View root = inflater.inflate(R.layout.row_first, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call would throw on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      id = R.id.rowParentText;
      CustomTextView rowParentText = rootView.findViewById(id);
      if (rowParentText == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new RowFirstBinding((LinearLayout) rootView, arrowIcon, ivIcon, row, rowParentText,
          secondContainer);
    }
    // id still holds the failed lookup: if arrow_icon is found but iv_icon is not, the message
    // names iv_icon and the later three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
