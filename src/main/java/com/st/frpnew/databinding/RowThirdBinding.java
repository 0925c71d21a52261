/*
 * Wraps an inflated row_third layout, exposing its LinearLayout root and the single text view
 * rowThirdText. With only one required view, bind checks it directly and throws with that view's
 * resource name if it is absent.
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

public final class RowThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView rowThirdText;

  private RowThirdBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView rowThirdText) {
    this.rootView = rootView;
    this.rowThirdText = rowThirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; adding to it happens next, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowThirdBinding bind(@NonNull View rootView) {
    int id = R.id.rowThirdText;
    CustomTextView rowThirdText = rootView.findViewById(id);
    if (rowThirdText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new RowThirdBinding((LinearLayout) rootView, rowThirdText);
  }
}
