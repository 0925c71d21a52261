/*
 * Holds typed references to the views of the activity_parent_dj layout so screen code can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new tree to bind, or passes an already-inflated tree to bind directly.
 * bind looks up each required id under the root and wraps the side-menu subtree in its own
 * ResidemenuCustomBinding. It builds the instance only once every lookup succeeds. All references
 * are final and set once in the private constructor, so a binding keeps pointing at the tree it
 * was built from.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

/**
 * Implements ViewBinding, so getRoot is the view a screen should display or attach. The public
 * fields follow the layout ids converted to camel case and stay fixed for the object's life.
 */
public final class ActivityParentDjBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   * bind casts the root it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView accountBut;

  @NonNull
  public final CustomTextView artistNamePlayer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final ImageButton button4;

  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView expandableCircle;

  @NonNull
  public final ImageView homeBut;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView liveBut;

  @NonNull
  public final CustomTextView logInButton;

  @NonNull
  public final CustomTextView mTxtTitle;

  @NonNull
  public final ImageView musicBut;

  @NonNull
  public final LinearLayout parentLayoutContainer;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final LinearLayout playerLinearLayout;

  @NonNull
  public final LinearLayout playerLowerLine;

  @NonNull
  public final LinearLayout playerOverlay;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Not a view but a nested binding for the side-menu subtree, so that subtree's children are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final ResidemenuCustomBinding sidemenuLayout;

  @NonNull
  public final CustomTextView songNamePlayer;

  @NonNull
  public final ImageView spotlightBut;

  @NonNull
  public final ConstraintLayout subParentLayout;

  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView upIcon;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found and is non-null before this runs; the constructor only stores them.
   */
  private ActivityParentDjBinding(@NonNull FrameLayout rootView, @NonNull ImageView accountBut,
      @NonNull CustomTextView artistNamePlayer, @NonNull ImageView back,
      @NonNull ImageButton button1, @NonNull ImageButton button2, @NonNull ImageButton button3,
      @NonNull ImageButton button4, @NonNull Chronometer chrono, @NonNull ImageView closeIcon,
      @NonNull ImageView expandableCircle, @NonNull ImageView homeBut, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull RelativeLayout innerLayout, @NonNull ImageView ivSearch, @NonNull ImageView liveBut,
      @NonNull CustomTextView logInButton, @NonNull CustomTextView mTxtTitle,
      @NonNull ImageView musicBut, @NonNull LinearLayout parentLayoutContainer,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout playerLinearLayout,
      @NonNull LinearLayout playerLowerLine, @NonNull LinearLayout playerOverlay,
      @NonNull ImageView playerPlay, @NonNull SeekBar seekBar,
      @NonNull ResidemenuCustomBinding sidemenuLayout, @NonNull CustomTextView songNamePlayer,
      @NonNull ImageView spotlightBut, @NonNull ConstraintLayout subParentLayout,
      @NonNull CustomTextView textView1, @NonNull CustomTextView textView2,
      @NonNull CustomTextView textView3, @NonNull CustomTextView textView4,
      @NonNull RelativeLayout toolbar, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.accountBut = accountBut;
    this.artistNamePlayer = artistNamePlayer;
    this.back = back;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.chrono = chrono;
    this.closeIcon = closeIcon;
    this.expandableCircle = expandableCircle;
    this.homeBut = homeBut;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.innerLayout = innerLayout;
    this.ivSearch = ivSearch;
    this.liveBut = liveBut;
    this.logInButton = logInButton;
    this.mTxtTitle = mTxtTitle;
    this.musicBut = musicBut;
    this.parentLayoutContainer = parentLayoutContainer;
    this.playerLayout = playerLayout;
    this.playerLinearLayout = playerLinearLayout;
    this.playerLowerLine = playerLowerLine;
    this.playerOverlay = playerOverlay;
    this.playerPlay = playerPlay;
    this.seekBar = seekBar;
    this.sidemenuLayout = sidemenuLayout;
    this.songNamePlayer = songNamePlayer;
    this.spotlightBut = spotlightBut;
    this.subParentLayout = subParentLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.upIcon = upIcon;
  }

  /**
   * Returns the same FrameLayout that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, the root's layout
   * attributes have no container to build layout params against, as with
   * LayoutInflater.inflate(resource, null, false).
   */
  @NonNull
  public static ActivityParentDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityParentDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. parent still supplies
    // layout params, and this call returns the inflated root itself rather than parent, which is
    // the root bind needs.
    View root = inflater.inflate(R.layout.activity_parent_dj, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params built during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown only once the
    // tree is already inside parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and builds the binding. It throws
   * NullPointerException naming the first id whose lookup returns null, and ClassCastException if
   * rootView is not a FrameLayout. For example, if account_but is present but artist_name_player
   * is not, id holds R.id.artist_name_player when the block exits, and the message names that
   * resource.
   */
  @NonNull
  public static ActivityParentDjBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code with one break,
    // instead of nesting the checks or repeating the throw. Control can reach the code after the
    // block only through a break, because the block ends in a return.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent;
      // only the first one found missing is named.
      id = R.id.account_but;
      ImageView accountBut = rootView.findViewById(id);
      if (accountBut == null) {
        break missingId;
      }

      id = R.id.artist_name_player;
      CustomTextView artistNamePlayer = rootView.findViewById(id);
      if (artistNamePlayer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button1;
      ImageButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.chrono;
      Chronometer chrono = rootView.findViewById(id);
      if (chrono == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.expandable_circle;
      ImageView expandableCircle = rootView.findViewById(id);
      if (expandableCircle == null) {
        break missingId;
      }

      id = R.id.home_but;
      ImageView homeBut = rootView.findViewById(id);
      if (homeBut == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.live_but;
      ImageView liveBut = rootView.findViewById(id);
      if (liveBut == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      CustomTextView logInButton = rootView.findViewById(id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.mTxtTitle;
      CustomTextView mTxtTitle = rootView.findViewById(id);
      if (mTxtTitle == null) {
        break missingId;
      }

      id = R.id.music_but;
      ImageView musicBut = rootView.findViewById(id);
      if (musicBut == null) {
        break missingId;
      }

      id = R.id.parent_layout_container;
      LinearLayout parentLayoutContainer = rootView.findViewById(id);
      if (parentLayoutContainer == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_linear_layout;
      LinearLayout playerLinearLayout = rootView.findViewById(id);
      if (playerLinearLayout == null) {
        break missingId;
      }

      id = R.id.player_lower_line;
      LinearLayout playerLowerLine = rootView.findViewById(id);
      if (playerLowerLine == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      LinearLayout playerOverlay = rootView.findViewById(id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.player_play;
      ImageView playerPlay = rootView.findViewById(id);
      if (playerPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // Fetched as a plain View because only its subtree is needed here; that subtree is handed to
      // ResidemenuCustomBinding.bind next.
      id = R.id.sidemenu_layout;
      View sidemenuLayout = rootView.findViewById(id);
      if (sidemenuLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught here, so it leaves this method directly
      // instead of going through the missingId path.
      ResidemenuCustomBinding binding_sidemenuLayout = ResidemenuCustomBinding.bind(sidemenuLayout);

      id = R.id.song_name_player;
      CustomTextView songNamePlayer = rootView.findViewById(id);
      if (songNamePlayer == null) {
        break missingId;
      }

      id = R.id.spotlight_but;
      ImageView spotlightBut = rootView.findViewById(id);
      if (spotlightBut == null) {
        break missingId;
      }

      id = R.id.sub_parent_layout;
      ConstraintLayout subParentLayout = rootView.findViewById(id);
      if (subParentLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      CustomTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      CustomTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      CustomTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CustomTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.up_icon;
      ImageView upIcon = rootView.findViewById(id);
      if (upIcon == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout's root element
      // is a FrameLayout, matching getRoot's return type.
      return new ActivityParentDjBinding((FrameLayout) rootView, accountBut, artistNamePlayer, back,
          button1, button2, button3, button4, chrono, closeIcon, expandableCircle, homeBut, image1,
          image2, image3, image4, innerLayout, ivSearch, liveBut, logInButton, mTxtTitle, musicBut,
          parentLayoutContainer, playerLayout, playerLinearLayout, playerLowerLine, playerOverlay,
          playerPlay, seekBar, binding_sidemenuLayout, songNamePlayer, spotlightBut,
          subParentLayout, textView1, textView2, textView3, textView4, toolbar, upIcon);
    }
    // getResourceName returns the full package:type/entry name, which identifies the absent view
    // more clearly than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
