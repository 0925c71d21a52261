/*
 * Wraps the view_for_progress_bar layout, whose root is itself the AVLoadingIndicatorView. bind
 * looks up no children: it checks the root and exposes it both as getRoot and as avi.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ViewForProgressBarBinding implements ViewBinding {
  @NonNull
  private final AVLoadingIndicatorView rootView;

  /**
   * Holds the same object as rootView; the two fields differ only in visibility.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  private ViewForProgressBarBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView avi) {
    this.rootView = rootView;
    this.avi = avi;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_for_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForProgressBarBinding bind(@NonNull View rootView) {
    // Throws with message rootView on null input, even though the parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AVLoadingIndicatorView; no child lookup is
    // needed because the root is the indicator.
    AVLoadingIndicatorView avi = (AVLoadingIndicatorView) rootView;

    return new ViewForProgressBarBinding((AVLoadingIndicatorView) rootView, avi);
  }
}
