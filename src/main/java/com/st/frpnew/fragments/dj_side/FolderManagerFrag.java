/*
 * Shows a sliding panel for browsing the member's music folders in a two-column grid, setting a
 * default download folder, and adding a track or video to a folder (optionally deleting it from
 * its source folder) through the app's API helper. Loading takes two requests: querying parent "0"
 * returns the root folder, whose ID is then queried for its contents, and the loadRecycler flag
 * tells which step a response belongs to. The static _clickTracker and _titleTracker lists serve
 * as navigation stacks for the back and home buttons, and the static parentFolderID holds the
 * folder last queried, which refreshes, default-folder requests and paste targets reuse. The
 * funcChanged flag switches the two bottom buttons between their normal roles and a paste/cancel
 * mode entered through changeButtonFunctionality. Each request is sent only when the stored
 * userType is "member".
 */
package com.st.frpnew.fragments.dj_side;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.TracksAndFolderAdapter;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.interfaces.FragExit;
import com.st.frpnew.models.SongAddedResponseModel;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.models.folder.FolderData;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements FragExit so that CreateNewFolderFrag, which receives this instance through
 * setFragExit, can trigger a reload of the current folder.
 */
public class FolderManagerFrag extends Fragment implements FragExit {
    private ConstraintLayout subLayout;
    /**
     * Stack of folder IDs read by the back and home buttons; onCreateView creates it and onDestroy
     * sets it to null, and it is static, so it is shared by every instance of this class.
     */
    public static ArrayList<String> _clickTracker;
    /**
     * Titles kept in step with _clickTracker; its last entry becomes the panel title whenever a
     * folder's contents arrive.
     */
    public static ArrayList<String> _titleTracker;
    /**
     * False while the next response is expected to be the root folder itself; true once that root
     * has been seen and responses carry folder contents to display.
     */
    private boolean loadRecycler = false;
    /**
     * parentFolderID is written by every sendQuery call and is the folder that refreshes, paste
     * and get-default requests act on.
     */
    public static String folderName, parentFolderID;
    public String folderID, previousFolderId;
    CustomTextView folderTitle;
    private RecyclerView recyclerView;
    private TracksAndFolderAdapter adapter;
    CustomTextView newFolderButton, setDefaultButton;
    private FrameLayout layout;
    ImageView backButton, homeButton;
    /**
     * Folder ID returned by the last successful set-default call, or the value handed to
     * addTrackMakeDefault; sent as PreviousFolderId when a new default is set.
     */
    private String defaultFolderID = "";
    public String trackID, videoID, type;
    /**
     * True while the buttons read Paste/Cancel, or after a track was added in add-track mode;
     * oldButton resets it.
     */
    private boolean funcChanged = false;
    private AVLoadingIndicatorView avi;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = (FrameLayout) inflater.inflate(R.layout.folder_mangement_layout, container, false);
        ParentDJActivity.whichFragment.controlBackButton(this);
        subLayout = layout.findViewById(R.id.sub_layout);
        avi = layout.findViewById(R.id.avi);
        _clickTracker = new ArrayList<>();
        _titleTracker = new ArrayList<>();
        folderName = "";
        folderID = "0";
        subLayout.animate().translationY(0).setDuration(300).start();
        folderTitle = layout.findViewById(R.id.folder_title);
        newFolderButton = layout.findViewById(R.id.new_folder_button);
        setDefaultButton = layout.findViewById(R.id.set_default_button);
        backButton = layout.findViewById(R.id.back_button);
        homeButton = layout.findViewById(R.id.home_button);
        setListeners(layout);
        sendQuery("0");
        return layout;
    }

    @Override
    public void onDestroy() {
        _clickTracker = null;
        defaultFolderID = null;
        _titleTracker = null;
        folderName = null;
        parentFolderID = null;
        super.onDestroy();
    }

    /**
     * Shows the spinner, records the folder being queried, and asks the server for that folder's
     * sub folders; hiding the spinner is left to getFolderData and its callbacks.
     */
    public void sendQuery(String parentFolderID) {
        avi.setVisibility(View.VISIBLE);
        // Although written through this, the field is static, so the value is visible to every
        // instance and survives until onDestroy.
        this.parentFolderID = parentFolderID;
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> map = new HashMap<>();
            map.put("token", SessionManagement.getToken());
            map.put("type", "sub_folder");
            map.put("parentFolderID", parentFolderID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getFolderData(map);
            }
        }
    }

    /**
     * Builds a new adapter for every response instead of updating the old one, so each folder
     * change replaces the whole grid.
     */
    private void initRecycler(FolderData folderData) {
        adapter = new TracksAndFolderAdapter(getContext(), folderData, this);
        recyclerView = layout.findViewById(R.id.folder_manager_recycler);
        adapter.notifyDataSetChanged();
        recyclerView.setHasFixedSize(true);
        // Keeps up to 1000 off-screen item views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(1000);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setAdapter(adapter);
        // Two columns per row; the adapter receives this fragment so its items can call back into
        // it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void getFolderData(Map map) {
        // When offline no request is sent, neither callback runs and the spinner is hidden.
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().folderData(map, new ApiCallBack<FolderData>() {
                @Override
                public void onSuccess(FolderData response) {
                    // Any exception while handling the response, such as an empty data list, is
                    // logged and the spinner hidden. The grid is then left as it was.
                    try {
                        // Responses whose status is not 1 are ignored, and the spinner stays
                        // visible.
                        if (response.getStatus() == 1) {
                            if (loadRecycler) {
                                avi.hide();
                                // An empty tracker means this is the first contents response after
                                // a fresh start or home; the root title is pushed and the first
                                // returned entry's folderID becomes the bottom of the ID stack.
                                if (_clickTracker.isEmpty()) {
                                    folderTitle.setText("FRP Music Folder");
                                    _titleTracker.add("FRP Music Folder");
                                    try {
                                        // An empty data list throws here; the inner catch swallows
                                        // it so the grid is still built.
                                        _clickTracker.add(response.getData().get(0).getFolderID());
                                    } catch (Exception e) {
                                    }
                                } else {
                                    // By the time this response arrives, the back button has
                                    // already popped both stacks, so the title shown is the entry
                                    // left on top.
                                    folderTitle.setText(_titleTracker.get(_titleTracker.size() - 1));
                                }
                                // Back and home are hidden only while the root title is shown, so
                                // they cannot be used at the top level.
                                if (folderTitle.getText().toString().equals("FRP Music Folder")) {
                                    backButton.setVisibility(View.GONE);
                                    homeButton.setVisibility(View.GONE);
                                } else {
                                    backButton.setVisibility(View.VISIBLE);
                                    homeButton.setVisibility(View.VISIBLE);
                                }
                                initRecycler(response);
                            } else {
                                // First response only yields the root folder; query its contents next
                                loadRecycler = true;
                                // Example: querying "0" returns the root as entry 0; its ID, say
                                // "5", becomes folderID, and a second query for "5" follows with
                                // loadRecycler now true.
                                folderID = response.getData().get(0).getFolderID();
                                sendQuery(response.getData().get(0).getFolderID());
                            }
                        }
                    } catch (Exception e) {
                        Log.e("message", e + "");
                        avi.hide();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    Log.e("message", error + "");
                    avi.hide();
                }
            });
        } else {
            avi.hide();
        }
    }

    public void setFolderName(String name) {
        // Changes only the visible title; the title stack is not touched, so the next contents
        // response may overwrite it.
        folderTitle.setText(name);
    }

    /**
     * Asks the server to make ID the default folder, passing previousID so the old default can be
     * replaced.
     */
    private void setDefaultFolder(String ID, String previousID) {
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "set_default_folder");
            map.put("token", SessionManagement.getToken());
            map.put("FolderID", ID);
            map.put("PreviousFolderId", previousID);
            Log.e("MAPP", "FolderID=" + ID + ", PreviousFolderId=" + previousID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().defaultFolder(map, new ApiCallBack<DefaultFolderModel>() {
                    @Override
                    public void onSuccess(DefaultFolderModel response) {
                        if (response.getStatus() == 1) {
                            avi.hide();
                            // Remembered so that the next set-default call reports this folder as
                            // the previous one.
                            defaultFolderID = response.getData().getFolderID();
                            Toast.makeText(getContext(), response.getData().getName() + " is now your default download folder.", Toast.LENGTH_LONG).show();
                            // In add-track mode the pending track is added to the new default
                            // folder right after it is set.
                            if (setDefaultButton.getText().toString().equals("Add Track/Make Default")) {
                                avi.setVisibility(View.VISIBLE);
                                // trackID and type come from addTrackMakeDefault.
                                addSongToFolder(response.getData().getFolderID(), trackID, type);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                        avi.hide();
                        SnackbarUtil.showErrorLongSnackbar(getActivity(), "Error");
                    }
                });
            }
        }
    }

    public void setListeners(View layout) {
        // Close: drops the last entry of the activity's active fragment list, slides the panel
        // down by its own height, then restores the activity's back and search views and removes
        // this fragment.
        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParentDJActivity.activeFrags.remove(ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1));
                subLayout.animate().translationY(FolderManagerFrag.this.layout.getHeight()).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The animation can end after the fragment has left its activity, in which
                        // case nothing more is done.
                        if(getActivity() == null) return;
                        getActivity().findViewById(R.id.back).setVisibility(View.VISIBLE);
                        getActivity().findViewById(R.id.iv_search).setVisibility(View.VISIBLE);
                        getActivity().getSupportFragmentManager().beginTransaction().remove(FolderManagerFrag.this).commit();
                    }
                });
            }
        });
        layout.findViewById(R.id.new_folder_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In paste mode this button reads Cancel and only restores the normal buttons;
                // otherwise it opens CreateNewFolderFrag over the parent container.
                if (funcChanged) {
                    oldButton();
                } else {
                    CreateNewFolderFrag fragment = new CreateNewFolderFrag();
                    fragment.setFragExit(FolderManagerFrag.this);
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, fragment).commit();
                }
            }
        });
        layout.findViewById(R.id.set_default_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In paste mode this button reads Paste; otherwise it sets a default folder,
                // either directly in add-track mode or after fetching the current default.
                if (funcChanged) {
                    avi.setVisibility(View.VISIBLE);
                    copyAndMoveAction();
                } else {
                    if (setDefaultButton.getText().toString().equals("Add Track/Make Default")) {
                        setDefaultFolder(folderID, defaultFolderID);
                    } else {
                        getDefaultFolder();
                    }
                }
            }
        });
        layout.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least two stacked IDs. Example: with [R, A] the folder A is queried and
                // set as folderID, then A and its title are popped, leaving [R].
                if (_clickTracker.size() >= 2) {
                    folderID = _clickTracker.get(_clickTracker.size() - 1);
                    sendQuery(_clickTracker.get(_clickTracker.size() - 1));
                    _clickTracker.remove(_clickTracker.size() - 1);
                    _titleTracker.remove(_titleTracker.size() - 1);
                }
            }
        });
        layout.findViewById(R.id.home_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both stacks and reruns the two-step load from "0", so the root title and
                // root entry are pushed again when contents arrive.
                if (_clickTracker.size() >= 2) {
                    // folderID takes the bottom entry, but the first response of the reload
                    // overwrites it with the root folder's ID.
                    folderID = _clickTracker.get(0);
                    _clickTracker.removeAll(_clickTracker);
                    _titleTracker.removeAll(_titleTracker);
                    loadRecycler = false;
                    sendQuery("0");
                }
            }
        });
    }

    /**
     * Leaves paste mode: clears funcChanged and restores the normal labels and blue backgrounds.
     */
    private void oldButton() {
        funcChanged = false;
        setDefaultButton.setText("Set As Default Folder");
        newFolderButton.setText("New Folder");
        setDefaultButton.setBackground(getResources().getDrawable(R.drawable.blue_back_light_radius));
        newFolderButton.setBackground(getResources().getDrawable(R.drawable.blue_back_light_radius));
    }

    /**
     * Puts the panel into add-track mode: the label change that the set-default click and later
     * callbacks test for happens 500 ms later on the current thread's looper, while the pending
     * IDs are stored at once.
     */
    public void addTrackMakeDefault(String defaultFolderID, String trackID, String type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setDefaultButton.setText("Add Track/Make Default");
            }
        }, 500);
        this.defaultFolderID = defaultFolderID;
        this.trackID = trackID;
        this.type = type;
    }

    /**
     * Adds a track or video by ID to folderID; type chooses whether the ID goes under trackID or
     * videoID, with the other key sent empty.
     */
    private void addSongToFolder(String folderID, String trackVideoID, String type) {
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> map = new HashMap<>();
            // For any type other than "track" or "video" no keys are put in the map.
            switch (type) {
                case "track":
                    map.put("type", "add_file");
                    map.put("token", SessionManagement.getToken());
                    map.put("folderID", folderID);
                    map.put("trackID", trackVideoID);
                    map.put("videoID", "");
                    break;
                case "video":
                    map.put("type", "add_file");
                    map.put("token", SessionManagement.getToken());
                    map.put("folderID", folderID);
                    map.put("trackID", "");
                    map.put("videoID", trackVideoID);
                    break;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().songAddedToFolder(map, new ApiCallBack<SongAddedResponseModel>() {
                    @Override
                    public void onSuccess(SongAddedResponseModel response) {
                        if (response != null) {
                            if (response.getStatus() == 1) {
                                // fileStatus 1 means the file was added and the current folder is
                                // reloaded; 0 means it was already there.
                                if (response.getData().getFileStatus() == 1) {
                                    SnackbarUtil.showSuccessLongSnackbar(getActivity(), "File Added in Folder");
                                    sendQuery(FolderManagerFrag.parentFolderID);
                                } else if (response.getData().getFileStatus() == 0) {
                                    SnackbarUtil.showErrorLongSnackbar(getActivity(), "File Already Exist in Folder");
                                }
                                // In add-track mode the panel is closed after the add: the label
                                // and type are changed, funcChanged is set, and the panel slides
                                // down before the fragment is removed.
                                if (setDefaultButton.getText().toString().equals("Add Track/Make Default")) {
                                    setDefaultButton.setText("Add To Current Folder");
                                    FolderManagerFrag.this.type = "add_file";
                                    funcChanged = true;
                                    subLayout.animate().translationY(layout.getHeight()).setDuration(300).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() == null) return;
                                            getActivity().getSupportFragmentManager().beginTransaction().remove(FolderManagerFrag.this).commit();
                                        }
                                    });
                                }
                            }
                        } else {
                            // A null response closes the panel in add-track mode exactly as a
                            // successful one does.
                            if (setDefaultButton.getText().toString().equals("Add Track/Make Default")) {
                                setDefaultButton.setText("Add To Current Folder");
                                FolderManagerFrag.this.type = "add_file";
                                funcChanged = true;
                                subLayout.animate().translationY(layout.getHeight()).setDuration(300).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() == null) return;
                                        getActivity().getSupportFragmentManager().beginTransaction().remove(FolderManagerFrag.this).commit();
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

    /**
     * Fetches the current default folder, then makes the last queried folder the new default with
     * the fetched ID as the previous one.
     */
    private void getDefaultFolder() {
        avi.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "get_default_folder");
            map.put("token", SessionManagement.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().defaultFolder(map, new ApiCallBack<DefaultFolderModel>() {
                    @Override
                    public void onSuccess(DefaultFolderModel response) {
                        if (response.getStatus() == 1) {
                            setDefaultFolder(parentFolderID, response.getData().getFolderID());
                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                        // If the fetch fails, "0" is sent as the previous default.
                        setDefaultFolder(parentFolderID, "0");
                    }
                });
            } else {
                avi.hide();
            }
        }
    }

    /**
     * Enters paste mode for one file: folderID and previousFolderId both hold its source folder,
     * and the buttons turn pink and read Paste/Cancel.
     */
    public void changeButtonFunctionality(String type, String folderID, String trackID, String videoID) {
        this.type = type;
        this.folderID = folderID;
        // folderID can later change through back, home or a reload, while previousFolderId keeps
        // the source for the add_file_and_del case.
        previousFolderId = folderID;
        this.trackID = trackID;
        this.videoID = videoID;
        funcChanged = true;
        setDefaultButton.setText("Paste");
        newFolderButton.setText("Cancel");
        setDefaultButton.setBackground(getResources().getDrawable(R.drawable.pink_back_light_radius));
        newFolderButton.setBackground(getResources().getDrawable(R.drawable.pink_back_light_radius));
    }

    /**
     * Adds the pending file to the last queried folder, then, depending on type, either stops
     * there or deletes it from its source folder.
     */
    private void copyAndMoveAction() {
        Map<String, String> map = new HashMap<>();
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "add_file");
            map.put("token", SessionManagement.getToken());
            // The target is the folder last queried, that is, the one being viewed when Paste is
            // pressed.
            map.put("folderID", parentFolderID);
            map.put("trackID", trackID);
            map.put("videoID", videoID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().deleteAndRenameFolder(map, new ApiCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // The reply is read as raw JSON: status must be 1 and data.fileStatus 1
                        // for the file to count as added; otherwise the buttons are reset.
                        if (response.get("status").getAsInt() == 1) {
                            if (response.get("data").getAsJsonObject().get("fileStatus").getAsInt() == 1) {
                                // "add_file" is a copy: pending IDs are cleared and the view
                                // refreshed. "add_file_and_del" deletes from previousFolderId, and
                                // any other type deletes from folderID.
                                if (type.equals("add_file")) {
                                    trackID = "";
                                    videoID = "";
                                    previousFolderId = "";
                                    sendQuery(parentFolderID);
                                    SnackbarUtil.showSuccessLongSnackbar(getActivity(), "File added successfully");
                                    oldButton();
                                } else if (type.equals("add_file_and_del")) {
                                    // An empty trackID marks the pending file as a video.
                                    if (trackID.equals("")) {
                                        deleteFile("video", previousFolderId, videoID);
                                    } else {
                                        deleteFile("track", previousFolderId, trackID);
                                    }
                                } else {
                                    if (trackID.equals("")) {
                                        deleteFile("video", folderID, videoID);
                                    } else {
                                        deleteFile("track", folderID, trackID);
                                    }
                                }
                            } else {
                                SnackbarUtil.showErrorLongSnackbar(getActivity(), "File already exist");
                                avi.hide();
                                oldButton();
                            }
                        } else {
                            SnackbarUtil.showErrorLongSnackbar(getActivity(), "Error");
                            avi.hide();
                            oldButton();
                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                        SnackbarUtil.showErrorLongSnackbar(getActivity(), "Error");
                        avi.hide();
                        oldButton();
                    }
                });
            } else {
                avi.hide();
            }
        }
    }

    /**
     * Removes one file from a folder; the lowercased type forms the ID key. Example:
     * deleteFile("track", "12", "34") sends folderID=12 and trackIDs=34.
     */
    private void deleteFile(String type, String folderid, String toDeleteID) {
        type = type.toLowerCase();
        Map<String, String> map = new HashMap<>();
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "delete_file");
            map.put("token", SessionManagement.getToken());
            map.put("folderID", folderid);
            map.put(type + "IDs", toDeleteID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().deleteAndRenameFolder(map, new ApiCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // On success the pending IDs are cleared, the viewed folder reloaded and
                        // the buttons restored; on any other status or failure only the buttons
                        // and spinner are reset.
                        if (response.get("status").getAsInt() == 1) {
                            trackID = "";
                            videoID = "";
                            previousFolderId = "";
                            sendQuery(parentFolderID);
                            SnackbarUtil.showSuccessLongSnackbar(getActivity(), "File added successfully");
                            oldButton();
                        } else {
                            oldButton();
                            avi.hide();
                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                        oldButton();
                        avi.hide();
                    }
                });
            }
        }
    }

    @Override
    public void onFragExit() {
        sendQuery(parentFolderID);
    }
}
