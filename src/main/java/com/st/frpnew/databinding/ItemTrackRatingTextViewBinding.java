/*
 * Binds the item_track_rating_text_view layout, a LinearLayout root with four labels for beat,
 * category, DJ and vocal names. inflate creates the layout and calls bind, which resolves each
 * label by id and throws with the first missing id's name. When all four are found, bind
 * constructs the binding with them.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class ItemTrackRatingTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView beatName;

  @NonNull
  public final CustomTextView categoryName;

  @NonNull
  public final CustomTextView djName;

  @NonNull
  public final CustomTextView vocalName;

  private ItemTrackRatingTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView beatName, @NonNull CustomTextView categoryName,
      @NonNull CustomTextView djName, @NonNull CustomTextView vocalName) {
    this.rootView = rootView;
    this.beatName = beatName;
    this.categoryName = categoryName;
    this.djName = djName;
    this.vocalName = vocalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackRatingTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackRatingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root; addView attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_track_rating_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackRatingTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order is beatName, categoryName, djName, vocalName, so with several ids absent the message
      // names the first in that order.
      id = R.id.beatName;
      CustomTextView beatName = rootView.findViewById(id);
      if (beatName == null) {
        break missingId;
      }

      id = R.id.categoryName;
      CustomTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.djName;
      CustomTextView djName = rootView.findViewById(id);
      if (djName == null) {
        break missingId;
      }

      id = R.id.vocalName;
      CustomTextView vocalName = rootView.findViewById(id);
      if (vocalName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemTrackRatingTextViewBinding((LinearLayout) rootView, beatName, categoryName,
          djName, vocalName);
    }
    // id holds the lookup that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
