/*
 * Gives typed access to the views of the layout_message_sent layout. The inflate methods build the
 * view tree and pass its root to bind. bind looks up seven required children by id in a fixed
 * order, and either builds the binding or throws an exception that names the first id it could not
 * find. Every field is set once in the private constructor, and getRoot returns the same root
 * object that bind received.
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

public final class LayoutMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final CustomTextView songRequest;

  @NonNull
  public final CustomTextView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull LinearLayout body,
      @NonNull ImageView imageMessageProfile, @NonNull CustomTextView songRequest,
      @NonNull CustomTextView textMessageBody, @NonNull TextView textMessageName,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.body = body;
    this.imageMessageProfile = imageMessageProfile;
    this.songRequest = songRequest;
    this.textMessageBody = textMessageBody;
    this.textMessageName = textMessageName;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.artistName;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image_message_profile;
      ImageView imageMessageProfile = rootView.findViewById(id);
      if (imageMessageProfile == null) {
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

      // The cast requires rootView itself to be a ConstraintLayout; another root type throws
      // ClassCastException even after all seven lookups succeed.
      return new LayoutMessageSentBinding((ConstraintLayout) rootView, artistName, body,
          imageMessageProfile, songRequest, textMessageBody, textMessageName, textMessageTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable, and it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
