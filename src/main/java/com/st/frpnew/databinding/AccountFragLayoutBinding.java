/*
 * Holds typed references to the views of the account_frag_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads build that layout and pass its root to bind, which
 * looks up each of the seven child views by id and throws on the first one absent. The fields are
 * final, so a binding always refers to the one view tree it was built from.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class AccountFragLayoutBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appVersion;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CircleImageView imageCircle;

  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CircleImageView userNull;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private AccountFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appVersion, @NonNull AVLoadingIndicatorView avi,
      @NonNull CircleImageView imageCircle, @NonNull ConstraintLayout imageHolder,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView userName,
      @NonNull CircleImageView userNull) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.avi = avi;
    this.imageCircle = imageCircle;
    this.imageHolder = imageHolder;
    this.recyclerView = recyclerView;
    this.userName = userName;
    this.userNull = userNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added explicitly below; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a view is missing and the block is left,
    // id names that view. For example, if appVersion and avi are found but image_circle is not,
    // the message ends with the resource name of R.id.image_circle.
    missingId: {
      id = R.id.appVersion;
      CustomTextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.image_circle;
      CircleImageView imageCircle = rootView.findViewById(id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.image_holder;
      ConstraintLayout imageHolder = rootView.findViewById(id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_null;
      CircleImageView userNull = rootView.findViewById(id);
      if (userNull == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new AccountFragLayoutBinding((ConstraintLayout) rootView, appVersion, avi, imageCircle,
          imageHolder, recyclerView, userName, userNull);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
