/*
 * Holds typed references to the views of the new_top_menu_options layout, whose root is a
 * ConstraintLayout. Both inflate overloads lead into bind, which looks up child_menu, down_arrow,
 * menu_text and parent_menu under the root, in that order. It either builds an instance or throws
 * an exception naming the first id it could not find. Every reference is fixed once in the private
 * constructor, so a binding reflects the view tree as it was when bind ran.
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

public final class NewTopMenuOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childMenu;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final CustomTextView menuText;

  @NonNull
  public final ConstraintLayout parentMenu;

  private NewTopMenuOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childMenu, @NonNull ImageView downArrow,
      @NonNull CustomTextView menuText, @NonNull ConstraintLayout parentMenu) {
    this.rootView = rootView;
    this.childMenu = childMenu;
    this.downArrow = downArrow;
    this.menuText = menuText;
    this.parentMenu = parentMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTopMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent, and
    // bind needs that root; parent still supplies layout params. The root is added afterwards only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_top_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTopMenuOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.child_menu;
      ConstraintLayout childMenu = rootView.findViewById(id);
      if (childMenu == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = rootView.findViewById(id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.menu_text;
      CustomTextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.parent_menu;
      ConstraintLayout parentMenu = rootView.findViewById(id);
      if (parentMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new NewTopMenuOptionsBinding((ConstraintLayout) rootView, childMenu, downArrow,
          menuText, parentMenu);
    }
    // For example, if child_menu is found and down_arrow is absent, id holds R.id.down_arrow here
    // and getResourceName yields a name of the form package:id/down_arrow for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
