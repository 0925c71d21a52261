/*
 * Binds heavy_rotation_row, a LinearLayout root with three CustomTextViews, a FrameLayout and a
 * CircleImageView, to final fields. It also keeps a row field that is the root itself. inflate
 * creates the tree and hands it to bind. bind checks the IDs in order and throws, naming the first
 * one it cannot find.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

public final class HeavyRotationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final FrameLayout frameLayoutHolder;

  @NonNull
  public final CircleImageView imageview;

  /**
   * Set from the root view rather than by an ID lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final CustomTextView textview;

  private HeavyRotationRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CustomTextView desc,
      @NonNull FrameLayout frameLayoutHolder, @NonNull CircleImageView imageview,
      @NonNull LinearLayout row, @NonNull CustomTextView textview) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.desc = desc;
    this.frameLayoutHolder = frameLayoutHolder;
    this.imageview = imageview;
    this.row = row;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeavyRotationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeavyRotationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, so attaching happens only through the addView below. Passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.heavy_rotation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeavyRotationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A missing textview is reported only after artist_name, desc, frameLayoutHolder and imageview
    // were all found, since the first null breaks out.
    missingId: {
      id = R.id.artist_name;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.frameLayoutHolder;
      FrameLayout frameLayoutHolder = rootView.findViewById(id);
      if (frameLayoutHolder == null) {
        break missingId;
      }

      id = R.id.imageview;
      CircleImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // No ID check here. If the root is not a LinearLayout, the cast throws ClassCastException,
      // not the missing-view exception.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.textview;
      CustomTextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as row.
      return new HeavyRotationRowBinding((LinearLayout) rootView, artistName, desc,
          frameLayoutHolder, imageview, row, textview);
    }
    // getResourceName gives the full resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
