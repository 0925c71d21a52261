/*
 * Binds the fragment_feedback_from_dj layout, including two included layouts that get their own
 * binding objects instead of raw views. bind checks each ID in order. For aviProgress and dd it
 * first finds the included root, confirms it exists, then passes it to that layout's bind, so the
 * resulting fields reach those nested views through ViewForProgressBarBinding and
 * GraphviewFeedbackBinding. The first absent ID among those checked here is reported by name
 * through the same exception path as the other bindings.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class FragmentFeedbackFromDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built over the included view, not the view itself, so callers go through it
   * to reach that layout's children.
   */
  @NonNull
  public final ViewForProgressBarBinding aviProgress;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GraphviewFeedbackBinding dd;

  @NonNull
  public final CustomTextView graphView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentFeedbackFromDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewForProgressBarBinding aviProgress, @NonNull ImageView back,
      @NonNull GraphviewFeedbackBinding dd, @NonNull CustomTextView graphView,
      @NonNull LinearLayout headerView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabView, @NonNull CustomTextView textView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.aviProgress = aviProgress;
    this.back = back;
    this.dd = dd;
    this.graphView = graphView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.tabView = tabView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackFromDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFromDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback_from_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackFromDjBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.aviProgress;
      // Found as a plain View because the included layout's own binding decides what its children
      // are. This local only serves as the input to ViewForProgressBarBinding.bind.
      View aviProgress = rootView.findViewById(id);
      if (aviProgress == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. It also runs
      // before the later lookups, so this nested binding is built and then thrown away if a later
      // ID turns out to be missing.
      ViewForProgressBarBinding binding_aviProgress = ViewForProgressBarBinding.bind(aviProgress);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dd;
      View dd = rootView.findViewById(id);
      if (dd == null) {
        break missingId;
      }
      // The same two steps as aviProgress: find the included root by its ID, then build
      // GraphviewFeedbackBinding over it.
      GraphviewFeedbackBinding binding_dd = GraphviewFeedbackBinding.bind(dd);

      // Typed CustomTextView, and the cast follows that declared type, so the view under this ID
      // must be of that class.
      id = R.id.graphView;
      CustomTextView graphView = rootView.findViewById(id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the two nested bindings into the constructor rather than their views. The cast to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentFeedbackFromDjBinding((ConstraintLayout) rootView, binding_aviProgress,
          back, binding_dd, graphView, headerView, recyclerView, tabView, textView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
