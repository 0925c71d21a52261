/*
 * Wraps the fragment_my_group layout, which has a message list, a text field, a send icon and an
 * embedded progress view. The embedded view gets its own ViewForProgressBarBinding, built from the
 * subtree found under aviProgress. bind checks each id in order and throws on the first one
 * missing. The inflate overloads only create the tree and delegate to bind.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;

public final class FragmentMyGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the progress view's own children are reached
   * through this object.
   */
  public final ViewForProgressBarBinding aviProgress;

  public final CustomEditText customEditText;

  public final RecyclerView msgList;

  public final ImageView sendIcon;

  private FragmentMyGroupBinding(ConstraintLayout rootView,
      ViewForProgressBarBinding aviProgress, CustomEditText customEditText, RecyclerView msgList,
      ImageView sendIcon) {
    this.rootView = rootView;
    this.aviProgress = aviProgress;
    this.customEditText = customEditText;
    this.msgList = msgList;
    this.sendIcon = sendIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyGroupBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aviProgress;
      // Looked up as a plain View because only its presence is checked here; its type is left to
      // the nested binding.
      View aviProgress = rootView.findViewById(id);
      if (aviProgress == null) {
        break missingId;
      }
      // The found view becomes the root for the nested bind. Any exception thrown there propagates
      // directly, because only a null lookup leads to the break.
      ViewForProgressBarBinding binding_aviProgress = ViewForProgressBarBinding.bind(aviProgress);

      id = R.id.customEditText;
      CustomEditText customEditText = rootView.findViewById(id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.msgList;
      RecyclerView msgList = rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.sendIcon;
      ImageView sendIcon = rootView.findViewById(id);
      if (sendIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed.
      return new FragmentMyGroupBinding((ConstraintLayout) rootView, binding_aviProgress,
          customEditText, msgList, sendIcon);
    }
    // The id left by the last failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
