/*
 * Gives typed access to the five required children of top_download_frag_layout, including a
 * GeoMapView and a ListView, under a ConstraintLayout root. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind searches for back, detail_tv, geo_view,
 * list_view and toolbar in that order, and either builds the binding or throws naming the first
 * one it could not find.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.geomap.GeoMapView;
import com.st.frpnew.views.CustomTextView;

public final class TopDownloadFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView detailTv;

  @NonNull
  public final GeoMapView geoView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout toolbar;

  private TopDownloadFragLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextView detailTv, @NonNull GeoMapView geoView, @NonNull ListView listView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.detailTv = detailTv;
    this.geoView = geoView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDownloadFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDownloadFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout parameters from
    // that parent. Attaching is done separately so that it happens only when asked, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.top_download_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDownloadFragLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each lookup sets id first, a null result leaves id on the failing view. For example,
    // if back and detail_tv are present but geo_view is absent, the message names geo_view, and
    // list_view and toolbar are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      CustomTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.geo_view;
      GeoMapView geoView = rootView.findViewById(id);
      if (geoView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The root is cast to ConstraintLayout,
      // which throws if bind was given a root of another type.
      return new TopDownloadFragLayoutBinding((ConstraintLayout) rootView, back, detailTv, geoView,
          listView, toolbar);
    }
    // getResourceName gives the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
