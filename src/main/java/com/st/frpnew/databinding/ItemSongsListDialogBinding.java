/*
 * Binds the item_songs_list_dialog layout, exposing its artist name, song name and send button
 * labels as typed fields under a ConstraintLayout root. The inflate overloads create the layout
 * and hand it to bind, which resolves the three children by id in order. It either builds the
 * binding or throws an exception naming the first missing id.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemSongsListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView btnSend;

  @NonNull
  public final CustomTextView songName;

  private ItemSongsListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CustomTextView btnSend,
      @NonNull CustomTextView songName) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.btnSend = btnSend;
    this.songName = songName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongsListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the item root; addView attaches it only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_songs_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongsListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.artistName;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      // btnSend is assigned to a CustomTextView like the labels, so a view with that id of another
      // type fails with ClassCastException.
      id = R.id.btnSend;
      CustomTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.songName;
      CustomTextView songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }

      return new ItemSongsListDialogBinding((ConstraintLayout) rootView, artistName, btnSend,
          songName);
    }
    // id still holds the failed lookup, artistName, btnSend or songName, which becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
