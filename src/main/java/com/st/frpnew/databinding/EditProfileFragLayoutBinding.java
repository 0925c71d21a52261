/*
 * Binds the edit_profile_frag_layout layout and exposes five children as final fields: a loading
 * indicator, two CustomTextView items, a toolbar and a NonSwipeableViewPager. inflate reads the
 * layout detached, attaches it only on request, and passes the root to bind. bind checks each
 * child ID before constructing the object. Any missing child raises a NullPointerException naming
 * that resource, so a returned binding always holds all five views.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.custom.NonSwipeableViewPager;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class EditProfileFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomTextView djProfile;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomTextView userProfile;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private EditProfileFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CustomTextView djProfile,
      @NonNull RelativeLayout toolbar, @NonNull CustomTextView userProfile,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.avi = avi;
    this.djProfile = djProfile;
    this.toolbar = toolbar;
    this.userProfile = userProfile;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, reaches bind; parent must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static EditProfileFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileFragLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order avi, dj_profile, toolbar, user_profile, view_pager; if several are
    // absent, only the earliest one is reported.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.dj_profile;
      CustomTextView djProfile = rootView.findViewById(id);
      if (djProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile;
      CustomTextView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new EditProfileFragLayoutBinding((ConstraintLayout) rootView, avi, djProfile, toolbar,
          userProfile, viewPager);
    }
    // id here is the first ID whose lookup returned null, converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
