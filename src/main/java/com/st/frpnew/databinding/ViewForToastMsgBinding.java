/*
 * Wraps the view_for_toast_msg layout: a LinearLayout root holding two CustomTextViews, msg and
 * name. inflate builds the layout, optionally attaches it, and passes the root to bind. bind looks
 * up both children, exposes the root a second time as toastLayoutRoot, and throws an exception
 * naming the first missing id.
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

public final class ViewForToastMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView msg;

  @NonNull
  public final CustomTextView name;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  /**
   * Private; bind calls it only after msg and name have both been found.
   */
  private ViewForToastMsgBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView msg,
      @NonNull CustomTextView name, @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.msg = msg;
    this.name = name;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForToastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForToastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects; attaching
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.view_for_toast_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForToastMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.msg;
      CustomTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Cast instead of a findViewById lookup because this id belongs to the root itself; it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ViewForToastMsgBinding((LinearLayout) rootView, msg, name, toastLayoutRoot);
    }
    // Reached only when msg or name was absent; since msg is checked first, it is named when both
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
