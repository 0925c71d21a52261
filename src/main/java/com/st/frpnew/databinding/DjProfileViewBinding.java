/*
 * Holds typed references to the views of the dj_profile_view layout so callers can reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind, which resolves twenty-four child IDs and then calls the private constructor. Callers
 * can also use bind directly on a view that has already been inflated. Every public field is
 * filled only after its lookup succeeds, so none is null once an instance exists. A missing child
 * ends binding with a NullPointerException naming its resource, and the root must be a
 * ConstraintLayout.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;

public final class DjProfileViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText capacity;

  @NonNull
  public final ProgressBar circularProgressDj;

  @NonNull
  public final CustomEditText clubCity;

  @NonNull
  public final CustomEditText clubCountry;

  @NonNull
  public final LinearLayout clubDjLayout;

  @NonNull
  public final SwitchButton clubDjSwitch;

  @NonNull
  public final CustomEditText clubName;

  @NonNull
  public final CustomEditText clubPhone;

  @NonNull
  public final CustomEditText clubState;

  @NonNull
  public final CustomEditText clubStreet;

  @NonNull
  public final CustomEditText clubZip;

  @NonNull
  public final CustomEditText djBio;

  @NonNull
  public final CustomEditText djName;

  @NonNull
  public final LinearLayout editDjProfileLayout;

  @NonNull
  public final CustomEditText manager;

  @NonNull
  public final SwitchButton mobileDjSwitch;

  @NonNull
  public final SwitchButton radioDjSwitch;

  @NonNull
  public final RelativeLayout revealViewDj;

  @NonNull
  public final CustomEditText stationCallsLeters;

  @NonNull
  public final TextInputLayout stationCallsLetersLayout;

  @NonNull
  public final CustomTextView submitDj;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling; the constructor itself just stores them.
   */
  private DjProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEditText capacity,
      @NonNull ProgressBar circularProgressDj, @NonNull CustomEditText clubCity,
      @NonNull CustomEditText clubCountry, @NonNull LinearLayout clubDjLayout,
      @NonNull SwitchButton clubDjSwitch, @NonNull CustomEditText clubName,
      @NonNull CustomEditText clubPhone, @NonNull CustomEditText clubState,
      @NonNull CustomEditText clubStreet, @NonNull CustomEditText clubZip,
      @NonNull CustomEditText djBio, @NonNull CustomEditText djName,
      @NonNull LinearLayout editDjProfileLayout, @NonNull CustomEditText manager,
      @NonNull SwitchButton mobileDjSwitch, @NonNull SwitchButton radioDjSwitch,
      @NonNull RelativeLayout revealViewDj, @NonNull CustomEditText stationCallsLeters,
      @NonNull TextInputLayout stationCallsLetersLayout, @NonNull CustomTextView submitDj,
      @NonNull CustomTextView text, @NonNull CustomTextView text1, @NonNull CustomTextView text2) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.circularProgressDj = circularProgressDj;
    this.clubCity = clubCity;
    this.clubCountry = clubCountry;
    this.clubDjLayout = clubDjLayout;
    this.clubDjSwitch = clubDjSwitch;
    this.clubName = clubName;
    this.clubPhone = clubPhone;
    this.clubState = clubState;
    this.clubStreet = clubStreet;
    this.clubZip = clubZip;
    this.djBio = djBio;
    this.djName = djName;
    this.editDjProfileLayout = editDjProfileLayout;
    this.manager = manager;
    this.mobileDjSwitch = mobileDjSwitch;
    this.radioDjSwitch = radioDjSwitch;
    this.revealViewDj = revealViewDj;
    this.stationCallsLeters = stationCallsLeters;
    this.stationCallsLetersLayout = stationCallsLetersLayout;
    this.submitDj = submitDj;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DjProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true LayoutInflater would
    // return parent instead, and bind would be handed the parent rather than this layout. parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dj_profile_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView must be the top of a tree
   * holding every ID below. For each ID, the lookup returns null rather than throwing when no view
   * matches, which is why each result is checked.
   */
  @NonNull
  public static DjProfileViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // error path below, with id still holding the ID that failed. For example, if both club_zip
    // and text2 are absent, the club_zip check comes first, so club_zip is the one reported and
    // text2 is never looked up.
    missingId: {
      id = R.id.capacity;
      CustomEditText capacity = rootView.findViewById(id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.circular_progress_dj;
      ProgressBar circularProgressDj = rootView.findViewById(id);
      if (circularProgressDj == null) {
        break missingId;
      }

      id = R.id.club_city;
      CustomEditText clubCity = rootView.findViewById(id);
      if (clubCity == null) {
        break missingId;
      }

      id = R.id.club_country;
      CustomEditText clubCountry = rootView.findViewById(id);
      if (clubCountry == null) {
        break missingId;
      }

      id = R.id.club_Dj_layout;
      LinearLayout clubDjLayout = rootView.findViewById(id);
      if (clubDjLayout == null) {
        break missingId;
      }

      id = R.id.club_dj_switch;
      SwitchButton clubDjSwitch = rootView.findViewById(id);
      if (clubDjSwitch == null) {
        break missingId;
      }

      id = R.id.club_name;
      CustomEditText clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.club_phone;
      CustomEditText clubPhone = rootView.findViewById(id);
      if (clubPhone == null) {
        break missingId;
      }

      id = R.id.club_state;
      CustomEditText clubState = rootView.findViewById(id);
      if (clubState == null) {
        break missingId;
      }

      id = R.id.club_street;
      CustomEditText clubStreet = rootView.findViewById(id);
      if (clubStreet == null) {
        break missingId;
      }

      id = R.id.club_zip;
      CustomEditText clubZip = rootView.findViewById(id);
      if (clubZip == null) {
        break missingId;
      }

      id = R.id.dj_bio;
      CustomEditText djBio = rootView.findViewById(id);
      if (djBio == null) {
        break missingId;
      }

      id = R.id.dj_name;
      CustomEditText djName = rootView.findViewById(id);
      if (djName == null) {
        break missingId;
      }

      id = R.id.edit_Dj_profile_layout;
      LinearLayout editDjProfileLayout = rootView.findViewById(id);
      if (editDjProfileLayout == null) {
        break missingId;
      }

      id = R.id.manager;
      CustomEditText manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.mobile_dj_switch;
      SwitchButton mobileDjSwitch = rootView.findViewById(id);
      if (mobileDjSwitch == null) {
        break missingId;
      }

      id = R.id.radio_dj_switch;
      SwitchButton radioDjSwitch = rootView.findViewById(id);
      if (radioDjSwitch == null) {
        break missingId;
      }

      id = R.id.reveal_view_dj;
      RelativeLayout revealViewDj = rootView.findViewById(id);
      if (revealViewDj == null) {
        break missingId;
      }

      id = R.id.station_calls_leters;
      CustomEditText stationCallsLeters = rootView.findViewById(id);
      if (stationCallsLeters == null) {
        break missingId;
      }

      id = R.id.station_calls_leters_layout;
      TextInputLayout stationCallsLetersLayout = rootView.findViewById(id);
      if (stationCallsLetersLayout == null) {
        break missingId;
      }

      id = R.id.submit_dj;
      CustomTextView submitDj = rootView.findViewById(id);
      if (submitDj == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new DjProfileViewBinding((ConstraintLayout) rootView, capacity, circularProgressDj,
          clubCity, clubCountry, clubDjLayout, clubDjSwitch, clubName, clubPhone, clubState,
          clubStreet, clubZip, djBio, djName, editDjProfileLayout, manager, mobileDjSwitch,
          radioDjSwitch, revealViewDj, stationCallsLeters, stationCallsLetersLayout, submitDj, text,
          text1, text2);
    }
    // Reached only by a break from the block above. getResourceName turns the integer ID into its
    // readable package:type/entry name, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for instance the prefix and
    // then a name ending in id/dj_bio when dj_bio is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
