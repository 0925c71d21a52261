/*
 * Loads the signed-in user's DJ profile into an edit form, lets the user switch the club, radio
 * and mobile DJ roles on or off, and sends the edited profile back to the server. onCreateView
 * binds the views, wires the switch, capacity-picker and submit listeners, and then starts the
 * profile load through getProfileData and getData. The load callback fills the text fields and
 * sets the switches. The role strings isClubDj, isRadioDj and isMobileDj are shared state: the
 * switch listeners and the load callback write them, and the submit handler reads them to choose
 * which fields it checks and sends. A valid submit wraps the fields in an update_info request
 * carrying the stored login token and passes it to editDJProfile, which calls the API and reports
 * the outcome in a snackbar.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.EditProfileModel;
import com.st.frpnew.models.GetProfileModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.pickerview.LoopViewPicker;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class EditDjProfileFrag extends Fragment {
    /**
     * Form inputs. The club fields sit inside mClubDJLayout and mStationCallsLeters sits inside
     * station_calls_leters_layout, so each group is hidden or shown with its role switch.
     */
    CustomEditText mDjName, mDjBio, mClubName, mClubPhone, mManager, mCapacity, mClubStreet, mClubCity, mClubZip, mClubState, mClubCountry, mStationCallsLeters;
    CustomTextView mSubmitDJ;
    ProgressBar mProgressBar;
    SwitchButton clubSwitch, mobileSwitch, radioSwitch;

    /**
     * Role flags are kept as the literal strings "yes" or "no" because they are sent unchanged as
     * radiodj, clubdj and mobiledj. They start as "no" until a switch or the loaded profile
     * changes them.
     */
    private String isClubDj = "no", isRadioDj = "no", isMobileDj = "no";
    /**
     * Set from getActivity() in onCreateView and used for toasts, preferences, snackbars and the
     * picker. It is null if the fragment was not attached when its view was built.
     */
    private Activity mContext;
    LinearLayout mClubDJLayout;
    private KeyboardUtil keyboardUtil;
    /**
     * Mirrors keyboard visibility as reported by the KeyboardUtil listener, so the background
     * touch handler hides the keyboard only when it is open.
     */
    private boolean isKeyboardOpen;
    /**
     * Created on first use in openCapacityPicker and reused after that, so repeated taps share one
     * picker.
     */
    private LoopViewPicker capacityPicker;
    TextInputLayout station_calls_leters_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.dj_profile_view, container, false);
        mContext = getActivity();

        clubSwitch = layout.findViewById(R.id.club_dj_switch);
        mobileSwitch = layout.findViewById(R.id.mobile_dj_switch);
        radioSwitch = layout.findViewById(R.id.radio_dj_switch);

        mSubmitDJ = layout.findViewById(R.id.submit_dj);
        mDjName = layout.findViewById(R.id.dj_name);
        mDjBio = layout.findViewById(R.id.dj_bio);
        mClubName = layout.findViewById(R.id.club_name);
        mClubPhone = layout.findViewById(R.id.club_phone);
        mManager = layout.findViewById(R.id.manager);
        mCapacity = layout.findViewById(R.id.capacity);
        mClubStreet = layout.findViewById(R.id.club_street);
        mClubCity = layout.findViewById(R.id.club_city);
        mClubZip = layout.findViewById(R.id.club_zip);
        mClubState = layout.findViewById(R.id.club_state);
        mClubCountry = layout.findViewById(R.id.club_country);
        mClubDJLayout = layout.findViewById(R.id.club_Dj_layout);
        mStationCallsLeters = layout.findViewById(R.id.station_calls_leters);
        station_calls_leters_layout = layout.findViewById(R.id.station_calls_leters_layout);


        mProgressBar = layout.findViewById(R.id.circular_progress_dj);

        mSubmitDJ = layout.findViewById(R.id.submit_dj);
        mDjName = layout.findViewById(R.id.dj_name);
        mDjBio = layout.findViewById(R.id.dj_bio);
        mClubName = layout.findViewById(R.id.club_name);
        mClubPhone = layout.findViewById(R.id.club_phone);
        mManager = layout.findViewById(R.id.manager);
        mCapacity = layout.findViewById(R.id.capacity);
        mClubStreet = layout.findViewById(R.id.club_street);
        mClubCity = layout.findViewById(R.id.club_city);
        mClubZip = layout.findViewById(R.id.club_zip);
        mClubState = layout.findViewById(R.id.club_state);
        mClubCountry = layout.findViewById(R.id.club_country);
        mClubDJLayout = layout.findViewById(R.id.club_Dj_layout);
        mStationCallsLeters = layout.findViewById(R.id.station_calls_leters);
        station_calls_leters_layout = layout.findViewById(R.id.station_calls_leters_layout);


        mProgressBar = layout.findViewById(R.id.circular_progress_dj);

        // Switch and capacity listeners are wired first, then the submit handler, then the profile
        // request starts. The load callback also assigns the role strings directly, so they match
        // the switches however the switch listeners respond to setChecked.
        setListener();
        setListeners(layout);
        getProfileData();
        if (getActivity() != null) {
            // KeyboardUtil is built only when an activity is attached. Its listener copies each
            // open or close change into isKeyboardOpen.
            keyboardUtil = new KeyboardUtil(getActivity(), layout, 60);
            keyboardUtil.setListener(keyboardOpen -> {
                this.isKeyboardOpen = keyboardOpen;
                // The listener is a function type that must return Unit, so the lambda returns
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });

            keyboardUtil.enable();
        }

        // A tap that ends on the form background hides the soft keyboard if it is open. Returning
        // true consumes the touch so it goes no further.
        layout.findViewById(R.id.edit_Dj_profile_layout).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (isKeyboardOpen && getActivity() != null)
                    KeyboardUtil.hideKeyboard(getActivity());
            }
            return true;
        });

        return layout;
    }

    //----------------------------------------------------------//
    // switch controllers for club ,radio and mobile dj's
    //----------------------------------------------------------//
    private void setListener() {
        // Turning the club switch on shows the club fields and sets isClubDj to "yes". Turning it
        // off uses GONE, which removes the fields from the layout instead of leaving empty space.
        clubSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                mClubDJLayout.setVisibility(View.VISIBLE);
                isClubDj = "yes";
            } else {
                mClubDJLayout.setVisibility(View.GONE);
                isClubDj = "no";

            }

        });

        // The radio switch shows or hides the call-letters input and keeps isRadioDj in step with
        // it.
        radioSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                station_calls_leters_layout.setVisibility(View.VISIBLE);
                isRadioDj = "yes";

            } else {
                station_calls_leters_layout.setVisibility(View.GONE);
                isRadioDj = "no";

            }
        });

        // The mobile role has no extra fields, so only the flag changes.
        mobileSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                isMobileDj = "yes";

            } else {
                isMobileDj = "no";
            }
        });

        // Every touch on the capacity field is consumed, so the EditText never gets its own focus
        // or keyboard handling. On release, the first tap requests focus, which makes the focus
        // listener below open the picker. A tap while the field already has focus opens the picker
        // directly.
        mCapacity.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (mCapacity.hasFocus()) {
                    openCapacityPicker();
                } else {
                    mCapacity.requestFocus();
                }
            }
            return true;
        });

        // Opens the picker whenever the capacity field gains focus, whether from requestFocus
        // above or from other focus movement.
        mCapacity.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                openCapacityPicker();
            }

        });


    }

    /**
     * The submit handler picks one of four paths from the role flags. Club and radio on: all
     * eleven club fields plus call letters are required, and 17 keys are sent. Club only: the club
     * fields are required, and 16 keys are sent. Radio only: just call letters are required, and 6
     * keys are sent. Neither: nothing is checked, and 5 keys are sent (the three flags, name and
     * bio). The mobile flag only adds its value and never changes the checks.
     */
    public void setListeners(View v) {
        v.findViewById(R.id.submit_dj).setOnClickListener(view -> {

            // Checks run in a fixed order: name, bio, club name, phone, manager, capacity, street,
            // city, state, country, zip. The first empty field raises one toast and stops the tap.
            // The test matches only an exactly empty string, so whitespace-only text counts as
            // filled.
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
                        // Country and zip go out twice, as clubcountry/country and clubzip/zip,
                        // with the same text in each pair.
                        JsonObject object = new JsonObject();
                        try {
                            object.addProperty("radiodj", isRadioDj);
                            object.addProperty("clubdj", isClubDj);
                            object.addProperty("mobiledj", isMobileDj);
                            object.addProperty("clubname", mClubName.getText().toString());
                            object.addProperty("clubstreet", mClubStreet.getText().toString());
                            object.addProperty("clubphone", mClubPhone.getText().toString());
                            object.addProperty("name", mDjName.getText().toString());
                            object.addProperty("clubstate", mClubState.getText().toString());
                            object.addProperty("clubcountry", mClubCountry.getText().toString());
                            object.addProperty("clubzip", mClubZip.getText().toString());
                            object.addProperty("clubcapacity", mCapacity.getText().toString());
                            object.addProperty("bio", mDjBio.getText().toString());
                            object.addProperty("clubmanager", mManager.getText().toString());
                            object.addProperty("callletters", mStationCallsLeters.getText().toString());
                            object.addProperty("clubcity", mClubCity.getText().toString());
                            object.addProperty("country", mClubCountry.getText().toString());
                            object.addProperty("zip", mClubZip.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The token comes from the "userInfo" preference, which holds a LoginPojo
                        // stored as JSON and parsed here with Gson.
                        String userDataStr = AppPrefrence.init(mContext).getString("userInfo");
                        LoginPojo userData = new Gson().fromJson(userDataStr, LoginPojo.class);
                        JsonObject loginObject = new JsonObject();
                        // Every path sends the same envelope: type "update_info", the session
                        // token, and the field object nested under "dj_data".
                        loginObject.addProperty("type", "update_info");
                        loginObject.addProperty("token", userData.getToken());
                        loginObject.add("dj_data", object);
                        // The request goes out only on API level 21 (Lollipop) or later. On older
                        // devices the tap sends nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            editDJProfile(loginObject);
                    }

                } else {
                    // Club on and radio off: the same club payload, without the callletters key.
                    JsonObject object = new JsonObject();
                    try {


                        object.addProperty("radiodj", isRadioDj);
                        object.addProperty("clubdj", isClubDj);
                        object.addProperty("mobiledj", isMobileDj);
                        object.addProperty("clubname", mClubName.getText().toString());
                        object.addProperty("clubstreet", mClubStreet.getText().toString());
                        object.addProperty("clubphone", mClubPhone.getText().toString());
                        object.addProperty("name", mDjName.getText().toString());
                        object.addProperty("clubstate", mClubState.getText().toString());
                        object.addProperty("clubcountry", mClubCountry.getText().toString());
                        object.addProperty("clubzip", mClubZip.getText().toString());
                        object.addProperty("clubcapacity", mCapacity.getText().toString());
                        object.addProperty("bio", mDjBio.getText().toString());
                        object.addProperty("clubmanager", mManager.getText().toString());
                        object.addProperty("clubcity", mClubCity.getText().toString());
                        object.addProperty("country", mClubCountry.getText().toString());
                        object.addProperty("zip", mClubZip.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    String userDataStr = AppPrefrence.init(mContext).getString("userInfo");
                    LoginPojo userData = new Gson().fromJson(userDataStr, LoginPojo.class);
                    JsonObject loginObject = new JsonObject();
                    loginObject.addProperty("type", "update_info");
                    loginObject.addProperty("token", userData.getToken());
                    loginObject.add("dj_data", object);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        editDJProfile(loginObject);
                }

            } else if (isRadioDj.equalsIgnoreCase("yes")) {
                if (mStationCallsLeters.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please enter call leters", Toast.LENGTH_SHORT).show();
                } else {
                    JsonObject object = new JsonObject();
                    try {
                        object.addProperty("radiodj", isRadioDj);
                        object.addProperty("clubdj", isClubDj);
                        object.addProperty("mobiledj", isMobileDj);
                        object.addProperty("name", mDjName.getText().toString());
                        object.addProperty("bio", mDjBio.getText().toString());
                        object.addProperty("callletters", mStationCallsLeters.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String userDataStr = AppPrefrence.init(mContext).getString("userInfo");
                    LoginPojo userData = new Gson().fromJson(userDataStr, LoginPojo.class);
                    JsonObject loginObject = new JsonObject();
                    loginObject.addProperty("type", "update_info");
                    loginObject.addProperty("token", userData.getToken());
                    loginObject.add("dj_data", object);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        editDJProfile(loginObject);
                }
            } else {
                // No club or radio role: there are no checks, and only the flags, name and bio are
                // sent.
                JsonObject object = new JsonObject();
                try {
                    object.addProperty("radiodj", isRadioDj);
                    object.addProperty("clubdj", isClubDj);
                    object.addProperty("mobiledj", isMobileDj);
                    object.addProperty("name", mDjName.getText().toString());
                    object.addProperty("bio", mDjBio.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String userDataStr = AppPrefrence.init(mContext).getString("userInfo");
                LoginPojo userData = new Gson().fromJson(userDataStr, LoginPojo.class);
                JsonObject loginObject = new JsonObject();
                loginObject.addProperty("type", "update_info");
                loginObject.addProperty("token", userData.getToken());
                loginObject.add("dj_data", object);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    editDJProfile(loginObject);
            }


        });

    }


    //------------------------------------------------------------//
    //Sends the DJ profile update request                         //
    //-----------------------------------------------------------//
    private void editDJProfile(JsonObject object) {
        // Sends nothing when offline. While the call is running, the submit button is replaced by
        // the progress bar so it cannot be tapped again. Both callbacks put the button back.
        if (ConnectivityReceivers.isConnected()) {
            mProgressBar.setVisibility(View.VISIBLE);
            mSubmitDJ.setVisibility(View.GONE);
            App.getApiHelper().updateDJProfile(object, new ApiCallBack<EditProfileModel>() {
                @Override
                public void onSuccess(EditProfileModel editProfileModel) {
                    if (mProgressBar != null)
                        mProgressBar.setVisibility(View.GONE);
                    if (mSubmitDJ != null)
                        mSubmitDJ.setVisibility(View.VISIBLE);
                    if (editProfileModel != null) {
                        // Status 1 shows success and status 0 shows an error. Any other status
                        // value shows no message.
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
                public void onFailure(Object message) {
                    if (mProgressBar != null)
                        mProgressBar.setVisibility(View.GONE);
                    if (mSubmitDJ != null)
                        mSubmitDJ.setVisibility(View.VISIBLE);
                    // The failure snackbar shows the callback's message through toString().
                    SnackbarUtil.showErrorShortSnackbar(mContext, message.toString());

                }
            });
        } else {
            // Offline: an error snackbar appears and no request is made.
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }

    }


    /**
     * Fetches only when the "userType" preference equals "member", ignoring case. Otherwise the
     * form stays empty and every role flag stays "no". The request carries type "get_user_info"
     * and the stored token.
     */
    private void getProfileData() {
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            String userDataStr = AppPrefrence.init(mContext).getString("userInfo");
            LoginPojo userData = new Gson().fromJson(userDataStr, LoginPojo.class);
            HashMap params = new HashMap();
            params.put("type", "get_user_info");
            params.put("token", userData.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getData(params);
        }

    }

    /**
     * Requests the profile when connected and fills the form from the response. A failed call
     * leaves the form as it is and shows nothing.
     */
    private void getData(Map params) {
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getProfile(params, new ApiCallBack<GetProfileModel>() {
                @Override
                public void onSuccess(GetProfileModel getProfileModel) {

                    // Fields are filled only for a non-null response with status 1.
                    if (getProfileModel != null) {
                        if (getProfileModel.getStatus() == 1) {
                            // The DJ name comes from the top-level data object, while every other
                            // field comes from its nested DJ data. A null value is skipped, so
                            // that field keeps its current text.
                            GetProfileModel.DjData djData = getProfileModel.getData().getDjData();
                            if (getProfileModel.getData().getDjname() != null)
                                mDjName.setText(getProfileModel.getData().getDjname());
                            if (djData.getBio() != null)
                                mDjBio.setText(djData.getBio());
                            if (djData.getClubname() != null)
                                mClubName.setText(djData.getClubname());
                            if (djData.getClubphone() != null)
                                mClubPhone.setText(djData.getClubphone());
                            if (djData.getClubmanager() != null)
                                mManager.setText(djData.getClubmanager());
                            if (djData.getClubcapacity() != null) {
                                mCapacity.setText(djData.getClubcapacity());
                            }
                            if (djData.getClubstreet() != null)
                                mClubStreet.setText(djData.getClubstreet());
                            if (djData.getClubcity() != null)
                                mClubCity.setText(djData.getClubcity());
                            if (djData.getClubstate() != null)
                                mClubState.setText(djData.getClubstate());
                            if (djData.getClubcountry() != null)
                                mClubCountry.setText(djData.getClubcountry());
                            if (djData.getClubzip() != null)
                                mClubZip.setText(djData.getClubzip());
                            if (djData.getCallletters() != null)
                                mStationCallsLeters.setText(djData.getCallletters());
                            // A null role value leaves its switch and flag untouched. Any value
                            // other than "yes" (ignoring case) counts as off. This block sets the
                            // club layout's visibility itself, while the radio block below changes
                            // only the switch and the flag.
                            if (djData.getClubdj() != null) {
                                if (djData.getClubdj().equalsIgnoreCase("yes")) {
                                    clubSwitch.setChecked(true);
                                    isClubDj = "yes";
                                    mClubDJLayout.setVisibility(View.VISIBLE);
                                } else {
                                    clubSwitch.setChecked(false);
                                    isClubDj = "no";
                                    mClubDJLayout.setVisibility(View.GONE);
                                }


                            }
                            if (djData.getMobiledj() != null) {
                                if (djData.getMobiledj().equalsIgnoreCase("yes")) {
                                    mobileSwitch.setChecked(true);
                                    isMobileDj = "yes";
                                } else {
                                    mobileSwitch.setChecked(false);
                                    isMobileDj = "no";
                                }
                            }

                            if (djData.getRadiodj() != null) {
                                if (djData.getRadiodj().equalsIgnoreCase("yes")) {
                                    radioSwitch.setChecked(true);
                                    isRadioDj = "yes";
                                } else {
                                    radioSwitch.setChecked(false);
                                    isRadioDj = "no";
                                }
                            }


                        }
                    }


                }

                @Override
                public void onFailure(Object message) {

                }
            });
        } else {
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }
    }

    //------------------------------------------------------------//
    //This Method will be Called to display capacity picker 	  //
    //-----------------------------------------------------------//
    private void openCapacityPicker() {
        // The keyboard is hidden first so it does not cover the picker. The method returns early
        // when there is no attached activity.
        KeyboardUtil.hideKeyboard(getActivity());
        if (mContext == null) {
            return;
        }
        // Made on first use. A chosen value comes back through itemSelected.
        if (capacityPicker == null) {
            capacityPicker = new LoopViewPicker(mContext, this::itemSelected);
        }
        // The touch path and the focus path can both reach this method for one tap. The isShowing
        // check keeps the picker from being shown twice.
        if (!capacityPicker.isShowing()) {
            capacityPicker.showPopWin(mContext);
        }
    }

    //------------------------------------------------------------//
    //This Method will be Called whenever any Item will be clicked//
    //-----------------------------------------------------------//
    private Unit itemSelected(String s) {
        // Writes the picked value into the capacity field. It returns Unit because the picker
        // callback is a function type.
        mCapacity.setText(s);
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        // Turns off keyboard tracking so its listener stops calling into this fragment once the
        // view is gone, then makes sure the keyboard is closed.
        super.onDestroyView();
        if (keyboardUtil != null)
            keyboardUtil.disable();

        KeyboardUtil.hideKeyboard(getActivity());
    }

}
