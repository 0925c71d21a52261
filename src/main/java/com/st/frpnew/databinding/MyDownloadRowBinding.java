/*
 * Binds the download row layout to nine typed, non-null view fields under a LinearLayout root.
 * Both inflate overloads inflate my_download_row and pass the result to bind. bind can also wrap a
 * row tree inflated elsewhere. bind builds an instance only after every required ID is found, so
 * the final fields are never null.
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

public final class MyDownloadRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView folderName;

  @NonNull
  public final CustomTextView gerneName;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView trackName;

  @NonNull
  public final CustomTextView version;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private MyDownloadRowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView artistName,
      @NonNull ImageView bg, @NonNull CustomTextView bpm, @NonNull CustomTextView date,
      @NonNull CustomTextView folderName, @NonNull CustomTextView gerneName, @NonNull ImageView play,
      @NonNull CustomTextView trackName, @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.bg = bg;
    this.bpm = bpm;
    this.date = date;
    this.folderName = folderName;
    this.gerneName = gerneName;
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
  public static MyDownloadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but the attach is done separately so
   * that inflate returns the row root itself. A true attachToParent requires a non-null parent,
   * and attaching happens before binding, so a failed bind leaves the row already inside parent.
   */
  @NonNull
  public static MyDownloadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_download_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast before the constructor call. A view of the
   * wrong class under one of these IDs throws ClassCastException at its assignment.
   */
  @NonNull
  public static MyDownloadRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the failing ID and reaches the throw. Checks run
    // alphabetically, artist_name first and version last, so with both bpm and play missing, bpm
    // is reported.
    missingId: {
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

      id = R.id.date;
      CustomTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.folder_name;
      CustomTextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.gerne_name;
      CustomTextView gerneName = rootView.findViewById(id);
      if (gerneName == null) {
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

      return new MyDownloadRowBinding((LinearLayout) rootView, artistName, bg, bpm, date,
          folderName, gerneName, play, trackName, version);
    }
    // Produces a package:type/entry name, so a missing play gives a message ending in id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
