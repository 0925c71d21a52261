/*
 * Wraps the item_feedback_menu layout so callers reach its song and artist labels, the listen and
 * download count rows and a guideline through typed fields instead of repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind, which resolves every child once.
 * bind can also be called directly on a view that was inflated elsewhere. The constructor is
 * private and only bind calls it, so a binding exists only when all seven children were found and
 * the root is a ConstraintLayout.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemFeedbackMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView artistName;

  @NonNull
  public final CustomTextView downloadCount;

  @NonNull
  public final LinearLayout downloadCountView;

  @NonNull
  public final CustomTextView listenCount;

  @NonNull
  public final LinearLayout listenCountView;

  @NonNull
  public final CustomTextView songName;

  @NonNull
  public final Guideline vg1;

  private ItemFeedbackMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView artistName, @NonNull CustomTextView downloadCount,
      @NonNull LinearLayout downloadCountView, @NonNull CustomTextView listenCount,
      @NonNull LinearLayout listenCountView, @NonNull CustomTextView songName,
      @NonNull Guideline vg1) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.downloadCount = downloadCount;
    this.downloadCountView = downloadCountView;
    this.listenCount = listenCount;
    this.listenCountView = listenCountView;
    this.songName = songName;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent;
    // attaching is done separately by addView, so a true attachToParent needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names only the first,
      // artistName before downloadCount and so on.
      id = R.id.artistName;
      CustomTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.downloadCount;
      CustomTextView downloadCount = rootView.findViewById(id);
      if (downloadCount == null) {
        break missingId;
      }

      id = R.id.downloadCountView;
      LinearLayout downloadCountView = rootView.findViewById(id);
      if (downloadCountView == null) {
        break missingId;
      }

      id = R.id.listenCount;
      CustomTextView listenCount = rootView.findViewById(id);
      if (listenCount == null) {
        break missingId;
      }

      id = R.id.listenCountView;
      LinearLayout listenCountView = rootView.findViewById(id);
      if (listenCountView == null) {
        break missingId;
      }

      id = R.id.songName;
      CustomTextView songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.vg1;
      Guideline vg1 = rootView.findViewById(id);
      if (vg1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemFeedbackMenuBinding((ConstraintLayout) rootView, artistName, downloadCount,
          downloadCountView, listenCount, listenCountView, songName, vg1);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
