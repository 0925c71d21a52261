/*
 * Gives typed access to the views of the fragment_assign layout: two text views, a button, a
 * search field and icon, a RecyclerView, a FrameLayout, a LinearLayout and a loading indicator.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the nine
 * views by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The layout's top element must be a ConstraintLayout, and getRoot returns that
 * same view.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomButton;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentAssignBinding implements ViewBinding {
  /**
   * Top view of the layout, which bind casts to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final CustomTextView assignedArtist;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * A FrameLayout found under frag_container; like every other field it is only looked up and
   * stored here, with nothing placed inside it.
   */
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView searchBackgroundIcon;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final CustomEditText searchView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final CustomTextView waitingArtist;

  private FragmentAssignBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton addButton,
      @NonNull CustomTextView assignedArtist, @NonNull AVLoadingIndicatorView avi,
      @NonNull FrameLayout fragContainer, @NonNull ImageView searchBackgroundIcon,
      @NonNull RecyclerView searchList, @NonNull CustomEditText searchView,
      @NonNull LinearLayout tabView, @NonNull CustomTextView waitingArtist) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.assignedArtist = assignedArtist;
    this.avi = avi;
    this.fragContainer = fragContainer;
    this.searchBackgroundIcon = searchBackgroundIcon;
    this.searchList = searchList;
    this.searchView = searchView;
    this.tabView = tabView;
    this.waitingArtist = waitingArtist;
  }

  /**
   * Returns the root bind received, typed as ConstraintLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; attaching
    // happens below by hand, which means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns the first matching view under the root, so an id that appears twice in
   * the layout binds whichever view is found first.
   */
  @NonNull
  public static FragmentAssignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a failed lookup leaves id holding that view's id when
    // control breaks out of the block.
    missingId: {
      id = R.id.addButton;
      CustomButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.assignedArtist;
      CustomTextView assignedArtist = rootView.findViewById(id);
      if (assignedArtist == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // The R.id name is frag_container while the field is fragContainer; renaming the id in the
      // layout means updating this reference or the code no longer compiles.
      id = R.id.frag_container;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.searchBackgroundIcon;
      ImageView searchBackgroundIcon = rootView.findViewById(id);
      if (searchBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomEditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.waitingArtist;
      CustomTextView waitingArtist = rootView.findViewById(id);
      if (waitingArtist == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; if the root is not a ConstraintLayout,
      // the cast throws ClassCastException here instead.
      return new FragmentAssignBinding((ConstraintLayout) rootView, addButton, assignedArtist, avi,
          fragContainer, searchBackgroundIcon, searchList, searchView, tabView, waitingArtist);
    }
    // Converts the numeric id into a name of the form package:id/entry; for example, if only
    // searchList is absent, the message ends in ":id/searchList", because every lookup before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
