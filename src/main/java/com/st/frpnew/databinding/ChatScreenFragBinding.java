/*
 * Wraps the chat_screen_frag layout in a binding that exposes its root ConstraintLayout and eight
 * child views as final fields. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;

public final class ChatScreenFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText customEditText;

  @NonNull
  public final CustomTextView groupChat;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final CustomTextView privateChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final CustomTextView songRequest;

  /**
   * A ConstraintLayout found under the root by R.id.toolbar, kept apart from the private root
   * field that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this, after every view has been checked for null, so no field of a constructed
   * binding is null.
   */
  private ChatScreenFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText customEditText, @NonNull CustomTextView groupChat,
      @NonNull LinearLayout menuView, @NonNull CustomTextView privateChat,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sendButton,
      @NonNull CustomTextView songRequest, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.groupChat = groupChat;
    this.menuView = menuView;
    this.privateChat = privateChat;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.songRequest = songRequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given container layout params; the caller adds
   * getRoot() wherever it is needed.
   */
  @NonNull
  public static ChatScreenFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView performs the attach, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ChatScreenFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_screen_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because it is cast only after all eight lookups
   * pass.
   */
  @NonNull
  public static ChatScreenFragBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If menuView is absent, id already holds R.id.menuView when the break fires. The message
    // therefore names menuView and not customEditText or group_chat, which were found.
    missingId: {
      id = R.id.customEditText;
      CustomEditText customEditText = rootView.findViewById(id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.group_chat;
      CustomTextView groupChat = rootView.findViewById(id);
      if (groupChat == null) {
        break missingId;
      }

      id = R.id.menuView;
      LinearLayout menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.private_chat;
      CustomTextView privateChat = rootView.findViewById(id);
      if (privateChat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.songRequest;
      CustomTextView songRequest = rootView.findViewById(id);
      if (songRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChatScreenFragBinding((ConstraintLayout) rootView, customEditText, groupChat,
          menuView, privateChat, recyclerView, sendButton, songRequest, toolbar);
    }
    // getResourceName converts the numeric id into a package:type/entry string so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
