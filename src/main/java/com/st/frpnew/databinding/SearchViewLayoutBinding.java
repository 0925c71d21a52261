/*
 * Wraps an inflated search_view_layout with typed references to its LinearLayout root and four
 * child views: a loading indicator, a floating action button, a text view and a RecyclerView. bind
 * resolves the ids in a fixed order and throws on the first not found, so every field of a
 * returned binding is non-null.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.st.frpnew.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final RecyclerView recyclerViewLatest;

  private SearchViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull FloatingActionButton fab,
      @NonNull TextView noResultText, @NonNull RecyclerView recyclerViewLatest) {
    this.rootView = rootView;
    this.avi = avi;
    this.fab = fab;
    this.noResultText = noResultText;
    this.recyclerViewLatest = recyclerViewLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached, with no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, which keeps the return value the inflated root;
    // attaching is done next only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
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

      id = R.id.no_result_text;
      TextView noResultText = rootView.findViewById(id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.recyclerViewLatest;
      RecyclerView recyclerViewLatest = rootView.findViewById(id);
      if (recyclerViewLatest == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SearchViewLayoutBinding((LinearLayout) rootView, avi, fab, noResultText,
          recyclerViewLatest);
    }
    // Example: if avi and fab are found but no_result_text is not, id names no_result_text and
    // recyclerViewLatest is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
