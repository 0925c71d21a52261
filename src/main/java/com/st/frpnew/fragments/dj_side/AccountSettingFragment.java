/*
 * Lets a member view and toggle the active state of their default folder. For a member who is
 * online, onCreateView fetches the folder; on a status-1 reply it shows the name, sets the switch
 * from the active flag ("0" off, anything else on) and dims the name when the folder is off. The
 * change listener is attached only after that, so setting the initial state does not send a
 * request. Each later toggle sends the folder ID with "1" or "0" through activateDeactivateFolder,
 * showing the avi spinner until the request returns.
 */
package com.st.frpnew.fragments.dj_side;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomTextView;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingFragment extends Fragment {

    private View parentView;
    private SwitchButton switchButton;
    private AVLoadingIndicatorView avi;
    private CustomTextView folderName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragmen_account_setting, container, false);
        ParentDJActivity.whichFragment.controlBackButton(AccountSettingFragment.this);
        ParentDJActivity.whichFragment.changeTitle("Account Setting");
        switchButton = parentView.findViewById(R.id.activate_def_folder);
        folderName = parentView.findViewById(R.id.current_folder_name);
        avi = parentView.findViewById(R.id.avi);

        Map<String, String> map = new HashMap<>();
        // Non-members send no request and see the layout as inflated.
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")){
            map.put("type","get_default_folder");
            map.put("token", SessionManagement.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // When offline, nothing is requested and no message is shown.
                if (ConnectivityReceivers.isConnected()){
                    App.getApiHelper().defaultFolder(map, new ApiCallBack<DefaultFolderModel>() {
                        @Override
                        public void onSuccess(DefaultFolderModel defaultFolderModel) {
                            avi.hide();
                            if (defaultFolderModel != null){
                                if (defaultFolderModel.getStatus() == 1){
                                    folderName.setText(defaultFolderModel.getData().getName());

                                    // Only the exact string "0" counts as inactive. The off branch
                                    // dims the name to 40% opacity; the on branch leaves the
                                    // layout's alpha as it is.
                                    if (defaultFolderModel.getData().getActive().equals("0")){

                                        switchButton.setChecked(false);
                                        folderName.setAlpha(.4f);
                                    }else {
                                        switchButton.setChecked(true);

                                    }
                                    // Attached after the setChecked calls above, so only user
                                    // toggles reach it.
                                    switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                                            // Shown for every toggle and hidden again by the
                                            // request's callbacks or by the offline branch in
                                            // activateDeactivateFolder.
                                            avi.setVisibility(View.VISIBLE);
                                            if (isChecked){
                                                folderName.setAlpha(1f);
                                                // The folder ID comes from the fetched model
                                                // captured when the listener was attached.
                                                activateDeactivateFolder(defaultFolderModel.getData().getFolderID(),"1");
                                            }else {
                                                folderName.setAlpha(.4f);
                                                activateDeactivateFolder(defaultFolderModel.getData().getFolderID(),"0");
                                            }
                                        }
                                    });

                                }
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                            avi.hide();
                        }
                    });
                }
            }
        }


        return parentView;
    }


    /**
     * Sends the new active flag ("1" or "0") for folderID through the same defaultFolder endpoint
     * used for the fetch, with type active_default_folder selecting the action. The reply is never
     * inspected: success and failure both just hide the spinner, so the switch keeps the user's
     * choice even if the server does not apply it.
     */
    private void activateDeactivateFolder(String folderID,String value){
        Map<String, String> map = new HashMap<>();
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")){
            map.put("token", SessionManagement.getToken());
            map.put("type","active_default_folder");
            map.put("FolderID",folderID);
            map.put("value",value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if (ConnectivityReceivers.isConnected()){
                    App.getApiHelper().defaultFolder(map, new ApiCallBack<DefaultFolderModel>() {
                        @Override
                        public void onSuccess(DefaultFolderModel model) {
                            avi.hide();
                        }

                        @Override
                        public void onFailure(Object error) {
                            avi.hide();
                        }
                    });
                } else {
                    avi.hide();
                }
            }
        }

    }
}
