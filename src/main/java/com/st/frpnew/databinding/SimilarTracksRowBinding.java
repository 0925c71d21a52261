/*
 * Wraps an inflated similar_tracks_row layout with typed references to its LinearLayout root and
 * eleven child views: five CustomTextView labels, three ImageView icons and three LinearLayout
 * groups. Both inflate methods end in bind, which also works on a view inflated elsewhere. bind
 * looks up the ids in order of their resource names, artist_name first and version last, and
 * throws on the first one not found, so a returned binding holds no null field.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class SimilarTracksRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final CustomTextView gerneName;

  @NonNull
  public final LinearLayout highLayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView trackName;

  @NonNull
  public final CustomTextView version;

  private SimilarTracksRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CustomTextView bpm,
      @NonNull LinearLayout cartLayout, @NonNull ImageView dislike,
      @NonNull CustomTextView gerneName, @NonNull LinearLayout highLayout, @NonNull ImageView like,
      @NonNull LinearLayout likeLayout, @NonNull ImageView play, @NonNull CustomTextView trackName,
      @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.bpm = bpm;
    this.cartLayout = cartLayout;
    this.dislike = dislike;
    this.gerneName = gerneName;
    this.highLayout = highLayout;
    this.like = like;
    this.likeLayout = likeLayout;
    this.play = play;
    this.trackName = trackName;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarTracksRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarTracksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters for it, while attaching
    // is left to the step below so the returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.similar_tracks_row, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarTracksRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed check breaks out of this block with id set to the view not found, skipping the
    // constructor call.
    missingId: {
      id = R.id.artist_name;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.bpm;
      CustomTextView bpm = rootView.findViewById(id);
      if (bpm == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = rootView.findViewById(id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.gerne_name;
      CustomTextView gerneName = rootView.findViewById(id);
      if (gerneName == null) {
        break missingId;
      }

      id = R.id.high_layout;
      LinearLayout highLayout = rootView.findViewById(id);
      if (highLayout == null) {
        break missingId;
      }

      id = R.id.like;
      // If the view with id like is of another type than ImageView, this assignment throws
      // ClassCastException rather than reaching the missing-view error; the same holds for every
      // typed lookup here.
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.track_name;
      CustomTextView trackName = rootView.findViewById(id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.version;
      CustomTextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new SimilarTracksRowBinding((LinearLayout) rootView, artistName, bpm, cartLayout,
          dislike, gerneName, highLayout, like, likeLayout, play, trackName, version);
    }
    // Example: if every view through gerne_name is found but high_layout is not, id names
    // high_layout and the last five ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
