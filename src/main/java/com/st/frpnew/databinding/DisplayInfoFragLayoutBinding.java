/*
 * Binds the display_info_frag_layout layout, exposing its root ConstraintLayout and eight child
 * views as final fields, among them a TextInputEditText and a NoChangingBackgroundTextInputLayout.
 * inflate builds the view tree and hands it to bind, which resolves each child by id in a fixed
 * order. If a child is absent, bind throws a NullPointerException naming the first such id.
 * Because only bind calls the private constructor, a binding never holds a null view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.st.frpnew.R;
import com.st.frpnew.custom.NoChangingBackgroundTextInputLayout;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class DisplayInfoFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CircleImageView cameraImageSelection;

  @NonNull
  public final CustomTextView continueButton;

  /**
   * Looked up directly under the root by its own id, not fetched through textInputLayout.
   */
  @NonNull
  public final TextInputEditText displayName;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final ImageView noImg;

  @NonNull
  public final CustomTextView simpleTextView;

  @NonNull
  public final NoChangingBackgroundTextInputLayout textInputLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private DisplayInfoFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CircleImageView cameraImageSelection,
      @NonNull CustomTextView continueButton, @NonNull TextInputEditText displayName,
      @NonNull ImageView ivUserName, @NonNull ImageView noImg,
      @NonNull CustomTextView simpleTextView,
      @NonNull NoChangingBackgroundTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.avi = avi;
    this.cameraImageSelection = cameraImageSelection;
    this.continueButton = continueButton;
    this.displayName = displayName;
    this.ivUserName = ivUserName;
    this.noImg = noImg;
    this.simpleTextView = simpleTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayInfoFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; addView attaches afterwards and needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DisplayInfoFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_info_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the local's declared type. A view with the right id but
   * the wrong class, such as a plain ImageView at camera_image_selection, raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DisplayInfoFragLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it is the id that failed. If no_img
    // is missing, the five views from avi to iv_user_name were found and the message names no_img.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.camera_image_selection;
      CircleImageView cameraImageSelection = rootView.findViewById(id);
      if (cameraImageSelection == null) {
        break missingId;
      }

      id = R.id.continue_button;
      CustomTextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextInputEditText displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.iv_user_name;
      ImageView ivUserName = rootView.findViewById(id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.no_img;
      ImageView noImg = rootView.findViewById(id);
      if (noImg == null) {
        break missingId;
      }

      id = R.id.simple_text_view;
      CustomTextView simpleTextView = rootView.findViewById(id);
      if (simpleTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      NoChangingBackgroundTextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found.
      return new DisplayInfoFragLayoutBinding((ConstraintLayout) rootView, avi,
          cameraImageSelection, continueButton, displayName, ivUserName, noImg, simpleTextView,
          textInputLayout);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
