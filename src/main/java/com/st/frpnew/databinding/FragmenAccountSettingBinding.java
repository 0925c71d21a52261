/*
 * Binds fragmen_account_setting, whose root is a RelativeLayout rather than the ConstraintLayout
 * used by the other bindings here, so getRoot and the cast in bind use that type. The binding
 * exposes a SwitchButton, an AVLoadingIndicatorView and three CustomTextView fields. inflate feeds
 * the root to bind, which checks each of the five IDs in turn and constructs the object only when
 * all are present. Otherwise bind throws a NullPointerException naming the first missing resource.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmenAccountSettingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton activateDefFolder;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomTextView currentFolderName;

  @NonNull
  public final CustomTextView currentFolderNameText;

  @NonNull
  public final CustomTextView tvUserPswdError;

  private FragmenAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton activateDefFolder, @NonNull AVLoadingIndicatorView avi,
      @NonNull CustomTextView currentFolderName, @NonNull CustomTextView currentFolderNameText,
      @NonNull CustomTextView tvUserPswdError) {
    this.rootView = rootView;
    this.activateDefFolder = activateDefFolder;
    this.avi = avi;
    this.currentFolderName = currentFolderName;
    this.currentFolderNameText = currentFolderNameText;
    this.tvUserPswdError = tvUserPswdError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only contributes layout params during inflation; it must be non-null if attachToParent
   * is true, since addView is called on it.
   */
  @NonNull
  public static FragmenAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmen_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenAccountSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Checks run activate_def_folder, avi, current_folder_name, current_folder_name_text,
    // tv_user_pswd_error; a layout missing both avi and tv_user_pswd_error reports avi.
    missingId: {
      id = R.id.activate_def_folder;
      SwitchButton activateDefFolder = rootView.findViewById(id);
      if (activateDefFolder == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.current_folder_name;
      CustomTextView currentFolderName = rootView.findViewById(id);
      if (currentFolderName == null) {
        break missingId;
      }

      id = R.id.current_folder_name_text;
      CustomTextView currentFolderNameText = rootView.findViewById(id);
      if (currentFolderNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_pswd_error;
      CustomTextView tvUserPswdError = rootView.findViewById(id);
      if (tvUserPswdError == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // child lookups have passed.
      return new FragmenAccountSettingBinding((RelativeLayout) rootView, activateDefFolder, avi,
          currentFolderName, currentFolderNameText, tvUserPswdError);
    }
    // Reached only through a break above; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
