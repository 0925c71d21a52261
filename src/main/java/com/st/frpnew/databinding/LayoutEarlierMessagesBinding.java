/*
 * Binds the layout_earlier_messages layout, a ConstraintLayout root holding a single Button with
 * id loadMoreMsg. inflate loads the layout and bind resolves that button, throwing with its
 * resource name if the layout lacks it.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;

public final class LayoutEarlierMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loadMoreMsg;

  private LayoutEarlierMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loadMoreMsg) {
    this.rootView = rootView;
    this.loadMoreMsg = loadMoreMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarlierMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarlierMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_earlier_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarlierMessagesBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup this block can exit early only for loadMoreMsg, so that is the only name the
    // exception can carry.
    missingId: {
      id = R.id.loadMoreMsg;
      Button loadMoreMsg = rootView.findViewById(id);
      if (loadMoreMsg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no id of its own.
      return new LayoutEarlierMessagesBinding((ConstraintLayout) rootView, loadMoreMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
