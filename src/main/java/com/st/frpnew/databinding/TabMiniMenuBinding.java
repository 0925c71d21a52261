/*
 * Wraps the tab_mini_menu layout, whose LinearLayout root must contain a menuTextViewTab view.
 * inflate builds the tree, and bind checks for that single child before the private constructor
 * stores both.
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

public final class TabMiniMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView menuTextViewTab;

  private TabMiniMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView menuTextViewTab) {
    this.rootView = rootView;
    this.menuTextViewTab = menuTextViewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMiniMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMiniMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_mini_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMiniMenuBinding bind(@NonNull View rootView) {
    // Here the failure message is resolved inside the block, so missingId is assigned only on the
    // path that breaks, and the throw after the block always has it set.
    String missingId;
    missingId: {
      CustomTextView menuTextViewTab = rootView.findViewById(R.id.menuTextViewTab);
      if (menuTextViewTab == null) {
        missingId = rootView.getResources().getResourceName(R.id.menuTextViewTab);
        break missingId;
      }
      // The cast assumes rootView is this layout's LinearLayout. Binding any other view type
      // throws ClassCastException even when the child is present.
      return new TabMiniMenuBinding((LinearLayout) rootView, menuTextViewTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
