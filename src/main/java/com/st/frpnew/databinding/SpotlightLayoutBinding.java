/*
 * Wraps an inflated spotlight_layout with typed references to its ConstraintLayout root and six
 * child views, among them a NonSwipeableViewPager, a RelativeLayout and a LinearLayout. bind
 * resolves artist, dj, rotation, switch_buttons, toolbar and view_pager in that order and throws
 * naming the first one not found; only when all six resolve is a binding built.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.custom.NonSwipeableViewPager;
import com.st.frpnew.views.CustomTextView;

public final class SpotlightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artist;

  @NonNull
  public final CustomTextView dj;

  @NonNull
  public final CustomTextView rotation;

  @NonNull
  public final LinearLayout switchButtons;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private SpotlightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artist, @NonNull CustomTextView dj, @NonNull CustomTextView rotation,
      @NonNull LinearLayout switchButtons, @NonNull RelativeLayout toolbar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.artist = artist;
    this.dj = dj;
    this.rotation = rotation;
    this.switchButtons = switchButtons;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root but is not attached to here, so the
    // inflater returns the root itself.
    View root = inflater.inflate(R.layout.spotlight_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block early, skipping the constructor and landing on the throw below
    // with id still set.
    missingId: {
      id = R.id.artist;
      CustomTextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.dj;
      CustomTextView dj = rootView.findViewById(id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.rotation;
      CustomTextView rotation = rootView.findViewById(id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.switch_buttons;
      LinearLayout switchButtons = rootView.findViewById(id);
      if (switchButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // If the view with id view_pager is not a NonSwipeableViewPager, this assignment throws
      // ClassCastException instead of reaching the missing-view error.
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SpotlightLayoutBinding((ConstraintLayout) rootView, artist, dj, rotation,
          switchButtons, toolbar, viewPager);
    }
    // Example: with artist and dj found but rotation absent, id names rotation and the remaining
    // three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
