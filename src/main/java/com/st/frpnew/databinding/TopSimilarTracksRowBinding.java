/*
 * Binds one row of the top_similar_tracks_row layout: a LinearLayout root holding text views,
 * image views and three nested LinearLayouts, each exposed as a public final field. The
 * three-argument inflate lets a parent supply layout parameters while leaving the attach to the
 * caller. bind checks all thirteen children in the same order as the fields are declared, and a
 * binding exists only if every one is found, so code using these fields needs no null checks.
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

public final class TopSimilarTracksRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final ImageView cart;

  /**
   * A separate view from cart, found by the cart_layout id. Both must exist for bind to succeed,
   * and the same holds for like and like_layout.
   */
  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView folder;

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

  /**
   * Called only from bind once all thirteen views are non-null. Five parameters are ImageView and
   * five are CustomTextView, so a swapped argument still compiles but wires the wrong view into a
   * field.
   */
  private TopSimilarTracksRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CustomTextView bpm, @NonNull ImageView cart,
      @NonNull LinearLayout cartLayout, @NonNull ImageView dislike, @NonNull ImageView folder,
      @NonNull CustomTextView gerneName, @NonNull LinearLayout highLayout, @NonNull ImageView like,
      @NonNull LinearLayout likeLayout, @NonNull ImageView play, @NonNull CustomTextView trackName,
      @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.bpm = bpm;
    this.cart = cart;
    this.cartLayout = cartLayout;
    this.dislike = dislike;
    this.folder = folder;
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
  public static TopSimilarTracksRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSimilarTracksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The row joins parent only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.top_similar_tracks_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding over rootView only when every required child is found, and throws otherwise.
   */
  @NonNull
  public static TopSimilarTracksRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the break leaves it on the first missing view. For
    // example, if artist_name through folder are found but gerne_name is not, six lookups pass, id
    // is R.id.gerne_name, and the remaining six ids are never searched.
    missingId: {
      id = R.id.artist_name;
      // findViewById searches rootView and all of its descendants, so these views may sit inside
      // the nested layouts.
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.bpm;
      CustomTextView bpm = rootView.findViewById(id);
      if (bpm == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = rootView.findViewById(id);
      if (cart == null) {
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

      id = R.id.folder;
      ImageView folder = rootView.findViewById(id);
      if (folder == null) {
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

      // Reached only after all thirteen lookups passed. The cast to LinearLayout throws if bind
      // was called on a root of another type.
      return new TopSimilarTracksRowBinding((LinearLayout) rootView, artistName, bpm, cart,
          cartLayout, dislike, folder, gerneName, highLayout, like, likeLayout, play, trackName,
          version);
    }
    // The full resource name of the failing id goes into the message, so the exception points to
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
