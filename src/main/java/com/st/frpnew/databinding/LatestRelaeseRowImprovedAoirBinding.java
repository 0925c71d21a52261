/*
 * Binds the latest_relaese_row_improved_aoir layout, whose root is a ConstraintLayout, to 22 typed
 * final fields, one per required child view. The inflate overloads produce the root view and
 * delegate to bind, which finds each child by id in a fixed order. bind stops with a
 * NullPointerException naming the first id that is absent, and otherwise builds an instance
 * through the private constructor. The result never changes afterwards, and getRoot hands back the
 * root that was bound.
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

public final class LatestRelaeseRowImprovedAoirBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class; it is the view
   * returned by getRoot and the only field not exposed directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set once from null-checked lookups in bind, so code holding an
   * instance can use them without null checks.
   */
  @NonNull
  public final CustomTextView allTracks;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView bpm;

  /**
   * Found by id like the other fields. findViewById also tests the root view itself, so this
   * refers to the root only if the layout gives the root this id, and otherwise to a nested
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final ImageView folderView;

  @NonNull
  public final CustomTextView gerneName;

  @NonNull
  public final CustomTextView highText;

  @NonNull
  public final CustomTextView introTracks;

  @NonNull
  public final ImageView like;

  @NonNull
  public final CustomTextView lowText;

  @NonNull
  public final CustomTextView mediumText;

  @NonNull
  public final CustomTextView originalTracks;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView remixTracks;

  @NonNull
  public final CustomTextView trackName;

  @NonNull
  public final CustomTextView version;

  /**
   * Only bind calls this constructor, after every argument has been found and checked; it copies
   * the references as given and does no validation of its own.
   */
  private LatestRelaeseRowImprovedAoirBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView allTracks, @NonNull CustomTextView artistName, @NonNull ImageView bg,
      @NonNull CustomTextView bpm, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
      @NonNull CustomTextView date, @NonNull ImageView dislike, @NonNull ImageView downloadView,
      @NonNull ImageView folderView, @NonNull CustomTextView gerneName,
      @NonNull CustomTextView highText, @NonNull CustomTextView introTracks, @NonNull ImageView like,
      @NonNull CustomTextView lowText, @NonNull CustomTextView mediumText,
      @NonNull CustomTextView originalTracks, @NonNull ImageView play,
      @NonNull CustomTextView remixTracks, @NonNull CustomTextView trackName,
      @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.allTracks = allTracks;
    this.artistName = artistName;
    this.bg = bg;
    this.bpm = bpm;
    this.constraintLayout = constraintLayout;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.date = date;
    this.dislike = dislike;
    this.downloadView = downloadView;
    this.folderView = folderView;
    this.gerneName = gerneName;
    this.highText = highText;
    this.introTracks = introTracks;
    this.like = like;
    this.lowText = lowText;
    this.mediumText = mediumText;
    this.originalTracks = originalTracks;
    this.play = play;
    this.remixTracks = remixTracks;
    this.trackName = trackName;
    this.version = version;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, satisfying ViewBinding without making
   * callers cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestRelaeseRowImprovedAoirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_* attributes produce no LayoutParams and
    // nothing is attached; the caller adds the view where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestRelaeseRowImprovedAoirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive LayoutParams from it, while the false flag keeps
    // the return value the inflated root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.latest_relaese_row_improved_aoir, parent, false);
    // parent is nullable in the signature, but when attachToParent is true it must be non-null or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestRelaeseRowImprovedAoirBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block; because id is set before each lookup, the code
    // after the block knows exactly which id was missing.
    missingId: {
      // Order matters only for reporting: with both lowText and version absent, lowText is named
      // because its lookup comes first and ends the search.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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

      id = R.id.download_view;
      ImageView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.folder_view;
      ImageView folderView = rootView.findViewById(id);
      if (folderView == null) {
        break missingId;
      }

      id = R.id.gerne_name;
      CustomTextView gerneName = rootView.findViewById(id);
      if (gerneName == null) {
        break missingId;
      }

      id = R.id.high_text;
      CustomTextView highText = rootView.findViewById(id);
      if (highText == null) {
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

      id = R.id.low_text;
      CustomTextView lowText = rootView.findViewById(id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.medium_text;
      CustomTextView mediumText = rootView.findViewById(id);
      if (mediumText == null) {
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

      // Reached when all 22 children exist. The root's type is checked only by this cast, so a
      // root that is not a ConstraintLayout throws ClassCastException despite complete children.
      return new LatestRelaeseRowImprovedAoirBinding((ConstraintLayout) rootView, allTracks,
          artistName, bg, bpm, constraintLayout, customTextView, customTextView2, date, dislike,
          downloadView, folderView, gerneName, highText, introTracks, like, lowText, mediumText,
          originalTracks, play, remixTracks, trackName, version);
    }
    // getResourceName maps the int id to a name of the form package:id/entry, which makes the
    // exception message readable, for example ending in id/low_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
