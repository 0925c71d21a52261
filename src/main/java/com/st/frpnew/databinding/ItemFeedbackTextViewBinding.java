/*
 * Binds the item_feedback_text_view layout, a LinearLayout root holding a name label and yes and
 * no value labels, to typed fields. inflate creates the layout and defers to bind, which finds the
 * three children by id and stops at the first one that is absent.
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

public final class ItemFeedbackTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView noValue;

  @NonNull
  public final CustomTextView yesValue;

  private ItemFeedbackTextViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView name,
      @NonNull CustomTextView noValue, @NonNull CustomTextView yesValue) {
    this.rootView = rootView;
    this.name = name;
    this.noValue = noValue;
    this.yesValue = yesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the new layout root and not the parent; addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checks run name, noValue, yesValue in that order, so only the first absent id is reported.
      id = R.id.name;
      CustomTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noValue;
      CustomTextView noValue = rootView.findViewById(id);
      if (noValue == null) {
        break missingId;
      }

      id = R.id.yesValue;
      CustomTextView yesValue = rootView.findViewById(id);
      if (yesValue == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemFeedbackTextViewBinding((LinearLayout) rootView, name, noValue, yesValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
