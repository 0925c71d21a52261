/*
 * Binds the latest_relaese_row_improved layout, whose root is a ConstraintLayout, to 26 typed
 * final fields: the 22 held by LatestRelaeseRowImprovedAoirBinding plus aoirView, avi, close and
 * noTrackText. Either inflate overload leads into bind, which resolves each child by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds the instance through the private constructor. Fields are set once and never change, and
 * getRoot returns the root passed to bind.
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

public final class LatestRelaeseRowImprovedBinding implements ViewBinding {
  /**
   * The bound root; bind casts its argument to ConstraintLayout, so this holds the exact view bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled from a lookup that bind has null-checked, so none is
   * null on a constructed instance.
   */
  @NonNull
  public final CustomTextView allTracks;

  /**
   * A nested ConstraintLayout looked up by id; bind requires it like any other child, so the
   * layout must contain a view with id aoir_view.
   */
  @NonNull
  public final ConstraintLayout aoirView;

  @NonNull
  public final CustomTextView artistName;

  /**
   * This binding and the layout both depend on the AVLoadingIndicatorView class from the
   * com.wang.avi library.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final ImageView close;

  /**
   * findViewById tests the root itself as well as its descendants, so this is the root only if the
   * layout gives the root this id; otherwise it is a nested ConstraintLayout.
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
  public final CustomTextView noTrackText;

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
   * Private, so bind is the only producer of instances; the arguments arrive already checked, and
   * the constructor just stores them.
   */
  private LatestRelaeseRowImprovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView allTracks, @NonNull ConstraintLayout aoirView,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi, @NonNull ImageView bg,
      @NonNull CustomTextView bpm, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomTextView customTextView,
      @NonNull CustomTextView customTextView2, @NonNull CustomTextView date,
      @NonNull ImageView dislike, @NonNull ImageView downloadView, @NonNull ImageView folderView,
      @NonNull CustomTextView gerneName, @NonNull CustomTextView highText,
      @NonNull CustomTextView introTracks, @NonNull ImageView like, @NonNull CustomTextView lowText,
      @NonNull CustomTextView mediumText, @NonNull CustomTextView noTrackText,
      @NonNull CustomTextView originalTracks, @NonNull ImageView play,
      @NonNull CustomTextView remixTracks, @NonNull CustomTextView trackName,
      @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.allTracks = allTracks;
    this.aoirView = aoirView;
    this.artistName = artistName;
    this.avi = avi;
    this.bg = bg;
    this.bpm = bpm;
    this.close = close;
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
    this.noTrackText = noTrackText;
    this.originalTracks = originalTracks;
    this.play = play;
    this.remixTracks = remixTracks;
    this.trackName = trackName;
    this.version = version;
  }

  /**
   * Narrows ViewBinding's root type to ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestRelaeseRowImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no LayoutParams are generated for the root and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestRelaeseRowImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams for the root. With attachToRoot
    // false, the call returns the inflated row rather than parent, and that row is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.latest_relaese_row_improved, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestRelaeseRowImprovedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id is reassigned before every lookup, so after the
    // break it still names the view that was not found.
    missingId: {
      // Lookups stop at the first miss, so their order decides what is reported: if avi and
      // noTrackText were both absent, only avi would appear in the message.
      id = R.id.all_tracks;
      CustomTextView allTracks = rootView.findViewById(id);
      if (allTracks == null) {
        break missingId;
      }

      id = R.id.aoir_view;
      ConstraintLayout aoirView = rootView.findViewById(id);
      if (aoirView == null) {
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

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.no_track_text;
      CustomTextView noTrackText = rootView.findViewById(id);
      if (noTrackText == null) {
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

      // Reached only after all 26 lookups succeeded. The root's type is checked by this cast
      // alone, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new LatestRelaeseRowImprovedBinding((ConstraintLayout) rootView, allTracks, aoirView,
          artistName, avi, bg, bpm, close, constraintLayout, customTextView, customTextView2, date,
          dislike, downloadView, folderView, gerneName, highText, introTracks, like, lowText,
          mediumText, noTrackText, originalTracks, play, remixTracks, trackName, version);
    }
    // getResourceName converts the int id to a name of the form package:id/entry, so the message
    // reads 'Missing required view with ID: ' followed by a name ending in, for example,
    // id/no_track_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
