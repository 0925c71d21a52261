/*
 * Binds the new-folder layout to seven typed, non-null views under a ConstraintLayout root. Both
 * inflate overloads inflate new_folder_layout and hand the root to bind. bind can also be used on
 * a tree inflated by other means. An instance exists only once every required ID has been found,
 * so no field is ever null.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class NewFolderLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText editFolderName;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ConstraintLayout subLayout;

  /**
   * Private so that the null checks in bind always precede construction.
   */
  private NewFolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView cancelButton,
      @NonNull EditText editFolderName, @NonNull TextView folderTitle, @NonNull LinearLayout ll,
      @NonNull TextView okButton, @NonNull ConstraintLayout subLayout) {
    this.rootView = rootView;
    this.avi = avi;
    this.cancelButton = cancelButton;
    this.editFolderName = editFolderName;
    this.folderTitle = folderTitle;
    this.ll = ll;
    this.okButton = okButton;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only to generate layout parameters. Attachment is done afterwards so the
   * return value stays the layout root. attachToParent true needs a non-null parent, and the root
   * is added before bind can fail.
   */
  @NonNull
  public static NewFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A view under a required ID whose class differs from the
   * local's type throws ClassCastException rather than reaching the throw below.
   */
  @NonNull
  public static NewFolderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break carries id, holding the ID that failed, to the code after the block. Lookups go in
    // alphabetical order of name, so with both edit_folder_name and ok_button absent,
    // edit_folder_name is reported.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_folder_name;
      EditText editFolderName = rootView.findViewById(id);
      if (editFolderName == null) {
        break missingId;
      }

      id = R.id.folder_title;
      TextView folderTitle = rootView.findViewById(id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      ConstraintLayout subLayout = rootView.findViewById(id);
      if (subLayout == null) {
        break missingId;
      }

      return new NewFolderLayoutBinding((ConstraintLayout) rootView, avi, cancelButton,
          editFolderName, folderTitle, ll, okButton, subLayout);
    }
    // The message names the ID as package:type/entry, for example ending in id/ok_button when
    // ok_button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
