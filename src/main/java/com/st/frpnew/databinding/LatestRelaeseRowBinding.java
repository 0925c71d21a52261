/*
 * Binds the views of the latest_relaese_row layout, whose root is a LinearLayout, to typed final
 * fields so callers reach each child without repeated lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up all 22 required children by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes the root and the
 * children to the private constructor. An instance never changes after construction, and getRoot
 * returns the same root view that bind received.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class LatestRelaeseRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and receives a view that bind has already checked for null,
   * so none of them is null on any constructed instance.
   */
  @NonNull
  public final CustomTextView allTracks;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final CustomTextView gerneName;

  @NonNull
  public final CustomTextView introTracks;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final CustomTextView originalTracks;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView remixTracks;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout similarView;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final CustomTextView trackName;

  @NonNull
  public final CustomTextView version;

  /**
   * Private, so bind is the only path to an instance; the constructor stores its arguments without
   * checking them and relies on bind having found each one under rootView.
   */
  private LatestRelaeseRowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView allTracks,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi, @NonNull ImageView bg,
      @NonNull CustomTextView bpm, @NonNull LinearLayout cartLayout, @NonNull ImageView close,
      @NonNull CustomTextView date, @NonNull ImageView dislike, @NonNull CustomTextView gerneName,
      @NonNull CustomTextView introTracks, @NonNull ImageView like,
      @NonNull LinearLayout likeLayout, @NonNull CustomTextView originalTracks,
      @NonNull ImageView pause, @NonNull ImageView play, @NonNull CustomTextView remixTracks,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout similarView,
      @NonNull LinearLayout subContainer, @NonNull CustomTextView trackName,
      @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.allTracks = allTracks;
    this.artistName = artistName;
    this.avi = avi;
    this.bg = bg;
    this.bpm = bpm;
    this.cartLayout = cartLayout;
    this.close = close;
    this.date = date;
    this.dislike = dislike;
    this.gerneName = gerneName;
    this.introTracks = introTracks;
    this.like = like;
    this.likeLayout = likeLayout;
    this.originalTracks = originalTracks;
    this.pause = pause;
    this.play = play;
    this.remixTracks = remixTracks;
    this.scrollView = scrollView;
    this.similarView = similarView;
    this.subContainer = subContainer;
    this.trackName = trackName;
    this.version = version;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestRelaeseRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams from a parent and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestRelaeseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build LayoutParams for the root. attachToRoot
    // is always false here, so the returned view is the row itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.latest_relaese_row, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestRelaeseRowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; id is assigned
    // before each findViewById, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure: if both bpm and date were
      // absent, only bpm would be reported.
      id = R.id.all_tracks;
      CustomTextView allTracks = rootView.findViewById(id);
      if (allTracks == null) {
        break missingId;
      }

      id = R.id.artist_name;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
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

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.intro_tracks;
      CustomTextView introTracks = rootView.findViewById(id);
      if (introTracks == null) {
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

      id = R.id.original_tracks;
      CustomTextView originalTracks = rootView.findViewById(id);
      if (originalTracks == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.remix_tracks;
      CustomTextView remixTracks = rootView.findViewById(id);
      if (remixTracks == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.similar_view;
      RelativeLayout similarView = rootView.findViewById(id);
      if (similarView == null) {
        break missingId;
      }

      id = R.id.sub_container;
      LinearLayout subContainer = rootView.findViewById(id);
      if (subContainer == null) {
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

      // Reached only after every lookup succeeded. The cast is the first check on the root's type,
      // so a root that is not a LinearLayout throws ClassCastException here even with all children
      // present.
      return new LatestRelaeseRowBinding((LinearLayout) rootView, allTracks, artistName, avi, bg,
          bpm, cartLayout, close, date, dislike, gerneName, introTracks, like, likeLayout,
          originalTracks, pause, play, remixTracks, scrollView, similarView, subContainer,
          trackName, version);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the view, for example ending in id/bpm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
