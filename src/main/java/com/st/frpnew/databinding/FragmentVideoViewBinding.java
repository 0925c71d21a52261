/*
 * Binds the video screen layout to a holder rooted at a FrameLayout, exposing an ImageButton for
 * closing and an ExoPlayer PlayerView. inflate builds the tree and passes its root to bind, which
 * requires both IDs and throws, naming the first one that is absent.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.st.frpnew.R;

public final class FragmentVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closePlayer;

  @NonNull
  public final PlayerView videoView;

  private FragmentVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closePlayer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closePlayer = closePlayer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The tree is attached solely through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores (close_player, video_view) while the fields use camel
      // case, so the lookups must use the resource names.
      id = R.id.close_player;
      ImageButton closePlayer = rootView.findViewById(id);
      if (closePlayer == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoViewBinding((FrameLayout) rootView, closePlayer, videoView);
    }
    // For example, with close_player found but video_view missing, id is R.id.video_view and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
