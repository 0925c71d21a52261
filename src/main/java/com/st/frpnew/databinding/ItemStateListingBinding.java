/*
 * Binds the item_state_listing layout: a state name label, listen and download counts each inside
 * its own LinearLayout row, and a guideline, all under a ConstraintLayout root. The inflate
 * overloads create the layout and pass the root to bind, which resolves all six children once so
 * callers never repeat findViewById. The constructor is private and only bind calls it, so a
 * binding exists only when every child was found and each public field can be used without null
 * checks.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemStateListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView downloadCount;

  @NonNull
  public final LinearLayout downloadCountView;

  @NonNull
  public final CustomTextView listenCount;

  @NonNull
  public final LinearLayout listenCountView;

  @NonNull
  public final CustomTextView stateName;

  /**
   * The guideline is required by bind like the visible views, so a layout without it fails to
   * bind.
   */
  @NonNull
  public final Guideline vg1;

  private ItemStateListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView downloadCount, @NonNull LinearLayout downloadCountView,
      @NonNull CustomTextView listenCount, @NonNull LinearLayout listenCountView,
      @NonNull CustomTextView stateName, @NonNull Guideline vg1) {
    this.rootView = rootView;
    this.downloadCount = downloadCount;
    this.downloadCountView = downloadCountView;
    this.listenCount = listenCount;
    this.listenCountView = listenCountView;
    this.stateName = stateName;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root instead of the parent; addView attaches it
    // separately only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_state_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so with several ids absent the error names the earliest,
      // downloadCount first.
      id = R.id.downloadCount;
      CustomTextView downloadCount = rootView.findViewById(id);
      if (downloadCount == null) {
        break missingId;
      }

      id = R.id.downloadCountView;
      LinearLayout downloadCountView = rootView.findViewById(id);
      if (downloadCountView == null) {
        break missingId;
      }

      id = R.id.listenCount;
      CustomTextView listenCount = rootView.findViewById(id);
      if (listenCount == null) {
        break missingId;
      }

      id = R.id.listenCountView;
      LinearLayout listenCountView = rootView.findViewById(id);
      if (listenCountView == null) {
        break missingId;
      }

      id = R.id.stateName;
      CustomTextView stateName = rootView.findViewById(id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.vg1;
      Guideline vg1 = rootView.findViewById(id);
      if (vg1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemStateListingBinding((ConstraintLayout) rootView, downloadCount,
          downloadCountView, listenCount, listenCountView, stateName, vg1);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
