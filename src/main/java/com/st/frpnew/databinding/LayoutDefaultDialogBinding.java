/*
 * Wraps the layout_default_dialog layout, whose LinearLayout root holds a CustomButton and a
 * CustomTextView. inflate loads the layout and hands the root to bind, which finds btn_submit and
 * then tv_title, and fails on the first one that is absent.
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
import com.st.frpnew.views.CustomButton;
import com.st.frpnew.views.CustomTextView;

public final class LayoutDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores references only; no listeners or text are set, so callers configure both views after
   * binding.
   */
  private LayoutDefaultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overload without a parent calls this one with null and false, so addView is never
    // reached from it.
    View root = inflater.inflate(R.layout.layout_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      CustomButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDefaultDialogBinding((LinearLayout) rootView, btnSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
