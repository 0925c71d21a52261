/*
 * Gives typed access to the views of the fragment_artist_profile layout, so callers read final
 * fields instead of calling findViewById repeatedly. A caller either uses one of the two inflate
 * methods or passes an already inflated root to bind, and both paths end in bind. bind looks up
 * every required view by id and passes them all to the private constructor. It either returns a
 * binding with every field set or throws, so no field is ever left null. The root must be a
 * ConstraintLayout, and getRoot returns that same root for the caller to place in the view
 * hierarchy.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.st.frpnew.R;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentArtistProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so a layout whose top element is some other type fails there with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under one layout id; all are final and set once by the
   * constructor, so a binding cannot later be pointed at different views.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomTextView browse;

  @NonNull
  public final CustomTextView calypso;

  @NonNull
  public final CustomTextView country;

  @NonNull
  public final CustomEditText description;

  @NonNull
  public final CustomEditText dob;

  @NonNull
  public final LinearLayout editProfileLayout;

  @NonNull
  public final CustomEditText facebook;

  @NonNull
  public final TextInputLayout fbLayout;

  @NonNull
  public final CustomTextView frb;

  @NonNull
  public final CustomTextView hipHop;

  @NonNull
  public final CustomTextView house;

  @NonNull
  public final TextInputLayout instLayout;

  @NonNull
  public final CustomEditText instagram;

  @NonNull
  public final CustomTextView labelForDescription;

  @NonNull
  public final CustomTextView latin;

  @NonNull
  public final CustomEditText linkedIn;

  @NonNull
  public final CustomTextView mainStream;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CustomTextView reggae;

  @NonNull
  public final RelativeLayout revealView;

  @NonNull
  public final CustomTextView save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomEditText snapChat;

  /**
   * Eight SwitchButton fields follow; bind requires each one, so removing any of these ids from
   * the layout makes bind throw even if no code reads that field.
   */
  @NonNull
  public final SwitchButton swCalypso;

  @NonNull
  public final SwitchButton swCountry;

  @NonNull
  public final SwitchButton swFrb;

  @NonNull
  public final SwitchButton swHipHop;

  @NonNull
  public final SwitchButton swHouse;

  @NonNull
  public final SwitchButton swLatin;

  @NonNull
  public final SwitchButton swMainstream;

  @NonNull
  public final SwitchButton swReggae;

  @NonNull
  public final CustomEditText twitter;

  @NonNull
  public final TextInputLayout twitterLayout;

  /**
   * A ConstraintLayout Guideline is looked up and required like every other view, so its id must
   * stay in the layout too.
   */
  @NonNull
  public final Guideline vg1;

  @NonNull
  public final CustomEditText website;

  @NonNull
  public final CustomEditText youtube;

  private FragmentArtistProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CustomTextView browse,
      @NonNull CustomTextView calypso, @NonNull CustomTextView country,
      @NonNull CustomEditText description, @NonNull CustomEditText dob,
      @NonNull LinearLayout editProfileLayout, @NonNull CustomEditText facebook,
      @NonNull TextInputLayout fbLayout, @NonNull CustomTextView frb,
      @NonNull CustomTextView hipHop, @NonNull CustomTextView house,
      @NonNull TextInputLayout instLayout, @NonNull CustomEditText instagram,
      @NonNull CustomTextView labelForDescription, @NonNull CustomTextView latin,
      @NonNull CustomEditText linkedIn, @NonNull CustomTextView mainStream,
      @NonNull CircleImageView profilePic, @NonNull CustomTextView reggae,
      @NonNull RelativeLayout revealView, @NonNull CustomTextView save,
      @NonNull ScrollView scrollView, @NonNull CustomEditText snapChat,
      @NonNull SwitchButton swCalypso, @NonNull SwitchButton swCountry, @NonNull SwitchButton swFrb,
      @NonNull SwitchButton swHipHop, @NonNull SwitchButton swHouse, @NonNull SwitchButton swLatin,
      @NonNull SwitchButton swMainstream, @NonNull SwitchButton swReggae,
      @NonNull CustomEditText twitter, @NonNull TextInputLayout twitterLayout,
      @NonNull Guideline vg1, @NonNull CustomEditText website, @NonNull CustomEditText youtube) {
    this.rootView = rootView;
    this.avi = avi;
    this.browse = browse;
    this.calypso = calypso;
    this.country = country;
    this.description = description;
    this.dob = dob;
    this.editProfileLayout = editProfileLayout;
    this.facebook = facebook;
    this.fbLayout = fbLayout;
    this.frb = frb;
    this.hipHop = hipHop;
    this.house = house;
    this.instLayout = instLayout;
    this.instagram = instagram;
    this.labelForDescription = labelForDescription;
    this.latin = latin;
    this.linkedIn = linkedIn;
    this.mainStream = mainStream;
    this.profilePic = profilePic;
    this.reggae = reggae;
    this.revealView = revealView;
    this.save = save;
    this.scrollView = scrollView;
    this.snapChat = snapChat;
    this.swCalypso = swCalypso;
    this.swCountry = swCountry;
    this.swFrb = swFrb;
    this.swHipHop = swHipHop;
    this.swHouse = swHouse;
    this.swLatin = swLatin;
    this.swMainstream = swMainstream;
    this.swReggae = swReggae;
    this.twitter = twitter;
    this.twitterLayout = twitterLayout;
    this.vg1 = vg1;
    this.website = website;
    this.youtube = youtube;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout, which narrows the View return
   * type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without parent layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentArtistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.fragment_artist_profile, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants and returns the first match, so if an id
   * appears twice in the layout, the first view found under it is bound.
   */
  @NonNull
  public static FragmentArtistProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a lookup fails and breaks out of this block, id
    // still holds the id that was just tried.
    missingId: {
      // Lookups run in a fixed order, and that order only decides which missing id gets reported
      // when several are absent.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.browse;
      CustomTextView browse = rootView.findViewById(id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.calypso;
      CustomTextView calypso = rootView.findViewById(id);
      if (calypso == null) {
        break missingId;
      }

      id = R.id.country;
      CustomTextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.description;
      CustomEditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dob;
      CustomEditText dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      // The R.id name here is edit_profile_layout while the field is editProfileLayout, as with
      // reveal_view and scroll_view below; renaming the id in the layout means updating this
      // reference or the code no longer compiles.
      id = R.id.edit_profile_layout;
      LinearLayout editProfileLayout = rootView.findViewById(id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      CustomEditText facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fbLayout;
      TextInputLayout fbLayout = rootView.findViewById(id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.frb;
      CustomTextView frb = rootView.findViewById(id);
      if (frb == null) {
        break missingId;
      }

      id = R.id.hipHop;
      CustomTextView hipHop = rootView.findViewById(id);
      if (hipHop == null) {
        break missingId;
      }

      id = R.id.house;
      CustomTextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.instLayout;
      TextInputLayout instLayout = rootView.findViewById(id);
      if (instLayout == null) {
        break missingId;
      }

      id = R.id.instagram;
      CustomEditText instagram = rootView.findViewById(id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.labelForDescription;
      CustomTextView labelForDescription = rootView.findViewById(id);
      if (labelForDescription == null) {
        break missingId;
      }

      id = R.id.latin;
      CustomTextView latin = rootView.findViewById(id);
      if (latin == null) {
        break missingId;
      }

      id = R.id.linkedIn;
      CustomEditText linkedIn = rootView.findViewById(id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.mainStream;
      CustomTextView mainStream = rootView.findViewById(id);
      if (mainStream == null) {
        break missingId;
      }

      id = R.id.profilePic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.reggae;
      CustomTextView reggae = rootView.findViewById(id);
      if (reggae == null) {
        break missingId;
      }

      id = R.id.reveal_view;
      RelativeLayout revealView = rootView.findViewById(id);
      if (revealView == null) {
        break missingId;
      }

      id = R.id.save;
      CustomTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snapChat;
      CustomEditText snapChat = rootView.findViewById(id);
      if (snapChat == null) {
        break missingId;
      }

      // The switch lookups check only that each id exists and has the declared type; the checked
      // state of each switch is not read or set here.
      id = R.id.swCalypso;
      SwitchButton swCalypso = rootView.findViewById(id);
      if (swCalypso == null) {
        break missingId;
      }

      id = R.id.swCountry;
      SwitchButton swCountry = rootView.findViewById(id);
      if (swCountry == null) {
        break missingId;
      }

      id = R.id.swFrb;
      SwitchButton swFrb = rootView.findViewById(id);
      if (swFrb == null) {
        break missingId;
      }

      id = R.id.swHipHop;
      SwitchButton swHipHop = rootView.findViewById(id);
      if (swHipHop == null) {
        break missingId;
      }

      id = R.id.swHouse;
      SwitchButton swHouse = rootView.findViewById(id);
      if (swHouse == null) {
        break missingId;
      }

      id = R.id.swLatin;
      SwitchButton swLatin = rootView.findViewById(id);
      if (swLatin == null) {
        break missingId;
      }

      id = R.id.swMainstream;
      SwitchButton swMainstream = rootView.findViewById(id);
      if (swMainstream == null) {
        break missingId;
      }

      id = R.id.swReggae;
      SwitchButton swReggae = rootView.findViewById(id);
      if (swReggae == null) {
        break missingId;
      }

      id = R.id.twitter;
      CustomEditText twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.twitterLayout;
      TextInputLayout twitterLayout = rootView.findViewById(id);
      if (twitterLayout == null) {
        break missingId;
      }

      // vg1 is required just like the visible views, so deleting it from the layout breaks bind.
      id = R.id.vg1;
      Guideline vg1 = rootView.findViewById(id);
      if (vg1 == null) {
        break missingId;
      }

      id = R.id.website;
      CustomEditText website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube;
      CustomEditText youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null views, so the new binding never holds a
      // null field.
      return new FragmentArtistProfileBinding((ConstraintLayout) rootView, avi, browse, calypso,
          country, description, dob, editProfileLayout, facebook, fbLayout, frb, hipHop, house,
          instLayout, instagram, labelForDescription, latin, linkedIn, mainStream, profilePic,
          reggae, revealView, save, scrollView, snapChat, swCalypso, swCountry, swFrb, swHipHop,
          swHouse, swLatin, swMainstream, swReggae, twitter, twitterLayout, vg1, website, youtube);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, if the views from avi through country are found but description is absent, id holds
    // R.id.description and the message ends in ":id/description". This local String named
    // missingId is separate from the block label of the same name, because Java keeps labels and
    // variables in different namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
