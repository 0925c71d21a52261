/*
 * Binds the heavy_rotation_container_row layout, a LinearLayout root with two CustomTextViews and
 * an ImageView, to final fields. inflate builds the tree and hands it to bind. bind can also be
 * called on a tree inflated elsewhere; it checks each ID in order and throws, naming the first one
 * missing.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class HeavyRotationContainerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView play;

  private HeavyRotationContainerRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CustomTextView name, @NonNull ImageView play) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.name = name;
    this.play = play;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeavyRotationContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeavyRotationContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.heavy_rotation_container_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeavyRotationContainerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run artist_name, then name, then play. A row lacking both name and play reports
    // name, because the first null breaks out.
    missingId: {
      id = R.id.artist_name;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException instead.
      return new HeavyRotationContainerRowBinding((LinearLayout) rootView, artistName, name, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
