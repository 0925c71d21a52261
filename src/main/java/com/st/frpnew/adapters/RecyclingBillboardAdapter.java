/*
 * Binds billboard chart rows (rank, title, artist, genre, BPM, version) along with their play,
 * download, folder, rating and four letter-code buttons. Playback posts EventBus events and
 * compares the row's id with the static ParentDJActivity.currentlyPlayingID and isPlaying. The
 * play button last treated as current is kept in previousImageView so its icon can be reset.
 * Tapping one of the A/O/I/R labels runs expandAnimator, which collapses the row last expanded
 * (oldViewHolder), grows this row's panel and then calls sendQuery to fill a nested list of
 * similar tracks. Download goes through getDefaultFolder and then addSongToFolder, and rating goes
 * through sendFeedback. setRecyclerView must be called before any letter label is tapped, because
 * those handlers scroll parentRecycler.
 */
package com.st.frpnew.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.dj_side.FolderManagerFrag;
import com.st.frpnew.models.BillboardModel;
import com.st.frpnew.models.Datum;
import com.st.frpnew.models.FeedBackModel;
import com.st.frpnew.models.SimilarTracksModel;
import com.st.frpnew.models.SongAddedResponseModel;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.ToastUtil;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecyclingBillboardAdapter extends RecyclerView.Adapter<RecyclingBillboardAdapter.AdapterViewHolder> {


    interface OnItemClick {

        void onClick(Datum pos, int position);

    }

    private Context context;
    /**
     * Rows on screen. The caller's list object itself is stored, so changes to it show after a
     * notify call.
     */
    private List<BillboardModel.Track> _listing;
    /**
     * Adapter of the nested similar-tracks list, replaced by each successful sendQuery that
     * returns at least one track.
     */
    private RecyclingAdapterAOIR adapterAOIR;
    /**
     * Nested list in the panel that is open now, or null when none is attached. sendQuery creates
     * it, and close, swipe and expandAnimator detach it.
     */
    private RecyclerView recyclerView;
    /**
     * Same nested list object as recyclerView, recorded so that expandAnimator can detach it when
     * a different row opens.
     */
    private RecyclerView oldRecyclerView;
    /**
     * Row whose panel was expanded last. expandAnimator collapses it before opening any panel,
     * then stores the new row here.
     */
    private AdapterViewHolder oldViewHolder;
    /**
     * Outer list that the letter-label handlers scroll to the tapped row. It stays null until
     * setRecyclerView is called.
     */
    private RecyclerView parentRecycler;
    /**
     * Raw x and y of the last ACTION_DOWN inside a nested list, used as the origin of the swipe
     * distance. Both are reset to 0 on each expand.
     */
    private float[] cords = new float[2];
    /**
     * Play button that currently shows the current track. It is switched back to the play icon
     * when a different track starts.
     */
    private ImageView previousImageView;

    /**
     * Loader owned by the caller. It is shown for download and rating requests and hidden in their
     * callbacks.
     */
    private AVLoadingIndicatorView mLoader;
    /**
     * Letter code of the panel opened last, kept with mAoirIcon so a finished rating can reopen
     * the same filter. The close button resets both to "" and 0, which turns that reopening off.
     */
    private String mAoir = "";
    /**
     * Colour resource id that goes with mAoir. 0 means no panel is recorded.
     */
    private int mAoirIcon = 0;

    public RecyclingBillboardAdapter(Context mContext, List<BillboardModel.Track> listing, AVLoadingIndicatorView loader) {
        this.context = mContext;
        this._listing = listing;
        this.mLoader = loader;
    }


    /**
     * Returns null instead of throwing for any position the list rejects, for example -1 or
     * size().
     */
    public BillboardModel.Track getItem(int position) {
        try {
            return _listing.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Must be set before a letter label is tapped, since those click handlers call
     * scrollToPosition on it.
     */
    public void setRecyclerView(RecyclerView parentRecycler) {
        this.parentRecycler = parentRecycler;
    }


    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row the parent's layout params, while
        // leaving attachment to RecyclerView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.billboard_row, parent, false);
        return new AdapterViewHolder(convertView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        BillboardModel.Track model = _listing.get(position);


        // Rows without an id keep their space but hide play, folder and download (INVISIBLE, not
        // GONE). The else branch is needed because a recycled holder may arrive with these hidden.
        if (model.getId() == null) {

            holder.mPlay.setVisibility(View.INVISIBLE);
            holder.mFolder.setVisibility(View.INVISIBLE);
            holder.mDownload.setVisibility(View.INVISIBLE);

        } else {
            holder.mPlay.setVisibility(View.VISIBLE);
            holder.mFolder.setVisibility(View.VISIBLE);
            holder.mDownload.setVisibility(View.VISIBLE);
        }

        holder.mTrackName.setText(model.getSongName());
        holder.mArtistName.setText(model.getArtist());
        // A null genre makes toString throw, so the catch shows empty text instead. BPM below is
        // handled the same way.
        try {
            holder.mGenre.setText(model.getGenre().toString());
        } catch (Exception e) {
            holder.mGenre.setText("");
        }
        try {
            holder.mBPM.setText(model.getBpm().toString());
        } catch (Exception e) {

            holder.mBPM.setText("");
        }
        holder.mVersion.setText(model.getVersion());
        holder.mRank.setText(model.getRank());


        // Reset first, because a recycled holder may still show the pause icon from another track.
        holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
        // Only the row whose id matches the activity's current track shows pause, and only while
        // isPlaying. That row's button becomes previousImageView and is handed to
        // EventBusClasses.sendImageView, whether playing or paused.
        if (ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
            if (ParentDJActivity.isPlaying) {
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
            }
            previousImageView = holder.mPlay;
            EventBusClasses.sendImageView(holder.mPlay, null);
        }

        // Cleared on every bind. The view itself is hidden once in the holder constructor.
        holder.mDate.setText("");

        // Close detaches the nested list, shrinks the panel to zero height and clears mAoir and
        // mAoirIcon, so a later rating does not reopen this panel.
        holder.mClose.setOnClickListener(v -> {
            holder.noTrackText.setVisibility(View.GONE);
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                holder.aoir_View.removeView(recyclerView);
                recyclerView = null;
                holder.mClose.setVisibility(View.GONE);
            }
            // Shrinks by rewriting the layout height on every frame over 50 ms. For example, a
            // panel measured at 1180 px steps from 1180 down to 0.
            ValueAnimator slideAnimator = ValueAnimator
                    .ofInt(holder.aoir_View.getMeasuredHeight(), 0);
            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                    layoutParams.height = value.intValue();
                    holder.aoir_View.setLayoutParams(layoutParams);

                }
            });
            slideAnimator.setDuration(50);
            slideAnimator.start();
            holder.avi.setVisibility(View.GONE);
            holder.mClose.setVisibility(View.GONE);
            holder.viewExpanded = false;
            mAoir = "";
            mAoirIcon = 0;
        });


        // Guests only get a dialog asking them to log in. Other users fall into one of three
        // cases: pause if this track is playing, resume if it is the paused current track,
        // otherwise start it.
        holder.mPlay.setOnClickListener(v -> {

            if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage(R.string.please_login_dlg_txt);
                builder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            } else {
                if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                    EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                    holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(model.getId()))
                {
                    EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                    holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                } else
                {
                    // The old button is reset before the id check. A row with no id therefore
                    // posts nothing and leaves previousImageView unchanged because of the return
                    // below.
                    if (previousImageView != null) {
                        previousImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                    }
                    if (model.getId() == null) {
                        return;
                    }
                    // A null rating flag is passed as false, so the player is asked for a rating
                    // only when the flag is explicitly true.
                    EventBus.getDefault().post(new EventBusClasses.PlayMusic(model, model.getPath(), model.getIsRatingNeeded()==null?false:model.getIsRatingNeeded()));
                    holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                    // Stored as a string. Later comparisons call equals on this string with the
                    // row's id.
                    ParentDJActivity.currentlyPlayingID = model.getId().toString();
                }

                // Runs after pause, resume and start alike, so this button is always the one
                // tracked as current after a non-guest tap.
                EventBusClasses.sendImageView(holder.mPlay, null);
                previousImageView = holder.mPlay;
            }

        });


        holder.mAllTracks.setOnClickListener(v -> {
            holder.noTrackText.setVisibility(View.GONE);
            expandAnimator("A", holder, R.color.a_color, model, position);
            parentRecycler.scrollToPosition(position);
        });

        holder.mOriginalTracks.setOnClickListener(v -> {
            holder.noTrackText.setVisibility(View.GONE);
            expandAnimator("O", holder, R.color.o_color, model, position);
            parentRecycler.scrollToPosition(position);
        });

        holder.mIntroTracks.setOnClickListener(v -> {
            holder.noTrackText.setVisibility(View.GONE);
            expandAnimator("I", holder, R.color.i_color, model, position);
            parentRecycler.scrollToPosition(position);
        });

        holder.mRemixTracks.setOnClickListener(v -> {
            holder.noTrackText.setVisibility(View.GONE);
            expandAnimator("R", holder, R.color.r_color, model, position);
            parentRecycler.scrollToPosition(position);

        });

        // While a rating is needed, download and folder are dimmed to 0.3 and lose their
        // listeners, and the three rating labels are shown. Each label sends the matching category
        // to sendFeedback. Both branches set every one of these views because holders are
        // recycled.
        if (model.getIsRatingNeeded() != null && model.getIsRatingNeeded()) {
            holder.mDownload.setAlpha(0.3f);
            holder.mFolder.setAlpha(0.3f);
            holder.mDownload.setOnClickListener(null);
            holder.mFolder.setOnClickListener(null);
            holder.highText.setVisibility(View.VISIBLE);
            holder.mediumText.setVisibility(View.VISIBLE);
            holder.lowText.setVisibility(View.VISIBLE);
            holder.highText.setOnClickListener(v -> {
                sendFeedback(model.getId().toString(), "high", holder, "track", position);
            });

            holder.mediumText.setOnClickListener(v -> {

                sendFeedback(model.getId().toString(), "medium", holder, "track", position);

            });

            holder.lowText.setOnClickListener(v -> {

                sendFeedback(model.getId().toString(), "low", holder, "track", position);
            });
        } else {

            // Without a pending rating, full opacity and working listeners are restored on
            // download and folder.
            holder.mDownload.setAlpha(1f);
            holder.mFolder.setAlpha(1f);
            holder.highText.setVisibility(View.GONE);
            holder.mediumText.setVisibility(View.GONE);
            holder.lowText.setVisibility(View.GONE);

            // The loader is shown here, and the getDefaultFolder callbacks hide it.
            holder.mDownload.setOnClickListener(v -> {
                mLoader.setVisibility(View.VISIBLE);
                getDefaultFolder(model.getId().toString(), "track");
            });
            // Opens the folder manager over parent_layout_container. This cast requires the
            // context to be a FragmentActivity.
            holder.mFolder.setOnClickListener(v -> {
                FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                FolderManagerFrag fragment = new FolderManagerFrag();
                ft.add(R.id.parent_layout_container, fragment).commit();
            });

            // Non-members keep the row but lose download and folder. Rows that have an id set them
            // VISIBLE again earlier in this bind.
            if (!AppPrefrence.getUserType(context).equalsIgnoreCase("member")) {
                holder.mDownload.setVisibility(View.INVISIBLE);
                holder.mFolder.setVisibility(View.INVISIBLE);
            }
        }


    }


    @Override
    public int getItemCount() {
        return _listing.size();
    }



    /**
     * Holds the row's views. viewExpanded is true while this row's panel is open; expandAnimator
     * sets it, and close, swipe and the collapse of oldViewHolder clear it.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView mRank, mTrackName, mGenre, mBPM, mDate, mArtistName, mAllTracks, mOriginalTracks, mIntroTracks, mRemixTracks, mVersion;
        ImageView mPlay, mPause, mBG,mClose;
        AVLoadingIndicatorView avi;
        ConstraintLayout aoir_View;
        CustomTextView highText, mediumText, lowText,noTrackText;
        ImageView mDownload, mFolder;
        boolean viewExpanded = false;

        AdapterViewHolder(View v) {
            super(v);

            mRank = v.findViewById(R.id.rank_name);
            mBG = v.findViewById(R.id.bg);
            mAllTracks = v.findViewById(R.id.all_tracks);
            mOriginalTracks = v.findViewById(R.id.original_tracks);
            mIntroTracks = v.findViewById(R.id.intro_tracks);
            mRemixTracks = v.findViewById(R.id.remix_tracks);
            mTrackName = v.findViewById(R.id.track_name);
            mArtistName = v.findViewById(R.id.artist_name);
            mGenre = v.findViewById(R.id.gerne_name);
            mBPM = v.findViewById(R.id.bpm);
            mDate = v.findViewById(R.id.date);
            mVersion = v.findViewById(R.id.version);
            mPlay = v.findViewById(R.id.play);
            mPause = v.findViewById(R.id.pause);
            mClose = v.findViewById(R.id.close);
            avi = v.findViewById(R.id.avi);
            aoir_View = v.findViewById(R.id.aoir_view);
            highText = v.findViewById(R.id.high_text);
            mediumText = v.findViewById(R.id.medium_text);
            lowText = v.findViewById(R.id.low_text);
            mDownload = v.findViewById(R.id.download_view);
            mFolder = v.findViewById(R.id.folder_view);
            noTrackText = v.findViewById(R.id.no_track_text);
            // The date field is hidden for every row.
            mDate.setVisibility(View.GONE);

        }

    }


    /**
     * Only members get a request. A server folder whose active flag is "1" receives the track at
     * once. An inactive folder opens the folder manager with that folder id. A null reply or a
     * failed call opens it with an empty id. A status other than 1 only hides the loader.
     */
    private void getDefaultFolder(String item, String type) {
        Map<String, String> map = new HashMap<>();
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "get_default_folder");
            map.put("token", SessionManagement.getToken());
            // Without a connection, or below Lollipop, the loader is hidden and no request is
            // sent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().defaultFolder(map, new ApiCallBack<DefaultFolderModel>() {
                    @Override
                    public void onSuccess(DefaultFolderModel model) {
                        if (model != null) {
                            if (model.getStatus() == 1) {
                                // The active flag is compared as the string "1", not as a number.
                                if (model.getData().getActive().equals("1")) {
                                    addSongToFolder(model.getData(), item, type);
                                } else {

                                    FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                                    FolderManagerFrag fragment = new FolderManagerFrag();
                                    ft.add(R.id.parent_layout_container, fragment).commit();
                                    // The fragment is given the folder id together with the item
                                    // and type, so it can add the track once a default is chosen.
                                    fragment.addTrackMakeDefault(model.getData().getFolderID(), item, type);
                                    mLoader.hide();
                                }
                            } else {
                                mLoader.hide();
                            }
                        } else {

                            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                            FolderManagerFrag fragment = new FolderManagerFrag();
                            ft.add(R.id.parent_layout_container, fragment).commit();
                            fragment.addTrackMakeDefault("", item, type);
                            mLoader.hide();

                        }
                    }

                    @Override
                    public void onFailure(Object error) {

                        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                        FolderManagerFrag fragment = new FolderManagerFrag();
                        ft.add(R.id.parent_layout_container, fragment).commit();
                        fragment.addTrackMakeDefault("", item, type);
                        mLoader.hide();

                    }
                });
            } else {
                mLoader.hide();
            }
        }
    }


    /**
     * Sends an add_file request to the default folder. A "track" type fills trackID and a "video"
     * type fills videoID, leaving the other empty. For any other type no keys are put into the
     * map.
     */
    private void addSongToFolder(DefaultFolderModel.Data data, String item, String type) {
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> map = new HashMap<>();
            switch (type) {
                case "track":
                    map.put("type", "add_file");
                    map.put("token", SessionManagement.getToken());
                    map.put("folderID", data.getFolderID());
                    map.put("trackID", item);
                    map.put("videoID", "");
                    break;
                case "video":
                    map.put("type", "add_file");
                    map.put("token", SessionManagement.getToken());
                    map.put("folderID", data.getFolderID());
                    map.put("trackID", "");
                    map.put("videoID", item);
                    break;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().songAddedToFolder(map, new ApiCallBack<SongAddedResponseModel>() {
                    @Override
                    public void onSuccess(SongAddedResponseModel model) {
                        // fileStatus 1 shows a saved toast with the folder name, 0 shows an
                        // already-exists toast, and other values show nothing. The loader is
                        // hidden after every reply.
                        if (model != null && model.getStatus() == 1) {
                            if (model.getData().getFileStatus() == 1) {
                                ToastUtil.customToastMsg(context, "File Downloaded to Default Folder:", data.getName());
                            } else if (model.getData().getFileStatus() == 0) {
                                ToastUtil.customToastMsg(context, "File Already Exist in Folder", null);
                            }
                        }
                        mLoader.hide();
                    }

                    @Override
                    public void onFailure(Object error) {
                        mLoader.hide();
                    }
                });
            }
        }
    }


    /**
     * Saves a rating of "high", "medium" or "low" for trackId. The loader stays shown and activity
     * input stays blocked until the call answers. On failure the loader is hidden and input is
     * released.
     */
    private void sendFeedback(String trackId, String categoryId, RecyclingBillboardAdapter.AdapterViewHolder holder, String type, int position) {
        mLoader.setVisibility(View.VISIBLE);
        AppUtilKt.enableUserInteraction((Activity) context, false);
        Map<String, String> map = new HashMap<>();
        map.put("token", SessionManagement.getToken());
        // The server reads the rating as categoryid, with the track id under item.
        map.put("type", "save_rating");
        map.put("item", trackId);
        map.put("categoryid", categoryId);
        App.getApiHelper().feedBack(map, new ApiCallBack<FeedBackModel>() {
            @Override
            public void onSuccess(FeedBackModel model) {
                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);
                // On success the rating labels are hidden and download and folder are restored for
                // this holder only.
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);
                holder.mDownload.setAlpha(1f);
                holder.mFolder.setAlpha(1f);

                // Reopens the panel with the remembered filter if this row is open and a filter is
                // recorded, so the similar list is fetched again after the rating.
                if (holder.viewExpanded && !TextUtils.isEmpty(mAoir) && mAoirIcon != 0) {
                    expandAnimator(mAoir, holder, mAoirIcon, getItem(position), position);
                }


                // Lets the activity enable its own download icon for the rated track.
                if (context != null && context instanceof ParentDJActivity) {
                    ((ParentDJActivity) context).enableDownloadIcon(trackId);
                }

                // The new listener uses the rated trackId and the type passed in, which is "track"
                // from every bind call.
                holder.mDownload.setOnClickListener(v -> {
                    mLoader.setVisibility(View.VISIBLE);
                    getDefaultFolder(trackId, type);
                });

                holder.mFolder.setOnClickListener(v -> {
                    FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    FolderManagerFrag fragment = new FolderManagerFrag();
                    ft.add(R.id.parent_layout_container, fragment).commit();
                });
            }

            @Override
            public void onFailure(Object error) {
                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);
            }
        });
    }

    /**
     * Opens the similar-tracks panel of a row for one letter code. The row recorded in
     * oldViewHolder is collapsed first, then this row's panel is coloured, grown and filled by
     * sendQuery once the animation ends. The parameter mAoirIcon is a colour resource id that
     * shadows the field and is copied into it at the end. Input to the whole activity is blocked
     * when the animation ends and released again in sendQuery's callbacks, or at once when
     * sendQuery sends nothing.
     */
    private void expandAnimator(String aoir, RecyclingBillboardAdapter.AdapterViewHolder holder, int mAoirIcon, BillboardModel.Track model, int pos) {
        // Collapses the row opened before, detaching its nested list first.
        if (oldViewHolder != null) {
            if (oldRecyclerView != null) {
                oldRecyclerView.setAdapter(null);
                oldRecyclerView = null;
                oldViewHolder.mClose.setVisibility(View.GONE);
                oldViewHolder.aoir_View.removeView(recyclerView);
            }
            if (oldRecyclerView != null) {
                oldRecyclerView.setOnTouchListener(null);
            }

            // Captured in a final local because oldViewHolder is set to null below, before the
            // animation frames that use it run.
            final AdapterViewHolder collapsingHolder = oldViewHolder;
            ValueAnimator slideAnimator = ValueAnimator
                    .ofInt(collapsingHolder.aoir_View.getMeasuredHeight(), 0);
            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = collapsingHolder.aoir_View.getLayoutParams();
                    layoutParams.height = value.intValue();
                    collapsingHolder.aoir_View.setLayoutParams(layoutParams);

                }
            });
            slideAnimator.setDuration(50);
            slideAnimator.start();
            oldViewHolder.avi.setVisibility(View.GONE);
            oldViewHolder.mClose.setVisibility(View.GONE);
            oldViewHolder.viewExpanded = false;
            oldViewHolder = null;
        }

        // Tapping another letter on a row that is already open detaches its current list before
        // the panel grows again. If this row is oldViewHolder, the block above has already cleared
        // viewExpanded, so this part is skipped.
        if (holder.viewExpanded) {
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                recyclerView = null;
                holder.mClose.setVisibility(View.GONE);
                holder.aoir_View.removeView(recyclerView);
            }
            if (recyclerView != null) {
                recyclerView.setOnTouchListener(null);
            }
        }
        // mAoirIcon here is the parameter, a colour resource id, not the field.
        holder.aoir_View.setBackgroundColor(context.getResources().getColor(mAoirIcon));

        // The target height is the measured width plus 100 px. For example, a width of 1080 grows
        // the panel from its current height to 1180 px over 50 ms.
        ValueAnimator slideAnimator = ValueAnimator
                .ofInt(holder.aoir_View.getMeasuredHeight(), holder.aoir_View.getMeasuredWidth() + 100);

        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                layoutParams.height = value.intValue();
                holder.aoir_View.setLayoutParams(layoutParams);

            }
        });
        slideAnimator.setDuration(50);
        slideAnimator.start();
        // Clears the swipe origin so no stale touch from another panel counts toward the swipe
        // distance.
        cords[0] = 0;
        cords[1] = 0;
        // The listener is added after start(). It still gets the end callback because the
        // animation finishes on a later frame.
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.avi.setVisibility(View.VISIBLE);
                AppUtilKt.enableUserInteraction((Activity) context, false);
                // The row's artiste and clean song name are used as the search keys.
                sendQuery(model.getArtiste().toString(), model.getSongNameClean(), aoir, holder, pos);
            }
        });
        // State is recorded at once, before the fetch finishes, so a second tap during loading
        // already sees this row as the open one.
        holder.viewExpanded = true;
        oldViewHolder = holder;
        mAoir = aoir;
        this.mAoirIcon = mAoirIcon;

    }

    private void sendQuery(String singer, String song, String searchType, AdapterViewHolder holder, int position) {
        HashMap<String, String> postParam = null;
        // Guests are identified by the stored UUID and members by the session token. Any other
        // user type leaves postParam null, so nothing is sent and input is released in the else
        // branch.
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            postParam = new HashMap<>();
            postParam.put("singer", singer);
            postParam.put("q", song);
            postParam.put("similar", "1");
            postParam.put("searchType", searchType);
            postParam.put("type", "similar_search");
            postParam.put("uuid", AppPrefrence.getUUID(context));
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            postParam = new HashMap<>();
            postParam.put("singer", singer);
            postParam.put("q", song);
            postParam.put("similar", "1");
            postParam.put("searchType", searchType);
            postParam.put("type", "similar_search");
            postParam.put("token", SessionManagement.getToken());
        }

        // Only connectivity is checked here, with no SDK version check.
        if (postParam != null && ConnectivityReceivers.isConnected()) {
            App.getApiHelper().similarTracks(postParam, new ApiCallBack<SimilarTracksModel>() {
                @Override
                public void onSuccess(SimilarTracksModel model) {
                    // The spinner is hidden and input released before the status is checked. A
                    // status other than 1 leaves the panel open with nothing in it.
                    holder.avi.setVisibility(View.GONE);
                    AppUtilKt.enableUserInteraction((Activity) context, true);
                    if (model != null && model.getStatus() == 1) {

                        // A new nested list fills the whole panel on each success. The close
                        // button is brought in front of it so it stays tappable.
                        recyclerView = new RecyclerView(context);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                        recyclerView.setLayoutParams(params);
                        holder.aoir_View.addView(recyclerView);
                        holder.mClose.setVisibility(View.VISIBLE);
                        holder.mClose.bringToFront();
                        oldRecyclerView = recyclerView;
                        // Tracks swipes without consuming them: it always returns false, so the
                        // nested list still scrolls. ACTION_DOWN stores the origin. On
                        // ACTION_MOVE, dx is rawX minus that origin. For example, down at x 100
                        // and move to x 420 gives dx 320, which is at least 300, so the panel
                        // slides out. Smaller moves ask the parent not to intercept, keeping the
                        // gesture in the nested list.
                        RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
                            @Override
                            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                                 int action = e.getAction();

                                 switch(action)
                                 {
                                     case MotionEvent.ACTION_DOWN:
                                         // save the x,y coordinates
                                         cords[0] = e.getRawX();
                                         cords[1] = e.getRawY();
                                         break;
                                     case MotionEvent.ACTION_MOVE:
                                         // a far enough swipe to the right slides the panel out and collapses it
                                         float x = e.getRawX();

                                         float dx = x - cords[0];

                                         if (dx>=300)
                                         {
                                             // Slides the panel right by its width plus 50 px over
                                             // 300 ms, then collapses it and detaches the list.
                                             holder.aoir_View.animate().translationX(holder.aoir_View.getWidth()+50).setDuration(300).withEndAction(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     holder.noTrackText.setVisibility(View.GONE);
                                                     if (recyclerView != null) {
                                                         recyclerView.setAdapter(null);
                                                         holder.aoir_View.removeView(recyclerView);
                                                     }
                                                     ValueAnimator slideAnimator = ValueAnimator
                                                             .ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                                                     slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                         @Override
                                                         public void onAnimationUpdate(ValueAnimator animation) {
                                                             Integer value = (Integer) animation.getAnimatedValue();
                                                             ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                                                             layoutParams.height = value.intValue();
                                                             holder.aoir_View.setLayoutParams(layoutParams);

                                                         }
                                                     });
                                                     slideAnimator.setDuration(50);
                                                     slideAnimator.start();
                                                     slideAnimator.addListener(new AnimatorListenerAdapter() {
                                                         @Override
                                                         public void onAnimationEnd(Animator animation)
                                                         {
                                                             // Once the height reaches 0 the slide is undone
                                                             // within 1 ms, so the next expand shows the panel in
                                                             // place.
                                                             holder.aoir_View.animate().translationX(0).setDuration(1).start();
                                                         }
                                                     });
                                                     holder.avi.setVisibility(View.GONE);
                                                     holder.viewExpanded = false;
                                                     holder.mClose.setVisibility(View.GONE);

                                                     holder.aoir_View.setOnTouchListener(null);
                                                     if (recyclerView != null) {
                                                         recyclerView.setAdapter(null);
                                                         recyclerView = null;
                                                         holder.mClose.setVisibility(View.GONE);
                                                         holder.aoir_View.removeView(recyclerView);
                                                     }
                                                 }
                                             });
                                         }
                                         else
                                         {
                                             rv.getParent().requestDisallowInterceptTouchEvent(true);
                                         }
                                         break;
                                 }

                                return false;
                            }

                            @Override
                            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                            }

                            @Override
                            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                            }
                        };
                        recyclerView.addOnItemTouchListener(touchListener);
                        // A non-empty result builds the nested adapter with this row's play button
                        // and the loader. The title is read through the holder's current adapter
                        // position, not the position captured at bind time.
                        if (model.getData().size()!=0) {
                            adapterAOIR = new RecyclingAdapterAOIR(context, model, holder.mPlay, _listing.get(holder.getAdapterPosition()).getSongName(), mLoader);
                            adapterAOIR.setClickListener(new RecyclingAdapterAOIR.OnLikeClickListener() {
                                @Override
                                public void onLikeClick(String trackId, int pos) {

                                }

                                // When a track is rated inside the panel and it is this row's own
                                // track, the model's flag is cleared so a later rebind keeps
                                // download enabled, and the buttons are restored now. The panel is
                                // then refetched. Any exception, such as getItem returning null,
                                // is only logged.
                                @Override
                                public void onRatingClick(String trackId) {

                                    try {
                                        BillboardModel.Track datum = getItem(position);
                                        if (trackId.equalsIgnoreCase((String) datum.getId())) {
                                            datum.setIsRatingNeeded(false);
                                            holder.highText.setVisibility(View.GONE);
                                            holder.mediumText.setVisibility(View.GONE);
                                            holder.lowText.setVisibility(View.GONE);
                                            holder.mDownload.setAlpha(1f);
                                            holder.mFolder.setAlpha(1f);
                                            holder.mDownload.setOnClickListener(v -> {
                                                mLoader.setVisibility(View.VISIBLE);
                                                getDefaultFolder((String) datum.getId(), "track");
                                            });

                                            holder.mFolder.setOnClickListener(v -> {
                                                FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                                                FolderManagerFrag fragment = new FolderManagerFrag();
                                                ft.add(R.id.parent_layout_container, fragment).commit();
                                            });

                                        }

                                        if (holder.viewExpanded && !TextUtils.isEmpty(mAoir) && mAoirIcon != 0) {
                                            expandAnimator(mAoir, holder, mAoirIcon, getItem(position), position);
                                        }

                                    } catch (Exception e) {
                                        Log.e("error", "" + e);
                                    }
                                }


                            });
                            // Each fetch gets a fresh layout manager with smooth scrollbars.
                            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setSmoothScrollbarEnabled(true);

                            adapterAOIR.notifyDataSetChanged();

                            recyclerView.setHasFixedSize(true);
                            // Keeps up to 1000 off-screen rows bound, so scrolling back does not
                            // rebind them.
                            recyclerView.setItemViewCacheSize(1000);
                            recyclerView.setNestedScrollingEnabled(true);

                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setDrawingCacheEnabled(true);
                            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                            recyclerView.setAdapter(adapterAOIR);
                            recyclerView.setLayoutManager(layoutManager);
                        }
                        else {
                            // An empty result shows a message naming the filter. A code other than
                            // the four letters shows the view with whatever text it held before.
                            holder.noTrackText.setVisibility(View.VISIBLE);

                            switch (searchType) {
                                case "A":
                                    holder.noTrackText.setText("Sorry no All available for this track at this moment.");
                                    break;
                                case "O":
                                    holder.noTrackText.setText("Sorry no Original available for this track at this moment.");
                                    break;
                                case "I":
                                    holder.noTrackText.setText("Sorry no Intro/Outro available for this track at this moment.");
                                    break;
                                case "R":
                                    holder.noTrackText.setText("Sorry no Remix available for this track at this moment.");
                                    break;

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Object error) {
                    // On failure the panel stays open and empty, with both indicators hidden and
                    // input released.
                    mLoader.hide();
                    holder.avi.setVisibility(View.GONE);
                    AppUtilKt.enableUserInteraction((Activity) context, true);
                }
            });
        } else {
            // Reached when no request was built or there is no connection. Input blocked at the
            // end of the expand animation is released here.
            holder.avi.setVisibility(View.GONE);
            AppUtilKt.enableUserInteraction((Activity) context, true);
        }
    }

}
