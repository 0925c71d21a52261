/*
 * Binds item_assign_artist_list to final fields. Its ConstraintLayout root holds the artist name
 * and requested-date text, a CircleImageView picture, a LinearLayout and an ImageButton. inflate
 * builds the views and calls bind, and bind may also be called directly on an existing root. Each
 * of the five IDs is checked in order, and the binding is created only when all are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

/**
 * An immutable holder: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class ItemAssignArtistListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CircleImageView artistPic;

  @NonNull
  public final LinearLayout artistView;

  @NonNull
  public final CustomTextView requestedDate;

  @NonNull
  public final ImageButton unAssignArtist;

  private ItemAssignArtistListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CircleImageView artistPic,
      @NonNull LinearLayout artistView, @NonNull CustomTextView requestedDate,
      @NonNull ImageButton unAssignArtist) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.artistPic = artistPic;
    this.artistView = artistView;
    this.requestedDate = requestedDate;
    this.unAssignArtist = unAssignArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can produce LayoutParams. Attaching is
    // left to the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assign_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignArtistListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The IDs here are camelCase (artistName, artistPic, ...), unlike the snake_case artist_name
    // used by the other row layouts, and each must match this layout's IDs. For example, if
    // artistPic and unAssignArtist are both absent, the message names artistPic.
    missingId: {
      id = R.id.artistName;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.artistPic;
      CircleImageView artistPic = rootView.findViewById(id);
      if (artistPic == null) {
        break missingId;
      }

      id = R.id.artistView;
      LinearLayout artistView = rootView.findViewById(id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.requestedDate;
      CustomTextView requestedDate = rootView.findViewById(id);
      if (requestedDate == null) {
        break missingId;
      }

      id = R.id.unAssignArtist;
      ImageButton unAssignArtist = rootView.findViewById(id);
      if (unAssignArtist == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout.
      return new ItemAssignArtistListBinding((ConstraintLayout) rootView, artistName, artistPic,
          artistView, requestedDate, unAssignArtist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
