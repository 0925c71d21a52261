/*
 * Lets a user choose a display name and profile picture for the DJ side of the app. onCreate
 * parses the "djInfo" argument. onCreateView pre-fills the name from CustomWebSocket.username and
 * loads the stored avatar. The continue button sends the name and an id over the socket with
 * checkUser. A rejected name comes back later as an EventBus InValidUserName event and is shown as
 * a field error. Tapping the picture starts GetPicture; permission results relaunch the camera or
 * gallery, and onActivityResult shows and uploads the chosen bitmap while blocking interaction
 * until the upload's onComplete.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.config.AppConstant;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.custom.GetPicture;
import com.st.frpnew.custom.NoChangingBackgroundTextInputLayout;
import com.st.frpnew.custom.SendLiveChatImageMP;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.PermissionUtils;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisplayInfoFrag extends Fragment implements View.OnClickListener {

    private ConstraintLayout layout;
    private ImageView userImage;
    /**
     * onCaptureImageResult takes no arguments, so the instance that launched the camera must be
     * the same one that reads the result. That is why it is a single field.
     */
    private GetPicture getPicture = new GetPicture();
    private AVLoadingIndicatorView avi;
    /**
     * Stays null when the argument is missing or empty, because it is only assigned in onCreate.
     */
    public JsonObject jsonObject;

    /**
     * The raw string is stored unparsed under "djInfo"; parsing happens in onCreate.
     */
    public static DisplayInfoFrag newInstance(String djInfo) {
        DisplayInfoFrag fragment = new DisplayInfoFrag();
        Bundle args = new Bundle();
        args.putString("djInfo", djInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardUtil.hideKeyboard(getActivity());
        // Registration lasts until onDestroy, so events can arrive while no view is attached.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            String djInfo = getArguments().getString("djInfo");
            if (!TextUtils.isEmpty(djInfo)) {
                // The cast needs the text to be a JSON object; an array or primitive would throw
                // ClassCastException here.
                jsonObject = (JsonObject) new JsonParser().parse(djInfo);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.display_info_frag_layout, container, false);
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Display Info");


        userImage = layout.findViewById(R.id.camera_image_selection);
        avi = layout.findViewById(R.id.avi);
        userImage.setOnClickListener(this);

        TextInputEditText displayName = layout.findViewById(R.id.display_name);
        CustomTextView continueButton = layout.findViewById(R.id.continue_button);

        AppUtilKt.addFont(getContext(), displayName, getString(R.string.font_lucida_sans_demibold));

        continueButton.setOnClickListener(v -> {
            String userName = displayName.getText().toString();
            String finalUserName;
            String userId;
            // Guest and livedj users are identified by the UUID in preferences, all others by the
            // session user id. Example: with an empty field, an empty socket username and user id
            // 42, a guest sends "User42". If only the field is empty while
            // CustomWebSocket.username is set, the empty field text is sent.
            if (AppPrefrence.getUserType(getContext()).equalsIgnoreCase("guest") || AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
                finalUserName = (TextUtils.isEmpty(userName) && TextUtils.isEmpty(CustomWebSocket.username)) ?
                        "User" + SessionManagement.getUserId() : userName;
                userId = AppPrefrence.getUUID(getContext());

            } else {
                finalUserName = (TextUtils.isEmpty(userName) && TextUtils.isEmpty(CustomWebSocket.username))?
                        SessionManagement.getUser_Name() : userName;
                userId = SessionManagement.getUserId();

            }

            // The answer is not returned here; an invalid name arrives asynchronously as
            // InValidUserName.
            CustomWebSocket.sendRequestWS.checkUser(finalUserName,userId);
        });

        // Uses the same guest/livedj split to pick the avatar source, with avatar_icon as the
        // fallback image.
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest") || AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
            AppUtilKt.loadImage(userImage, SessionManagement.getGuestUserProfilePic(), R.drawable.avatar_icon);
        } else {
            AppUtilKt.loadImage(userImage, SessionManagement.getUserImage(), R.drawable.avatar_icon);
        }
        displayName.setText(CustomWebSocket.username);
        return layout;
    }

    @Override
    public void onClick(View v) {
        // Only the picture view has this fragment as its click listener.
        switch (v.getId()) {
            case R.id.camera_image_selection:
                getPicture.selectImage(this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case AppConstant.CAMERA_EXTERNAL_STORAGE_PC:
                // The matching intent is launched only when PermissionUtils.verifyPermissions
                // accepts the results; otherwise nothing happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    getPicture.cameraIntent(this);
                }
                break;
            case AppConstant.EXTERNAL_STORAGE_PC:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    getPicture.galleryIntent(this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null on cancel or on any other request code, so the display and upload below are
        // skipped.
        Bitmap image = null;
        if (resultCode == Activity.RESULT_OK) {
            // 444: picked from gallery, 333: taken with camera
            if (requestCode == 444) {
                image = getPicture.onSelectFromGalleryResult(getContext(), data);
            } else if (requestCode == 333) {
                image = getPicture.onCaptureImageResult();
            }
        }

        if (image != null) {
            // Cancels any pending Glide load of the stored avatar so it cannot overwrite the
            // picked bitmap.
            Glide.with(userImage).clear(userImage);
            userImage.setImageBitmap(image);

            // Interaction stays disabled until the upload calls onComplete.
            AppUtilKt.enableUserInteraction(getActivity(), false);

            // Guest and livedj uploads are keyed by UUID; other users' uploads use the session
            // token.
            if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest") || AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
                SendLiveChatImageMP sendImage = new SendLiveChatImageMP(getContext(), avi,
                        AppPrefrence.getUUID(getContext()), image, true);
                sendImage.setOnCompleteListener(this::onComplete);
                sendImage.execute();
            } else {
                SendLiveChatImageMP sendImage = new SendLiveChatImageMP(getContext(), avi,
                        SessionManagement.getToken(), image, true);
                sendImage.setOnCompleteListener(this::onComplete);
                sendImage.execute();
            }
        }
    }

    /**
     * Called by SendLiveChatImageMP when the upload finishes, undoing the lock set in
     * onActivityResult.
     */
    private void onComplete() {
        AppUtilKt.enableUserInteraction(getActivity(), true);

    }


    /**
     * MAIN thread mode lets setError touch the view safely from a socket-driven event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInValidUserName(EventBusClasses.InValidUserName inValidUserName) {

        NoChangingBackgroundTextInputLayout textInputLayout = layout.findViewById(R.id.textInputLayout);
        // Guards against the layout lacking the input wrapper, in which case the error is dropped.
        if (textInputLayout != null) {
            textInputLayout.setError("**Sorry, above username already exist! \nPlease try another.");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
