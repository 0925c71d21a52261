/*
 * Binds a small layout whose ConstraintLayout root holds a single CustomTextView for a genre
 * label. inflate creates the tree and hands it to bind, which returns the holder or throws naming
 * genre_text_view when that view is absent.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class GenreTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView genreTextView;

  private GenreTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView genreTextView) {
    this.rootView = rootView;
    this.genreTextView = genreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. The explicit addView below does, and only when
    // attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.genre_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genre_text_view;
      CustomTextView genreTextView = rootView.findViewById(id);
      if (genreTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which the layout must use as its top element.
      return new GenreTextViewBinding((ConstraintLayout) rootView, genreTextView);
    }
    // Reached only when the single lookup failed, so id is always R.id.genre_text_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
