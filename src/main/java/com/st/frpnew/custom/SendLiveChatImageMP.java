/*
 * Uploads a bitmap as a multipart image in the background, showing the loading indicator first.
 * uploadMedia writes the bitmap to a cached PNG and picks the endpoint and form fields by stored
 * user type. It sends the request and stores the returned image path in the session. In
 * onPostExecute, runSecond true hands off to a new SendProfileImageMP with the same bitmap and
 * listener. Otherwise it hides the indicator and calls the listener.
 */
package com.st.frpnew.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.interfaces.OnCompleteListener;
import com.st.frpnew.models.chat.PicResponse;
import com.st.frpnew.utils.SessionManagement;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class SendLiveChatImageMP extends AsyncTask {
    private String tokenStr;
    private Bitmap bitmapBtm;
    private AVLoadingIndicatorView avi;
    private Context context;
    /**
     * When true, completion is not reported here but passed to the chained task.
     */
    private boolean runSecond = false;
    private OnCompleteListener listener;

    public SendLiveChatImageMP(Context context, AVLoadingIndicatorView avi, String tokenStr,
                               Bitmap bitmapBtm, boolean runSecond) {

        this.tokenStr = tokenStr;
        this.bitmapBtm = bitmapBtm;
        this.avi = avi;
        this.context = context;
        this.runSecond = runSecond;
    }

    @Override
    protected void onPreExecute() {
        avi.show();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        uploadMedia(tokenStr, bitmapBtm);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        if(runSecond )
        {
            // The chained task gets the session token rather than tokenStr, plus false for its
            // last argument. The indicator is not hidden here, and the listener is forwarded.
            SendProfileImageMP mp = new SendProfileImageMP(context, avi, SessionManagement.getToken(), bitmapBtm, false);
            mp.setOnCompleteListener(listener);
            mp.execute();
        }
        else
        {
            avi.hide();
            if (listener != null) {
                listener.onComplete();
            }
        }


    }

    private void uploadMedia(String tokenStr, Bitmap bitmapBtm) {
        try {
            // The fixed name means every upload reuses the same cache file. createNewFile just
            // returns false when the file already exists.
            File f = new File(context.getCacheDir(), "temp.png");
            f.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the whole bitmap is written at full fidelity.
            bitmapBtm.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(f);
            try {
                fos.write(bitmapdata);
                fos.flush();
            } finally {
                fos.close();
            }
            String charset = "UTF-8";
            String requestURL = null;
            MultipartUtility multipart = null;
            // For "guest" or "livedj" (any case), the request goes to the auth endpoint and is
            // identified by the session user id. Every other user type goes to the user endpoint
            // with the token.
            if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest") || AppPrefrence.init(context).getString("userType").equalsIgnoreCase("livedj")) {
                requestURL = ApiConstant.server("https://www.djtracks.example/api-spins/auth");


                multipart = new MultipartUtility(requestURL, charset);

                multipart.addFormField("username", SessionManagement.getUserId());
                multipart.addFormField("password", "abc");
                multipart.addFormField("guest_image", "true");
            } else {
                requestURL = ApiConstant.server("https://www.djtracks.example/api-spins/user");
                multipart = new MultipartUtility(requestURL, charset);

                multipart.addFormField("token", tokenStr);
                multipart.addFormField("type", "update_info");
                multipart.addFormField("user_data", "image");
            }





            multipart.addFilePart("image", f);

            List<String> response = multipart.finish();

            Log.v("rht", "SERVER REPLIED:");

            // Only a reply of exactly one line is parsed as PicResponse. Empty or multi-line
            // replies are only logged.
            if (response.size() == 1) {
                PicResponse resp = new Gson().fromJson(response.get(0), PicResponse.class);

                if (resp.getStatus() == 1 && resp.getData() != null) {
                    String profilePic = resp.getData().getImage_path();
                    // Here storage is chosen by a "member" check. So guest, livedj and any other
                    // type are all saved as a guest picture.
                    if(AppPrefrence.getUserType(context).equalsIgnoreCase("member")) {
                        SessionManagement.updateProfilePic(profilePic);
                    }
                    else SessionManagement.updateGuestUserProfilePic(profilePic);
                }

            }
            for (String line : response) {
                Log.v("rht", "Line : " + line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Read in onPostExecute, so it must be set before the task finishes to take effect.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

}
