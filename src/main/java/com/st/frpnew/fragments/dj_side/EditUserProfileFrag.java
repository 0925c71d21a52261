/*
 * Shows and edits the signed-in user's profile: a form of name, contact, address and social
 * fields, plus a circular profile picture. When the view is created, getProfileData and getData
 * fetch the stored profile for member accounts, fill the fields, and keep the country, region and
 * city ids in fields of the fragment. The submit button validates name and email, packs every
 * non-empty field and any known id into an update_info request with the saved login token, and
 * sends it through editProfile. Tapping the picture starts selection through a shared GetPicture,
 * and its permission and activity results come back here and are uploaded at once. Around each
 * request, enableInteraction shows the loading indicator and blocks touch on the activity, then
 * reverses both.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppConstant;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.GetPicture;
import com.st.frpnew.custom.SendProfileImageMP;
import com.st.frpnew.models.EditProfileModel;
import com.st.frpnew.models.GetProfileModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.PermissionUtils;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class EditUserProfileFrag extends Fragment {
    CircleImageView mImageView;
    CustomEditText mFullName;
    CustomEditText mEmail;
    CustomEditText mCountry;
    CustomEditText mCompany;
    CustomEditText mRegion;
    CustomEditText mCity;
    CustomEditText mStreet;
    CustomEditText mZip;
    TextInputLayout mFBLayout;
    CustomEditText mFacebookURL;
    TextInputLayout mTwitterLayout;
    CustomEditText mTwitterURL;
    TextInputLayout mInstaLayout;
    CustomEditText mInstagramURL;
    TextInputLayout mSnapChatLayout;
    CustomEditText mSnapChatURL;
    CustomEditText mWebsite;
    CustomEditText mPhone;
    CustomEditText mCellpage;
    CustomEditText mFax;
    CustomTextView mSubmit;
    AVLoadingIndicatorView avi;
    ScrollView scrollView;
    /**
     * Holds the last keyboard state reported by keyboardUtil. The touch listener reads it to
     * decide whether to hide the keyboard.
     */
    private boolean isKeyboardOpen;
    /**
     * Read from the arguments in onCreate. When true, the four social link fields and their
     * layouts are hidden, and the picture upload is passed the inverse of this flag.
     */
    private boolean isLabelAccount;
    private HashMap<String, Object> map;
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    private static Pattern pattern;
    private static Matcher matcher;
    private Activity mContext;
    String FromSTR = "";
    /**
     * Ids of the stored location, empty until getData copies them from the profile response. The
     * submit handler sends each one only when it is neither null nor empty, so a user whose
     * profile was never loaded sends no ids.
     */
    String CountryID = "", StateID = "", CityID = "";
    /**
     * One instance serves the picture click, the permission callbacks and onActivityResult, so a
     * request started in one place is finished by the same object.
     */
    private GetPicture getPicture = new GetPicture();

    public EditUserProfileFrag() {

    }
    /**
     * Keyboard util object mean do work as a listener on keyboard open close event.
     */
    private KeyboardUtil keyboardUtil;

    /**
     * Passes the flag through the arguments bundle rather than a field, so it survives the
     * framework recreating the fragment; onCreate reads it back.
     */
    public static EditUserProfileFrag newInstance(boolean isLabelAccount) {
        EditUserProfileFrag itemOneFragment = new EditUserProfileFrag();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLabelAccount", isLabelAccount);
        itemOneFragment.setArguments(bundle);
        return itemOneFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to false when the key is absent, which shows every field. This runs before
            // onCreateView, which depends on the value.
            isLabelAccount = getArguments().getBoolean("isLabelAccount", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied to the root.
        final ConstraintLayout mMainView = (ConstraintLayout) inflater.inflate(R.layout.user_profile_view, null);
        mContext = getActivity();
        mImageView = mMainView.findViewById(R.id.imageview);
        mFullName = mMainView.findViewById(R.id.full_name);
        mEmail = mMainView.findViewById(R.id.email);
        mCountry = mMainView.findViewById(R.id.country);
        mCompany = mMainView.findViewById(R.id.company);
        mRegion = mMainView.findViewById(R.id.region);
        mCity = mMainView.findViewById(R.id.city);
        mStreet = mMainView.findViewById(R.id.street);
        mZip = mMainView.findViewById(R.id.zip);
        mFBLayout = mMainView.findViewById(R.id.facebook_layout);
        mFacebookURL = mMainView.findViewById(R.id.facebook_url);
        mTwitterLayout = mMainView.findViewById(R.id.twitter_layout);
        mTwitterURL = mMainView.findViewById(R.id.twitter_url);
        mInstaLayout = mMainView.findViewById(R.id.instagram_layout);
        mInstagramURL = mMainView.findViewById(R.id.instagram_url);
        mSnapChatLayout = mMainView.findViewById(R.id.snapchat_layout);
        mSnapChatURL = mMainView.findViewById(R.id.snapchat_url);
        mWebsite = mMainView.findViewById(R.id.website);
        mPhone = mMainView.findViewById(R.id.phone);
        mCellpage = mMainView.findViewById(R.id.cellpage);
        mFax = mMainView.findViewById(R.id.fax);
        mSubmit = mMainView.findViewById(R.id.submit);
        avi = mMainView.findViewById(R.id.avi);
        scrollView = mMainView.findViewById(R.id.scroll_view);
        // Hiding only changes what is displayed: getData still fills these fields, and the submit
        // handler still sends any non-empty value they hold.
        if (isLabelAccount) {
            mFBLayout.setVisibility(View.GONE);
            mFacebookURL.setVisibility(View.GONE);
            mTwitterLayout.setVisibility(View.GONE);
            mTwitterURL.setVisibility(View.GONE);
            mInstaLayout.setVisibility(View.GONE);
            mInstagramURL.setVisibility(View.GONE);
            mSnapChatLayout.setVisibility(View.GONE);
            mSnapChatURL.setVisibility(View.GONE);
        }
        // Starts the network load before the keyboard and touch listeners are set up. The response
        // arrives later on the callback and writes into the views bound above.
        getProfileData();
        if (getActivity() != null) {
            // Reports keyboard open and close changes for the root view into isKeyboardOpen;
            // onDestroyView disables it again.
            keyboardUtil = new KeyboardUtil(getActivity(), mMainView, 60);
            keyboardUtil.setListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean keyboardOpen) {
                    isKeyboardOpen = keyboardOpen;
                    return Unit.INSTANCE;
                }
            });
            keyboardUtil.enable();

        }

        // Consumes every touch on this layout by returning true. On a finger lift it hides the
        // keyboard, but only if the keyboard was last reported open.
        mMainView.findViewById(R.id.edit_profile_layout).setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                if (isKeyboardOpen && getActivity() != null) {
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            }
            return true;
        });

        setListeners(mMainView);
        return mMainView;
    }

    /**
     * Binds the submit and picture handlers. It takes the root view because it runs from
     * onCreateView, before the fragment's view is returned.
     */
    public void setListeners(View view) {
        view.findViewById(R.id.submit).setOnClickListener(v -> {

            // Checks run in order and stop at the first failure: empty name, then empty email,
            // then email format, and only that failure's toast is shown. Text made only of spaces
            // counts as non-empty and passes the first two checks.
            if (mFullName.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(getContext(), "Please Enter Full Name", Toast.LENGTH_SHORT).show();
            } else if (mEmail.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(getContext(), "Please Enter Email", Toast.LENGTH_SHORT).show();
            } else if (!EditProfileFragment.validateEmail(mEmail.getText().toString())) {
                Toast.makeText(getContext(), "Please Enter Valid Email", Toast.LENGTH_SHORT).show();
            } else {

                // Each field is added under its server key only when its text is non-empty, so
                // blank fields are left out rather than sent as empty strings. For example, with
                // name Ann, an email set, city blank and CountryID 5 from the loaded profile,
                // user_data holds name, email and country_id and has no city key.
                JsonObject userData = new JsonObject();
                try {
                    if (StateID != null && !StateID.equalsIgnoreCase(""))
                        userData.addProperty("region_id", StateID);
                    if (CityID != null && !CityID.equalsIgnoreCase(""))
                        userData.addProperty("city_id", CityID);
                    if (CountryID != null && !CountryID.equalsIgnoreCase(""))
                        userData.addProperty("country_id", CountryID);
                    if (!mTwitterURL.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("twitter", mTwitterURL.getText().toString());
                    if (!mFullName.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("name", mFullName.getText().toString());
                    if (!mEmail.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("email", mEmail.getText().toString());
                    if (!mFacebookURL.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("facebook", mFacebookURL.getText().toString());
                    if (!mCity.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("city", mCity.getText().toString());
                    if (!mWebsite.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("websitelink", mWebsite.getText().toString());
                    if (!mFax.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("fax", mFax.getText().toString());
                    if (!mStreet.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("street", mStreet.getText().toString());
                    if (!mCompany.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("company", mCompany.getText().toString());
                    if (!mRegion.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("state", mRegion.getText().toString());
                    if (!mPhone.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("phone", mPhone.getText().toString());
                    if (!mInstagramURL.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("instagram", mInstagramURL.getText().toString());
                    if (!mSnapChatURL.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("snapchat", mSnapChatURL.getText().toString());
                    if (!mCountry.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("country", mCountry.getText().toString());
                    if (!mCellpage.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("cellpage", mCellpage.getText().toString());
                    if (!mZip.getText().toString().equalsIgnoreCase(""))
                        userData.addProperty("zip", mZip.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The login token comes from the userInfo JSON saved in preferences. The request
                // wraps the fields as type update_info, then token, then the user_data object.
                String user = AppPrefrence.init(getContext()).getString("userInfo");
                LoginPojo loginPojo = new Gson().fromJson(user, LoginPojo.class);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("type", "update_info");
                jsonObject.addProperty("token", loginPojo.getToken());
                jsonObject.add("user_data", userData);

                // Below Lollipop the request is not sent, and the user gets no message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editProfile(jsonObject);
                }

            }
        });

        // Hands selection off to GetPicture with this fragment, so permission and activity results
        // are delivered to this fragment's callbacks below.
        view.findViewById(R.id.imageview).setOnClickListener(w -> {
            getPicture.selectImage(EditUserProfileFrag.this);
        });
    }

    /**
     * Without a connection it only shows the not-connected snackbar and leaves interaction
     * enabled.
     */
    private void editProfile(JsonObject jsonObject) {
        if (ConnectivityReceivers.isConnected()) {
            enableInteraction(false);
            AppUtilKt.enableUserInteraction(getActivity(), false);
            // Both success and failure restore interaction first, so the form does not stay locked
            // once a reply arrives.
            App.getApiHelper().updateProfile(jsonObject, new ApiCallBack<EditProfileModel>() {
                @Override
                public void onSuccess(EditProfileModel editProfileModel) {
                    enableInteraction(true);
                    if (editProfileModel != null) {
                        // Status 1 posts the new name on the default EventBus with a null second
                        // value, so subscribers elsewhere can refresh the displayed name. Status 0
                        // or a null body shows a generic error, and any other status shows
                        // nothing.
                        if (editProfileModel.getStatus() == 1) {
                            EventBus.getDefault().post(new EventBusClasses.ProfileData(mFullName.getText().toString(), null));
                            SnackbarUtil.showSuccessShortSnackbar(mContext, "Profile updated successfully");
                        } else if (editProfileModel.getStatus() == 0) {
                            SnackbarUtil.showErrorShortSnackbar(mContext, "Error");
                        }
                    } else {
                        SnackbarUtil.showErrorShortSnackbar(mContext, "Error");
                    }
                }

                @Override
                public void onFailure(Object throwable) {
                    enableInteraction(true);
                    // Uses the failure object's toString text as the message.
                    SnackbarUtil.showErrorShortSnackbar(mContext, throwable.toString());
                }
            });
        } else {
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }
    }

    /**
     * Reached after GetPicture asks for permissions on this fragment. On grant it resumes the
     * gallery or camera intent for the matching code; a denial or an unknown code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case AppConstant.EXTERNAL_STORAGE_PC:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    getPicture.galleryIntent(EditUserProfileFrag.this);
                }
                break;

            case AppConstant.CAMERA_EXTERNAL_STORAGE_PC:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    getPicture.cameraIntent(EditUserProfileFrag.this);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The thumbnail stays null unless the result is OK and the code is 444 or 333, whose
        // results go to GetPicture's gallery and capture handlers. A cancelled pick leaves the
        // picture unchanged.
        Bitmap thumbnail = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 444) {
                thumbnail = getPicture.onSelectFromGalleryResult(getContext(), data);
            } else if (requestCode == 333) {
                thumbnail = getPicture.onCaptureImageResult();
            }

        }
        if (thumbnail != null) {
            // The new picture is shown before the upload finishes. The upload gets the session
            // token, the indicator view and the inverse of isLabelAccount.
            mImageView.setImageBitmap(thumbnail);
            new SendProfileImageMP(getContext(), avi, SessionManagement.getToken(),
                    thumbnail, !isLabelAccount).execute();
        }
    }

    /**
     * Only a userType of member triggers the fetch. For any other type the form stays empty and
     * the ids stay empty strings.
     */
    private void getProfileData() {
        String type = AppPrefrence.init(mContext).getString("userType");
        if (type.equalsIgnoreCase("member")) {
            String user = AppPrefrence.init(mContext).getString("userInfo");
            LoginPojo loginPojo = new Gson().fromJson(user, LoginPojo.class);
            HashMap<String, Object> jsonObject = new HashMap<>();
            jsonObject.put("type", "get_user_info");
            jsonObject.put("token", loginPojo.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getData(jsonObject);
            }
        }
    }

    /**
     * Takes a raw Map of request fields. When offline, the request is skipped and a snackbar is
     * shown.
     */
    private void getData(Map jsonObject) {
        if (ConnectivityReceivers.isConnected()) {
            enableInteraction(false);
            App.getApiHelper().getProfile(jsonObject, new ApiCallBack<GetProfileModel>() {
                @Override
                public void onSuccess(GetProfileModel getProfileModel) {
                    enableInteraction(true);
                    if (getProfileModel != null) {
                        // Nothing is filled unless status is 1; other statuses and a null body are
                        // ignored without a message.
                        if (getProfileModel.getStatus() == 1) {
                            try {
                                // Picture loading errors are caught and printed, so they do not
                                // stop the text fields from being filled.
                                Glide.with(((Activity) mContext))
                                        .load(ApiConstant.server("https://www.djportal.example") + getProfileModel.getData().getProfileImage())
                                        .into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Ids are copied even when null; the submit handler then leaves them
                            // out.
                            CountryID = getProfileModel.getData().getCountryId();
                            StateID = getProfileModel.getData().getRegionId();
                            CityID = getProfileModel.getData().getCityId();
                            // Each field is set only for a non-null value, so a missing value
                            // keeps whatever text the field already held.
                            if (getProfileModel.getData().getName() != null) {
                                mFullName.setText(getProfileModel.getData().getName());
                            }
                            if (getProfileModel.getData().getEmail() != null) {
                                mEmail.setText(getProfileModel.getData().getEmail());
                            }
                            if (getProfileModel.getData().getCompany() != null) {
                                mCompany.setText(getProfileModel.getData().getCompany());
                            }
                            if (getProfileModel.getData().getCountry() != null) {
                                mCountry.setText(getProfileModel.getData().getCountry());
                            }
                            if (getProfileModel.getData().getRegion() != null) {
                                mRegion.setText(getProfileModel.getData().getRegion());
                            }
                            if (getProfileModel.getData().getCity() != null) {
                                mCity.setText(getProfileModel.getData().getCity());
                            }
                            if (getProfileModel.getData().getStreet() != null) {
                                mStreet.setText(getProfileModel.getData().getStreet());
                            }
                            if (getProfileModel.getData().getZip() != null) {
                                mZip.setText(getProfileModel.getData().getZip());
                            }
                            if (getProfileModel.getData().getFacebook() != null) {
                                mFacebookURL.setText(getProfileModel.getData().getFacebook());
                            }
                            if (getProfileModel.getData().getTwitter() != null) {
                                mTwitterURL.setText(getProfileModel.getData().getTwitter());
                            }
                            if (getProfileModel.getData().getInstagram() != null) {
                                mInstagramURL.setText(getProfileModel.getData().getInstagram());
                            }
                            if (getProfileModel.getData().getSnapchat() != null) {
                                mSnapChatURL.setText(getProfileModel.getData().getSnapchat());
                            }
                            if (getProfileModel.getData().getWebsite() != null) {
                                mWebsite.setText(getProfileModel.getData().getWebsite());
                            }
                            if (getProfileModel.getData().getPhone() != null) {
                                mPhone.setText(getProfileModel.getData().getPhone());
                            }
                            if (getProfileModel.getData().getCellpage() != null) {
                                mCellpage.setText(getProfileModel.getData().getCellpage());
                            }
                            if (getProfileModel.getData().getFax() != null) {
                                mFax.setText(getProfileModel.getData().getFax());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Object throwable) {
                    // Failure only logs and unlocks the screen; the user sees no message.
                    Log.d("error", throwable + "");
                    enableInteraction(true);
                }
            });
        } else {
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }
    }

    /**
     * false shows the indicator every time, while true hides it only when it exists and is
     * showing. Either way, the activity's touch handling is switched to match.
     */
    private void enableInteraction(boolean isEnable) {
        if (isEnable) {
            if (avi != null && avi.isShown()) {
                avi.smoothToHide();
            }
        } else {
            avi.smoothToShow();
        }
        AppUtilKt.enableUserInteraction(getActivity(), isEnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops keyboard reporting so the listener no longer writes into this fragment once its
        // view is gone, then closes any open keyboard.
        if (keyboardUtil != null) keyboardUtil.disable();
        KeyboardUtil.hideKeyboard(getActivity());
    }
}
