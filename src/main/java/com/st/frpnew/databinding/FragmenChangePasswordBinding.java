/*
 * Binds the views of the change-password layout to typed fields, so callers can reach them without
 * doing their own lookups. A binding comes from inflate, which builds the layout and then calls
 * bind, or from calling bind directly on a view tree that already exists. bind looks up nine child
 * views in a fixed order and stops at the first one that is absent, throwing an exception that
 * names that view's resource. The instance is built only when every lookup succeeds, so no field
 * is ever left null.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;

public final class FragmenChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so a binding always refers to the
   * same view objects that bind found.
   */
  @NonNull
  public final CustomEditText currentPassword;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutRepeatenewPassword;

  @NonNull
  public final CustomEditText newPassword;

  @NonNull
  public final CustomEditText repeatPassword;

  @NonNull
  public final RelativeLayout revealView;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomTextView tvUserRepeateNewPswdError;

  /**
   * Private, so every instance goes through bind, which has already found each argument in the
   * tree.
   */
  private FragmenChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText currentPassword, @NonNull TextInputLayout inputLayoutNewPassword,
      @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutRepeatenewPassword, @NonNull CustomEditText newPassword,
      @NonNull CustomEditText repeatPassword, @NonNull RelativeLayout revealView,
      @NonNull CustomTextView submit, @NonNull CustomTextView tvUserRepeateNewPswdError) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutRepeatenewPassword = inputLayoutRepeatenewPassword;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
    this.revealView = revealView;
    this.submit = submit;
    this.tvUserRepeateNewPswdError = tvUserRepeateNewPswdError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With false, the parent only supplies
    // layout params and the inflater returns the layout's own root, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragmen_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor call and lands on
    // the error path, with id still holding the lookup that failed. For example, if submit is
    // missing, the first seven lookups succeed, id is left at R.id.submit, and the message names
    // that resource; tvUserRepeateNewPswdError is never checked.
    missingId: {
      id = R.id.currentPassword;
      CustomEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_new_password;
      TextInputLayout inputLayoutNewPassword = rootView.findViewById(id);
      if (inputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout__repeatenew_password;
      TextInputLayout inputLayoutRepeatenewPassword = rootView.findViewById(id);
      if (inputLayoutRepeatenewPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      CustomEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      CustomEditText repeatPassword = rootView.findViewById(id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.reveal_view;
      RelativeLayout revealView = rootView.findViewById(id);
      if (revealView == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_user__repeate_new_pswd_error;
      CustomTextView tvUserRepeateNewPswdError = rootView.findViewById(id);
      if (tvUserRepeateNewPswdError == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other view type fails here with
      // ClassCastException, even when every child was found.
      return new FragmenChangePasswordBinding((LinearLayout) rootView, currentPassword,
          inputLayoutNewPassword, inputLayoutPassword, inputLayoutRepeatenewPassword, newPassword,
          repeatPassword, revealView, submit, tvUserRepeateNewPswdError);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/submit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
