/*
 * Wraps the video_row_improved layout, exposing its root ConstraintLayout and fifteen named child
 * views as final fields. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind; bind can also be called directly on a view inflated elsewhere. bind resolves every
 * child id in the root's subtree in a fixed order and constructs the instance only when none is
 * absent. Otherwise it throws an exception naming the first id that was not found. Instances keep
 * only these view references.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class VideoRowImprovedBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final CustomTextView gerneName;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView trackName;

  @NonNull
  public final CustomTextView version;

  /**
   * Private, so only bind creates instances, and only after each argument has been found non-null.
   */
  private VideoRowImprovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView bg, @NonNull CustomTextView bpm, @NonNull CustomTextView customTextView,
      @NonNull CustomTextView customTextView2, @NonNull CustomTextView date,
      @NonNull ImageView dislike, @NonNull CustomTextView gerneName, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView like, @NonNull ImageView play,
      @NonNull CustomTextView trackName, @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.avi = avi;
    this.bg = bg;
    this.bpm = bpm;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.date = date;
    this.dislike = dislike;
    this.gerneName = gerneName;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.like = like;
    this.play = play;
    this.trackName = trackName;
    this.version = version;
  }

  /**
   * Returns the concrete ConstraintLayout, so callers can use constraint-specific APIs on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRowImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static VideoRowImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root, while a non-null
    // parent still supplies its layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.video_row_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Matches ids anywhere in rootView's subtree, including rootView itself, because findViewById
   * searches the whole hierarchy.
   */
  @NonNull
  public static VideoRowImprovedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both bpm and date are absent,
      // the message names bpm.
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

      id = R.id.customTextView;
      CustomTextView customTextView = rootView.findViewById(id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = rootView.findViewById(id);
      if (customTextView2 == null) {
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

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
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

      // The cast throws ClassCastException if the root is some other layout type, even though
      // every child id was found.
      return new VideoRowImprovedBinding((ConstraintLayout) rootView, artistName, avi, bg, bpm,
          customTextView, customTextView2, date, dislike, gerneName, imageView15, imageView16, like,
          play, trackName, version);
    }
    // Only reachable by a break, so id is the one that failed; getResourceName turns it into a
    // readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
