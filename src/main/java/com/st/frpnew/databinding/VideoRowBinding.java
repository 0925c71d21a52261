/*
 * Wraps the video_row layout so callers reach its root LinearLayout and twenty-two named child
 * views through final fields instead of searching for them each time. A caller either calls
 * inflate, which builds the layout, optionally adds it to a parent and passes the root to bind, or
 * calls bind on a view it already inflated. bind looks up every child id in the root's subtree in
 * a fixed order. It builds an instance only when all of them are found, and otherwise throws an
 * exception naming the first id that was not found. An instance holds nothing beyond these view
 * references.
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

public final class VideoRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public child field is final and assigned once by the constructor; bind never constructs
   * an instance with a null child, because it throws first.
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
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the references without further checks.
   */
  private VideoRowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView allTracks,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView bg, @NonNull CustomTextView bpm, @NonNull LinearLayout cartLayout,
      @NonNull ImageView close, @NonNull CustomTextView date, @NonNull ImageView dislike,
      @NonNull CustomTextView gerneName, @NonNull CustomTextView introTracks,
      @NonNull ImageView like, @NonNull LinearLayout likeLayout,
      @NonNull CustomTextView originalTracks, @NonNull ImageView pause, @NonNull ImageView play,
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
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it; a null
   * parent with false is accepted.
   */
  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, yet makes
    // inflate return the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.video_row, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has set the layout params; addView appends the root after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so a child with a matching id
   * nested at any depth is accepted; the lookup order only decides which id is reported when
   * several are absent.
   */
  @NonNull
  public static VideoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after any break it still holds the id whose
      // lookup returned null.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new VideoRowBinding((LinearLayout) rootView, allTracks, artistName, avi, bg, bpm,
          cartLayout, close, date, dislike, gerneName, introTracks, like, likeLayout, originalTracks,
          pause, play, remixTracks, scrollView, similarView, subContainer, trackName, version);
    }
    // Reached only through a break; the label and this String may share the name missingId because
    // Java keeps labels and variables in separate namespaces. getResourceName gives the
    // package:type/entry form, for example ending in id/all_tracks when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
