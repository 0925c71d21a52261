/*
 * Lets a user edit either general profile details or DJ details and syncs them with the server,
 * choosing the form from a string argument. onCreateView binds every view, then setUpViews picks
 * the form, getProfileData loads the stored profile for member accounts, and setListeners wires
 * the toggles and submit buttons, in that order. Location ids loaded from the server and the three
 * yes/no DJ flags live in fields that the toggles, the load callback and the submit handlers all
 * read or write. Each submit validates input, turns the filled fields into a JSON string with
 * Gson, adds the session token from the saved userInfo, and posts it while a loader shows.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.EditProfileModel;
import com.st.frpnew.models.GetProfileModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.spinnerIOS.SpinnerWindow_interface;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Fragment holding both edit forms; its only SpinnerWindow_interface method is selectedPosition,
 * whose body is empty.
 */
public class EditProfileFragment extends Fragment implements SpinnerWindow_interface {

    /**
     * Which form to show. setUpViews shows the general form only for "Edit Profile" in any letter
     * case and the DJ form for every other value. The constructor sets this field, but
     * onCreateView replaces it with the copy kept in the arguments.
     */
    String FromSTR = "";

    /**
     * Stores the form choice in the argument bundle as well as in the field. A fragment that the
     * framework recreates goes through the no-argument constructor, and only the arguments survive
     * that. onCreateView reads the bundle, so the value must be set here for both paths to work.
     */
    public EditProfileFragment(String FromSTR) {
        this.FromSTR = FromSTR;
        Bundle arguments = new Bundle();
        arguments.putString("FromSTR", FromSTR);
        setArguments(arguments);
    }

    /** For the framework, which recreates the fragment with its saved arguments. */
    public EditProfileFragment() {
    }

    /**
     * Root inflated in onCreateView; setListeners looks up the clickable views through it.
     */
    private View parentView;
    /**
     * The hosting activity, captured in onCreateView. It is the context for toasts, snackbars,
     * Glide and preferences, and it is null before that method runs.
     */
    private Activity mContext;
    /**
     * Filled by setUpViews with ten second-count labels.
     */
    String[] dataArray;
    /**
     * Server ids for the location, copied from the loaded profile by getData. They start empty,
     * and the general submit adds country_id, region_id and city_id only when they are non-empty.
     * So a user whose profile was never loaded sends none of these keys.
     */
    String CountryID = "", StateID = "", CityID = "";
    CircleImageView mImageView;
    /**
     * General-profile inputs. The general submit reads all of them, and the DJ submit also reads
     * mCellpage from this group.
     */
    CustomEditText
            mFullName,
            mEmail,
            mCountry,
            mCompany,
            mRegion,
            mCity,
            mStreet,
            mZip,
            mFacebookURL,
            mTwitterURL,
            mInstagramURL,
            mSnapChatURL,
            mWebsite,
            mPhone,
            mCellpage,
            mFax;
    /**
     * Submit buttons for the general and DJ forms. setListeners attaches their handlers by view id
     * rather than through these fields.
     */
    CustomTextView mSubmit, mSubmitDJ;
    /**
     * DJ-form inputs. The club fields are required only while isClubDj is "yes", and
     * mStationCallsLeters only while isRadioDj is "yes".
     */
    CustomEditText
            mDjName,
            mDjBio,
            mClubName,
            mClubPhone,
            mManager,
            mCapacity,
            mClubStreet,
            mClubCity,
            mClubState,
            mClubCountry,
            mClubZip,
            mStationCallsLeters;
    /**
     * Off/on image pairs for the club, radio and mobile toggles. Each listener hides the tapped
     * image and shows its partner, so the visible image of a pair stays in step with its flag.
     */
    ImageView mClubDjOff, mClubDjOn, mRadioOff, mRadioOn, mMobileDjOff, mMobileOn;
    /**
     * Wrapper around the call-letters input; it is visible only while radio DJ is on.
     */
    TextInputLayout station_calls_leters_layout;
    /**
     * mClubDJLayout holds the club fields and shows while club DJ is on. The other two are the
     * general and DJ forms, of which setUpViews shows one.
     */
    LinearLayout mClubDJLayout, mEditProfileLayout, mEditDJProfileLayout;
    /**
     * Shown before each request, and hidden in every callback branch of editProfile, editDJProfile
     * and getData, as well as in their offline branches.
     */
    AVLoadingIndicatorView mLoader;
    /**
     * Parameters of the latest update request: type, token, and a JSON string under user_data or
     * dj_data. It is rebuilt from scratch on each submit.
     */
    private HashMap<String, Object> map;
    /**
     * The DJ flags are held as the literal strings "yes" or "no" and sent as-is in dj_data. They
     * start at "no" and change through the toggle listeners or the loaded profile.
     */
    private String isClubDj = "no";
    private String isRadioDj = "no";
    private String isMobileDj = "no";

    private static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * Set by EmailValidator. As a static field it is shared by all instances of the fragment.
     */
    private static Pattern pattern;
    /**
     * Holds the matcher from the most recent validateEmail call, also shared statically.
     */
    private static Matcher matcher;

    /**
     * Compiles EMAIL_PATTERN into the static pattern field. validateEmail calls it first on every
     * validation, so pattern is always set before a matcher is built from it.
     */
    private static void EmailValidator() {
        pattern = Pattern.compile(EMAIL_PATTERN);

    }

    /**
     * Validate email with regular expression
     *
     * @param email
     * @return true for Valid email, false for Invalid email
     */
    public static boolean validateEmail(String email) {
        EmailValidator();
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    /**
     * All views are bound before setUpViews, getProfileData and setListeners run, because all
     * three use the bound fields. The profile response can arrive at any later time and then fills
     * fields and toggles.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // requireArguments throws if no bundle was set. The key must also hold a non-null string,
        // because setUpViews calls equalsIgnoreCase on it.
        FromSTR = requireArguments().getString("FromSTR");
        parentView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // getProfileData, called below, reads preferences through this context, so it has to be
        // assigned before that call.
        mContext = getActivity();
        mImageView = parentView.findViewById(R.id.imageview);
        mFullName = parentView.findViewById(R.id.full_name);
        mEmail = parentView.findViewById(R.id.email);
        mCountry = parentView.findViewById(R.id.country);
        mCompany = parentView.findViewById(R.id.company);
        mRegion = parentView.findViewById(R.id.region);
        mCity = parentView.findViewById(R.id.city);
        mStreet = parentView.findViewById(R.id.street);
        mZip = parentView.findViewById(R.id.zip);
        mFacebookURL = parentView.findViewById(R.id.facebook_url);
        mTwitterURL = parentView.findViewById(R.id.twitter_url);
        mInstagramURL = parentView.findViewById(R.id.instagram_url);
        mSnapChatURL = parentView.findViewById(R.id.snapchat_url);
        mWebsite = parentView.findViewById(R.id.website);
        mPhone = parentView.findViewById(R.id.phone);
        mCellpage = parentView.findViewById(R.id.cellpage);
        mFax = parentView.findViewById(R.id.fax);
        mSubmit = parentView.findViewById(R.id.submit);
        mSubmitDJ = parentView.findViewById(R.id.submit_dj);
        mDjName = parentView.findViewById(R.id.dj_name);
        mDjBio = parentView.findViewById(R.id.dj_bio);
        mClubDjOff = parentView.findViewById(R.id.are_u_club_dj_off);
        mClubDjOn = parentView.findViewById(R.id.are_u_club_dj_on);
        mClubName = parentView.findViewById(R.id.club_name);
        mClubPhone = parentView.findViewById(R.id.club_phone);
        mManager = parentView.findViewById(R.id.manager);
        mCapacity = parentView.findViewById(R.id.capacity);
        mClubStreet = parentView.findViewById(R.id.club_street);
        mClubCity = parentView.findViewById(R.id.club_city);
        mClubState = parentView.findViewById(R.id.club_state);
        mClubCountry = parentView.findViewById(R.id.club_country);
        mClubZip = parentView.findViewById(R.id.club_zip);
        mStationCallsLeters = parentView.findViewById(R.id.station_calls_leters);
        mClubDJLayout = parentView.findViewById(R.id.club_Dj_layout);
        station_calls_leters_layout = parentView.findViewById(R.id.station_calls_leters_layout);
        mRadioOff = parentView.findViewById(R.id.radio_off);
        mRadioOn = parentView.findViewById(R.id.radio_on);
        mMobileDjOff = parentView.findViewById(R.id.mobile_dj_off);
        mMobileOn = parentView.findViewById(R.id.mobile_dj_on);
        mEditProfileLayout = parentView.findViewById(R.id.edit_profile_layout);
        mEditDJProfileLayout = parentView.findViewById(R.id.edit_Dj_profile_layout);
        mLoader = parentView.findViewById(R.id.avi);
        setUpViews();
        // Starts the asynchronous load. Listeners attached after it can fire before the response
        // arrives, and in that case the response overwrites the fields and toggle flags the user
        // changed.
        getProfileData();
        setListeners(parentView);
        return parentView;
    }

    /**
     * Attaches handlers to the six toggle images and the two submit buttons found in view. The
     * toggles change only visibility and the flags, and the DJ submit reads those flags to decide
     * what to validate and send.
     */
    public void setListeners(View view) {
        // Tapping the off image turns club DJ on. The club section appears and isClubDj becomes
        // "yes", which makes the DJ submit require every club field.
        view.findViewById(R.id.are_u_club_dj_off).setOnClickListener(v -> {
            mClubDJLayout.setVisibility(View.VISIBLE);
            mClubDjOff.setVisibility(View.GONE);
            mClubDjOn.setVisibility(View.VISIBLE);
            isClubDj = "yes";

        });

        // Turning club DJ off hides the club section. The club fields keep their text, but the DJ
        // submit then neither checks nor sends them.
        view.findViewById(R.id.are_u_club_dj_on).setOnClickListener(v -> {
            mClubDJLayout.setVisibility(View.GONE);
            mClubDjOff.setVisibility(View.VISIBLE);
            mClubDjOn.setVisibility(View.GONE);
            isClubDj = "no";
        });

        // Mobile DJ has no extra inputs; its flag only travels in dj_data as mobiledj.
        view.findViewById(R.id.mobile_dj_off).setOnClickListener(v -> {
            mMobileDjOff.setVisibility(View.GONE);
            mMobileOn.setVisibility(View.VISIBLE);
            isMobileDj = "yes";
        });

        view.findViewById(R.id.mobile_dj_on).setOnClickListener(v -> {
            mMobileDjOff.setVisibility(View.VISIBLE);
            mMobileOn.setVisibility(View.GONE);
            isMobileDj = "no";
        });

        // Radio on reveals the call-letters input, which the DJ submit then requires.
        view.findViewById(R.id.radio_off).setOnClickListener(v -> {
            isRadioDj = "yes";
            station_calls_leters_layout.setVisibility(View.VISIBLE);
            mRadioOff.setVisibility(View.GONE);
            mRadioOn.setVisibility(View.VISIBLE);
        });

        // Radio off hides call letters again, and the DJ payloads built afterwards leave out
        // callletters.
        view.findViewById(R.id.radio_on).setOnClickListener(v -> {
            isRadioDj = "no";
            station_calls_leters_layout.setVisibility(View.GONE);
            mRadioOff.setVisibility(View.VISIBLE);
            mRadioOn.setVisibility(View.GONE);
        });


        // Checks, in order, that full name is non-empty, that email is non-empty and that email
        // matches EMAIL_PATTERN. The first failure shows a toast and nothing is sent. Only when
        // all three pass does it build and send user_data.
        view.findViewById(R.id.submit).setOnClickListener(v -> {

            if (mFullName.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(mContext, "Please Enter Full Name", Toast.LENGTH_SHORT).show();
            } else if (mEmail.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(mContext, "Please Enter Email", Toast.LENGTH_SHORT).show();
            } else if (!validateEmail(mEmail.getText().toString())) {
                Toast.makeText(mContext, "Please Enter Valid Email", Toast.LENGTH_SHORT).show();
            } else {
                // The loader appears before the request is built. editProfile hides it in each
                // callback branch and when offline.
                mLoader.setVisibility(View.VISIBLE);
                mLoader.show();
                String jsonString;
                HashMap<String, Object> object = new HashMap<>();

                try {
                    // These ids come from the loaded profile, not from the text fields. Editing
                    // the country, region or city text therefore leaves country_id, region_id and
                    // city_id unchanged.
                    if (!StateID.equalsIgnoreCase("")) {
                        object.put("region_id", StateID);
                    }

                    if (!CityID.equalsIgnoreCase("")) {
                        object.put("city_id", CityID);
                    }

                    if (!CountryID.equalsIgnoreCase("")) {
                        object.put("country_id", CountryID);
                    }

                    if (!mTwitterURL.getText().toString().equalsIgnoreCase("")) {
                        object.put("twitter", mTwitterURL.getText().toString());
                    }

                    // Validation above already required name and email, so these two keys are
                    // always present in user_data.
                    if (!mFullName.getText().toString().equalsIgnoreCase("")) {
                        object.put("name", mFullName.getText().toString());
                    }

                    if (!mEmail.getText().toString().equalsIgnoreCase("")) {
                        object.put("email", mEmail.getText().toString());
                    }

                    if (!mFacebookURL.getText().toString().equalsIgnoreCase("")) {
                        object.put("facebook", mFacebookURL.getText().toString());
                    }

                    if (!mCity.getText().toString().equalsIgnoreCase("")) {
                        object.put("city", mCity.getText().toString());
                    }

                    if (!mSnapChatURL.getText().toString().equalsIgnoreCase("")) {
                        object.put("snapchat", mSnapChatURL.getText().toString());
                    }

                    if (!mWebsite.getText().toString().equalsIgnoreCase("")) {
                        object.put("websitelink", mWebsite.getText().toString());
                    }

                    if (!mFax.getText().toString().equalsIgnoreCase("")) {
                        object.put("fax", mFax.getText().toString());
                    }

                    if (!mStreet.getText().toString().equalsIgnoreCase("")) {
                        object.put("street", mStreet.getText().toString());
                    }

                    if (!mCompany.getText().toString().equalsIgnoreCase("")) {
                        object.put("company", mCompany.getText().toString());
                    }

                    // The region text goes out under the key state, while StateID goes out as
                    // region_id.
                    if (!mRegion.getText().toString().equalsIgnoreCase("")) {
                        object.put("state", mRegion.getText().toString());
                    }

                    if (!mPhone.getText().toString().equalsIgnoreCase("")) {
                        object.put("phone", mPhone.getText().toString());
                    }

                    if (!mInstagramURL.getText().toString().equalsIgnoreCase("")) {
                        object.put("instagram", mInstagramURL.getText().toString());
                    }

                    if (!mCountry.getText().toString().equalsIgnoreCase("")) {
                        object.put("country", mCountry.getText().toString());
                    }

                    if (!mCellpage.getText().toString().equalsIgnoreCase("")) {
                        object.put("cellpage", mCellpage.getText().toString());
                    }

                    if (!mZip.getText().toString().equalsIgnoreCase("")) {
                        object.put("zip", mZip.getText().toString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // HashMap has no fixed iteration order, so the key order in this JSON text may
                // differ from the order of the put calls.
                jsonString = new Gson().toJson(object);


                // The session token comes from the login JSON saved in preferences under userInfo.
                // That entry must exist and parse as LoginPojo for getToken below to be reachable.
                String json = AppPrefrence.init(mContext).getString("userInfo");
                Gson gson = new Gson();
                LoginPojo pojo = gson.fromJson(json, LoginPojo.class);

                // user_data is placed in the parameter map as one JSON string, not as a nested
                // map, alongside type and token.
                map = new HashMap<String, Object>();
                map.put("type", "update_info");
                map.put("token", pojo.getToken());
                map.put("user_data", jsonString);

                // The update request is sent only on API level 21 or higher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editProfile(map);
                }
            }

        });

        // Builds one of four payloads from isClubDj and isRadioDj: club plus radio, club only,
        // radio only, or neither. Every payload carries the three flags, the DJ name and bio, and
        // mCellpage from the general form when it is non-empty.
        view.findViewById(R.id.submit_dj).setOnClickListener(v -> {
            // With club DJ on, the chain checks name, bio and each club field in order and shows a
            // toast for the first empty one. Only when all of them are filled does control reach
            // the radio test below.
            if (isClubDj.equalsIgnoreCase("yes")) {
                if (mDjName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Dj name", Toast.LENGTH_SHORT).show();
                } else if (mDjBio.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Dj Bio", Toast.LENGTH_SHORT).show();
                } else if (mClubName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club name", Toast.LENGTH_SHORT).show();
                } else if (mClubPhone.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club phone", Toast.LENGTH_SHORT).show();
                } else if (mManager.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club manager name", Toast.LENGTH_SHORT).show();
                } else if (mCapacity.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club capacity", Toast.LENGTH_SHORT).show();
                } else if (mClubStreet.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club street", Toast.LENGTH_SHORT).show();
                } else if (mClubCity.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club City", Toast.LENGTH_SHORT).show();
                } else if (mClubState.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club state", Toast.LENGTH_SHORT).show();
                } else if (mClubCountry.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club country", Toast.LENGTH_SHORT).show();
                } else if (mClubZip.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter Club zip", Toast.LENGTH_SHORT).show();
                } else if (isRadioDj.equalsIgnoreCase("yes")) {
                    if (mStationCallsLeters.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(mContext, "Please enter call leters", Toast.LENGTH_SHORT).show();
                    } else {
                        mLoader.setVisibility(View.VISIBLE);
                        mLoader.show();
                        String jsonString;
                        HashMap<String, Object> object = new HashMap<>();

                        try {
                            // In the club plus radio payload, "country" and "zip" repeat the club
                            // country and club zip, next to clubcountry and clubzip.
                            object.put("radiodj", isRadioDj);
                            object.put("clubdj", isClubDj);
                            object.put("mobiledj", isMobileDj);
                            object.put("clubname", mClubName.getText().toString());
                            object.put("clubstreet", mClubStreet.getText().toString());
                            object.put("clubphone", mClubPhone.getText().toString());
                            object.put("name", mDjName.getText().toString());
                            object.put("clubstate", mClubState.getText().toString());
                            object.put("clubcountry", mClubCountry.getText().toString());
                            object.put("clubzip", mClubZip.getText().toString());
                            object.put("clubcapacity", mCapacity.getText().toString());
                            object.put("bio", mDjBio.getText().toString());
                            object.put("clubmanager", mManager.getText().toString());
                            object.put("callletters", mStationCallsLeters.getText().toString());
                            object.put("clubcity", mClubCity.getText().toString());
                            object.put("country", mClubCountry.getText().toString());
                            // Cellpage is read from the general form's input, not from the DJ
                            // form, and is sent only when non-empty.
                            if (!mCellpage.getText().toString().equals(""))
                                object.put("cellpage", mCellpage.getText().toString());
                            object.put("zip", mClubZip.getText().toString());


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        jsonString = new Gson().toJson(object);


                        String json = AppPrefrence.init(mContext).getString("userInfo");
                        Gson gson = new Gson();
                        LoginPojo pojo = gson.fromJson(json, LoginPojo.class);

                        map = new HashMap<String, Object>();
                        map.put("type", "update_info");
                        map.put("token", pojo.getToken());
                        // DJ updates put their JSON under dj_data instead of user_data, with the
                        // same type and token.
                        map.put("dj_data", jsonString);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            editDJProfile(map);
                        }
                    }


                } else {
                    mLoader.setVisibility(View.VISIBLE);
                    mLoader.show();
                    String jsonString;
                    HashMap<String, Object> object = new HashMap<>();

                    try {
                        object.put("radiodj", isRadioDj);
                        object.put("clubdj", isClubDj);
                        object.put("mobiledj", isMobileDj);
                        object.put("clubname", mClubName.getText().toString());
                        object.put("clubstreet", mClubStreet.getText().toString());
                        object.put("clubphone", mClubPhone.getText().toString());
                        object.put("name", mDjName.getText().toString());
                        object.put("clubstate", mClubState.getText().toString());
                        object.put("clubcountry", mClubCountry.getText().toString());
                        object.put("clubzip", mClubZip.getText().toString());
                        object.put("clubcapacity", mCapacity.getText().toString());
                        object.put("bio", mDjBio.getText().toString());
                        object.put("clubmanager", mManager.getText().toString());
                        object.put("clubcity", mClubCity.getText().toString());
                        object.put("country", mClubCountry.getText().toString());
                        if (!mCellpage.getText().toString().equals(""))
                            object.put("cellpage", mCellpage.getText().toString());
                        object.put("zip", mClubZip.getText().toString());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    jsonString = new Gson().toJson(object);


                    String json = AppPrefrence.init(mContext).getString("userInfo");
                    Gson gson = new Gson();
                    LoginPojo pojo = gson.fromJson(json, LoginPojo.class);

                    map = new HashMap<String, Object>();
                    map.put("type", "update_info");
                    map.put("token", pojo.getToken());
                    map.put("dj_data", jsonString);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        editDJProfile(map);
                    }
                }
            } else {
                // With club DJ off, club fields are neither checked nor sent, and DJ name and bio
                // are not required. Only call letters are checked, and only when radio is on.
                if (isRadioDj.equalsIgnoreCase("yes")) {
                    if (mStationCallsLeters.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(mContext, "Please enter call leters", Toast.LENGTH_SHORT).show();
                    } else {
                        mLoader.setVisibility(View.VISIBLE);
                        mLoader.show();
                        String jsonString;
                        HashMap<String, Object> object = new HashMap<>();

                        try {
                            // Example: club "no", radio "yes", mobile "no" and call letters "ABCD"
                            // give radiodj, clubdj, mobiledj, name, bio and callletters, plus
                            // cellpage if it is filled.
                            object.put("radiodj", isRadioDj);
                            object.put("clubdj", isClubDj);
                            object.put("mobiledj", isMobileDj);
                            object.put("name", mDjName.getText().toString());
                            object.put("bio", mDjBio.getText().toString());
                            object.put("callletters", mStationCallsLeters.getText().toString());
                            if (!mCellpage.getText().toString().equals(""))
                                object.put("cellpage", mCellpage.getText().toString());


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        jsonString = new Gson().toJson(object);


                        String json = AppPrefrence.init(mContext).getString("userInfo");
                        Gson gson = new Gson();
                        LoginPojo pojo = gson.fromJson(json, LoginPojo.class);

                        map = new HashMap<String, Object>();
                        map.put("type", "update_info");
                        map.put("token", pojo.getToken());
                        map.put("dj_data", jsonString);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            editDJProfile(map);
                        }
                    }


                } else {
                    mLoader.setVisibility(View.VISIBLE);
                    mLoader.show();
                    String jsonString;
                    HashMap<String, Object> object = new HashMap<>();

                    try {
                        // Example: with only mobile DJ on, the payload is radiodj "no", clubdj
                        // "no", mobiledj "yes", name and bio, plus cellpage only if the general
                        // form has one.
                        object.put("radiodj", isRadioDj);
                        object.put("clubdj", isClubDj);
                        object.put("mobiledj", isMobileDj);
                        object.put("name", mDjName.getText().toString());
                        object.put("bio", mDjBio.getText().toString());
                        if (!mCellpage.getText().toString().equals(""))
                            object.put("cellpage", mCellpage.getText().toString());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    jsonString = new Gson().toJson(object);


                    String json = AppPrefrence.init(mContext).getString("userInfo");
                    Gson gson = new Gson();
                    LoginPojo pojo = gson.fromJson(json, LoginPojo.class);

                    map = new HashMap<String, Object>();
                    map.put("type", "update_info");
                    map.put("token", pojo.getToken());
                    map.put("dj_data", jsonString);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        editDJProfile(map);
                    }
                }
            }


        });

    }

    /**
     * Sends the general update only when ConnectivityReceivers reports a connection; otherwise it
     * hides the loader and shows the offline string. In the response, status 1 shows a success
     * snackbar, status 0 or a null body shows "Error", and any other status only hides the loader.
     */
    private void editProfile(Map Parameters) {

        if (ConnectivityReceivers.isConnected()) {
            // The callback runs after this method returns, so the loader stays up until onSuccess
            // or onFailure hides it.
            App.getApiHelper().updateProfile(Parameters, new ApiCallBack<EditProfileModel>() {
                @Override
                public void onSuccess(EditProfileModel editProfileModel) {
                    mLoader.hide();

                    if (editProfileModel != null) {
                        if (editProfileModel.getStatus() == 1) {
                            SnackbarUtil.showSuccessShortSnackbar(mContext, "Profile updated successfully");
                        } else if (editProfileModel.getStatus() == 0) {
                            SnackbarUtil.showErrorShortSnackbar(mContext, "Error");
                        }
                    } else {
                        SnackbarUtil.showErrorShortSnackbar(mContext, "Error");
                    }
                }

                @Override
                public void onFailure(Object error) {
                    mLoader.hide();
                    // The error object's toString text is shown unchanged.
                    SnackbarUtil.showErrorShortSnackbar(mContext, error.toString());
                }
            });
        } else {
            mLoader.hide();
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }

    }

    /**
     * Follows the same flow and status handling as editProfile, but posts through updateDJProfile
     * with the dj_data parameters.
     */
    private void editDJProfile(Map Parameters) {

        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().updateDJProfile(Parameters, new ApiCallBack<EditProfileModel>() {
                @Override
                public void onSuccess(EditProfileModel editProfileModel) {
                    mLoader.hide();

                    if (editProfileModel != null) {
                        if (editProfileModel.getStatus() == 1) {
                            SnackbarUtil.showSuccessShortSnackbar(mContext, "Profile updated successfully");
                        } else if (editProfileModel.getStatus() == 0) {
                            SnackbarUtil.showErrorShortSnackbar(mContext, "Error");
                        }
                    } else {
                        SnackbarUtil.showErrorShortSnackbar(mContext, "Error");
                    }
                }

                @Override
                public void onFailure(Object error) {
                    mLoader.hide();
                    SnackbarUtil.showErrorShortSnackbar(mContext, error.toString());
                }
            });
        } else {
            mLoader.hide();
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }

    }


    /**
     * Loads only when the stored userType equals "member", ignoring case. For any other type no
     * request is made, so the fields keep their layout defaults and the three DJ flags stay "no".
     */
    private void getProfileData() {
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            mLoader.setVisibility(View.VISIBLE);
            mLoader.show();

            String json = AppPrefrence.init(mContext).getString("userInfo");
            Gson gson = new Gson();
            LoginPojo pojo = gson.fromJson(json, LoginPojo.class);

            // This local map is separate from the field the submits use. The request needs only
            // the type get_user_info and the token.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("type", "get_user_info");
            map.put("token", pojo.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getData(map);
            }
        }

    }

    /**
     * Requests the profile and, on status 1, copies it into the view: image, location ids, each
     * text field and the three toggles. A null body or any other status changes nothing but the
     * loader. A failure hides the loader without a message, unlike the update calls.
     */
    private void getData(Map Parameters) {

        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getProfile(Parameters, new ApiCallBack<GetProfileModel>() {
                @Override
                public void onSuccess(GetProfileModel getProfileModel) {
                    mLoader.hide();
                    if (getProfileModel != null) {
                        if (getProfileModel.getStatus() == 1) {

                            try {
                                // The image load is wrapped so that an exception here does not
                                // stop the fields below from being filled. The address is the
                                // result of ApiConstant.server joined directly to the profile
                                // image path.
                                Glide.with(mContext)
                                        .load(ApiConstant.server("https://www.djmedia.example") + getProfileModel.getData().getProfileImage())
                                        .into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // These ids are kept for the general submit, which sends them back as
                            // country_id, region_id and city_id when non-empty.
                            CountryID = getProfileModel.getData().getCountryId();
                            StateID = getProfileModel.getData().getRegionId();
                            CityID = getProfileModel.getData().getCityId();

                            // Each field is set only when its value is non-null, so a missing
                            // value leaves whatever text the field already shows.
                            if (getProfileModel.getData().getName() != null)
                                mFullName.setText(getProfileModel.getData().getName());

                            if (getProfileModel.getData().getEmail() != null)
                                mEmail.setText(getProfileModel.getData().getEmail());

                            if (getProfileModel.getData().getCompany() != null)
                                mCompany.setText(getProfileModel.getData().getCompany());

                            if (getProfileModel.getData().getCountry() != null)
                                mCountry.setText(getProfileModel.getData().getCountry());

                            if (getProfileModel.getData().getRegion() != null)
                                mRegion.setText(getProfileModel.getData().getRegion());

                            if (getProfileModel.getData().getCity() != null)
                                mCity.setText(getProfileModel.getData().getCity());

                            if (getProfileModel.getData().getStreet() != null)
                                mStreet.setText(getProfileModel.getData().getStreet());

                            if (getProfileModel.getData().getZip() != null)
                                mZip.setText(getProfileModel.getData().getZip());

                            if (getProfileModel.getData().getFacebook() != null)
                                mFacebookURL.setText(getProfileModel.getData().getFacebook());

                            if (getProfileModel.getData().getTwitter() != null)
                                mTwitterURL.setText(getProfileModel.getData().getTwitter());

                            if (getProfileModel.getData().getInstagram() != null)
                                mInstagramURL.setText(getProfileModel.getData().getInstagram());

                            if (getProfileModel.getData().getSnapchat() != null)
                                mSnapChatURL.setText(getProfileModel.getData().getSnapchat());

                            if (getProfileModel.getData().getWebsite() != null)
                                mWebsite.setText(getProfileModel.getData().getWebsite());

                            if (getProfileModel.getData().getPhone() != null)
                                mPhone.setText(getProfileModel.getData().getPhone());

                            if (getProfileModel.getData().getCellpage() != null)
                                mCellpage.setText(getProfileModel.getData().getCellpage());

                            if (getProfileModel.getData().getFax() != null)
                                mFax.setText(getProfileModel.getData().getFax());

                            // DJ name and bio come from the top-level data object, while the club
                            // fields below are read from getDjData().
                            if (getProfileModel.getData().getDjname() != null)
                                mDjName.setText(getProfileModel.getData().getDjname());

                            if (getProfileModel.getData().getBio() != null)
                                mDjBio.setText(getProfileModel.getData().getBio().toString());

                            if (getProfileModel.getData().getDjData().getClubname() != null)
                                mClubName.setText(getProfileModel.getData().getDjData().getClubname().toString());

                            if (getProfileModel.getData().getDjData().getClubphone() != null)
                                mClubPhone.setText(getProfileModel.getData().getDjData().getClubphone().toString());

                            if (getProfileModel.getData().getDjData().getClubmanager() != null)
                                mManager.setText(getProfileModel.getData().getDjData().getClubmanager().toString());

                            if (getProfileModel.getData().getDjData().getClubcapacity() != null)
                                mCapacity.setText(getProfileModel.getData().getDjData().getClubcapacity().toString());

                            if (getProfileModel.getData().getDjData().getClubstreet() != null)
                                mClubStreet.setText(getProfileModel.getData().getDjData().getClubstreet().toString());

                            if (getProfileModel.getData().getDjData().getClubcity() != null)
                                mClubCity.setText(getProfileModel.getData().getDjData().getClubcity().toString());

                            if (getProfileModel.getData().getDjData().getClubstate() != null)
                                mClubState.setText(getProfileModel.getData().getDjData().getClubstate().toString());

                            if (getProfileModel.getData().getDjData().getClubcountry() != null)
                                mClubCountry.setText(getProfileModel.getData().getDjData().getClubcountry().toString());

                            if (getProfileModel.getData().getDjData().getClubzip() != null)
                                mClubZip.setText(getProfileModel.getData().getDjData().getClubzip().toString());

                            if (getProfileModel.getData().getDjData().getCallletters() != null)
                                mStationCallsLeters.setText(getProfileModel.getData().getDjData().getCallletters().toString());


                            // Syncs the images, the flag and the club section with the stored
                            // clubdj value. "yes" in any case turns club DJ on, any other non-null
                            // value turns it off, and null leaves the current state. Because the
                            // flag is set here, a toggle the user never touches is submitted with
                            // its loaded value.
                            if (getProfileModel.getData().getDjData().getClubdj() != null) {
                                if (getProfileModel.getData().getDjData().getClubdj().equalsIgnoreCase("yes")) {
                                    mClubDjOff.setVisibility(View.GONE);
                                    mClubDjOn.setVisibility(View.VISIBLE);
                                    isClubDj = "yes";
                                    mClubDJLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mClubDjOff.setVisibility(View.VISIBLE);
                                    mClubDjOn.setVisibility(View.GONE);
                                    isClubDj = "no";
                                    mClubDJLayout.setVisibility(View.GONE);
                                }
                            }

                            // Mobile follows the same rule: "yes" turns it on, another non-null
                            // value turns it off, and null changes nothing. It has no section to
                            // show or hide.
                            if (getProfileModel.getData().getDjData().getMobiledj() != null) {
                                if (getProfileModel.getData().getDjData().getMobiledj().equalsIgnoreCase("yes")) {
                                    mMobileDjOff.setVisibility(View.GONE);
                                    mMobileOn.setVisibility(View.VISIBLE);
                                    isMobileDj = "yes";
                                } else {
                                    mMobileDjOff.setVisibility(View.VISIBLE);
                                    mMobileOn.setVisibility(View.GONE);
                                    isMobileDj = "no";
                                }
                            }

                            // Radio follows the same rule and also shows or hides the call-letters
                            // input, which keeps the DJ submit's call-letters requirement matching
                            // what is on screen.
                            if (getProfileModel.getData().getDjData().getRadiodj() != null) {
                                if (getProfileModel.getData().getDjData().getRadiodj().equalsIgnoreCase("yes")) {
                                    mRadioOff.setVisibility(View.GONE);
                                    mRadioOn.setVisibility(View.VISIBLE);
                                    isRadioDj = "yes";
                                    station_calls_leters_layout.setVisibility(View.VISIBLE);
                                } else {
                                    mRadioOff.setVisibility(View.VISIBLE);
                                    mRadioOn.setVisibility(View.GONE);
                                    isRadioDj = "no";
                                    station_calls_leters_layout.setVisibility(View.GONE);
                                }
                            }

                        } else if (getProfileModel.getStatus() == 0) {

                        }
                    }
                }

                // No message is shown here; the loader is hidden and the form stays as it was.
                @Override
                public void onFailure(Object error) {
                    mLoader.hide();
                }
            });
        } else {
            // Offline: no request is made, so the loader is hidden here and the offline string is
            // shown.
            mLoader.hide();
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }

    }


    /**
     * Shows exactly one of the two form layouts: the general form for "Edit Profile" in any letter
     * case, and the DJ form for anything else, such as "Edit DJ Profile".
     */
    private void setUpViews() {
        if (FromSTR.equalsIgnoreCase("Edit Profile")) {
            mEditProfileLayout.setVisibility(View.VISIBLE);
            mEditDJProfileLayout.setVisibility(View.GONE);
        } else {
            mEditProfileLayout.setVisibility(View.GONE);
            mEditDJProfileLayout.setVisibility(View.VISIBLE);
        }


        // Ten labels, where index i holds i + 1 seconds, so index 0 is "1 Second" and index 9 is
        // "10 Seconds".
        dataArray = new String[]{"1 Second", "2 Seconds", "3 Seconds", "4 Seconds", "5 Seconds", "6 Seconds", "7 Seconds",
                "8 Seconds", "9 Seconds", "10 Seconds"};
    }


    /**
     * Callback required by SpinnerWindow_interface. Its body is empty, so a selected position
     * changes nothing in this fragment.
     */
    @Override
    public void selectedPosition(int position) {

    }

}
