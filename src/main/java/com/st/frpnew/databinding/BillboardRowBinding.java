/*
 * Holds typed references to every child of the billboard_row layout so callers reach each view
 * without repeated lookups. Both inflate overloads funnel into bind, which resolves twenty-three
 * child views by id under the root and hands them, with the root cast to ConstraintLayout, to the
 * private constructor. A binding is only built once every lookup has succeeded, so each public
 * field is set once, stays final and is never null. A missing id aborts construction with a
 * NullPointerException that names that id instead of leaving a null field behind.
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

public final class BillboardRowBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView allTracks;

  @NonNull
  public final ConstraintLayout aoirView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView bpm;

  @NonNull
  public final ImageView close;

  /**
   * Looked up by its own id, separately from rootView; findViewById also matches the view it is
   * called on, so this and the root are the same object only if the root itself carries
   * R.id.constraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView date;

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
  public final CustomTextView rankName;

  @NonNull
  public final CustomTextView remixTracks;

  @NonNull
  public final CustomTextView trackName;

  @NonNull
  public final CustomTextView version;

  /**
   * Private, so bind is the only way to build a binding; it stores each view exactly as bind found
   * it and does no checks of its own, relying on bind to have rejected nulls first.
   */
  private BillboardRowBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView allTracks,
      @NonNull ConstraintLayout aoirView, @NonNull CustomTextView artistName,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView bg, @NonNull CustomTextView bpm,
      @NonNull ImageView close, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomTextView date, @NonNull ImageView downloadView, @NonNull ImageView folderView,
      @NonNull CustomTextView gerneName, @NonNull CustomTextView highText,
      @NonNull CustomTextView introTracks, @NonNull CustomTextView lowText,
      @NonNull CustomTextView mediumText, @NonNull CustomTextView noTrackText,
      @NonNull CustomTextView originalTracks, @NonNull ImageView play,
      @NonNull CustomTextView rankName, @NonNull CustomTextView remixTracks,
      @NonNull CustomTextView trackName, @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.allTracks = allTracks;
    this.aoirView = aoirView;
    this.artistName = artistName;
    this.avi = avi;
    this.bg = bg;
    this.bpm = bpm;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.downloadView = downloadView;
    this.folderView = folderView;
    this.gerneName = gerneName;
    this.highText = highText;
    this.introTracks = introTracks;
    this.lowText = lowText;
    this.mediumText = mediumText;
    this.noTrackText = noTrackText;
    this.originalTracks = originalTracks;
    this.play = play;
    this.rankName = rankName;
    this.remixTracks = remixTracks;
    this.trackName = trackName;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BillboardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it only supplies layout params during inflation, because false is passed
   * to the inflater; the attach is done afterwards by addView. Calling with attachToParent true
   * and a null parent therefore fails at addView, so callers that attach must pass a parent.
   */
  @NonNull
  public static BillboardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billboard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen here, so a layout lacking any required id fails at inflate time rather
    // than later when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and must be a ConstraintLayout; the lookups run before the
   * cast, so a missing child is reported before a wrong root type could raise ClassCastException.
   */
  @NonNull
  public static BillboardRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every null check jumps to the one error path after this block, and id always holds the id of
    // the last lookup attempted. For example, if the bpm view is absent, the checks for all_tracks
    // through bg pass, id is then set to R.id.bpm, and the break leaves that value for the
    // message.
    missingId: {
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

      id = R.id.date;
      CustomTextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.rank_name;
      CustomTextView rankName = rootView.findViewById(id);
      if (rankName == null) {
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

      // Reached only when all twenty-three lookups returned a view.
      return new BillboardRowBinding((ConstraintLayout) rootView, allTracks, aoirView, artistName,
          avi, bg, bpm, close, constraintLayout, date, downloadView, folderView, gerneName,
          highText, introTracks, lowText, mediumText, noTrackText, originalTracks, play, rankName,
          remixTracks, trackName, version);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing bpm
    // view gives a message ending in id/bpm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
