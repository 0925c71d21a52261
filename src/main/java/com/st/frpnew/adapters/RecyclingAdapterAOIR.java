/*
 * Shows the tracks of a SimilarTracksModel in a RecyclerView, one row per track, with a play
 * button and, depending on the stored user type, like and dislike buttons for guests or rating,
 * download and add-to-folder actions for members. Playback state lives in the static fields
 * ParentDJActivity.currentlyPlayingID and isPlaying. Taps post PlayMusic, PauseMusic or
 * ResumeMusic events on EventBus and keep the row icon and an outside play icon in step. A member
 * must rate a track (high, medium or low) through sendFeedback before download opens, and download
 * then runs getDefaultFolder and addSongToFolder. Each request disables user interaction and shows
 * the shared loader first, and its callbacks restore both.
 */
package com.st.frpnew.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.dj_side.FolderManagerFrag;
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

public class RecyclingAdapterAOIR extends RecyclerView.Adapter<RecyclingAdapterAOIR.AdapterViewHolder> {

    /**
     * Used to inflate rows, read resources and preferences. The download and folder paths cast it
     * to Activity and FragmentActivity, so it must be such an activity for them to work.
     */
    private Context context;
    /**
     * Rows come from the list that similarTracksModel.getData() returned at construction; its size
     * is the item count.
     */
    private List<Datum> _listing;
    /**
     * Name of the song the outside icon belongs to; a row changes parentImageView only when its
     * song name equals this.
     */
    private String songName;
    /**
     * Play icon outside the list, passed in as animView and mirrored when the tapped row's song
     * name matches songName.
     */
    private ImageView parentImageView;
    /**
     * Last row play button made active, set at bind for the playing row and after every tap; it is
     * reset to the play icon when a different track starts.
     */
    private ImageView previousImageView;
    /**
     * Outside icon saved after each tap and reset to the play icon when a different track starts.
     */
    private ImageView previousParentImageView;
    /**
     * One loader shared by every request in this adapter; each callback hides it again.
     */
    private AVLoadingIndicatorView mLoader;

    /**
     * Optional; stays null until setClickListener, and every use checks for null first.
     */
    private OnLikeClickListener listener;

    /**
     * Stores the views and song name used for icon syncing; the row list is read from the model's
     * data here, once.
     */
    public RecyclingAdapterAOIR(Context context, SimilarTracksModel similarTracksModel, ImageView animView, String currentSongName, AVLoadingIndicatorView mLoader) {
        this.context = context;
        _listing = similarTracksModel.getData();
        parentImageView = animView;
        songName = currentSongName;
        this.mLoader = mLoader;

    }

    @Override
    public AdapterViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the view gets layout params from the parent's type without
        // being added; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.latest_relaese_row_improved_aoir, viewGroup, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height is forced to wrap content so the row grows or shrinks as rating and action views
        // are shown or hidden.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder homeViewHolder, int position) {

        final Datum model = _listing.get(position);

        // INVISIBLE keeps the space of the hidden buttons, so rows without an id keep the same
        // layout as the others.
        if (model.getId() == null) {
            // no track here, hide its actions
            homeViewHolder.mPlay.setVisibility(View.INVISIBLE);
            homeViewHolder.mFolder.setVisibility(View.INVISIBLE);
            homeViewHolder.mDownload.setVisibility(View.INVISIBLE);
        } else {
            homeViewHolder.mPlay.setVisibility(View.VISIBLE);
            homeViewHolder.mFolder.setVisibility(View.VISIBLE);
            homeViewHolder.mDownload.setVisibility(View.VISIBLE);
        }
        // Each null text becomes an empty string so a recycled holder never keeps the previous
        // track's text.
        homeViewHolder.mTrackName.setText(model.getSongName() == null ? "" : model.getSongName());
        homeViewHolder.mArtistName.setText(model.getArtiste() == null ? "" : model.getArtiste());
        homeViewHolder.mGenre.setText(model.getGenre() == null ? "" : model.getGenre());
        homeViewHolder.mBPM.setText(model.getBpm() == null ? "" : model.getBpm());
        homeViewHolder.mDate.setText(model.getCreated() == null ? "" : model.getCreated());
        homeViewHolder.mVersion.setText(model.getVersion() == null ? "" : model.getVersion());
        // The icon is reset to play first because holders are recycled; only the row of the
        // playing track is switched back to pause below.
        homeViewHolder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));

        // A row matching the current id shows pause only while isPlaying is true; a paused current
        // track keeps the play icon but is still remembered as the previous row.
        if (ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
            if (ParentDJActivity.isPlaying) {
                homeViewHolder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
            }

            // Remembered so that starting another track later resets this button to the play icon.
            previousImageView = homeViewHolder.mPlay;
            EventBusClasses.sendImageView(homeViewHolder.mPlay, parentImageView);

        }

        // Guests only get a login dialog. Otherwise the static state picks one of three cases: for
        // example with currentlyPlayingID "42" and isPlaying true, tapping row 42 pauses, tapping
        // it again while paused resumes, and tapping row 7 starts track 7 from the beginning.
        homeViewHolder.mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check user type
                String userType = AppPrefrence.init(context).getString("userType");
                if (userType.equalsIgnoreCase("guest")) {
                    //guest user
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(R.string.please_login_dlg_txt);
                    // The dialog has one button, which only dismisses it.
                    builder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dlg = builder.create();
                    dlg.show();
                } else {
                    // Same track and playing, so the tap pauses it and both icons go back to play.
                    if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                        // pause the player
                        EventBus.getDefault().post(new EventBusClasses.PauseMusic());

                        homeViewHolder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));

                        // The outside icon follows only when this row is the song it belongs to.
                        if (songName.equals(model.getSongName())) {
                            parentImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                        }
                    } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                        //resume the player
                        EventBus.getDefault().post(new EventBusClasses.ResumeMusic());

                        homeViewHolder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));

                        if (songName.equals(model.getSongName())) {
                            parentImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                        }
                    } else {
                        //play from the beginning

                        if (previousImageView != null) {

                            previousImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                        }

                        if (previousParentImageView != null) {

                            previousParentImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                        }

                        // Sends the row itself, its path and whether rating is needed; a null
                        // rating flag is sent as false.
                        EventBus.getDefault().post(new EventBusClasses.PlayMusic(model,
                                model.getPath(),
                                (model.getRatingNeeded() == null) ? false : model.getRatingNeeded()));


                        homeViewHolder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));

                        if (songName.equals(model.getSongName())) {
                            parentImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                        }

                        // Records the new id so later binds and taps treat this row as current;
                        // isPlaying is not changed here.
                        ParentDJActivity.currentlyPlayingID = model.getId();

                    }
                    // Runs after all three cases, so the next new-track start resets exactly these
                    // two views.
                    EventBusClasses.sendImageView(homeViewHolder.mPlay, parentImageView);
                    previousImageView = homeViewHolder.mPlay;
                    previousParentImageView = parentImageView;
                }

            }
        });

        // Guests see none of the rating, like, dislike, download or folder views; icons and click
        // handlers are still set on the hidden like and dislike views.
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {

            homeViewHolder.highText.setVisibility(View.GONE);
            homeViewHolder.mediumText.setVisibility(View.GONE);
            homeViewHolder.lowText.setVisibility(View.GONE);
            homeViewHolder.mDownload.setVisibility(View.GONE);
            homeViewHolder.mFolder.setVisibility(View.GONE);
            homeViewHolder.rateView.setVisibility(View.GONE);
            homeViewHolder.mLike.setVisibility(View.GONE);
            homeViewHolder.orView.setVisibility(View.GONE);
            homeViewHolder.mDisLike.setVisibility(View.GONE);


            // A like value of 1 fills the like icon and 0 fills the dislike icon; any other value
            // leaves both icons as they are.
            if (model.getLike() == 1) {
                homeViewHolder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
            } else if (model.getLike() == 0) {
                homeViewHolder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
            }

            // A request goes out only when the track is not already liked, so tapping like on a
            // liked track does nothing. The request sends track_id, rating "1", type update_rating
            // and the device uuid.
            homeViewHolder.mLike.setOnClickListener(view -> {
                Map<String, String> params = new HashMap<>();
                params.put("track_id", model.getId());
                if (model.getLike() != 1) {
                    //0 means dislike
                    //1 means like
                    params.put("rating", "1");
                    params.put("type", "update_rating");
                    params.put("uuid", AppPrefrence.getUUID(context));

                    //prevent user to change the view during api call
                    AppUtilKt.enableUserInteraction(context, false);
                    mLoader.setVisibility(View.VISIBLE);
                    // On status 1 the model is set to liked, so later taps and binds see it, the
                    // listener gets the id with rating 1, and the icons switch to filled like and
                    // empty dislike. A null response or another status changes nothing but still
                    // restores the screen.
                    App.getApiHelper().likeRx(params).subscribe(response -> {
                        if (response != null) {
                            if (response.getStatus() == 1) {
                                model.setLike(1);
                                if ("1".equalsIgnoreCase("1")) {
                                    if (listener != null) {
                                        listener.onLikeClick(model.getId(), 1);
                                    }
                                    homeViewHolder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
                                    homeViewHolder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                                } else {
                                    homeViewHolder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                                }
                            }

                        }
                        // Interaction and the loader are restored whatever the response held, and
                        // the error handler below does the same.
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    }, error -> {
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    });
                }
            });
            // Mirror of the like handler: only a track not already disliked sends rating "0".
            homeViewHolder.mDisLike.setOnClickListener(view -> {
                Map<String, String> params = new HashMap<>();
                params.put("track_id", model.getId());
                if (model.getLike() != 0) {
                    //0 means dislike
                    //1 means like
                    params.put("rating", "0");
                    params.put("type", "update_rating");
                    params.put("uuid", AppPrefrence.getUUID(context));

                    //prevent user to change the view during api call
                    AppUtilKt.enableUserInteraction(context, false);
                    mLoader.setVisibility(View.VISIBLE);
                    App.getApiHelper().likeRx(params).subscribe(response -> {
                        if (response != null) {

                            if (response.getStatus() == 1) {
                                // Stored before notifying so the listener and later binds see the
                                // new value.
                                model.setLike(0);
                                if ("0".equalsIgnoreCase("0")) {

                                    if (listener != null) {
                                        listener.onLikeClick(model.getId(), 0);
                                    }
                                    homeViewHolder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
                                    homeViewHolder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                                } else {
                                    homeViewHolder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                                }

                            }
                        }
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    }, error -> {
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    });
                }
            });

        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {

            // Members never see like or dislike; instead download and folder depend on whether the
            // track still needs rating.
            homeViewHolder.rateView.setVisibility(View.GONE);
            homeViewHolder.mLike.setVisibility(View.GONE);
            homeViewHolder.orView.setVisibility(View.GONE);
            homeViewHolder.mDisLike.setVisibility(View.GONE);


            // Boolean.TRUE.equals treats a null flag as no rating needed, so such a track gets
            // working download and folder buttons.
            if(Boolean.TRUE.equals(model.getRatingNeeded())){
                //download and folder stay dimmed until the track is rated
                homeViewHolder.mDownload.setAlpha(0.3f);
                homeViewHolder.mFolder.setAlpha(0.3f);
                // Handlers are cleared because a recycled holder may still carry the download and
                // folder handlers of an already rated row.
                homeViewHolder.mDownload.setOnClickListener(null);
                homeViewHolder.mFolder.setOnClickListener(null);
                homeViewHolder.highText.setVisibility(View.VISIBLE);
                homeViewHolder.mediumText.setVisibility(View.VISIBLE);
                homeViewHolder.lowText.setVisibility(View.VISIBLE);
                // Each rating button sends its own category string, high, medium or low, with the
                // row's id and type.
                homeViewHolder.highText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "high", homeViewHolder, model.getType());
                    }
                });
                homeViewHolder.mediumText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "medium", homeViewHolder, model.getType());
                    }
                });
                homeViewHolder.lowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "low", homeViewHolder, model.getType());
                    }
                });
            }else{
                //track is already rated
                homeViewHolder.mDownload.setAlpha(1.0f);
                homeViewHolder.mFolder.setAlpha(1.0f);
                // Rating buttons are hidden so a recycled holder from an unrated row does not show
                // them.
                homeViewHolder.highText.setVisibility(View.GONE);
                homeViewHolder.mediumText.setVisibility(View.GONE);
                homeViewHolder.lowText.setVisibility(View.GONE);


                // Like the path after rating, this path passes the model's own type.
                homeViewHolder.mDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLoader.setVisibility(View.VISIBLE);
                        AppUtilKt.enableUserInteraction((Activity) context, false);
                        // The loader and interaction set just above are restored by
                        // getDefaultFolder or its callbacks. The type decides later whether the id
                        // is sent as trackID or videoID.
                        getDefaultFolder(model.getId(), model.getType());
                    }
                });

                // The folder manager is added on top of parent_layout_container rather than
                // replacing it, and no back stack entry is made.
                homeViewHolder.mFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //open the folder manager
                        FragmentManager manager = ((FragmentActivity) context)
                                .getSupportFragmentManager();
                        FragmentTransaction t = manager.beginTransaction();
                        t.add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
                    }
                });

            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list from getData would throw here, so the model must carry a data list.
        return _listing.size();
    }

    /**
     * Looks up every row view once per holder. The background, the four tab views and the date are
     * hidden because this list does not use them, even though bind still fills in the date text.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        CustomTextView
                mAllTracks,
                mOriginalTracks,
                mIntroTracks,
                mRemixTracks,
                mTrackName,
                mArtistName,
                mGenre,
                mBPM,
                mDate,
                mVersion,
                highText,
                mediumText,
                lowText,
                rateView,
                orView;
        ImageView mBG, mPlay, mPause, mLike, mDisLike, mCLose, mDownload, mFolder;

        AdapterViewHolder(View view) {
            super(view);
            constraintLayout = view.findViewById(R.id.constraintLayout);
            // The background is removed here once, since bind never sets it.
            constraintLayout.setBackground(null);
            mBG = view.findViewById(R.id.bg);
            mAllTracks = view.findViewById(R.id.all_tracks);
            mAllTracks.setVisibility(View.GONE);
            mOriginalTracks = view.findViewById(R.id.original_tracks);
            mOriginalTracks.setVisibility(View.GONE);
            mIntroTracks = view.findViewById(R.id.intro_tracks);
            mIntroTracks.setVisibility(View.GONE);
            mRemixTracks = view.findViewById(R.id.remix_tracks);
            mRemixTracks.setVisibility(View.GONE);
            mTrackName = view.findViewById(R.id.track_name);
            mArtistName = view.findViewById(R.id.artist_name);
            mGenre = view.findViewById(R.id.gerne_name);
            mBPM = view.findViewById(R.id.bpm);
            mDate = view.findViewById(R.id.date);
            mVersion = view.findViewById(R.id.version);
            mPlay = view.findViewById(R.id.play);
            mPause = view.findViewById(R.id.pause);
            mLike = view.findViewById(R.id.like);
            mDisLike = view.findViewById(R.id.dislike);
            mCLose = view.findViewById(R.id.close);
            //rating views
            highText = view.findViewById(R.id.high_text);
            mediumText = view.findViewById(R.id.medium_text);
            lowText = view.findViewById(R.id.low_text);
            rateView = view.findViewById(R.id.customTextView2);
            orView = view.findViewById(R.id.customTextView);

            //add to folder and download
            mDownload = view.findViewById(R.id.download_view);
            mFolder = view.findViewById(R.id.folder_view);

            mDate.setVisibility(View.GONE);
        }
    }

    /**
     * Saves a rating with the session token, type save_rating, the track id as item and the
     * category as categoryid. On success it hides the rating buttons, lifts the dimming, tells the
     * listener and, when the context is ParentDJActivity, has it enable that track's download
     * icon. It then installs the download and folder handlers that bind left null, using the
     * captured id and type.
     */
    private void sendFeedback(final String id, String categoryId, final AdapterViewHolder homeViewHolder, final String type) {

        // Api call to submit feedback rating
        mLoader.setVisibility(View.VISIBLE);
        AppUtilKt.enableUserInteraction((Activity) context, false);
        Map<String, String> params = new HashMap<>();
        params.put("token", SessionManagement.getToken());
        params.put("type", "save_rating");
        params.put("item", id);
        params.put("categoryid", categoryId);
        App.getApiHelper().feedBack(params, new ApiCallBack<FeedBackModel>() {
            @Override
            public void onSuccess(FeedBackModel response) {

                // The buttons are changed on the holder captured at tap time, which is the one
                // bound to this track when the tap happened.
                homeViewHolder.highText.setVisibility(View.GONE);
                homeViewHolder.mediumText.setVisibility(View.GONE);
                homeViewHolder.lowText.setVisibility(View.GONE);

                homeViewHolder.mDownload.setAlpha(1.0f);
                homeViewHolder.mFolder.setAlpha(1.0f);

                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);

                if(listener != null){
                    listener.onRatingClick(id);
                }

                if(context != null && context instanceof ParentDJActivity){
                    ((ParentDJActivity) context).enableDownloadIcon(id);
                }

                //download Song from similar track list

                homeViewHolder.mDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same order as the already-rated path: interaction off and loader on,
                        // then getDefaultFolder restores them.
                        AppUtilKt.enableUserInteraction((Activity) context, false);
                        mLoader.setVisibility(View.VISIBLE);
                        getDefaultFolder(id, type);
                    }
                });

                homeViewHolder.mFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //open the folder manager
                        FragmentManager manager = ((FragmentActivity) context)
                                .getSupportFragmentManager();
                        FragmentTransaction t = manager.beginTransaction();
                        // Like the bind path, the folder manager is added over the current screen.
                        t.add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
                    }
                });

            }

            @Override
            public void onFailure(Object error) {
                //end the loading state so the member can tap again
                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);
            }
        });
    }

    /**
     * Looks up the member's default folder before adding the track. Callers show the loader and
     * disable interaction first, and the request callbacks below restore them. Nothing is sent
     * for non-members, below LOLLIPOP, or when offline; in the last two cases they are restored
     * here.
     */
    private void getDefaultFolder(String trackID, String type) {
        Map<String, String> params = new HashMap<>();
        if (AppPrefrence.init(context).getString("userType").
                equalsIgnoreCase("member")) {
            // Only members build and send the request; for other user types the method returns
            // without touching the loader or interaction.
            params.put("type", "get_default_folder");
            params.put("token", SessionManagement.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().defaultFolder(params, new ApiCallBack<DefaultFolderModel>() {
                    @Override
                    public void onSuccess(DefaultFolderModel response) {
                        if (response != null) {
                            // Status 1 with active "1" adds the track straight to the returned
                            // folder. With another active value, the folder manager opens and gets
                            // the returned folder id, for example "5", through addTrackMakeDefault
                            // together with the track and type. Any other status only restores the
                            // screen.
                            if (response.getStatus() == 1) {
                                //status 1 means we get the default folder
                                if (response.getData().getActive().equals("1")) {
                                    //add the song to the folder
                                    addSongToFolder(response.getData(), trackID, type);
                                } else {
                                    //open the dialog to make default folder
                                    FolderManagerFrag frag = new FolderManagerFrag();
                                    FragmentManager manager = ((FragmentActivity) context).
                                            getSupportFragmentManager();
                                    FragmentTransaction t = manager.beginTransaction();
                                    // commit() schedules the transaction rather than running it,
                                    // and the next line hands the folder and track to the new
                                    // fragment instance.
                                    t.add(R.id.parent_layout_container, frag).commit();
                                    frag.addTrackMakeDefault(response.getData().getFolderID(), trackID, type);

                                    mLoader.hide();
                                    AppUtilKt.enableUserInteraction((Activity) context, true);

                                }
                            } else {
                                mLoader.hide();
                                AppUtilKt.enableUserInteraction((Activity) context, true);
                            }
                        } else {
                            //open the dialog to make default folder
                            FolderManagerFrag frag = new FolderManagerFrag();
                            FragmentManager manager = ((FragmentActivity) context).
                                    getSupportFragmentManager();
                            FragmentTransaction t = manager.beginTransaction();
                            t.add(R.id.parent_layout_container, frag).commit();
                            frag.addTrackMakeDefault("", trackID, type);

                            mLoader.hide();
                            AppUtilKt.enableUserInteraction((Activity) context, true);

                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                        //open the dialog to make default folder
                        FolderManagerFrag frag = new FolderManagerFrag();
                        FragmentManager manager = ((FragmentActivity) context).
                                getSupportFragmentManager();
                        FragmentTransaction t = manager.beginTransaction();
                        t.add(R.id.parent_layout_container, frag).commit();
                        // An empty folder id is passed because no folder came back.
                        frag.addTrackMakeDefault("", trackID, type);

                        mLoader.hide();
                        AppUtilKt.enableUserInteraction((Activity) context, true);
                    }
                });
            } else {
                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);
            }
        }
    }

    /*
     * Add song to default folder
     * */
    private void addSongToFolder(DefaultFolderModel.Data data, String trackID, String type) {

        // Sends add_file with the token and folder id. A "track" type fills trackID and leaves
        // videoID empty; "video" does the reverse, so type "video" with id "88" sends trackID ""
        // and videoID "88".
        if (AppPrefrence.init(context).getString("userType").
                equalsIgnoreCase("member")) {

            //Submit folder and track id
            Map<String, String> params = new HashMap<>();

            switch (type) {
                case "track":

                    params.put("type", "add_file");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", data.getFolderID());
                    params.put("trackID", trackID);
                    params.put("videoID", "");
                    break;

                case "video":

                    params.put("type", "add_file");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", data.getFolderID());
                    params.put("trackID", "");
                    params.put("videoID", trackID);
                    break;
            }

            // The same API level and connectivity check as the folder lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().songAddedToFolder(params, new ApiCallBack<SongAddedResponseModel>() {
                    @Override
                    public void onSuccess(SongAddedResponseModel response) {
                        // Interaction is restored before the response is checked, so every success
                        // callback ends the loading state.
                        AppUtilKt.enableUserInteraction((Activity) context, true);
                        mLoader.hide();
                        if (response != null) {
                            if (response.getStatus() == 1) {
                                // fileStatus 1 shows the folder name in a toast, 0 reports that
                                // the file is already there, and any other value shows nothing.
                                if (response.getData().getFileStatus() == 1) {
                                    ToastUtil.customToastMsg(context, "File Downloaded to Default Folder:", data.getName());

                                } else if (response.getData().getFileStatus() == 0) {
                                    ToastUtil.customToastMsg(context, "File Already Exist in Folder", null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object error) {

                        AppUtilKt.enableUserInteraction((Activity) context, true);
                        mLoader.hide();

                    }
                });
            }
        }
    }

    /**
     * Lets the host react to results: onLikeClick gets the track id and 1 for like or 0 for
     * dislike after the server accepts it, and onRatingClick gets the id after a rating is saved.
     */
    interface OnLikeClickListener {
        void onLikeClick(String trackID, int rating);
        void onRatingClick(String trackID);
    }

    /**
     * Replaces any earlier listener; null is accepted, as every call site checks for it.
     */
    public void setClickListener(OnLikeClickListener listener){
        this.listener = listener;
    }
}
