/*
 * Shows a slide-in panel that either creates a folder or renames one, depending on the fragment
 * tag. A tag of the form "<folderId>--divide--<name>" prefills the name field and makes OK rename
 * that folder. With a null or empty tag, OK creates a folder under
 * FolderManagerFrag.parentFolderID. A request goes out only for members with a connection. When
 * the response has status 1, the panel slides up, the fragment removes itself, the keyboard is
 * hidden and the FragExit callback set through setFragExit is notified.
 */
package com.st.frpnew.fragments.dj_side;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.interfaces.FragExit;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.SessionManagement;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

public class CreateNewFolderFrag extends Fragment {

    private ConstraintLayout layout;
    private ConstraintLayout subLayout;
    private Map<String, String> map;
    EditText folderET;
    AVLoadingIndicatorView avi;
    private FragExit fragExit;

    public CreateNewFolderFrag() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.new_folder_layout, container, false);
        folderET = layout.findViewById(R.id.edit_folder_name);
        avi = layout.findViewById(R.id.avi);
        try {
        // Index 1 is the text after the first separator. A null tag or one with no separator
        // throws, the exception is swallowed, and the field keeps its layout text.
        String name=getTag().split("--divide--")[1];
        folderET.setText(name);
        } catch (Exception e){}
        subLayout =  layout.findViewById(R.id.sub_layout);
        // Slides the panel to its resting position over 300 ms. When the animation ends, a
        // synthetic down and up at (0,0) is sent to the name field so it reacts as if tapped.
        subLayout.animate().translationY(0).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                folderET.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                folderET.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

            }
        });
        setListeners(layout);
        return layout;
    }

    /**
     * Must be called before a successful create or rename response arrives, because both success
     * paths call fragExit without a null check.
     */
    public void setFragExit(FragExit fragExit) {
        this.fragExit = fragExit;
    }

    public void setListeners(View view) {

        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Slides the panel up by the full layout height and removes this fragment when the
                // animation ends. The keyboard is hidden at once using the root view's window
                // token, because view here is the setListeners parameter, not the clicked view.
                subLayout.animate().translationY(-layout.getHeight()).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(CreateNewFolderFrag.this).commit();
                    }
                });
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String folderName = folderET.getText().toString();
                // The loader is shown before the name is checked, and the branch that sends
                // nothing hides it again.
                avi.setVisibility(View.VISIBLE);
                // Any non-empty tag with a non-empty name means rename. An empty name is rejected
                // for both rename and creation. The folder id is the text before the first separator.
                if (getTag() != null && !getTag().equals("") && !folderName.isEmpty()) {
                    //Rename
                    String folderId=getTag().split("--divide--")[0];
                    renameFolder(folderId,folderName);
                } else if (!folderName.isEmpty()) {
                    avi.setVisibility(View.VISIBLE);

                    // Creation uses the static parent folder id held by FolderManagerFrag at the
                    // moment OK is pressed.
                    sendQuery(folderName, FolderManagerFrag.parentFolderID);
                    //Create
                } else {
                    avi.hide();
                    Toast.makeText(getContext(), "Please provide a correct name for folder", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void sendQuery(String name, String parentFolderID) {
        // Non-members are refused here with a toast, and no request is sent.
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            map = new HashMap<>();
            map.put("type", "create_folder");
            map.put("token", SessionManagement.getToken());
            map.put("name", name);
            map.put("parentFolderID", parentFolderID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                createFolder(map);
        } else {
            avi.hide();
            Toast.makeText(getContext(), "Folder could not be created", Toast.LENGTH_LONG).show();
        }
    }
    private void renameFolder(String folderID, String folderName) {
        // Uses a local map, whereas sendQuery fills the map field.
        Map<String,String> map=new HashMap<>();
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "rename_folder");
            map.put("token", SessionManagement.getToken());
            map.put("name", folderName);
            map.put("folderID",folderID);
            // Without Lollipop or a connection, the loader is hidden and a failure toast is shown.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (ConnectivityReceivers.isConnected()))
                App.getApiHelper().deleteAndRenameFolder(map, new ApiCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        avi.hide();
                        // Only status 1 closes the panel. Here fragExit runs before the slide-out
                        // starts, while createFolder calls it afterwards. Any other status leaves
                        // the panel open and shows no message.
                        if (result.get("status").getAsInt()==1) {
                            fragExit.onFragExit();
                            subLayout.animate().translationY(-layout.getHeight()).setDuration(300).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().getSupportFragmentManager().beginTransaction().remove(CreateNewFolderFrag.this).commit();
                                }
                            });
                            if (subLayout != null) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(subLayout.getWindowToken(), 0);
                            }
                        }
                    }                         @Override
                    public void onFailure(Object msg) {
                        // A failed rename hides the loader and leaves the panel open with no
                        // message.
                        avi.hide();
                    }
                });
            else {
                avi.hide();
                Toast.makeText(getContext(), "Folder could not be renamed", Toast.LENGTH_LONG).show();
            }
        } else {
            avi.hide();
            Toast.makeText(getContext(), "Folder could not be renamed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Called only from sendQuery after the member and Lollipop checks. This method adds the
     * connection check.
     */
    private void createFolder(Map map) {
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().newFolder(map, new ApiCallBack<DefaultFolderModel>() {
                        @Override
                        public void onSuccess(DefaultFolderModel result) {
                            avi.hide();
                            // Status 1 shows a success toast before the slide-out. Any other
                            // status leaves the panel open and shows nothing.
                            if (result.getStatus() == 1) {
                                Toast.makeText(getContext(), "Folder created successfully", Toast.LENGTH_LONG).show();
                                subLayout.animate().translationY(-layout.getHeight()).setDuration(300).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().getSupportFragmentManager().beginTransaction().remove(CreateNewFolderFrag.this).commit();
                                    }
                                });
                                if (subLayout != null) {
                                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(subLayout.getWindowToken(), 0);
                                }
                                fragExit.onFragExit();
                            }
                        }

                        @Override
                        public void onFailure(Object msg) {
                            // A failure shows no message, so the user can edit the name and press
                            // OK again.
                            avi.hide();
                        }

                    }
            );

        } else {
            avi.hide();
            Toast.makeText(getContext(), "Folder could not be created", Toast.LENGTH_LONG).show();
        }
    }
}
