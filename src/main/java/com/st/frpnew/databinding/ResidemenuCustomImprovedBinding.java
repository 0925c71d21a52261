/*
 * Binds the residemenu_custom_improved layout: a RelativeLayout root holding an expandable list, a
 * user picture and ring, side and top containers, a menu holder and two text fields. inflate
 * produces the tree unattached and passes it to bind. bind resolves eight ids and uses the root
 * itself as ivBackground. Any missing id stops construction with an exception naming it, so every
 * public field of an instance is non-null.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

public final class ResidemenuCustomImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the expandible_listview id, spelled differently from the expandable_listview id
   * that ResidemenuCustomBinding uses. Code moved between the two bindings must use the matching
   * field.
   */
  @NonNull
  public final ExpandableListView expandibleListview;

  @NonNull
  public final RelativeLayout ivBackground;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final ImageView ivUserRing;

  @NonNull
  public final LinearLayout sideView;

  @NonNull
  public final RelativeLayout svMenuHolder;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final CustomTextView tvAppVersion;

  @NonNull
  public final CustomTextView tvUserName;

  private ResidemenuCustomImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandibleListview, @NonNull RelativeLayout ivBackground,
      @NonNull CircleImageView ivUserPic, @NonNull ImageView ivUserRing,
      @NonNull LinearLayout sideView, @NonNull RelativeLayout svMenuHolder,
      @NonNull RelativeLayout topView, @NonNull CustomTextView tvAppVersion,
      @NonNull CustomTextView tvUserName) {
    this.rootView = rootView;
    this.expandibleListview = expandibleListview;
    this.ivBackground = ivBackground;
    this.ivUserPic = ivUserPic;
    this.ivUserRing = ivUserRing;
    this.sideView = sideView;
    this.svMenuHolder = svMenuHolder;
    this.topView = topView;
    this.tvAppVersion = tvAppVersion;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidemenuCustomImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidemenuCustomImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's RelativeLayout root, which bind
    // requires. If attachToParent is true the root is then added to parent, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.residemenu_custom_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidemenuCustomImprovedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.expandible_listview;
      ExpandableListView expandibleListview = rootView.findViewById(id);
      if (expandibleListview == null) {
        break missingId;
      }

      // The root fills ivBackground directly. id still holds R.id.expandible_listview, which is
      // harmless because nothing exits the block before id is next set. A root of another class
      // throws ClassCastException here.
      RelativeLayout ivBackground = (RelativeLayout) rootView;

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.iv_user_ring;
      ImageView ivUserRing = rootView.findViewById(id);
      if (ivUserRing == null) {
        break missingId;
      }

      id = R.id.side_view;
      LinearLayout sideView = rootView.findViewById(id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.sv_menu_holder;
      RelativeLayout svMenuHolder = rootView.findViewById(id);
      if (svMenuHolder == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      CustomTextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Parameters keep the constructor's order. ivBackground, svMenuHolder and topView are all
      // RelativeLayout, so a swap would compile yet attach views to the wrong fields.
      return new ResidemenuCustomImprovedBinding((RelativeLayout) rootView, expandibleListview,
          ivBackground, ivUserPic, ivUserRing, sideView, svMenuHolder, topView, tvAppVersion,
          tvUserName);
    }
    // For example, if tv_app_version is missing, the block exits with id at R.id.tv_app_version
    // and tv_user_name is never checked. The message then ends with that resource's
    // id/tv_app_version name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
