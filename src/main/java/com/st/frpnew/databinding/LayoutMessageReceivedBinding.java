/*
 * Binds the layout_message_received layout, a ConstraintLayout root with fourteen required child
 * views. These are image views, CustomTextView and TextView labels, an inner ConstraintLayout
 * named body and a LinearLayout named forMyGroupView. inflate loads the layout and passes the root
 * to bind, which looks the views up one by one and, if all exist, passes them to the private
 * constructor in the same order. Callers read the public final fields; nothing here sets text,
 * images or listeners.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class LayoutMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * artistName, likeCount, songRequest, textMessageBody and unLikeCount are typed CustomTextView
   * while textMessageName and textMessageTime are plain TextView. The layout must declare each id
   * with a compatible view class, since the lookup result is assigned to these types.
   */
  @NonNull
  public final CustomTextView artistName;

  /**
   * An inner container found by id; findViewById also checks the root itself, so it would return
   * the root if the root carried the body id.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final LinearLayout forMyGroupView;

  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final CustomTextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final CustomTextView songRequest;

  @NonNull
  public final CustomTextView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final CustomTextView unLikeCount;

  @NonNull
  public final ImageView unlikeIcon;

  /**
   * Parameter order matches the field order and the argument list in bind. Swapping two arguments
   * of the same type, such as likeIcon and unlikeIcon, would still compile but bind the wrong
   * views.
   */
  private LayoutMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull ConstraintLayout body,
      @NonNull ImageView downloadIcon, @NonNull ImageView folderIcon,
      @NonNull LinearLayout forMyGroupView, @NonNull ImageView imageMessageProfile,
      @NonNull CustomTextView likeCount, @NonNull ImageView likeIcon,
      @NonNull CustomTextView songRequest, @NonNull CustomTextView textMessageBody,
      @NonNull TextView textMessageName, @NonNull TextView textMessageTime,
      @NonNull CustomTextView unLikeCount, @NonNull ImageView unlikeIcon) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.body = body;
    this.downloadIcon = downloadIcon;
    this.folderIcon = folderIcon;
    this.forMyGroupView = forMyGroupView;
    this.imageMessageProfile = imageMessageProfile;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.songRequest = songRequest;
    this.textMessageBody = textMessageBody;
    this.textMessageName = textMessageName;
    this.textMessageTime = textMessageTime;
    this.unLikeCount = unLikeCount;
    this.unlikeIcon = unlikeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree and returns a new binding for it, while bind on an
    // existing root repeats the fourteen lookups.
    View root = inflater.inflate(R.layout.layout_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fourteen lookups run in the order listed, and the first null one stops the sequence.
      // With both likeIcon and unlikeIcon absent, only likeIcon is reported.
      id = R.id.artistName;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.folderIcon;
      ImageView folderIcon = rootView.findViewById(id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.forMyGroupView;
      LinearLayout forMyGroupView = rootView.findViewById(id);
      if (forMyGroupView == null) {
        break missingId;
      }

      // The resource id is image_message_profile while the field is imageMessageProfile. The
      // exception reports the resource entry name, so search the layout for the underscored form.
      id = R.id.image_message_profile;
      ImageView imageMessageProfile = rootView.findViewById(id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.likeCount;
      CustomTextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.songRequest;
      CustomTextView songRequest = rootView.findViewById(id);
      if (songRequest == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      CustomTextView textMessageBody = rootView.findViewById(id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = rootView.findViewById(id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.unLikeCount;
      CustomTextView unLikeCount = rootView.findViewById(id);
      if (unLikeCount == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every one of the fourteen ids was found, so the
      // constructor below never receives null.
      id = R.id.unlikeIcon;
      ImageView unlikeIcon = rootView.findViewById(id);
      if (unlikeIcon == null) {
        break missingId;
      }

      return new LayoutMessageReceivedBinding((ConstraintLayout) rootView, artistName, body,
          downloadIcon, folderIcon, forMyGroupView, imageMessageProfile, likeCount, likeIcon,
          songRequest, textMessageBody, textMessageName, textMessageTime, unLikeCount, unlikeIcon);
    }
    // Only the failure path reads resources; getResourceName gives the full package:type/entry
    // form of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
