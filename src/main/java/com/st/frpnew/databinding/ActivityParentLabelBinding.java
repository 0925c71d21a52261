/*
 * Holds typed references to the views of the activity_parent_label layout, so callers can reach
 * them without doing their own lookups. Either inflate method inflates that layout, may add it to
 * a parent, and passes the root to bind. bind can also be called directly on a root that is
 * already inflated. It looks up every required view by id and builds the binding only when all of
 * them are found; otherwise it throws, naming the first id it could not find. The root must be a
 * FrameLayout, and that same root also fills the container field.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityParentLabelBinding implements ViewBinding {
  /**
   * The inflated root as a FrameLayout. getRoot returns it, and because bind passes the same
   * object twice, it is identical to container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomTextView changePassword;

  /**
   * Not found by id: bind assigns the root view itself here, so container and getRoot refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTextView downloadCountTv;

  @NonNull
  public final CustomTextView downloadTv;

  @NonNull
  public final ConstraintLayout downloadVsListen;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final CustomTextView editProfile;

  @NonNull
  public final ConstraintLayout feedback;

  @NonNull
  public final ConstraintLayout fragContainerLabel;

  @NonNull
  public final ConstraintLayout fragContainerLabelMenu;

  @NonNull
  public final CircleImageView imageCircle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout listViewContainer;

  @NonNull
  public final CustomTextView listenCountTv;

  @NonNull
  public final CustomTextView listenTv;

  @NonNull
  public final CustomTextView logOut;

  @NonNull
  public final CustomTextView mTxtTitle;

  @NonNull
  public final LinearLayout menuAccountOptions;

  @NonNull
  public final LinearLayout menuAssign;

  @NonNull
  public final LinearLayout menuFeedback;

  @NonNull
  public final LinearLayout menuHome;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final LinearLayout menuTrending;

  @NonNull
  public final ConstraintLayout menuView;

  /**
   * Typed only as View, so any view under R.id.overlay is accepted, and callers that need a
   * subclass must cast it.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout profilePicHolder;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Bound to R.id.searchView, a LinearLayout; this is a different view from searchView1, which is
   * the CustomEditText under the separate id R.id.search_view.
   */
  @NonNull
  public final LinearLayout searchView;

  /**
   * Field for R.id.search_view; its name carries a 1 because searchView is already taken by the
   * field for R.id.searchView.
   */
  @NonNull
  public final CustomEditText searchView1;

  @NonNull
  public final ListView searchedTrackListview;

  @NonNull
  public final CustomTextView songNameTv;

  @NonNull
  public final ImageView statusBar;

  @NonNull
  public final LinearLayout subAccountOptions;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout topDownload;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final ConstraintLayout trackingRating;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CircleImageView userPic;

  @NonNull
  public final CustomTextView version;

  /**
   * Private, so instances come only from bind. The parameters must stay in the same order as the
   * arguments bind passes. Many of them share a type, such as the CustomTextView ones, so a
   * swapped pair would still compile but would wire the wrong view to a field.
   */
  private ActivityParentLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull AVLoadingIndicatorView avi, @NonNull CustomTextView changePassword,
      @NonNull FrameLayout container, @NonNull CustomTextView downloadCountTv,
      @NonNull CustomTextView downloadTv, @NonNull ConstraintLayout downloadVsListen,
      @NonNull ImageView drawerIcon, @NonNull CustomTextView editProfile,
      @NonNull ConstraintLayout feedback, @NonNull ConstraintLayout fragContainerLabel,
      @NonNull ConstraintLayout fragContainerLabelMenu, @NonNull CircleImageView imageCircle,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout listViewContainer, @NonNull CustomTextView listenCountTv,
      @NonNull CustomTextView listenTv, @NonNull CustomTextView logOut,
      @NonNull CustomTextView mTxtTitle, @NonNull LinearLayout menuAccountOptions,
      @NonNull LinearLayout menuAssign, @NonNull LinearLayout menuFeedback,
      @NonNull LinearLayout menuHome, @NonNull LinearLayout menuList,
      @NonNull LinearLayout menuTrending, @NonNull ConstraintLayout menuView, @NonNull View overlay,
      @NonNull ConstraintLayout profilePicHolder, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchView, @NonNull CustomEditText searchView1,
      @NonNull ListView searchedTrackListview, @NonNull CustomTextView songNameTv,
      @NonNull ImageView statusBar, @NonNull LinearLayout subAccountOptions,
      @NonNull RelativeLayout toolbar, @NonNull ConstraintLayout topDownload,
      @NonNull ConstraintLayout topView, @NonNull ConstraintLayout trackingRating,
      @NonNull CustomTextView userName, @NonNull CircleImageView userPic,
      @NonNull CustomTextView version) {
    // The constructor does no checks of its own; bind is what makes sure every argument is
    // non-null before calling it.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.avi = avi;
    this.changePassword = changePassword;
    this.container = container;
    this.downloadCountTv = downloadCountTv;
    this.downloadTv = downloadTv;
    this.downloadVsListen = downloadVsListen;
    this.drawerIcon = drawerIcon;
    this.editProfile = editProfile;
    this.feedback = feedback;
    this.fragContainerLabel = fragContainerLabel;
    this.fragContainerLabelMenu = fragContainerLabelMenu;
    this.imageCircle = imageCircle;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.listViewContainer = listViewContainer;
    this.listenCountTv = listenCountTv;
    this.listenTv = listenTv;
    this.logOut = logOut;
    this.mTxtTitle = mTxtTitle;
    this.menuAccountOptions = menuAccountOptions;
    this.menuAssign = menuAssign;
    this.menuFeedback = menuFeedback;
    this.menuHome = menuHome;
    this.menuList = menuList;
    this.menuTrending = menuTrending;
    this.menuView = menuView;
    this.overlay = overlay;
    this.profilePicHolder = profilePicHolder;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.searchView1 = searchView1;
    this.searchedTrackListview = searchedTrackListview;
    this.songNameTv = songNameTv;
    this.statusBar = statusBar;
    this.subAccountOptions = subAccountOptions;
    this.toolbar = toolbar;
    this.topDownload = topDownload;
    this.topView = topView;
    this.trackingRating = trackingRating;
    this.userName = userName;
    this.userPic = userPic;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, without another lookup.
    return rootView;
  }

  @NonNull
  public static ActivityParentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the root is inflated without parent layout
    // params and is not added anywhere; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are resolved against
    // it. Attaching is always false here and is done separately below, which keeps the inflated
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_parent_label, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups as a direct bind call, so a layout missing any
    // required id fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityParentLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. A break is the only
    // way to reach the code after the block, so at that point id holds the id that failed.
    missingId: {
      id = R.id.arrow_icon;
      // findViewById checks the root itself and then its descendants, so a matching id anywhere in
      // the inflated tree satisfies the lookup.
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.change_password;
      CustomTextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      // container takes the root itself instead of a lookup and does not set id. The cast happens
      // here, before the later lookups, so a root that is not a FrameLayout throws
      // ClassCastException at this point even if views further down are missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.download_count_tv;
      CustomTextView downloadCountTv = rootView.findViewById(id);
      if (downloadCountTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      CustomTextView downloadTv = rootView.findViewById(id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.download_vs_listen;
      ConstraintLayout downloadVsListen = rootView.findViewById(id);
      if (downloadVsListen == null) {
        break missingId;
      }

      id = R.id.drawerIcon;
      ImageView drawerIcon = rootView.findViewById(id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      CustomTextView editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.feedback;
      ConstraintLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.frag_container_label;
      ConstraintLayout fragContainerLabel = rootView.findViewById(id);
      if (fragContainerLabel == null) {
        break missingId;
      }

      id = R.id.frag_container_label_menu;
      ConstraintLayout fragContainerLabelMenu = rootView.findViewById(id);
      if (fragContainerLabelMenu == null) {
        break missingId;
      }

      id = R.id.imageCircle;
      CircleImageView imageCircle = rootView.findViewById(id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.list_view_container;
      ConstraintLayout listViewContainer = rootView.findViewById(id);
      if (listViewContainer == null) {
        break missingId;
      }

      id = R.id.listen_count_tv;
      CustomTextView listenCountTv = rootView.findViewById(id);
      if (listenCountTv == null) {
        break missingId;
      }

      // Example: if only R.id.listen_tv were absent, every lookup before it succeeds. id is then
      // set to R.id.listen_tv, the null check breaks out of the block, and the exception names
      // listen_tv; the lookups after it never run.
      id = R.id.listen_tv;
      CustomTextView listenTv = rootView.findViewById(id);
      if (listenTv == null) {
        break missingId;
      }

      id = R.id.log_out;
      CustomTextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.mTxtTitle;
      CustomTextView mTxtTitle = rootView.findViewById(id);
      if (mTxtTitle == null) {
        break missingId;
      }

      id = R.id.menuAccountOptions;
      LinearLayout menuAccountOptions = rootView.findViewById(id);
      if (menuAccountOptions == null) {
        break missingId;
      }

      id = R.id.menuAssign;
      LinearLayout menuAssign = rootView.findViewById(id);
      if (menuAssign == null) {
        break missingId;
      }

      id = R.id.menuFeedback;
      LinearLayout menuFeedback = rootView.findViewById(id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menuHome;
      LinearLayout menuHome = rootView.findViewById(id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menuList;
      LinearLayout menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.menuTrending;
      LinearLayout menuTrending = rootView.findViewById(id);
      if (menuTrending == null) {
        break missingId;
      }

      id = R.id.menuView;
      ConstraintLayout menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.profilePicHolder;
      ConstraintLayout profilePicHolder = rootView.findViewById(id);
      if (profilePicHolder == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // A distinct id from R.id.searchView above; each is checked on its own, so both must exist
      // in the layout.
      id = R.id.search_view;
      CustomEditText searchView1 = rootView.findViewById(id);
      if (searchView1 == null) {
        break missingId;
      }

      id = R.id.searched_track_listview;
      ListView searchedTrackListview = rootView.findViewById(id);
      if (searchedTrackListview == null) {
        break missingId;
      }

      id = R.id.song_name_tv;
      CustomTextView songNameTv = rootView.findViewById(id);
      if (songNameTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      ImageView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subAccountOptions;
      LinearLayout subAccountOptions = rootView.findViewById(id);
      if (subAccountOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_download;
      ConstraintLayout topDownload = rootView.findViewById(id);
      if (topDownload == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tracking_rating;
      ConstraintLayout trackingRating = rootView.findViewById(id);
      if (trackingRating == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircleImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.version;
      CustomTextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again and passed first,
      // and container, which holds that same root, is passed in its own field position.
      return new ActivityParentLabelBinding((FrameLayout) rootView, arrowIcon, avi, changePassword,
          container, downloadCountTv, downloadTv, downloadVsListen, drawerIcon, editProfile,
          feedback, fragContainerLabel, fragContainerLabelMenu, imageCircle, imageView, imageView2,
          listViewContainer, listenCountTv, listenTv, logOut, mTxtTitle, menuAccountOptions,
          menuAssign, menuFeedback, menuHome, menuList, menuTrending, menuView, overlay,
          profilePicHolder, searchIcon, searchView, searchView1, searchedTrackListview, songNameTv,
          statusBar, subAccountOptions, toolbar, topDownload, topView, trackingRating, userName,
          userPic, version);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/version when the last lookup failed, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
