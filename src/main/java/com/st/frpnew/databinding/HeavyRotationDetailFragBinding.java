/*
 * Binds the heavy_rotation_detail_frag layout to final fields. It is a LinearLayout root holding
 * text views, a circular image, a loading indicator, social icon TextViews and an embedded
 * YouTubePlayerView. inflate creates the tree from the layout resource and calls bind on it at
 * once, so both entry points end in the same lookups. bind searches seventeen IDs in a fixed
 * order. It builds the binding only when every one is found, and otherwise throws
 * NullPointerException naming the first absent ID. The private constructor sets each field once.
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

public final class HeavyRotationDetailFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not found by ID; it is the view passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Two separate IDs: youTubeView is a RelativeLayout, and youtubePlayerView below is the player
   * itself. Despite the similar names they are distinct lookups, and both must exist.
   */
  @NonNull
  public final RelativeLayout youTubeView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked every argument
   * for null.
   */
  private HeavyRotationDetailFragBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artistName, @NonNull AVLoadingIndicatorView avi,
      @NonNull LinearLayout childMainLayout, @NonNull LinearLayout container,
      @NonNull CustomTextView desc, @NonNull TextView facebookIcon,
      @NonNull FrameLayout frameLayoutHolder, @NonNull CircleImageView imageview,
      @NonNull TextView instagramIcon, @NonNull TextView linkedInIcon,
      @NonNull TextView snapChatIcon, @NonNull TextView soundCloudIcon,
      @NonNull CustomTextView textView, @NonNull TextView twitterIcon, @NonNull TextView websiteIcon,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from a container, and the caller must add
   * getRoot to a hierarchy.
   */
  @NonNull
  public static HeavyRotationDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeavyRotationDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the addView below does the
    // attaching, and parent must then not be null.
    View root = inflater.inflate(R.layout.heavy_rotation_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeavyRotationDetailFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups follow the order written. For example, if both desc and website_icon are missing,
    // desc is reached first and the exception names it. The views found stay local to this block
    // until they are passed to the constructor.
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

      // The IDs mix camelCase (frameLayoutHolder, textView, youTubeView) with snake_case. Each
      // must match the layout's ID exactly, or findViewById returns null and bind throws.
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

      // The last lookup. Every earlier one must have succeeded to get here, since any null breaks
      // out before reaching this point.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast assumes the layout's root is
      // a LinearLayout.
      return new HeavyRotationDetailFragBinding((LinearLayout) rootView, artistName, avi,
          childMainLayout, container, desc, facebookIcon, frameLayoutHolder, imageview,
          instagramIcon, linkedInIcon, snapChatIcon, soundCloudIcon, textView, twitterIcon,
          websiteIcon, youTubeView, youtubePlayerView);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
