/*
 * Gives typed access to the three children of top_tracks_layout_frag: an AVLoadingIndicatorView, a
 * FloatingActionButton and a RecyclerView under a LinearLayout root. Both inflate overloads hand
 * the new tree to bind, which looks the three up by id and either builds the binding or throws
 * naming the first one missing.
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

public final class TopTracksLayoutFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerViewTop;

  private TopTracksLayoutFragBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerViewTop) {
    this.rootView = rootView;
    this.avi = avi;
    this.fab = fab;
    this.recyclerViewTop = recyclerViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTracksLayoutFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTracksLayoutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets matching layout parameters. The view is added
    // to parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.top_tracks_layout_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTracksLayoutFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing. For example, if avi is found but fab is not, id is R.id.fab and recyclerViewTop is
    // never looked up.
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

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root is cast to LinearLayout, so binding a
      // root of another type throws ClassCastException.
      return new TopTracksLayoutFragBinding((LinearLayout) rootView, avi, fab, recyclerViewTop);
    }
    // Converts the failing id into its full resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
