/*
 * Binds item_city_text_view, a LinearLayout root with label and value CustomTextViews, to final
 * fields. inflate builds the tree and passes it to bind, which checks label and then value, and
 * throws naming the first ID not found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemCityTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final CustomTextView value;

  private ItemCityTextViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView label,
      @NonNull CustomTextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because attaching is done by the
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_city_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both views are missing, the message names label, since it is checked first.
    missingId: {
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

      return new ItemCityTextViewBinding((LinearLayout) rootView, label, value);
    }
    // Builds the message from the name of the failed ID. A failed lookup always ends in
    // NullPointerException rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
