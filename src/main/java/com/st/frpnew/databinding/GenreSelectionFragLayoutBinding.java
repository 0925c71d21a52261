/*
 * Binds the genre selection layout to a holder of its loading indicator and its genre list.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind checks avi
 * first and then recyclerViewGenre, and throws naming whichever is missing first, so a returned
 * binding always holds both views.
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

public final class GenreSelectionFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView recyclerViewGenre;

  private GenreSelectionFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RecyclerView recyclerViewGenre) {
    this.rootView = rootView;
    this.avi = avi;
    this.recyclerViewGenre = recyclerViewGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreSelectionFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreSelectionFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the single point of attachment. Calling
    // with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.genre_selection_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreSelectionFragLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.recyclerViewGenre;
      RecyclerView recyclerViewGenre = rootView.findViewById(id);
      if (recyclerViewGenre == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; any other root type
      // throws ClassCastException here.
      return new GenreSelectionFragLayoutBinding((ConstraintLayout) rootView, avi,
          recyclerViewGenre);
    }
    // If both views are missing, only R.id.avi is named, because the first break stops the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
