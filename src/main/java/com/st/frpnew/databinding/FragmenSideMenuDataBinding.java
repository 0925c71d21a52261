/*
 * Binds the side-menu-data layout's loading indicator, floating action button and RecyclerView to
 * public fields under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds the three views in order and throws an exception naming the first one missing, so a
 * returned binding has every field set.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.st.frpnew.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmenSideMenuDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerViewSideMenu;

  /**
   * Reached only from bind, after all three views were found.
   */
  private FragmenSideMenuDataBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerViewSideMenu) {
    this.rootView = rootView;
    this.avi = avi;
    this.fab = fab;
    this.recyclerViewSideMenu = recyclerViewSideMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenSideMenuDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenSideMenuDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragmen_side_menu_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenSideMenuDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With three lookups, a failure at fab means avi was found and recyclerViewSideMenu was never
    // searched, so the error names fab only.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerViewSideMenu;
      RecyclerView recyclerViewSideMenu = rootView.findViewById(id);
      if (recyclerViewSideMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmenSideMenuDataBinding((LinearLayout) rootView, avi, fab,
          recyclerViewSideMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
