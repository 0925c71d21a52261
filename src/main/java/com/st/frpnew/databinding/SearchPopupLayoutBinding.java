/*
 * Wraps an inflated search_popup_layout with typed references to its ConstraintLayout root and
 * eight child views: a CustomEditText, four TextViews, a LinearLayout and two SwitchButton views.
 * Both inflate methods end in bind, which looks up each id in a fixed order, stops at the first
 * one not found and throws naming it. A binding is created only when all eight lookups succeed, so
 * callers can use every field without null checks.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.suke.widget.SwitchButton;

public final class SearchPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText artistTrackSearch;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView searchSubmit;

  @NonNull
  public final SwitchButton searchTracksSwitch;

  @NonNull
  public final SwitchButton searchVideosSwitch;

  @NonNull
  public final TextView selectGenre;

  private SearchPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText artistTrackSearch, @NonNull TextView cancelButton,
      @NonNull LinearLayout dialogLayout, @NonNull TextView resetButton,
      @NonNull TextView searchSubmit, @NonNull SwitchButton searchTracksSwitch,
      @NonNull SwitchButton searchVideosSwitch, @NonNull TextView selectGenre) {
    this.rootView = rootView;
    this.artistTrackSearch = artistTrackSearch;
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.resetButton = resetButton;
    this.searchSubmit = searchSubmit;
    this.searchTracksSwitch = searchTracksSwitch;
    this.searchVideosSwitch = searchVideosSwitch;
    this.selectGenre = selectGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root layout parameters for
    // that parent and still return the root itself; the addView below does the attaching.
    View root = inflater.inflate(R.layout.search_popup_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break below skips the return and falls through to the throw after this block, carrying
    // the failed id.
    missingId: {
      id = R.id.artist_track_search;
      CustomEditText artistTrackSearch = rootView.findViewById(id);
      if (artistTrackSearch == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.search_submit;
      TextView searchSubmit = rootView.findViewById(id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.search_tracks_switch;
      SwitchButton searchTracksSwitch = rootView.findViewById(id);
      if (searchTracksSwitch == null) {
        break missingId;
      }

      id = R.id.search_videos_switch;
      SwitchButton searchVideosSwitch = rootView.findViewById(id);
      if (searchVideosSwitch == null) {
        break missingId;
      }

      id = R.id.select_genre;
      TextView selectGenre = rootView.findViewById(id);
      if (selectGenre == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SearchPopupLayoutBinding((ConstraintLayout) rootView, artistTrackSearch,
          cancelButton, dialogLayout, resetButton, searchSubmit, searchTracksSwitch,
          searchVideosSwitch, selectGenre);
    }
    // Example: with artist_track_search, cancel_button and dialog_layout found but reset_button
    // absent, id is reset_button and the remaining four ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
