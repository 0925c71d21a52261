/*
 * Keeps final references to the views of the fragment_edit_profile layout, so callers can reach
 * each edit field, image, progress bar and label without searching the tree again. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every required ID in a
 * fixed order and calls the private constructor only after all of them are found, so a finished
 * instance never holds a null field. If a lookup fails, bind turns that numeric ID into its
 * resource name and throws, naming only the first absent view. The object keeps nothing but these
 * final references, so it does not follow later changes to the view tree.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot on it. Every public
 * field is final and marked NonNull because bind builds an instance only when every lookup has
 * succeeded.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is typed RelativeLayout because bind casts the root it
   * receives to that class, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areUClubDjOff;

  @NonNull
  public final ImageView areUClubDjOn;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomEditText capacity;

  @NonNull
  public final CustomEditText cellpage;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ProgressBar circularProgressDj;

  @NonNull
  public final CustomEditText city;

  @NonNull
  public final CustomEditText clubCity;

  @NonNull
  public final CustomEditText clubCountry;

  @NonNull
  public final LinearLayout clubDjLayout;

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
  public final CustomEditText company;

  @NonNull
  public final CustomEditText country;

  @NonNull
  public final CustomEditText djBio;

  @NonNull
  public final CustomEditText djName;

  @NonNull
  public final LinearLayout editDjProfileLayout;

  @NonNull
  public final LinearLayout editProfileLayout;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final CustomEditText facebookUrl;

  @NonNull
  public final CustomEditText fax;

  @NonNull
  public final CustomEditText fullName;

  @NonNull
  public final CircleImageView imageview;

  @NonNull
  public final CustomEditText instagramUrl;

  @NonNull
  public final CustomTextView mTxtTitle;

  @NonNull
  public final CustomEditText manager;

  @NonNull
  public final ImageView mobileDjOff;

  @NonNull
  public final ImageView mobileDjOn;

  @NonNull
  public final CustomEditText phone;

  @NonNull
  public final ImageView radioOff;

  @NonNull
  public final ImageView radioOn;

  @NonNull
  public final CustomEditText region;

  @NonNull
  public final RelativeLayout revealView;

  @NonNull
  public final RelativeLayout revealViewDj;

  @NonNull
  public final CustomEditText snapchatUrl;

  @NonNull
  public final CustomEditText stationCallsLeters;

  @NonNull
  public final TextInputLayout stationCallsLetersLayout;

  @NonNull
  public final CustomEditText street;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomTextView submitDj;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomEditText twitterUrl;

  @NonNull
  public final CustomEditText website;

  @NonNull
  public final CustomEditText zip;

  /**
   * Private, so bind is the only way to build an instance. It stores the references and checks
   * nothing, because bind has already rejected any null before calling it.
   */
  private FragmentEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView areUClubDjOff, @NonNull ImageView areUClubDjOn,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView back, @NonNull CustomEditText capacity,
      @NonNull CustomEditText cellpage, @NonNull ProgressBar circularProgress,
      @NonNull ProgressBar circularProgressDj, @NonNull CustomEditText city,
      @NonNull CustomEditText clubCity, @NonNull CustomEditText clubCountry,
      @NonNull LinearLayout clubDjLayout, @NonNull CustomEditText clubName,
      @NonNull CustomEditText clubPhone, @NonNull CustomEditText clubState,
      @NonNull CustomEditText clubStreet, @NonNull CustomEditText clubZip,
      @NonNull CustomEditText company, @NonNull CustomEditText country, @NonNull CustomEditText djBio,
      @NonNull CustomEditText djName, @NonNull LinearLayout editDjProfileLayout,
      @NonNull LinearLayout editProfileLayout, @NonNull CustomEditText email,
      @NonNull CustomEditText facebookUrl, @NonNull CustomEditText fax,
      @NonNull CustomEditText fullName, @NonNull CircleImageView imageview,
      @NonNull CustomEditText instagramUrl, @NonNull CustomTextView mTxtTitle,
      @NonNull CustomEditText manager, @NonNull ImageView mobileDjOff, @NonNull ImageView mobileDjOn,
      @NonNull CustomEditText phone, @NonNull ImageView radioOff, @NonNull ImageView radioOn,
      @NonNull CustomEditText region, @NonNull RelativeLayout revealView,
      @NonNull RelativeLayout revealViewDj, @NonNull CustomEditText snapchatUrl,
      @NonNull CustomEditText stationCallsLeters,
      @NonNull TextInputLayout stationCallsLetersLayout, @NonNull CustomEditText street,
      @NonNull CustomTextView submit, @NonNull CustomTextView submitDj, @NonNull CustomTextView text,
      @NonNull CustomTextView text1, @NonNull CustomTextView text2, @NonNull RelativeLayout toolbar,
      @NonNull CustomEditText twitterUrl, @NonNull CustomEditText website,
      @NonNull CustomEditText zip) {
    this.rootView = rootView;
    this.areUClubDjOff = areUClubDjOff;
    this.areUClubDjOn = areUClubDjOn;
    this.avi = avi;
    this.back = back;
    this.capacity = capacity;
    this.cellpage = cellpage;
    this.circularProgress = circularProgress;
    this.circularProgressDj = circularProgressDj;
    this.city = city;
    this.clubCity = clubCity;
    this.clubCountry = clubCountry;
    this.clubDjLayout = clubDjLayout;
    this.clubName = clubName;
    this.clubPhone = clubPhone;
    this.clubState = clubState;
    this.clubStreet = clubStreet;
    this.clubZip = clubZip;
    this.company = company;
    this.country = country;
    this.djBio = djBio;
    this.djName = djName;
    this.editDjProfileLayout = editDjProfileLayout;
    this.editProfileLayout = editProfileLayout;
    this.email = email;
    this.facebookUrl = facebookUrl;
    this.fax = fax;
    this.fullName = fullName;
    this.imageview = imageview;
    this.instagramUrl = instagramUrl;
    this.mTxtTitle = mTxtTitle;
    this.manager = manager;
    this.mobileDjOff = mobileDjOff;
    this.mobileDjOn = mobileDjOn;
    this.phone = phone;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
    this.region = region;
    this.revealView = revealView;
    this.revealViewDj = revealViewDj;
    this.snapchatUrl = snapchatUrl;
    this.stationCallsLeters = stationCallsLeters;
    this.stationCallsLetersLayout = stationCallsLetersLayout;
    this.street = street;
    this.submit = submit;
    this.submitDj = submitDj;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.twitterUrl = twitterUrl;
    this.website = website;
    this.zip = zip;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
   * without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root gets no parent-derived LayoutParams and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the inflater
    // build LayoutParams for the root from the parent's type, and the call returns the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so root already carries the parent-derived LayoutParams
      // when addView runs. bind searches only inside root, so attaching first does not change what
      // it finds.
      parent.addView(root);
    }
    // Hands all lookups to bind, so a layout that lacks a required ID fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs, not only one produced by inflate. The
   * root itself must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Each check in this labelled block breaks to the single error path below it, and only a pass
    // through every check reaches the return.
    missingId: {
      // Each step sets id before it searches, so after a break id still names the view that was
      // absent. If both are_u_club_dj_off and are_u_club_dj_on are missing, the report names
      // are_u_club_dj_off, because it is checked first.
      id = R.id.are_u_club_dj_off;
      // findViewById is generic, so its result is cast to the declared local type. A view that
      // exists under this ID but has another class throws ClassCastException here and never
      // reaches the missing-view path.
      ImageView areUClubDjOff = rootView.findViewById(id);
      if (areUClubDjOff == null) {
        break missingId;
      }

      id = R.id.are_u_club_dj_on;
      ImageView areUClubDjOn = rootView.findViewById(id);
      if (areUClubDjOn == null) {
        break missingId;
      }

      // avi is typed AVLoadingIndicatorView from that library, so only a view of that class under
      // this ID passes the cast.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.capacity;
      CustomEditText capacity = rootView.findViewById(id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.cellpage;
      CustomEditText cellpage = rootView.findViewById(id);
      if (cellpage == null) {
        break missingId;
      }

      // circular_progress and circular_progress_dj are separate IDs, so each bar must exist in its
      // own right and one cannot stand in for the other.
      id = R.id.circular_progress;
      ProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.circular_progress_dj;
      ProgressBar circularProgressDj = rootView.findViewById(id);
      if (circularProgressDj == null) {
        break missingId;
      }

      id = R.id.city;
      CustomEditText city = rootView.findViewById(id);
      if (city == null) {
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

      // This ID has a capital D, unlike most IDs here. The R constant must match the layout ID
      // exactly, so renaming only one side leaves no match.
      id = R.id.club_Dj_layout;
      LinearLayout clubDjLayout = rootView.findViewById(id);
      if (clubDjLayout == null) {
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

      id = R.id.company;
      CustomEditText company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.country;
      CustomEditText country = rootView.findViewById(id);
      if (country == null) {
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

      // Same mixed-case spelling as club_Dj_layout, so the same rule holds: the layout ID and the
      // R constant change together or not at all.
      id = R.id.edit_Dj_profile_layout;
      LinearLayout editDjProfileLayout = rootView.findViewById(id);
      if (editDjProfileLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      LinearLayout editProfileLayout = rootView.findViewById(id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook_url;
      CustomEditText facebookUrl = rootView.findViewById(id);
      if (facebookUrl == null) {
        break missingId;
      }

      id = R.id.fax;
      CustomEditText fax = rootView.findViewById(id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.full_name;
      CustomEditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      // imageview must be the app's CircleImageView, not a plain ImageView, for the cast to pass.
      id = R.id.imageview;
      CircleImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.instagram_url;
      CustomEditText instagramUrl = rootView.findViewById(id);
      if (instagramUrl == null) {
        break missingId;
      }

      id = R.id.mTxtTitle;
      CustomTextView mTxtTitle = rootView.findViewById(id);
      if (mTxtTitle == null) {
        break missingId;
      }

      id = R.id.manager;
      CustomEditText manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.mobile_dj_off;
      ImageView mobileDjOff = rootView.findViewById(id);
      if (mobileDjOff == null) {
        break missingId;
      }

      id = R.id.mobile_dj_on;
      ImageView mobileDjOn = rootView.findViewById(id);
      if (mobileDjOn == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.radio_off;
      ImageView radioOff = rootView.findViewById(id);
      if (radioOff == null) {
        break missingId;
      }

      id = R.id.radio_on;
      ImageView radioOn = rootView.findViewById(id);
      if (radioOn == null) {
        break missingId;
      }

      id = R.id.region;
      CustomEditText region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.reveal_view;
      RelativeLayout revealView = rootView.findViewById(id);
      if (revealView == null) {
        break missingId;
      }

      id = R.id.reveal_view_dj;
      RelativeLayout revealViewDj = rootView.findViewById(id);
      if (revealViewDj == null) {
        break missingId;
      }

      id = R.id.snapchat_url;
      CustomEditText snapchatUrl = rootView.findViewById(id);
      if (snapchatUrl == null) {
        break missingId;
      }

      // The field name, the R constant and the layout ID all read station_calls_leters, so any
      // rename must change all three together.
      id = R.id.station_calls_leters;
      CustomEditText stationCallsLeters = rootView.findViewById(id);
      if (stationCallsLeters == null) {
        break missingId;
      }

      // The TextInputLayout and the edit field above are looked up under separate IDs and checked
      // on their own, so each must be present.
      id = R.id.station_calls_leters_layout;
      TextInputLayout stationCallsLetersLayout = rootView.findViewById(id);
      if (stationCallsLetersLayout == null) {
        break missingId;
      }

      id = R.id.street;
      CustomEditText street = rootView.findViewById(id);
      if (street == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomTextView submit = rootView.findViewById(id);
      if (submit == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter_url;
      CustomEditText twitterUrl = rootView.findViewById(id);
      if (twitterUrl == null) {
        break missingId;
      }

      id = R.id.website;
      CustomEditText website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // The last check. Getting past it means every required view was found, so the constructor
      // below receives no null.
      id = R.id.zip;
      CustomEditText zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // The cast of rootView runs only here, so a wrong root type shows up after all lookups have
      // passed. The arguments follow the constructor's parameter order, which must be kept in step
      // whenever a view is added or removed.
      return new FragmentEditProfileBinding((RelativeLayout) rootView, areUClubDjOff, areUClubDjOn,
          avi, back, capacity, cellpage, circularProgress, circularProgressDj, city, clubCity,
          clubCountry, clubDjLayout, clubName, clubPhone, clubState, clubStreet, clubZip, company,
          country, djBio, djName, editDjProfileLayout, editProfileLayout, email, facebookUrl, fax,
          fullName, imageview, instagramUrl, mTxtTitle, manager, mobileDjOff, mobileDjOn, phone,
          radioOff, radioOn, region, revealView, revealViewDj, snapchatUrl, stationCallsLeters,
          stationCallsLetersLayout, street, submit, submitDj, text, text1, text2, toolbar,
          twitterUrl, website, zip);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // view as the layout declares it rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle the missing-view case must catch NullPointerException. The
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
