/*
 * Binds the views of the top_tracks_row layout to typed fields, so callers can reach its children
 * without doing their own lookups. Callers either use an inflate overload, which builds the view
 * tree and hands it to bind, or pass an already inflated view to bind directly. bind finds 22
 * child views by id and checks each one, and only then calls the private constructor, so an
 * instance exists only when every field is filled. The root must itself be a LinearLayout, because
 * bind casts it to that type.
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

/**
 * Instances are fixed holders: every field is final, each is assigned once in the constructor, and
 * there are no setters.
 */
public final class TopTracksRowBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout highLayout;

  @NonNull
  public final CustomTextView introTracks;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final CustomTextView originalTracks;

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
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, so it relies on bind having rejected nulls first.
   */
  private TopTracksRowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView allTracks,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView bg, @NonNull CustomTextView bpm, @NonNull LinearLayout cartLayout,
      @NonNull ImageView close, @NonNull CustomTextView date, @NonNull ImageView dislike,
      @NonNull CustomTextView gerneName, @NonNull LinearLayout highLayout,
      @NonNull CustomTextView introTracks, @NonNull ImageView like, @NonNull LinearLayout likeLayout,
      @NonNull CustomTextView originalTracks, @NonNull ImageView play,
      @NonNull CustomTextView remixTracks, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout similarView, @NonNull LinearLayout subContainer,
      @NonNull CustomTextView trackName, @NonNull CustomTextView version) {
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
    this.highLayout = highLayout;
    this.introTracks = introTracks;
    this.like = like;
    this.likeLayout = likeLayout;
    this.originalTracks = originalTracks;
    this.play = play;
    this.remixTracks = remixTracks;
    this.scrollView = scrollView;
    this.similarView = similarView;
    this.subContainer = subContainer;
    this.trackName = trackName;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTracksRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left unattached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTracksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater can still build layout parameters for the parent's
    // type but returns the inflated root. With true it would return parent instead, and bind would
    // then search the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.top_tracks_row, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTracksRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left early only by a break when a lookup returns null. Leaving it that
    // way skips the return and reaches the throw below, with id still holding the id that failed.
    // For example, if all_tracks, artist_name and avi are found but bg is not, id equals R.id.bg
    // and the message names that resource.
    missingId: {
      // Lookups run in alphabetical order of id name, not in layout order, so when several views
      // are missing only the alphabetically first is reported. findViewById searches rootView and
      // its descendants and assigns through a generic cast, so a view with this id but another
      // class throws ClassCastException here instead of returning null.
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

      id = R.id.high_layout;
      LinearLayout highLayout = rootView.findViewById(id);
      if (highLayout == null) {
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

      // Reached only after all 22 lookups succeed. The cast requires the bound root itself to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new TopTracksRowBinding((LinearLayout) rootView, allTracks, artistName, avi, bg, bpm,
          cartLayout, close, date, dislike, gerneName, highLayout, introTracks, like, likeLayout,
          originalTracks, play, remixTracks, scrollView, similarView, subContainer, trackName,
          version);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
