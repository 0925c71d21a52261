/*
 * Wraps the view_for_ios_dialog layout: a RelativeLayout root with four TextViews and two fields
 * typed as plain View, all exposed as final fields. inflate builds the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the six child ids in order, constructs
 * the instance only when all are present, and otherwise throws an exception naming the first
 * absent id.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;

public final class ViewForIosDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonNO;

  @NonNull
  public final TextView dialogButtonOK;

  /**
   * Typed as plain View, so any view class placed under this id passes bind without a cast; the
   * same holds for separator.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mTxtTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  /**
   * Private; reached only from bind after every lookup has returned non-null.
   */
  private ViewForIosDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonNO, @NonNull TextView dialogButtonOK, @NonNull View line,
      @NonNull TextView mTxtTitle, @NonNull View separator, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.dialogButtonNO = dialogButtonNO;
    this.dialogButtonOK = dialogButtonOK;
    this.line = line;
    this.mTxtTitle = mTxtTitle;
    this.separator = separator;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForIosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ViewForIosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent, if present, still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_for_ios_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run dialogButtonNO, dialogButtonOK, line, mTxtTitle, separator, subtitle; if, say,
   * line and subtitle are both absent, the message names line.
   */
  @NonNull
  public static ViewForIosDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogButtonNO;
      TextView dialogButtonNO = rootView.findViewById(id);
      if (dialogButtonNO == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      TextView dialogButtonOK = rootView.findViewById(id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTxtTitle;
      TextView mTxtTitle = rootView.findViewById(id);
      if (mTxtTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when all
      // six children exist.
      return new ViewForIosDialogBinding((RelativeLayout) rootView, dialogButtonNO, dialogButtonOK,
          line, mTxtTitle, separator, subtitle);
    }
    // After a break, id is the failed lookup's id; getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
