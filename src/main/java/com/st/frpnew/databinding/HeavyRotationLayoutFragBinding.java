/*
 * Binds heavy_rotation_layout_frag, a LinearLayout root holding a loader ImageView, a CardView and
 * a RecyclerView, to final fields. inflate creates the views and passes them to bind. bind checks
 * each ID in order and either builds the binding or throws, naming the first missing ID.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;

public final class HeavyRotationLayoutFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final CardView noArtistView;

  @NonNull
  public final RecyclerView recyclerView;

  private HeavyRotationLayoutFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loader, @NonNull CardView noArtistView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loader = loader;
    this.noArtistView = noArtistView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeavyRotationLayoutFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeavyRotationLayoutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. Attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.heavy_rotation_layout_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeavyRotationLayoutFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order is loader, noArtistView, recyclerView. If loader and recyclerView are both absent,
    // the error names loader, because the break happens on the first null.
    missingId: {
      id = R.id.loader;
      ImageView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noArtistView;
      CardView noArtistView = rootView.findViewById(id);
      if (noArtistView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new HeavyRotationLayoutFragBinding((LinearLayout) rootView, loader, noArtistView,
          recyclerView);
    }
    // The name comes from the ID whose lookup returned null, since id was not reassigned after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
