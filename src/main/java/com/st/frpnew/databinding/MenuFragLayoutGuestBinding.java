/*
 * Wraps the guest menu layout as a fixed set of typed, non-null view references, so callers reach
 * each view without doing their own lookups. Both inflate overloads build the view tree from the
 * menu_frag_layout_guest resource and pass it to bind. bind can also be called directly on a tree
 * that is already inflated. bind finds twenty views by ID beneath the root and calls the private
 * constructor only when all of them are found, so an instance never holds a null reference. Every
 * field is final and assigned once, and the class keeps no other state.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class MenuFragLayoutGuestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountBut;

  @NonNull
  public final ConstraintLayout accountButton;

  @NonNull
  public final ImageView accountIconView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout childLayoutContainer;

  @NonNull
  public final ImageView homeBut;

  @NonNull
  public final ConstraintLayout homeButton;

  @NonNull
  public final ImageView homeIconView;

  @NonNull
  public final ImageView liveBut;

  @NonNull
  public final ConstraintLayout liveButton;

  @NonNull
  public final ImageView liveIconView;

  @NonNull
  public final ImageView musicBut;

  @NonNull
  public final ConstraintLayout musicButton;

  @NonNull
  public final ImageView musicIconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView t1;

  @NonNull
  public final CustomTextView t2;

  @NonNull
  public final CustomTextView t3;

  @NonNull
  public final CustomTextView t5;

  @NonNull
  public final ConstraintLayout topMenu;

  /**
   * Private, so bind is the only way to create an instance. That is what guarantees each field was
   * checked for null before it was stored.
   */
  private MenuFragLayoutGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountBut, @NonNull ConstraintLayout accountButton,
      @NonNull ImageView accountIconView, @NonNull AVLoadingIndicatorView avi,
      @NonNull ConstraintLayout childLayoutContainer, @NonNull ImageView homeBut,
      @NonNull ConstraintLayout homeButton, @NonNull ImageView homeIconView,
      @NonNull ImageView liveBut, @NonNull ConstraintLayout liveButton,
      @NonNull ImageView liveIconView, @NonNull ImageView musicBut,
      @NonNull ConstraintLayout musicButton, @NonNull ImageView musicIconView,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView t1, @NonNull CustomTextView t2,
      @NonNull CustomTextView t3, @NonNull CustomTextView t5, @NonNull ConstraintLayout topMenu) {
    this.rootView = rootView;
    this.accountBut = accountBut;
    this.accountButton = accountButton;
    this.accountIconView = accountIconView;
    this.avi = avi;
    this.childLayoutContainer = childLayoutContainer;
    this.homeBut = homeBut;
    this.homeButton = homeButton;
    this.homeIconView = homeIconView;
    this.liveBut = liveBut;
    this.liveButton = liveButton;
    this.liveIconView = liveIconView;
    this.musicBut = musicBut;
    this.musicButton = musicButton;
    this.musicIconView = musicIconView;
    this.recyclerView = recyclerView;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t5 = t5;
    this.topMenu = topMenu;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root view gets no layout parameters from its XML layout_ attributes
   * until a caller adds it to a container itself.
   */
  @NonNull
  public static MenuFragLayoutGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragLayoutGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that match that container type.
    // Attaching is still false because inflating with true returns the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.menu_frag_layout_guest, parent, false);
    // parent must be non-null whenever attachToParent is true; addView appends the root as the
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and findViewById searches it and its descendants. If the
   * view under a required ID has a different class, the assignment fails with ClassCastException
   * instead of taking the missing-ID path.
   */
  @NonNull
  public static MenuFragLayoutGuestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // ID that failed. Lookups run in alphabetical order of ID name. So if both home_but and t2 are
    // absent, home_but is the one reported.
    missingId: {
      id = R.id.account_but;
      ImageView accountBut = rootView.findViewById(id);
      if (accountBut == null) {
        break missingId;
      }

      id = R.id.account_button;
      ConstraintLayout accountButton = rootView.findViewById(id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.account_icon_view;
      ImageView accountIconView = rootView.findViewById(id);
      if (accountIconView == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.child_layout_container;
      ConstraintLayout childLayoutContainer = rootView.findViewById(id);
      if (childLayoutContainer == null) {
        break missingId;
      }

      id = R.id.home_but;
      ImageView homeBut = rootView.findViewById(id);
      if (homeBut == null) {
        break missingId;
      }

      id = R.id.home_button;
      ConstraintLayout homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.home_icon_view;
      ImageView homeIconView = rootView.findViewById(id);
      if (homeIconView == null) {
        break missingId;
      }

      id = R.id.live_but;
      ImageView liveBut = rootView.findViewById(id);
      if (liveBut == null) {
        break missingId;
      }

      id = R.id.live_button;
      ConstraintLayout liveButton = rootView.findViewById(id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.live_icon_view;
      ImageView liveIconView = rootView.findViewById(id);
      if (liveIconView == null) {
        break missingId;
      }

      id = R.id.music_but;
      ImageView musicBut = rootView.findViewById(id);
      if (musicBut == null) {
        break missingId;
      }

      id = R.id.music_button;
      ConstraintLayout musicButton = rootView.findViewById(id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.music_icon_view;
      ImageView musicIconView = rootView.findViewById(id);
      if (musicIconView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t1;
      CustomTextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      CustomTextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      CustomTextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t5;
      CustomTextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.top_menu;
      ConstraintLayout topMenu = rootView.findViewById(id);
      if (topMenu == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view.
      return new MenuFragLayoutGuestBinding((ConstraintLayout) rootView, accountBut, accountButton,
          accountIconView, avi, childLayoutContainer, homeBut, homeButton, homeIconView, liveBut,
          liveButton, liveIconView, musicBut, musicButton, musicIconView, recyclerView, t1, t2, t3,
          t5, topMenu);
    }
    // getResourceName gives the full name in the form package:type/entry. A missing home_but
    // yields a message ending in id/home_but.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
