/*
 * Shows the account screen: the user's name and avatar inside a rotating ring, the app version,
 * and a menu whose entries depend on whether the stored user type is guest. For members it also
 * fetches the profile from the server and refreshes the name, the avatar and the saved session.
 * Tapping the avatar starts GetPicture's selection flow; permission and activity results come back
 * here, and a chosen bitmap is shown at once and then uploaded by a guest or member uploader,
 * whose completion posts OnUpdateProfilePic. The fragment registers with EventBus in onCreateView
 * and unregisters in onDestroyView, receiving ProfileData events in between.
 */
package com.st.frpnew.fragments.dj_side;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.AccountMenuAdapter;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppConstant;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.GetPicture;
import com.st.frpnew.custom.SendLiveChatImageMP;
import com.st.frpnew.custom.SendProfileImageMP;
import com.st.frpnew.models.GetProfileModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.PermissionUtils;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountFrag extends Fragment implements View.OnClickListener {

    private ConstraintLayout layout;
    private CircleImageView userImage;
    private CustomTextView userNametext;
    private AVLoadingIndicatorView avi;
    /**
     * One instance serves the whole picking flow: it starts the picker, continues it after
     * permissions are granted, and decodes the result in onActivityResult.
     */
    private GetPicture getPicture = new GetPicture();
    private CircleImageView userRing;
    private ConstraintLayout holderLayout;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        layout = (ConstraintLayout) inflater.inflate(R.layout.account_frag_layout, container, false);
        // Hands this fragment and the screen title to the host activity's shared whichFragment
        // handler.
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Account");
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        userImage=layout.findViewById(R.id.user_null);
        userNametext=layout.findViewById(R.id.user_name);
        holderLayout=layout.findViewById(R.id.image_holder);
        userRing=layout.findViewById(R.id.image_circle);

        avi=layout.findViewById(R.id.avi);
        RecyclerView recycler_view=layout.findViewById(R.id.recycler_view);
        TextView versionTv=layout.findViewById(R.id.appVersion);

        // getActivity is null when the fragment is detached, and in that case the version label is
        // left unset.
        if (getActivity() != null)
            versionTv.setText("( Version: "+ AppUtilKt.getAppVersion(getActivity())+" )");

        final Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_circular_infinite2);
        // fillAfter keeps the ring at its last animated transform instead of snapping back when
        // the animation stops.
        rotate.setFillAfter(true);
        userRing.startAnimation(rotate);

        // Both views animate back to translationY 0 over 800 ms, so any visible slide depends on a
        // starting offset set in the layout.
        holderLayout.animate().translationY(0f).setDuration(800).start();
        userNametext.animate().translationY(0f).setDuration(800).start();

        ArrayList<String> list=new ArrayList<>();

        // A guest gets a single Log In entry plus the guest name and picture. Any other userType
        // gets the five account entries and the session's name and image.
        if (AppPrefrence.init(getContext()).getString("userType").
                equalsIgnoreCase("guest")) {

            list.add("Log In");

            userNametext.setText(SessionManagement.getGuestUserName());
            AppUtilKt.loadImage(userImage, SessionManagement.getGuestUserProfilePic(), R.drawable.avatar_icon);

        } else {

            list.add("Edit Profile");
            list.add("Change Password");
            list.add("Feedback Setup");
            list.add("Download Settings");
            list.add("Log Out");
            userNametext.setText(SessionManagement.getUser_Name());
            Glide.with(getContext())
                    .load(SessionManagement.getUserImage())
                    .apply(new RequestOptions().circleCrop())
                    .into(userImage);
        }

        AccountMenuAdapter adapter=new AccountMenuAdapter(getContext(),list);

        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);

        userImage.setOnClickListener(this);

        // Sends a request only for members; guests keep the values set above.
        getProfileData();
        return layout;
    }

    @Override
    public void onClick(View v) {
        // The avatar is the only view given this listener.
        if (v.getId() == R.id.user_null) {
                getPicture.selectImage(AccountFrag.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handling Permissions

        switch (requestCode) {
            // gallery permission request
            case AppConstant.EXTERNAL_STORAGE_PC:
                // Each request code resumes the branch that asked for it. If the grants are not
                // verified, nothing happens and no picker opens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    getPicture.galleryIntent(AccountFrag.this);
                }
                break;

            // camera permission request
            case AppConstant.CAMERA_EXTERNAL_STORAGE_PC:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    getPicture.cameraIntent(AccountFrag.this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Bitmap bitmap = null;
        // Any other resultCode, such as a cancel, leaves bitmap null, so nothing below runs.
        if (resultCode == RESULT_OK) {
            // 444: picked from gallery, 333: captured with camera
            if (requestCode == 444) {
                bitmap = getPicture.onSelectFromGalleryResult(getContext(),data);
            } else if (requestCode == 333) {
                bitmap = getPicture.onCaptureImageResult();
            }
        }

        // The context is checked because the result can arrive after the fragment has been
        // detached.
        if (bitmap != null && getContext()!= null) {
            // Cancels any Glide load still aimed at this view, so it cannot overwrite the new
            // bitmap when it finishes.
            Glide.with(userImage).clear(userImage);
            userImage.setImageBitmap(bitmap);
            // Interaction stays disabled during the upload; onComplete turns it back on.
            AppUtilKt.enableUserInteraction(getActivity(),false);

            // Guests upload through the chat-image uploader keyed by their stored UUID, and
            // members through the profile uploader with the session token. Both show progress on
            // avi, and both report back through onComplete.
            if (AppPrefrence.getUserType(getContext()).equalsIgnoreCase("guest")) {
                String guestUUIds = AppPrefrence.getUUID(getContext());
                SendLiveChatImageMP sendLiveChatImage = new SendLiveChatImageMP(getContext(),avi,guestUUIds,bitmap,false);
                sendLiveChatImage.setOnCompleteListener(this::onComplete);
                sendLiveChatImage.execute();
            }
            else {
                SendProfileImageMP imageProfile = new SendProfileImageMP(getContext(),avi,SessionManagement.getToken(),bitmap,false);
                imageProfile.setOnCompleteListener(this::onComplete);
                imageProfile.execute();
            }
        }
    }

    /**
     * Tells other subscribers that the picture changed, then re-enables the interaction disabled
     * before the upload.
     */
    private void onComplete(){
        EventBus.getDefault().post(new EventBusClasses.OnUpdateProfilePic());
        AppUtilKt.enableUserInteraction(getActivity(),true);
    }

    private void getProfileData(){
        // Only the "member" type fetches; guests and every other type return without making a
        // request.
        if (AppPrefrence.init(getContext()).getString("userType").
                equalsIgnoreCase("member")) {

            avi.setVisibility(View.VISIBLE);
            // type selects the server action and token identifies the session.
            Map<String,String> map=new HashMap<>();

            map.put("type","get_user_info");
            map.put("token",SessionManagement.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // When offline, the API is not called: the spinner is hidden and a snackbar
                // reports the lost connection.
                if (ConnectivityReceivers.isConnected()) {
                    App.getApiHelper().getProfile(map, new ApiCallBack<GetProfileModel>() {
                        @Override
                        public void onSuccess(GetProfileModel model) {
                            avi.hide();
                            if (model!=null) {
                                // Status 1 is the only reply that updates anything; any other
                                // status leaves the screen as it is.
                                if (model.getStatus() == 1) {
                                    // Anything thrown while reading the reply, for example if
                                    // getData returns null, is caught and only logged, so a
                                    // malformed response cannot crash the screen.
                                    try {
                                        userNametext.setText(model.getData().getName());
                                        Glide.with(getContext())
                                                .load(ApiConstant.server("https://www.music-site.example") + model.getData().getProfileImage())
                                                .into(userImage);

                                        // Writes the fetched role, token, name, ID and full image
                                        // URL back into the session, so later session reads see
                                        // the server's values. The name is passed in two separate
                                        // argument positions.
                                        SessionManagement.saveSession(model.getData().getRole(),
                                                model.getData().getApiToken(),
                                                model.getData().getName(),
                                                "menu",model.getData().getId(),
                                                ApiConstant.server("https://www.music-site.example") + model.getData().getProfileImage()
                                                , model.getData().getName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }


                        }


                        @Override
                        public void onFailure(Object error) {
                            avi.hide();

                        }


                    });
                } else {
                    avi.hide();
                    SnackbarUtil.showErrorShortSnackbar(getActivity(), getResources().getString(R.string.internet_not_connected));

                }
            }
        }

    }


    /**
     * Runs on the main thread because it changes views. Each field is applied only when it is
     * non-empty, so an event carrying just a name leaves the image alone; imgUrl is a path
     * appended to the server base.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProfileData(EventBusClasses.ProfileData model){
        if (!TextUtils.isEmpty(model.name)) {
            userNametext.setText(model.name);
        }
        if (!TextUtils.isEmpty(model.imgUrl)) {
            Glide.with(this).load(ApiConstant.server("https://www.music-site.example")+model.imgUrl).into(userImage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops events from reaching the views of a destroyed hierarchy; the next onCreateView
        // registers again.
        EventBus.getDefault().unregister(this);
    }
}
