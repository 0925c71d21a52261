/*
 * Binds the dj_layout layout, giving typed final fields for seventeen child views under its root
 * ConstraintLayout, among them a YouTubePlayerView, an AVLoadingIndicatorView and a row of
 * TextView icons. The two inflate overloads inflate the layout and call bind, which looks up each
 * child by id in a fixed order. It builds the binding through the private constructor only when
 * every child is found, and otherwise throws a NullPointerException naming the first missing id.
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

public final class DjLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout; bind fills it by casting the view
   * it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The icon fields are typed as plain TextView rather than CustomTextView, so the views at these
   * ids only need to be a TextView or a subclass of it.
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
   * A RelativeLayout resolved by R.id.youTubeView, separate from youtubePlayerView, which is
   * resolved by R.id.youtube_player_view. The two ids differ only in spelling style and are looked
   * up independently.
   */
  @NonNull
  public final RelativeLayout youTubeView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only caller, and it reaches this only after all seventeen lookups are
   * non-null.
   */
  private DjLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView artistName,
      @NonNull AVLoadingIndicatorView avi, @NonNull LinearLayout childMainLayout,
      @NonNull LinearLayout container, @NonNull CustomTextView desc,
      @NonNull TextView facebookIcon, @NonNull FrameLayout frameLayoutHolder,
      @NonNull CircleImageView imageview, @NonNull TextView instagramIcon,
      @NonNull TextView linkedInIcon, @NonNull TextView snapChatIcon,
      @NonNull TextView soundCloudIcon, @NonNull CustomTextView textView,
      @NonNull TextView twitterIcon, @NonNull TextView websiteIcon,
      @NonNull RelativeLayout youTubeView, @NonNull YouTubePlayerView youtubePlayerView) {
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

  /**
   * Inflates detached with no parent, so the root gets no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater so the parent only supplies layout params; addView
   * attaches afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each child view must match its field's type.
   * Otherwise the implicit cast on findViewById or the root cast raises ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public static DjLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If website_icon is absent, the fourteen lookups before it pass, id is set to
    // R.id.website_icon, and the break carries that id to the error path. Lookups after it,
    // youTubeView and youtube_player_view, are never attempted.
    missingId: {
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

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast assumes the layout's top view is a
      // ConstraintLayout.
      return new DjLayoutBinding((ConstraintLayout) rootView, artistName, avi, childMainLayout,
          container, desc, facebookIcon, frameLayoutHolder, imageview, instagramIcon, linkedInIcon,
          snapChatIcon, soundCloudIcon, textView, twitterIcon, websiteIcon, youTubeView,
          youtubePlayerView);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
