/*
 * Binds the user_profile_view layout to typed fields for its 27 child views. These are mostly
 * CustomEditText fields and TextInputLayout wrappers, plus an image view, a loading indicator,
 * scroll and reveal containers and a submit text view. The inflate overloads create the view tree
 * and pass it to bind, which looks up every child by id in alphabetical order and builds the
 * instance only when none is missing. Because the constructor is private, bind is the only way to
 * get an instance, its field values never change afterwards, and the root must be a
 * ConstraintLayout.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout it came from.
 */
public final class UserProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomEditText cellpage;

  @NonNull
  public final CustomEditText city;

  @NonNull
  public final CustomEditText company;

  @NonNull
  public final CustomEditText country;

  @NonNull
  public final LinearLayout editProfileLayout;

  @NonNull
  public final CustomEditText email;

  /**
   * The TextInputLayout and the CustomEditText for each social link are separate fields, each
   * found by its own id; the same pairing holds for instagram, snapchat and twitter.
   */
  @NonNull
  public final TextInputLayout facebookLayout;

  @NonNull
  public final CustomEditText facebookUrl;

  @NonNull
  public final CustomEditText fax;

  @NonNull
  public final CustomEditText fullName;

  @NonNull
  public final CircleImageView imageview;

  @NonNull
  public final TextInputLayout instagramLayout;

  @NonNull
  public final CustomEditText instagramUrl;

  @NonNull
  public final CustomEditText phone;

  @NonNull
  public final CustomEditText region;

  @NonNull
  public final RelativeLayout revealView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout snapchatLayout;

  @NonNull
  public final CustomEditText snapchatUrl;

  @NonNull
  public final CustomEditText street;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final TextInputLayout twitterLayout;

  @NonNull
  public final CustomEditText twitterUrl;

  /**
   * Typed as a plain View, so the lookup for view1 accepts a view of any class and can fail only
   * when the view is absent, not on its type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final CustomEditText website;

  @NonNull
  public final CustomEditText zip;

  /**
   * Takes the 27 children in the same alphabetical order in which bind finds them. Many share the
   * CustomEditText type, so two swapped arguments would still compile and bind the wrong fields;
   * keep this order matched to the call in bind.
   */
  private UserProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CustomEditText cellpage,
      @NonNull CustomEditText city, @NonNull CustomEditText company,
      @NonNull CustomEditText country, @NonNull LinearLayout editProfileLayout,
      @NonNull CustomEditText email, @NonNull TextInputLayout facebookLayout,
      @NonNull CustomEditText facebookUrl, @NonNull CustomEditText fax,
      @NonNull CustomEditText fullName, @NonNull CircleImageView imageview,
      @NonNull TextInputLayout instagramLayout, @NonNull CustomEditText instagramUrl,
      @NonNull CustomEditText phone, @NonNull CustomEditText region,
      @NonNull RelativeLayout revealView, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout snapchatLayout, @NonNull CustomEditText snapchatUrl,
      @NonNull CustomEditText street, @NonNull CustomTextView submit,
      @NonNull TextInputLayout twitterLayout, @NonNull CustomEditText twitterUrl,
      @NonNull View view1, @NonNull CustomEditText website, @NonNull CustomEditText zip) {
    this.rootView = rootView;
    this.avi = avi;
    this.cellpage = cellpage;
    this.city = city;
    this.company = company;
    this.country = country;
    this.editProfileLayout = editProfileLayout;
    this.email = email;
    this.facebookLayout = facebookLayout;
    this.facebookUrl = facebookUrl;
    this.fax = fax;
    this.fullName = fullName;
    this.imageview = imageview;
    this.instagramLayout = instagramLayout;
    this.instagramUrl = instagramUrl;
    this.phone = phone;
    this.region = region;
    this.revealView = revealView;
    this.scrollView = scrollView;
    this.snapchatLayout = snapchatLayout;
    this.snapchatUrl = snapchatUrl;
    this.street = street;
    this.submit = submit;
    this.twitterLayout = twitterLayout;
    this.twitterUrl = twitterUrl;
    this.view1 = view1;
    this.website = website;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root that bind needs; with
    // true it would return parent.
    View root = inflater.inflate(R.layout.user_profile_view, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any of the 27 checks jumps past the return to the throw and leaves id at the
    // failed lookup. For example, if avi through fax are found but full_name is missing, the
    // message names full_name, and the remaining 16 ids are never looked up.
    missingId: {
      // findViewById searches rootView and its descendants and casts to the declared type. A view
      // with a matching id but a different class therefore throws ClassCastException instead of
      // taking the missing-view path.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.cellpage;
      CustomEditText cellpage = rootView.findViewById(id);
      if (cellpage == null) {
        break missingId;
      }

      id = R.id.city;
      CustomEditText city = rootView.findViewById(id);
      if (city == null) {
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

      id = R.id.facebook_layout;
      TextInputLayout facebookLayout = rootView.findViewById(id);
      if (facebookLayout == null) {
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

      id = R.id.imageview;
      CircleImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.instagram_layout;
      TextInputLayout instagramLayout = rootView.findViewById(id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.instagram_url;
      CustomEditText instagramUrl = rootView.findViewById(id);
      if (instagramUrl == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomEditText phone = rootView.findViewById(id);
      if (phone == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snapchat_layout;
      TextInputLayout snapchatLayout = rootView.findViewById(id);
      if (snapchatLayout == null) {
        break missingId;
      }

      id = R.id.snapchat_url;
      CustomEditText snapchatUrl = rootView.findViewById(id);
      if (snapchatUrl == null) {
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

      id = R.id.twitter_layout;
      TextInputLayout twitterLayout = rootView.findViewById(id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.twitter_url;
      CustomEditText twitterUrl = rootView.findViewById(id);
      if (twitterUrl == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.website;
      CustomEditText website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      id = R.id.zip;
      CustomEditText zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new UserProfileViewBinding((ConstraintLayout) rootView, avi, cellpage, city, company,
          country, editProfileLayout, email, facebookLayout, facebookUrl, fax, fullName, imageview,
          instagramLayout, instagramUrl, phone, region, revealView, scrollView, snapchatLayout,
          snapchatUrl, street, submit, twitterLayout, twitterUrl, view1, website, zip);
    }
    // getResourceName converts the numeric id into its package:type/entry form so the
    // NullPointerException message names the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
