/*
 * Binds the layout_loop_view layout: a ConstraintLayout root exposed both through getRoot and as
 * mainContainer, plus a Button, a LoopView and an inner pickerContainer. bind resolves btnDone,
 * loopView and pickerContainer by id and reuses the root for mainContainer.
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
import com.st.frpnew.pickerview.LoopView;

public final class LayoutLoopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LoopView loopView;

  /**
   * Always the same object that getRoot returns, since bind assigns it from rootView rather than
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout pickerContainer;

  private LayoutLoopViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull LoopView loopView, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout pickerContainer) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.loopView = loopView;
    this.mainContainer = mainContainer;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopView loopView = rootView.findViewById(id);
      if (loopView == null) {
        break missingId;
      }

      // The root layout itself is the main container.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Because the cast above runs before this lookup, a root that is not a ConstraintLayout
      // throws ClassCastException even when pickerContainer is also missing, and the missing-view
      // error never appears.
      id = R.id.pickerContainer;
      ConstraintLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      return new LayoutLoopViewBinding((ConstraintLayout) rootView, btnDone, loopView, mainContainer,
          pickerContainer);
    }
    // id still holds the lookup that failed, which here can be btnDone, loopView or
    // pickerContainer but never mainContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
