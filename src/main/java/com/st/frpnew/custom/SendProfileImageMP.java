/*
 * Uploads a bitmap as the user's profile image in the background, then refreshes the stored
 * profile and tells a listener when done. onPreExecute shows the loading indicator. doInBackground
 * writes the bitmap to a cache PNG and posts it as a multipart form. onPostExecute then fetches
 * the user info whatever the upload's outcome. Each branch of getProfileData ends in handOn, which
 * either starts a SendLiveChatImageMP with the same bitmap and listener, or hides the indicator
 * and calls the listener, so the listener should be set before execute.
 */
package com.st.frpnew.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.config.App;
import com.st.frpnew.interfaces.OnCompleteListener;
import com.st.frpnew.models.GetProfileModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendProfileImageMP extends AsyncTask<Object, Object, Object> {
    /**
     * Session token sent with both the upload and the follow-up profile request.
     */
    private String tokenStr;
    private Bitmap bitmapBtm;
    private AVLoadingIndicatorView avi;
    /**
     * When true, handOn chains a live chat image upload of the same bitmap instead of finishing;
     * the chained task is built with false, so the chain goes only one step further.
     */
    private boolean runSecond=false;
    private Context context;

    public SendProfileImageMP(Context context, AVLoadingIndicatorView avi , String tokenStr, Bitmap bitmap, boolean runSecond) {
        this.tokenStr=tokenStr;
        this.bitmapBtm=bitmap;
        this.avi=avi;
        this.context=context;
        this.runSecond=runSecond;
    }

    /**
     * Runs on the UI thread before the upload, so the indicator is visible for the whole chain.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        avi.show();
    }

    /**
     * The result is always null; onPostExecute ignores it, and upload errors are only logged
     * inside uploadMedia.
     */
    @Override
    protected Object doInBackground(Object... objects) {
        uploadMedia(tokenStr,bitmapBtm);
        return null;
    }

    /**
     * Refreshes the profile even when the upload failed, because uploadMedia swallows its
     * exceptions.
     */
    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        getProfileData();
    }

    /**
     * Runs once the fetched profile is saved, so the listener sees the new picture.
     */
    private void handOn() {
        // The chained task reads its token from SessionManagement after getProfileData may have
        // just saved the server's api token, and the indicator is not hidden on this path but
        // handed to that task.
        if (runSecond){
            SendLiveChatImageMP sendLiveChatImageMP=new SendLiveChatImageMP(context,avi,SessionManagement.getToken(),bitmapBtm,false);
            sendLiveChatImageMP.setOnCompleteListener(listener);
            sendLiveChatImageMP.execute();
        }
        else {
            // Only the final step hides the indicator and notifies; a null listener is skipped.
            avi.hide();
            if (listener!=null)
                listener.onComplete();
        }

    }

    /**
     * switchValue carries the token. Each call reuses temp.png in the cache directory:
     * createNewFile just returns false if it exists, and FileOutputStream truncates it before
     * writing.
     */
    private void uploadMedia(String switchValue, Bitmap bitmapBtm) {
        File uploadFile=null;
        try {
            // creating the file on the device and storing the bytes of the bitmap into it
            uploadFile= new File(context.getCacheDir(), "temp.png");
            uploadFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the bytes.
            bitmapBtm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapData = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(uploadFile);
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                // Closing in finally releases the file even if write throws, before the multipart
                // step reads it.
                fos.close();
            }

            //hitting server to save this file as image
            MultipartUtility multipart = new MultipartUtility(ApiConstant.server("https://www.api-host.example/api-spins/user"), "UTF-8");
            multipart.addFormField("token", switchValue);
            multipart.addFormField("type", "update_info");
            multipart.addFormField("user_data", "image");
            multipart.addFilePart("image", uploadFile);

            // finish sends the request and returns the reply lines, which are only logged.
            List<String> response = multipart.finish();

            Log.v("rht", "SERVER REPLIED:");

            for (String line : response) {
                Log.v("rht", "Line : " + line);
            }

        } catch (Exception e) {
            // Any failure ends the upload quietly; the caller still moves on to the profile fetch.
            e.printStackTrace();
        }
    }

    //get updated data of the user
    private void getProfileData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "get_user_info");
        map.put("token", tokenStr);
        // Below Lollipop or without a connection no request is made and control goes straight to
        // handOn, so the listener is still reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getProfile(map, new ApiCallBack<GetProfileModel>() {
                @Override
                public void onSuccess(GetProfileModel model) {
                    // Only status 1 counts as success; otherwise the session is left unchanged but
                    // handOn still runs.
                    if (model != null && model.getStatus() == 1) {
                        try {
                            EventBus.getDefault().post(new EventBusClasses.ProfileData(model.getData().getName(), model.getData().getProfileImage()));
                            // The event carries the raw image path, while the session stores it
                            // prefixed with the value from ApiConstant.server.
                            SessionManagement.saveSession(model.getData().getRole(), model.getData().getApiToken(), model.getData().getName(), "menu", model.getData().getId(), ApiConstant.server("https://www.api-host.example") + model.getData().getProfileImage(), model.getData().getName());
                        } catch (Exception e) {
                            // A missing data object or failed save is only logged, and handOn
                            // below still runs.
                            e.printStackTrace();
                        }
                    }
                    handOn();
                }

                @Override
                public void onFailure(Object errorMsg) {
                    // A failed request is handled like a non-success reply: continue without
                    // touching the session.
                    handOn();
                }
            });
        } else handOn();
    }

    /**
     * Read in handOn from the network callback, after execute has returned.
     */
    private OnCompleteListener listener;

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

}
