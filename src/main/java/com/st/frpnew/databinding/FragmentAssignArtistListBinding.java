/*
 * Gives typed access to the loading indicator and the RecyclerView of the
 * fragment_assign_artist_list layout. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up both views by id and either builds the binding or throws, naming the
 * first id it could not find.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentAssignArtistListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances only come from bind after both lookups have succeeded.
   */
  private FragmentAssignArtistListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.avi = avi;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView itself, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assign_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignArtistListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both ids are absent, only avi is reported, because it is checked first.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentAssignArtistListBinding((ConstraintLayout) rootView, avi, recyclerView);
    }
    // id is left on whichever lookup failed, so the message names that id, for example one ending
    // in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
