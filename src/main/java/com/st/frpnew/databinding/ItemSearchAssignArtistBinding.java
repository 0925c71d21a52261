/*
 * Binds the item_search_assign_artist layout, whose root is itself a single CustomTextView used as
 * the artist name label. bind does no child lookup; it casts the root and stores it twice, so
 * getRoot and artistName return the same object.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemSearchAssignArtistBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView artistName;

  private ItemSearchAssignArtistBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView artistName) {
    this.rootView = rootView;
    this.artistName = artistName;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAssignArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAssignArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_assign_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAssignArtistBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a root that is not a CustomTextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById call because the label is the root view, so a change made through
    // artistName, such as new text, shows on getRoot too.
    CustomTextView artistName = (CustomTextView) rootView;

    return new ItemSearchAssignArtistBinding((CustomTextView) rootView, artistName);
  }
}
