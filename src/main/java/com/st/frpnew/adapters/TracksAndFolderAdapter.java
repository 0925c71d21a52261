/*
 * Shows the contents of one folder (its subfolders, audio tracks and videos) and routes taps and
 * long presses to actions. A folder tap records navigation in FolderManagerFrag's static trackers
 * and asks the fragment to load that folder. A track tap posts PlayMusic over EventBus, and a
 * video tap opens VideoActivity. A long press opens a popup menu whose choices delete through the
 * API, open CreateNewFolderFrag for the rename choice, or hand a copy or move request to
 * FolderManagerFrag. After a delete succeeds or that fragment exits, the adapter reloads
 * FolderManagerFrag.parentFolderID, so that static must name the folder on screen.
 */
package com.st.frpnew.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.VideoActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.IOSDialog;
import com.st.frpnew.fragments.dj_side.CreateNewFolderFrag;
import com.st.frpnew.fragments.dj_side.FolderManagerFrag;
import com.st.frpnew.interfaces.FragExit;
import com.st.frpnew.models.folder.FolderData;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.DialogUtils;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TracksAndFolderAdapter extends RecyclerView.Adapter<TracksAndFolderAdapter.StuffHolder>implements FragExit{

    private Context context;
    /**
     * Holds the listing being shown; every row and the item count come from its getData list.
     */
    private FolderData model;
    /**
     * Fragment that loads folders and carries out copy and move; the adapter calls back into it
     * rather than changing the list itself.
     */
    private FolderManagerFrag frag;

    public TracksAndFolderAdapter(Context context, FolderData model, FolderManagerFrag frag)
    {
        this.context = context;
        this.model = model;
        this.frag = frag;
    }
    @NonNull
    @Override
    public StuffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.folder_tracks_layout,null);
        return new StuffHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StuffHolder holder, int position) {

        final FolderData.Datum datum = model.getData().get(position);
        // Holders are reused, so text, icon and both listeners are cleared first. A row whose type
        // is not folder, track or video, or whose name is missing, stays blank and inert.
        holder.textView.setText("");
        holder.imageView.setImageDrawable(null);
        holder.layout.setOnClickListener(null);
        holder.layout.setOnLongClickListener(null);
        if (datum.getType().equals("folder")) {
            if (datum.getName() != null) {
                holder.textView.setText(datum.getName());
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.folder_icon_f));
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Remember the current folder and the opened folder's title before loading it
                        FolderManagerFrag._clickTracker.add(FolderManagerFrag.parentFolderID);
                        FolderManagerFrag.folderName = datum.getName();
                        FolderManagerFrag._titleTracker.add(FolderManagerFrag.folderName);

                        frag.sendQuery(datum.getFolderID());
                        frag.folderID = datum.getFolderID();
                    }
                });
                holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // For a folder, its own id goes in both id slots and its name is passed on
                        // for the rename fragment's tag. Returning true keeps the long press from
                        // also counting as a tap.
                        popUpMenu(holder.layout.getRootView(), "Folder", datum.getFolderID(), datum.getFolderID(), null, datum.getName());
                        return true;
                    }
                });
            }
        } else if (datum.getType().equals("track")) {
            if (datum.getSongName() != null) {
                // Tracks show as "artist - song.mp3"; videos below use the same pattern with .mp4.
                holder.textView.setText(String.format("%s - %s.mp3", datum.getArtiste(), datum.getSongName()));
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.song_icon));
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventBusClasses.PlayMusic(datum, datum.getLink(), false));
                        ParentDJActivity.currentlyPlayingID = datum.getID();
                    }
                });
                holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // For files the first id is the folder on screen and the second is the
                        // file's own folder. Delete and copy use the first, and move uses the
                        // second.
                        popUpMenu(holder.layout.getRootView(), "Track",FolderManagerFrag.parentFolderID, datum.getFolderID(), datum.getTrackID(), null);
                        return true;
                    }
                });
            }
        } else if (datum.getType().equals("video")) {
            if (datum.getSongName() != null) {
                holder.textView.setText(String.format("%s - %s.mp4", datum.getArtiste(), datum.getSongName()));
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.music_song));
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Music is paused before the video starts so the two do not play at once.
                        if (ParentDJActivity.isPlaying)
                            EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtra("VIDEO_URI", datum.getLink());
                        context.startActivity(intent);
                    }
                });

                holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        popUpMenu(holder.layout.getRootView(), "Video", FolderManagerFrag.parentFolderID, datum.getFolderID(), datum.getVideoID(), null);
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return model.getData().size();
    }


    /**
     * The row's root view must be a ConstraintLayout, since it is cast and used as the tap target.
     */
    class StuffHolder extends RecyclerView.ViewHolder{
        ConstraintLayout layout;
        ImageView imageView;
        TextView textView;
        StuffHolder(View view) {
            super(view);
            layout = (ConstraintLayout) view;
            imageView = view.findViewById(R.id.image_view);
            textView = view.findViewById(R.id.text_view);
        }
    }
    /**
     * Builds a centred popup list of actions for one folder or file. Position 0 is a title row and
     * the last is Cancel, so the real actions sit at 1 to 3. Any fileType other than Folder gets
     * the file menu through the default label.
     */
    public void popUpMenu(final View anchor_view, final String fileType, final String folderID, final String currentFolderId, final String fileID, final String fName){
        ArrayList<String> itemList = new ArrayList<>();
        switch (fileType){
            case "Folder":
                itemList.add("Select an action");
                itemList.add("Delete Folder");
                itemList.add("Rename Folder");
                itemList.add("Cancel");
                break;
            default:
            case "Track":
            case "Video":
            itemList.add("Select an option");
            itemList.add("Delete File");
            itemList.add("Copy and move to folder:");
            itemList.add("Delete and move to folder:");
            itemList.add("Cancel");
            break;
        }
        final LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(context);
        // Popup width is 80% of the anchor's width in integer maths: a 1080-pixel root gives 1080
        // - 216 = 864.
        int widthRatio = anchor_view.getWidth()-(anchor_view.getWidth()*20/100);
        AbsListView.LayoutParams lParams = new AbsListView.LayoutParams(widthRatio, LinearLayout.LayoutParams.WRAP_CONTENT);
        MiniListAdapterMenu arrayAdapter = new MiniListAdapterMenu(itemList, context);
        listView.setAdapter(arrayAdapter);
        PopupWindow popupWindow = new PopupWindow(mainLayout , widthRatio, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Positions follow itemList: 1 delete, 2 rename folder or copy file, 3 move file,
                // 4 cancel. The title row at 0 falls to default and only closes the popup.
                switch (position) {
                    case 1:
                    {
                        // This is delete button either folder or the file...
                        String message;
                        String custom_msg = fileType.equals("Folder") ? "Alert!\nOn deleting the folder, it's whole content will be deleted."
                                :"Alert!\nAre you sure you want to delete this file?";
                        message = custom_msg;
                        // Deletion runs only from the dialog's positive button.
                        DialogUtils.openIOSDialog(context, message, "Continue", "Cancel", new IOSDialog.Listener() {
                            @Override
                            public void onPositiveClicked(IOSDialog dialog) {

                                dialog.dismiss();
                                deleteFileAndFolder(fileType, folderID,fileID);
                            }
                        });
                    }
                    break;
                    case 2:
                    {

                        if(fileType.equals("Folder")){
                            // The fragment is added with a tag joining the folder id and name
                            // around --divide--. This adapter is set as its exit listener, so the
                            // folder reloads when it closes.
                            CreateNewFolderFrag frag = new CreateNewFolderFrag();
                            frag.setFragExit(TracksAndFolderAdapter.this);
                            ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container,frag,folderID+"--divide--"+fName).commit();
                        }
                        else if (fileType.equals("Track")) {
                            // Copy passes the folder on screen and puts the id in the track slot;
                            // the video branch puts it in the last slot instead.
                            TracksAndFolderAdapter.this.frag.changeButtonFunctionality("add_file", folderID, fileID, "");
                        } else if (fileType.equals("Video")) {
                            TracksAndFolderAdapter.this.frag.changeButtonFunctionality("add_file", folderID, "", fileID);
                        }
                    }
                    break;
                    case 3:
                        if (fileType.equals("Folder")) {
                            // Not Supported yet...
                            popupWindow.dismiss();
                        }
                        else if (fileType.equals("Track")) {
                            // Move uses the file's own folder and the add_file_and_del mode, with
                            // ids in the same slots as copy.
                            TracksAndFolderAdapter.this.frag.changeButtonFunctionality("add_file_and_del", currentFolderId, fileID, "");
                        } else if (fileType.equals("Video")) {
                            TracksAndFolderAdapter.this.frag.changeButtonFunctionality("add_file_and_del", currentFolderId, "", fileID);
                        }
                        break;
                    case 4:
                    default:
                        popupWindow.dismiss();
                        break;
                }
                // Every choice closes the popup here, so the dismiss calls inside the cases only
                // repeat it.
                popupWindow.dismiss();
            }
        });
        mainLayout.addView(listView, lParams);
        popupWindow.showAtLocation(anchor_view, Gravity.CENTER,0,0);
        mainLayout.setBackground(context.getResources().getDrawable(R.drawable.white_outline_with_white_back));
    }

    /**
     * Sends a delete request for a folder or one file, then reloads the folder on screen when the
     * server answers with status 1. Nothing is sent unless the saved userType is member, the
     * device runs Lollipop or later and ConnectivityReceivers reports a connection. Other status
     * codes and failures change nothing on screen.
     */
    private void deleteFileAndFolder (String fileType, String folderID, String fileID){
        String flag;
        // Lower-casing maps the Folder, Track and Video labels onto the switch keys below and onto
        // the success messages.
        flag = fileType.toLowerCase();
        Map<String, String> params = new HashMap<>();
        if(AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")){
            // For a folder this id is the folder itself; for a file it is the folder holding it,
            // and the file id goes under trackIDs or videoIDs.
            switch (flag) {
                case "folder":
                    params.put("type", "delete_folder");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", folderID);
                    break;
                case "track":
                    params.put("type", "delete_file");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", folderID);
                    params.put("trackIDs", fileID);
                    break;
                case "video":
                    params.put("type", "delete_file");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", folderID);
                    params.put("videoIDs", fileID);
                    break;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (ConnectivityReceivers.isConnected()) {
                    App.getApiHelper().deleteAndRenameFolder(params, new ApiCallBack<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject object) {
                            switch (object.get("status").getAsInt()) {
                                case 1:
                                    switch (flag) {
                                        case "folder":
                                            // The context must be an Activity for this cast to the
                                            // snackbar helper.
                                            SnackbarUtil.showSuccessLongSnackbar((Activity) context, "Folder deleted successfully");
                                            break;
                                        case "track":
                                        case "video":
                                            SnackbarUtil.showSuccessLongSnackbar((Activity) context, "File deleted successfully");
                                            break;
                                    }
                                    // Reloading the folder on screen drops the deleted entry from
                                    // the list.
                                    frag.sendQuery(FolderManagerFrag.parentFolderID);
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Object object) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onFragExit() {
        // Called when the folder fragment exits, so a rename shows once the list reloads.
        frag.sendQuery(FolderManagerFrag.parentFolderID);
    }
}
