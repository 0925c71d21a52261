/*
 * Holds typed references to the views of the activity_login layout: input fields with their
 * TextInputLayouts and error labels, the login buttons, image views, the progress widgets and the
 * containing layouts. inflate builds the view tree and hands it to bind, which fetches each view
 * by id in field order and either returns a fully populated binding or throws on the first missing
 * id. loginContainer and rootView point to the same ConstraintLayout, because bind takes
 * loginContainer from the root instead of searching for it.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot; the same object as loginContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomTextView btnLiveDjsLogin;

  @NonNull
  public final CustomTextView btnLogin;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final CustomEditText inputPassword;

  @NonNull
  public final CustomEditText inputUserName;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final ImageView ivUserPswd;

  /**
   * Never looked up by id: bind assigns the root itself, so this is never null and always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final RelativeLayout revealView;

  @NonNull
  public final CustomTextView tvUserNameError;

  @NonNull
  public final CustomTextView tvUserPswdError;

  @NonNull
  public final ImageView view;

  /**
   * Private, so instances come only from bind, which has checked every looked-up view for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CustomTextView btnLiveDjsLogin,
      @NonNull CustomTextView btnLogin, @NonNull ProgressBar circularProgress,
      @NonNull ConstraintLayout clParent, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutUserName, @NonNull CustomEditText inputPassword,
      @NonNull CustomEditText inputUserName, @NonNull ImageView ivAppLogo, @NonNull ImageView ivFb,
      @NonNull ImageView ivInsta, @NonNull ImageView ivTwitter, @NonNull ImageView ivUserName,
      @NonNull ImageView ivUserPswd, @NonNull ConstraintLayout loginContainer,
      @NonNull RelativeLayout revealView, @NonNull CustomTextView tvUserNameError,
      @NonNull CustomTextView tvUserPswdError, @NonNull ImageView view) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnLiveDjsLogin = btnLiveDjsLogin;
    this.btnLogin = btnLogin;
    this.circularProgress = circularProgress;
    this.clParent = clParent;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputPassword = inputPassword;
    this.inputUserName = inputUserName;
    this.ivAppLogo = ivAppLogo;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivTwitter = ivTwitter;
    this.ivUserName = ivUserName;
    this.ivUserPswd = ivUserPswd;
    this.loginContainer = loginContainer;
    this.revealView = revealView;
    this.tvUserNameError = tvUserNameError;
    this.tvUserPswdError = tvUserPswdError;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added explicitly below; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, but the view itself must be a ConstraintLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if avi and btn_live_djs_login are found but btn_login is not, the block ends
    // with id equal to R.id.btn_login and the message names that resource.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_live_djs_login;
      CustomTextView btnLiveDjsLogin = rootView.findViewById(id);
      if (btnLiveDjsLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      CustomTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      ProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_user_name;
      TextInputLayout inputLayoutUserName = rootView.findViewById(id);
      if (inputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.input_password;
      CustomEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_user_name;
      CustomEditText inputUserName = rootView.findViewById(id);
      if (inputUserName == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView ivInsta = rootView.findViewById(id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_user_name;
      ImageView ivUserName = rootView.findViewById(id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.iv_user_pswd;
      ImageView ivUserPswd = rootView.findViewById(id);
      if (ivUserPswd == null) {
        break missingId;
      }

      // No search and no null check here: the root is used directly, so this step can never leave
      // the block, only fail the cast.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.reveal_view;
      RelativeLayout revealView = rootView.findViewById(id);
      if (revealView == null) {
        break missingId;
      }

      id = R.id.tv_user_name_error;
      CustomTextView tvUserNameError = rootView.findViewById(id);
      if (tvUserNameError == null) {
        break missingId;
      }

      id = R.id.tv_user_pswd_error;
      CustomTextView tvUserPswdError = rootView.findViewById(id);
      if (tvUserPswdError == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field has been confirmed non-null.
      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, avi, btnLiveDjsLogin, btnLogin,
          circularProgress, clParent, inputLayoutPassword, inputLayoutUserName, inputPassword,
          inputUserName, ivAppLogo, ivFb, ivInsta, ivTwitter, ivUserName, ivUserPswd, loginContainer,
          revealView, tvUserNameError, tvUserPswdError, view);
    }
    // Reached only through a break, with id holding the missing view's id; the error is a
    // NullPointerException whose message carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
