/*
 * Binds the new_top_menu_options_child layout. bind finds menu_text under the root and takes the
 * root ConstraintLayout itself as parentMenu, so only one lookup can fail. inflate follows the
 * same flow as the other bindings: it inflates unattached and then calls bind.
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

public final class NewTopMenuOptionsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView menuText;

  @NonNull
  public final ConstraintLayout parentMenu;

  private NewTopMenuOptionsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView menuText, @NonNull ConstraintLayout parentMenu) {
    this.rootView = rootView;
    this.menuText = menuText;
    this.parentMenu = parentMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopMenuOptionsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTopMenuOptionsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. With attachToParent true,
    // the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_top_menu_options_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTopMenuOptionsChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.menu_text;
      CustomTextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      // parentMenu is the same object as the root returned by getRoot, not a separate child. A
      // root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout parentMenu = (ConstraintLayout) rootView;

      return new NewTopMenuOptionsChildBinding((ConstraintLayout) rootView, menuText, parentMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
