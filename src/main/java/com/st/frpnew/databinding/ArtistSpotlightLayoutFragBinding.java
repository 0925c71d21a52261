/*
 * Gives typed access to the views of the artist_spotlight_layout_frag layout without repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves the 28
 * required child IDs beneath the root and passes them, with the root cast to LinearLayout, to the
 * private constructor. If an ID is absent, bind stops at the first one in its fixed checking order
 * and throws, so an instance exists only with every field non-null. The instance keeps no other
 * state: it is a set of final references into the inflated tree.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ArtistSpotlightLayoutFragBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; its LinearLayout
   * type is enforced by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child bind found under the matching R.id entry. Many come in pairs
   * whose second ID ends in _dj, such as artist_name and artist_name_dj, and each member of a pair
   * is looked up on its own.
   */
  @NonNull
  public final CustomTextView artist;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView artistNameDj;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDj;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final CustomTextView descDj;

  @NonNull
  public final CustomTextView dj;

  @NonNull
  public final FrameLayout frameLayoutHolder;

  @NonNull
  public final CircleImageView imageview;

  @NonNull
  public final CircleImageView imageviewDj;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout mainLayoutDj;

  @NonNull
  public final CustomTextView noArtistTextDj;

  @NonNull
  public final ImageView playYoutube;

  @NonNull
  public final ImageView playYoutubeDj;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout viewDj;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final RelativeLayout youTubeView;

  @NonNull
  public final RelativeLayout youTubeViewDj;

  @NonNull
  public final ImageView youtubeImage;

  @NonNull
  public final ImageView youtubeImageDj;

  @NonNull
  public final CustomTextView youtubeTitle;

  @NonNull
  public final CustomTextView youtubeTitleDj;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null. Many parameters
   * share a type, so a swapped argument in bind's call would still compile and silently bind the
   * wrong view; keep both lists in the same order.
   */
  private ArtistSpotlightLayoutFragBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artist, @NonNull CustomTextView artistName,
      @NonNull CustomTextView artistNameDj, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView back, @NonNull LinearLayout container,
      @NonNull LinearLayout containerDj, @NonNull CustomTextView desc,
      @NonNull CustomTextView descDj, @NonNull CustomTextView dj,
      @NonNull FrameLayout frameLayoutHolder, @NonNull CircleImageView imageview,
      @NonNull CircleImageView imageviewDj, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout mainLayoutDj, @NonNull CustomTextView noArtistTextDj,
      @NonNull ImageView playYoutube, @NonNull ImageView playYoutubeDj,
      @NonNull CustomTextView textView, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout viewDj, @NonNull LinearLayout viewLl,
      @NonNull RelativeLayout youTubeView, @NonNull RelativeLayout youTubeViewDj,
      @NonNull ImageView youtubeImage, @NonNull ImageView youtubeImageDj,
      @NonNull CustomTextView youtubeTitle, @NonNull CustomTextView youtubeTitleDj) {
    this.rootView = rootView;
    this.artist = artist;
    this.artistName = artistName;
    this.artistNameDj = artistNameDj;
    this.avi = avi;
    this.back = back;
    this.container = container;
    this.containerDj = containerDj;
    this.desc = desc;
    this.descDj = descDj;
    this.dj = dj;
    this.frameLayoutHolder = frameLayoutHolder;
    this.imageview = imageview;
    this.imageviewDj = imageviewDj;
    this.mainLayout = mainLayout;
    this.mainLayoutDj = mainLayoutDj;
    this.noArtistTextDj = noArtistTextDj;
    this.playYoutube = playYoutube;
    this.playYoutubeDj = playYoutubeDj;
    this.textView = textView;
    this.toolbar = toolbar;
    this.viewDj = viewDj;
    this.viewLl = viewLl;
    this.youTubeView = youTubeView;
    this.youTubeViewDj = youTubeViewDj;
    this.youtubeImage = youtubeImage;
    this.youtubeImageDj = youtubeImageDj;
    this.youtubeTitle = youtubeTitle;
    this.youtubeTitleDj = youtubeTitleDj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistSpotlightLayoutFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached, so the caller must place the returned root into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistSpotlightLayoutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater create layout params for the root that
    // suit parent's type, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.artist_spotlight_layout_frag, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException; either way bind receives the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistSpotlightLayoutFragBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and is assigned before each findViewById, so after a
    // break it still names the view that was not found.
    int id;
    // The labeled block acts as a single failure exit: any failed lookup breaks out to the throw
    // below, and only the path where all lookups succeed returns from inside it.
    missingId: {
      id = R.id.artist;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // declared type, so a view of another class under this ID fails with ClassCastException
      // instead of the missing-view error.
      CustomTextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.artist_name;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.artist_name_dj;
      CustomTextView artistNameDj = rootView.findViewById(id);
      if (artistNameDj == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_dj;
      LinearLayout containerDj = rootView.findViewById(id);
      if (containerDj == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_dj;
      CustomTextView descDj = rootView.findViewById(id);
      if (descDj == null) {
        break missingId;
      }

      id = R.id.dj;
      CustomTextView dj = rootView.findViewById(id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.frameLayoutHolder;
      FrameLayout frameLayoutHolder = rootView.findViewById(id);
      if (frameLayoutHolder == null) {
        break missingId;
      }

      id = R.id.imageview;
      CircleImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_dj;
      CircleImageView imageviewDj = rootView.findViewById(id);
      if (imageviewDj == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_dj;
      LinearLayout mainLayoutDj = rootView.findViewById(id);
      if (mainLayoutDj == null) {
        break missingId;
      }

      id = R.id.no_artist_text_dj;
      CustomTextView noArtistTextDj = rootView.findViewById(id);
      if (noArtistTextDj == null) {
        break missingId;
      }

      id = R.id.play_youtube;
      ImageView playYoutube = rootView.findViewById(id);
      if (playYoutube == null) {
        break missingId;
      }

      id = R.id.play_youtube_dj;
      ImageView playYoutubeDj = rootView.findViewById(id);
      if (playYoutubeDj == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_dj;
      LinearLayout viewDj = rootView.findViewById(id);
      if (viewDj == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = rootView.findViewById(id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.youTubeView;
      RelativeLayout youTubeView = rootView.findViewById(id);
      if (youTubeView == null) {
        break missingId;
      }

      id = R.id.youTubeView_dj;
      RelativeLayout youTubeViewDj = rootView.findViewById(id);
      if (youTubeViewDj == null) {
        break missingId;
      }

      id = R.id.youtubeImage;
      ImageView youtubeImage = rootView.findViewById(id);
      if (youtubeImage == null) {
        break missingId;
      }

      id = R.id.youtubeImage_dj;
      ImageView youtubeImageDj = rootView.findViewById(id);
      if (youtubeImageDj == null) {
        break missingId;
      }

      id = R.id.youtube_title;
      CustomTextView youtubeTitle = rootView.findViewById(id);
      if (youtubeTitle == null) {
        break missingId;
      }

      id = R.id.youtube_title_dj;
      CustomTextView youtubeTitleDj = rootView.findViewById(id);
      if (youtubeTitleDj == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ArtistSpotlightLayoutFragBinding((LinearLayout) rootView, artist, artistName,
          artistNameDj, avi, back, container, containerDj, desc, descDj, dj, frameLayoutHolder,
          imageview, imageviewDj, mainLayout, mainLayoutDj, noArtistTextDj, playYoutube,
          playYoutubeDj, textView, toolbar, viewDj, viewLl, youTubeView, youTubeViewDj,
          youtubeImage, youtubeImageDj, youtubeTitle, youtubeTitleDj);
    }
    // Example: if artist through artist_name_dj resolve but avi is absent, id still equals
    // R.id.avi, so getResourceName yields its full name in package:type/entry form and the message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in checking order is reported, even when several are absent;
    // because the type is NullPointerException, a caller catching that type also catches this
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
