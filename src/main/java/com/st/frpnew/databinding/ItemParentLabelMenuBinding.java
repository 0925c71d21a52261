/*
 * Binds the item_parent_label_menu layout, giving typed access to its menu icon image and menu
 * name label under a ConstraintLayout root. The inflate overloads build the layout and pass it to
 * bind, which finds both children by id, throws on the first missing one and otherwise builds the
 * binding.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemParentLabelMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final CustomTextView menuName;

  private ItemParentLabelMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuIcon, @NonNull CustomTextView menuName) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentLabelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentLabelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the new item itself; addView attaches it afterwards
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_parent_label_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentLabelMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // menuIcon is checked before menuName, so if both are missing the message names menuIcon.
      id = R.id.menuIcon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuName;
      CustomTextView menuName = rootView.findViewById(id);
      if (menuName == null) {
        break missingId;
      }

      return new ItemParentLabelMenuBinding((ConstraintLayout) rootView, menuIcon, menuName);
    }
    // Converts the id that failed in the block above into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
