/*
 * Wraps the fragment_songs_list_dialog layout, which has a search bar, a list, back and search
 * icons and an embedded progress view, all inside a CardView root. The inflate overloads create
 * the tree and pass its root to bind. bind finds each required id in a fixed order, wraps the
 * progress view in its own ViewForProgressBarBinding, and throws a NullPointerException that names
 * the first missing id. Every field is therefore non-null in any binding it returns.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;

public final class FragmentSongsListDialogBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Nested binding built from the view with id aviProgress; its inner views are reached through
   * it.
   */
  public final ViewForProgressBarBinding aviProgress;

  public final ImageView backIcon;

  public final RecyclerView recyclerView;

  public final ImageView searchIcon;

  public final LinearLayout searchLayout;

  public final TextView searchTracks;

  /**
   * A CustomEditText, distinct from searchTracks, which is a plain TextView; bind fetches each
   * under its own id.
   */
  public final CustomEditText searchView;

  /**
   * Typed as plain View, so bind only requires that some view carries this id, whatever its class.
   */
  public final View topView;

  private FragmentSongsListDialogBinding(CardView rootView,
      ViewForProgressBarBinding aviProgress, ImageView backIcon, RecyclerView recyclerView,
      ImageView searchIcon, LinearLayout searchLayout, TextView searchTracks,
      CustomEditText searchView, View topView) {
    this.rootView = rootView;
    this.aviProgress = aviProgress;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTracks = searchTracks;
    this.searchView = searchView;
    this.topView = topView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static FragmentSongsListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSongsListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that inflate returns the CardView root; attaching to parent, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_songs_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSongsListDialogBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aviProgress;
      View aviProgress = rootView.findViewById(id);
      if (aviProgress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises escapes at once
      // and skips the missing-id message below.
      ViewForProgressBarBinding binding_aviProgress = ViewForProgressBarBinding.bind(aviProgress);

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTracks;
      TextView searchTracks = rootView.findViewById(id);
      if (searchTracks == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomEditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.topView;
      // The last lookup; if only topView is missing, the seven checks above pass and the message
      // names topView.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast with a ClassCastException
      // after all lookups succeed.
      return new FragmentSongsListDialogBinding((CardView) rootView, binding_aviProgress, backIcon,
          recyclerView, searchIcon, searchLayout, searchTracks, searchView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
