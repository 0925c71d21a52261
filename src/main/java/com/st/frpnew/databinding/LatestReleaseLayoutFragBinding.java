/*
 * Holds typed references to the loading indicator, floating action button and RecyclerView of the
 * latest_release_layout_frag layout. Both inflate overloads load the layout and pass its root to
 * bind. bind finds each view by id, stores them in final fields and throws if any is absent. bind
 * may also be called on a root inflated elsewhere.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.st.frpnew.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LatestReleaseLayoutFragBinding implements ViewBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerViewLatest;

  @NonNull
  private final LinearLayout rootView;

  private LatestReleaseLayoutFragBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerViewLatest) {
    this.rootView = rootView;
    this.avi = avi;
    this.fab = fab;
    this.recyclerViewLatest = recyclerViewLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestReleaseLayoutFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestReleaseLayoutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the parent still supplies layout parameters for the root. The
    // root is added by hand only when asked, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.latest_release_layout_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestReleaseLayoutFragBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerViewLatest;
      RecyclerView recyclerViewLatest = rootView.findViewById(id);
      if (recyclerViewLatest == null) {
        break missingId;
      }

      return new LatestReleaseLayoutFragBinding((LinearLayout) rootView, avi, fab,
          recyclerViewLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
