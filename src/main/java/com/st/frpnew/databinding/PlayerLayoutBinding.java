/*
 * Binds the player_layout view tree, whose root is a LinearLayout, to typed fields for the track
 * texts, play and pause icons, seek bar, timer, and close and up icons. inflate creates the tree
 * unattached and passes its root to bind. bind checks ten ids one by one and stops at the first
 * that findViewById cannot resolve. The root itself fills playerRootLayout, so playerRootLayout
 * and getRoot return the same view.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView artistNamePlayer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout innerLayout;

  /**
   * Looked up by the player_layout id, unlike playerRootLayout, which is the root itself without
   * any lookup.
   */
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final LinearLayout playerRootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CustomTextView songNamePlayer;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ImageView upIcon;

  private PlayerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView artistNamePlayer, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout innerLayout, @NonNull LinearLayout playerLayout,
      @NonNull ImageView playerPause, @NonNull ImageView playerPlay,
      @NonNull LinearLayout playerRootLayout, @NonNull SeekBar seekBar,
      @NonNull CustomTextView songNamePlayer, @NonNull TextView timer, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.artistNamePlayer = artistNamePlayer;
    this.closeIcon = closeIcon;
    this.innerLayout = innerLayout;
    this.playerLayout = playerLayout;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerRootLayout = playerRootLayout;
    this.seekBar = seekBar;
    this.songNamePlayer = songNamePlayer;
    this.timer = timer;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated LinearLayout root rather than parent,
    // while parent still shapes its layout params. When attachToParent is true the root is added
    // to parent after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.artist_name_player;
      CustomTextView artistNamePlayer = rootView.findViewById(id);
      if (artistNamePlayer == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_pause;
      ImageView playerPause = rootView.findViewById(id);
      if (playerPause == null) {
        break missingId;
      }

      id = R.id.player_play;
      ImageView playerPlay = rootView.findViewById(id);
      if (playerPlay == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is left at R.id.player_play. This is harmless
      // because nothing breaks out until id is set again for seekBar. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout playerRootLayout = (LinearLayout) rootView;

      // Checks continue after the root assignment in the same way. If seekBar and timer were both
      // absent, only seekBar's id would be reported, because the block exits at the first null.
      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.song_name_player;
      CustomTextView songNamePlayer = rootView.findViewById(id);
      if (songNamePlayer == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.up_icon;
      ImageView upIcon = rootView.findViewById(id);
      if (upIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. playerPause and playerPlay share a
      // type, so swapping them would still compile but bind each field to the other view.
      return new PlayerLayoutBinding((LinearLayout) rootView, artistNamePlayer, closeIcon,
          innerLayout, playerLayout, playerPause, playerPlay, playerRootLayout, seekBar,
          songNamePlayer, timer, upIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
