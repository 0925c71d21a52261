/*
 * Binds the artist_layout layout, holding typed references to seventeen required views. These
 * include CustomTextViews, several plain TextViews, a CircleImageView, a loading indicator, layout
 * holders and a YouTubePlayerView from the androidyoutubeplayer library. inflate inflates the
 * layout, may attach it to a parent and passes the root to bind. bind finds each view by id in a
 * fixed order and builds the binding only if all are present; otherwise it throws, naming the
 * first missing id. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ArtistLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike container, it is not looked up by id but is the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout childMainLayout;

  /**
   * Looked up under R.id.container as a LinearLayout inside the root, so here it is a different
   * view from the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView desc;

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
  public final TextView snapChatIcon;

  @NonNull
  public final TextView soundCloudIcon;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final TextView twitterIcon;

  @NonNull
  public final TextView websiteIcon;

  /**
   * youTubeView, a RelativeLayout under R.id.youTubeView, and youtubePlayerView, under
   * R.id.youtube_player_view, have separate ids and are separate views; both must be present.
   */
  @NonNull
  public final RelativeLayout youTubeView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameter order must match the argument list in bind. Several TextView and CustomTextView
   * fields share a type, so a swapped pair would compile but bind the wrong view.
   */
  private ArtistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi,
      @NonNull LinearLayout childMainLayout, @NonNull LinearLayout container,
      @NonNull CustomTextView desc, @NonNull TextView facebookIcon,
      @NonNull FrameLayout frameLayoutHolder, @NonNull CircleImageView imageview,
      @NonNull TextView instagramIcon, @NonNull TextView linkedInIcon,
      @NonNull TextView snapChatIcon, @NonNull TextView soundCloudIcon,
      @NonNull CustomTextView textView, @NonNull TextView twitterIcon,
      @NonNull TextView websiteIcon, @NonNull RelativeLayout youTubeView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.avi = avi;
    this.childMainLayout = childMainLayout;
    this.container = container;
    this.desc = desc;
    this.facebookIcon = facebookIcon;
    this.frameLayoutHolder = frameLayoutHolder;
    this.imageview = imageview;
    this.instagramIcon = instagramIcon;
    this.linkedInIcon = linkedInIcon;
    this.snapChatIcon = snapChatIcon;
    this.soundCloudIcon = soundCloudIcon;
    this.textView = textView;
    this.twitterIcon = twitterIcon;
    this.websiteIcon = websiteIcon;
    this.youTubeView = youTubeView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the ActivityParentLabelBinding inflate, the parent only supplies layout params here;
    // adding to it happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.artist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so with two views missing only the
    // earlier one is reported.
    missingId: {
      id = R.id.artist_name;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      // R.id.avi is an app-wide id constant, but findViewById searches only this root and its
      // descendants, so a view with the same id in another layout does not satisfy it.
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

      id = R.id.textView;
      CustomTextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      // Example: if the layout lacked youtube_player_view, the sixteen earlier lookups succeed, id
      // is left at R.id.youtube_player_view, and the message ends in id/youtube_player_view.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new ArtistLayoutBinding((ConstraintLayout) rootView, artistName, avi, childMainLayout,
          container, desc, facebookIcon, frameLayoutHolder, imageview, instagramIcon, linkedInIcon,
          snapChatIcon, soundCloudIcon, textView, twitterIcon, websiteIcon, youTubeView,
          youtubePlayerView);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
