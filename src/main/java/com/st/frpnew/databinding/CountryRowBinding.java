/*
 * Binds the country_row layout. bind finds three text views by id under the root ConstraintLayout
 * and passes them to the private constructor, and the inflate overloads inflate that layout and
 * delegate to bind. A missing view stops the build with a NullPointerException naming its id.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

public final class CountryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView countryName;

  @NonNull
  public final CustomTextView downloadCount;

  @NonNull
  public final CustomTextView totalDownload;

  private CountryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView countryName, @NonNull CustomTextView downloadCount,
      @NonNull CustomTextView totalDownload) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.downloadCount = downloadCount;
    this.totalDownload = totalDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the parent to supplying layout params; addView does the
   * attach, so a null parent works only when attachToParent is false.
   */
  @NonNull
  public static CountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If total_download is absent, country_name and download_count were already found, id equals
    // R.id.total_download, and the thrown message names it.
    missingId: {
      id = R.id.country_name;
      CustomTextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.download_count;
      CustomTextView downloadCount = rootView.findViewById(id);
      if (downloadCount == null) {
        break missingId;
      }

      id = R.id.total_download;
      CustomTextView totalDownload = rootView.findViewById(id);
      if (totalDownload == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new CountryRowBinding((ConstraintLayout) rootView, countryName, downloadCount,
          totalDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
