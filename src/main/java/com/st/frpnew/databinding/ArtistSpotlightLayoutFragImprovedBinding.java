/*
 * Gives typed access to the views of the artist_spotlight_layout_frag_improved layout, built the
 * same way as its sibling binding. Either inflate overload creates the tree and calls bind. bind
 * looks up 22 required children in a fixed order, casts the root to LinearLayout, and passes
 * everything to the private constructor. A missing child ends bind with an exception that names
 * the first absent ID, so any returned instance has every field set. Besides plain layouts and
 * text views, it binds a YouTubePlayerView from the android-youtube-player library.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ArtistSpotlightLayoutFragImprovedBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot; bind's cast fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artist;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout childMainLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView desc;

  @NonNull
  public final CustomTextView dj;

  /**
   * The fields whose names end in Icon are plain TextView instances rather than CustomTextView, so
   * only TextView members are available on them without a cast.
   */
  @NonNull
  public final TextView facebookIcon;

  @NonNull
  public final FrameLayout frameLayoutHolder;

  @NonNull
  public final CircleImageView imageview;

  @NonNull
  public final TextView instagramIcon;

  @NonNull
  public final TextView linkedInIcon;

  @NonNull
  public final CustomTextView rotation;

  @NonNull
  public final TextView snapChatIcon;

  @NonNull
  public final TextView soundCloudIcon;

  @NonNull
  public final LinearLayout switchButtons;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView twitterIcon;

  @NonNull
  public final TextView websiteIcon;

  @NonNull
  public final RelativeLayout youTubeView;

  /**
   * Holds the player view from the android-youtube-player library, bound like any other child;
   * this class only stores the reference and does not initialize it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Called only from bind once all 22 lookups succeeded. Most parameters repeat a few types, so
   * the argument order here and in bind's call must stay aligned; a mismatch would still compile.
   */
  private ArtistSpotlightLayoutFragImprovedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artist, @NonNull CustomTextView artistName,
      @NonNull AVLoadingIndicatorView avi, @NonNull LinearLayout childMainLayout,
      @NonNull LinearLayout container, @NonNull CustomTextView desc, @NonNull CustomTextView dj,
      @NonNull TextView facebookIcon, @NonNull FrameLayout frameLayoutHolder,
      @NonNull CircleImageView imageview, @NonNull TextView instagramIcon,
      @NonNull TextView linkedInIcon, @NonNull CustomTextView rotation,
      @NonNull TextView snapChatIcon, @NonNull TextView soundCloudIcon,
      @NonNull LinearLayout switchButtons, @NonNull CustomTextView textView,
      @NonNull RelativeLayout toolbar, @NonNull TextView twitterIcon, @NonNull TextView websiteIcon,
      @NonNull RelativeLayout youTubeView, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.artist = artist;
    this.artistName = artistName;
    this.avi = avi;
    this.childMainLayout = childMainLayout;
    this.container = container;
    this.desc = desc;
    this.dj = dj;
    this.facebookIcon = facebookIcon;
    this.frameLayoutHolder = frameLayoutHolder;
    this.imageview = imageview;
    this.instagramIcon = instagramIcon;
    this.linkedInIcon = linkedInIcon;
    this.rotation = rotation;
    this.snapChatIcon = snapChatIcon;
    this.soundCloudIcon = soundCloudIcon;
    this.switchButtons = switchButtons;
    this.textView = textView;
    this.toolbar = toolbar;
    this.twitterIcon = twitterIcon;
    this.websiteIcon = websiteIcon;
    this.youTubeView = youTubeView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ArtistSpotlightLayoutFragImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistSpotlightLayoutFragImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater derive root layout params from parent without
    // attaching, and leaves attaching to the addView step below.
    View root = inflater.inflate(R.layout.artist_spotlight_layout_frag_improved, parent, false);
    // A true flag requires a non-null parent; with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistSpotlightLayoutFragImprovedBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies the child that was not
    // found.
    int id;
    // Any failed lookup breaks to the shared throw after the block; returning from inside it is
    // the only success path.
    missingId: {
      id = R.id.artist;
      CustomTextView artist = rootView.findViewById(id);
      if (artist == null) {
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

      id = R.id.child_main_layout;
      LinearLayout childMainLayout = rootView.findViewById(id);
      if (childMainLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dj;
      CustomTextView dj = rootView.findViewById(id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      TextView facebookIcon = rootView.findViewById(id);
      if (facebookIcon == null) {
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

      id = R.id.instagram_icon;
      TextView instagramIcon = rootView.findViewById(id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.linked_in_icon;
      TextView linkedInIcon = rootView.findViewById(id);
      if (linkedInIcon == null) {
        break missingId;
      }

      id = R.id.rotation;
      CustomTextView rotation = rootView.findViewById(id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.snap_chat_icon;
      TextView snapChatIcon = rootView.findViewById(id);
      if (snapChatIcon == null) {
        break missingId;
      }

      id = R.id.sound_cloud_icon;
      TextView soundCloudIcon = rootView.findViewById(id);
      if (soundCloudIcon == null) {
        break missingId;
      }

      id = R.id.switch_buttons;
      LinearLayout switchButtons = rootView.findViewById(id);
      if (switchButtons == null) {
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

      id = R.id.twitter_icon;
      TextView twitterIcon = rootView.findViewById(id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.website_icon;
      TextView websiteIcon = rootView.findViewById(id);
      if (websiteIcon == null) {
        break missingId;
      }

      id = R.id.youTubeView;
      RelativeLayout youTubeView = rootView.findViewById(id);
      if (youTubeView == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // The last check; a wrong view class under this ID would surface as ClassCastException from
      // findViewById's generic cast, not as the missing-view error.
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ArtistSpotlightLayoutFragImprovedBinding((LinearLayout) rootView, artist,
          artistName, avi, childMainLayout, container, desc, dj, facebookIcon, frameLayoutHolder,
          imageview, instagramIcon, linkedInIcon, rotation, snapChatIcon, soundCloudIcon,
          switchButtons, textView, toolbar, twitterIcon, websiteIcon, youTubeView,
          youtubePlayerView);
    }
    // For example, if only switch_buttons is missing, the lookups before it succeed and id still
    // holds R.id.switch_buttons, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is named, even if later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
