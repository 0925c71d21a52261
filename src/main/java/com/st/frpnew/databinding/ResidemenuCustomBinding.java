/*
 * Binds the residemenu_custom layout, a RelativeLayout tree with many menu text entries and their
 * row layouts, an expandable list, a nested scroll view, a user picture and ring, and app version
 * and user name texts. inflate builds the tree without attaching it and hands the root to bind.
 * bind resolves 29 ids in a fixed order with findViewById and takes the root itself as
 * ivBackground. It then either passes all 30 views to the private constructor or throws for the
 * first id it could not find. Callers read the public final fields, and nothing is looked up again
 * after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

public final class ResidemenuCustomBinding implements ViewBinding {
  /**
   * This is the view bind was given and the one getRoot returns; ivBackground refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView accountOption;

  @NonNull
  public final LinearLayout accountOptionLayout;

  @NonNull
  public final LinearLayout accountSettingSecoundLayout;

  @NonNull
  public final CustomTextView accountSettings;

  @NonNull
  public final ImageView arrowIconMyTrack;

  @NonNull
  public final CustomTextView changePassword;

  @NonNull
  public final CustomTextView djLive;

  @NonNull
  public final LinearLayout djLiveLayout;

  @NonNull
  public final CustomTextView editProfile;

  @NonNull
  public final ExpandableListView expandableListview;

  @NonNull
  public final CustomTextView feedbackSetup;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final RelativeLayout ivBackground;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final ImageView ivUserRing;

  @NonNull
  public final CustomTextView logOut;

  @NonNull
  public final LinearLayout logOutLayout;

  @NonNull
  public final CustomTextView myDownload;

  @NonNull
  public final CustomTextView myTracks;

  @NonNull
  public final LinearLayout myTracksLayout;

  @NonNull
  public final LinearLayout myTracksSecoundLayout;

  @NonNull
  public final NestedScrollView nestedscrollView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CustomTextView rowParentText;

  @NonNull
  public final LinearLayout sideView;

  @NonNull
  public final RelativeLayout svMenuHolder;

  @NonNull
  public final CustomTextView topTracks;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final CustomTextView tvAppVersion;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is null once
   * an instance exists. Many parameters share a type, such as the CustomTextView and LinearLayout
   * ones. The call in bind must keep this exact order, or views would be stored under the wrong
   * names without a compile error.
   */
  private ResidemenuCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView accountOption, @NonNull LinearLayout accountOptionLayout,
      @NonNull LinearLayout accountSettingSecoundLayout, @NonNull CustomTextView accountSettings,
      @NonNull ImageView arrowIconMyTrack, @NonNull CustomTextView changePassword,
      @NonNull CustomTextView djLive, @NonNull LinearLayout djLiveLayout,
      @NonNull CustomTextView editProfile, @NonNull ExpandableListView expandableListview,
      @NonNull CustomTextView feedbackSetup, @NonNull LinearLayout homeLayout,
      @NonNull RelativeLayout ivBackground, @NonNull CircleImageView ivUserPic,
      @NonNull ImageView ivUserRing, @NonNull CustomTextView logOut,
      @NonNull LinearLayout logOutLayout, @NonNull CustomTextView myDownload,
      @NonNull CustomTextView myTracks, @NonNull LinearLayout myTracksLayout,
      @NonNull LinearLayout myTracksSecoundLayout, @NonNull NestedScrollView nestedscrollView,
      @NonNull LinearLayout rootContainer, @NonNull CustomTextView rowParentText,
      @NonNull LinearLayout sideView, @NonNull RelativeLayout svMenuHolder,
      @NonNull CustomTextView topTracks, @NonNull RelativeLayout topView,
      @NonNull CustomTextView tvAppVersion, @NonNull CustomTextView tvUserName) {
    this.rootView = rootView;
    this.accountOption = accountOption;
    this.accountOptionLayout = accountOptionLayout;
    this.accountSettingSecoundLayout = accountSettingSecoundLayout;
    this.accountSettings = accountSettings;
    this.arrowIconMyTrack = arrowIconMyTrack;
    this.changePassword = changePassword;
    this.djLive = djLive;
    this.djLiveLayout = djLiveLayout;
    this.editProfile = editProfile;
    this.expandableListview = expandableListview;
    this.feedbackSetup = feedbackSetup;
    this.homeLayout = homeLayout;
    this.ivBackground = ivBackground;
    this.ivUserPic = ivUserPic;
    this.ivUserRing = ivUserRing;
    this.logOut = logOut;
    this.logOutLayout = logOutLayout;
    this.myDownload = myDownload;
    this.myTracks = myTracks;
    this.myTracksLayout = myTracksLayout;
    this.myTracksSecoundLayout = myTracksSecoundLayout;
    this.nestedscrollView = nestedscrollView;
    this.rootContainer = rootContainer;
    this.rowParentText = rowParentText;
    this.sideView = sideView;
    this.svMenuHolder = svMenuHolder;
    this.topTracks = topTracks;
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
  public static ResidemenuCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidemenuCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the menu's own RelativeLayout root, which bind
    // casts, while passing parent still lets the inflater build layout params for it. When
    // attachToParent is true the root is added to parent right after, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.residemenu_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidemenuCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in id.
    int id;
    // Lookups run in this order, so when several views are absent the exception names only the
    // earliest one; for instance, account_option is reported before tv_user_name.
    missingId: {
      id = R.id.account_option;
      CustomTextView accountOption = rootView.findViewById(id);
      if (accountOption == null) {
        break missingId;
      }

      id = R.id.account_option_layout;
      LinearLayout accountOptionLayout = rootView.findViewById(id);
      if (accountOptionLayout == null) {
        break missingId;
      }

      id = R.id.account_setting_secound_layout;
      LinearLayout accountSettingSecoundLayout = rootView.findViewById(id);
      if (accountSettingSecoundLayout == null) {
        break missingId;
      }

      id = R.id.account_settings;
      CustomTextView accountSettings = rootView.findViewById(id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.arrow_icon_my_track;
      ImageView arrowIconMyTrack = rootView.findViewById(id);
      if (arrowIconMyTrack == null) {
        break missingId;
      }

      id = R.id.change_password;
      CustomTextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.dj_live;
      CustomTextView djLive = rootView.findViewById(id);
      if (djLive == null) {
        break missingId;
      }

      id = R.id.dj_live_layout;
      LinearLayout djLiveLayout = rootView.findViewById(id);
      if (djLiveLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      CustomTextView editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a view of another class under this
      // id throws ClassCastException on assignment rather than failing the null check.
      id = R.id.expandable_listview;
      ExpandableListView expandableListview = rootView.findViewById(id);
      if (expandableListview == null) {
        break missingId;
      }

      id = R.id.feedback_setup;
      CustomTextView feedbackSetup = rootView.findViewById(id);
      if (feedbackSetup == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      // ivBackground is not searched for; the root itself is used. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run. id still
      // holds R.id.home_layout, which is fine because no break follows until id is reassigned.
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

      id = R.id.log_out;
      CustomTextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.log_out_layout;
      LinearLayout logOutLayout = rootView.findViewById(id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.my_download;
      CustomTextView myDownload = rootView.findViewById(id);
      if (myDownload == null) {
        break missingId;
      }

      id = R.id.my_tracks;
      CustomTextView myTracks = rootView.findViewById(id);
      if (myTracks == null) {
        break missingId;
      }

      id = R.id.my_tracks_layout;
      LinearLayout myTracksLayout = rootView.findViewById(id);
      if (myTracksLayout == null) {
        break missingId;
      }

      id = R.id.my_tracks_secound_layout;
      LinearLayout myTracksSecoundLayout = rootView.findViewById(id);
      if (myTracksSecoundLayout == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each id is found wherever it
      // sits in the tree, not only among direct children.
      id = R.id.nestedscroll_view;
      NestedScrollView nestedscrollView = rootView.findViewById(id);
      if (nestedscrollView == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rowParentText;
      CustomTextView rowParentText = rootView.findViewById(id);
      if (rowParentText == null) {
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

      id = R.id.top_tracks;
      CustomTextView topTracks = rootView.findViewById(id);
      if (topTracks == null) {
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

      // Argument order mirrors the constructor parameters one to one. For example, swapping
      // myTracks and myDownload, both CustomTextView, would compile and quietly apply each label's
      // changes to the other view.
      return new ResidemenuCustomBinding((RelativeLayout) rootView, accountOption,
          accountOptionLayout, accountSettingSecoundLayout, accountSettings, arrowIconMyTrack,
          changePassword, djLive, djLiveLayout, editProfile, expandableListview, feedbackSetup,
          homeLayout, ivBackground, ivUserPic, ivUserRing, logOut, logOutLayout, myDownload,
          myTracks, myTracksLayout, myTracksSecoundLayout, nestedscrollView, rootContainer,
          rowParentText, sideView, svMenuHolder, topTracks, topView, tvAppVersion, tvUserName);
    }
    // If every earlier lookup passes and tv_user_name is absent, id still equals R.id.tv_user_name
    // at this point. getResourceName turns it into a name ending in id/tv_user_name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is raised instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
