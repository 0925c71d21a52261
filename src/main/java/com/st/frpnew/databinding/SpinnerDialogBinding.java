/*
 * Wraps an inflated spinner_dialog layout, exposing its RelativeLayout root and a ListView. bind
 * checks only listview_spinner, throwing with its resource name if absent, and takes
 * numberPickerDialog from the root itself rather than from a lookup.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;

public final class SpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listviewSpinner;

  @NonNull
  public final RelativeLayout numberPickerDialog;

  private SpinnerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listviewSpinner, @NonNull RelativeLayout numberPickerDialog) {
    this.rootView = rootView;
    this.listviewSpinner = listviewSpinner;
    this.numberPickerDialog = numberPickerDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogBinding bind(@NonNull View rootView) {
    int id = R.id.listview_spinner;
    ListView listviewSpinner = rootView.findViewById(id);
    if (listviewSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // numberPickerDialog is the root cast to RelativeLayout, so it and getRoot() are the same
    // view; the cast throws ClassCastException if the root is another type.
    RelativeLayout numberPickerDialog = (RelativeLayout) rootView;

    return new SpinnerDialogBinding((RelativeLayout) rootView, listviewSpinner,
        numberPickerDialog);
  }
}
