/*
 * Lists a user's downloaded tracks in a RecyclerView. Each row can play or pause its track, save
 * it to the member's default folder, open the folder manager, or expand a colored panel that loads
 * similar tracks of one kind (All, Original, Intro or Remix) into a nested list. Play state is
 * read from static fields on ParentDJActivity and changed by posting EventBus events. The adapter
 * remembers the expanded row and its nested list, so opening another panel first collapses the old
 * one. Each time the user reaches a multiple of 20 rows, the next page is requested, and paginate
 * appends the server's reply.
 */
package com.st.frpnew.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.dj_side.FolderManagerFrag;
import com.st.frpnew.models.FeedBackModel;
import com.st.frpnew.models.MyDownloadsModel;
import com.st.frpnew.models.SimilarTracksModel;
import com.st.frpnew.models.SongAddedResponseModel;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.ToastUtil;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import static com.st.frpnew.utils.AppUtilKt.enableUserInteraction;

/**
 * adapter class of Download Resources
 */
public class RecyclingAdapterDownloads extends RecyclerView.Adapter<RecyclingAdapterDownloads.AdapterViewHolder> {

    /**
     * Rows come from the list returned by the downloads model; paginate appends to this same list.
     */
    private List<MyDownloadsModel.Datum> _listing;
    private Context context;
    /**
     * Set to the most recently bound position, which is not necessarily the row the user touched.
     */
    public int getPosition;
    /**
     * Play button of the row last shown as the current track; it is reset to the play icon when a
     * different track starts.
     */
    private ImageView previousImageView;
    /**
     * Raw screen coordinates where the latest touch on the nested list began, used to measure a
     * right swipe.
     */
    private float x, y;
    /**
     * Adapter of the nested similar-tracks list in the open panel, rebuilt on each successful
     * query.
     */
    private RecyclingAdapterAOIR adapterAOIR;
    /**
     * Nested list of the open panel. It is shared by all rows, because only one panel is meant to
     * be open at a time.
     */
    private RecyclerView recyclerView;
    /**
     * Outer list that holds these rows; the tab click handlers scroll it, so setRecyclerView must
     * be called before any tab is tapped.
     */
    private RecyclerView parentRecycler;
    private AVLoadingIndicatorView mLoader;
    /**
     * Row whose panel is currently expanded; expandAnimator collapses it before opening another.
     */
    private AdapterViewHolder oldViewHolder;
    private RecyclerView oldRecyclerView;

    /**
     * Highest page number requested so far. It starts at 1 because the first page comes with the
     * constructor's model.
     */
    private int counter = 1;

    public RecyclingAdapterDownloads(Context context, MyDownloadsModel downloadsModel, AVLoadingIndicatorView loader) {
        this.context = context;
        // The loader is shown on download taps and hidden by every folder callback.
        this._listing = downloadsModel.getData();
        this.mLoader = loader;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.parentRecycler = recyclerView;
    }

    @NonNull
    @Override
    public RecyclingAdapterDownloads.AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses the improved latest-release layout; the holder hides its rating widgets.
        View view = LayoutInflater.from(context).inflate(R.layout.latest_relaese_row_improved, parent, false);
        return new AdapterViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "RestrictedApi", "RtlHardcoded", "ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        // Records the last bound position in the public field; click handlers use the captured
        // position instead.
        getPosition = position;
        MyDownloadsModel.Datum model = _listing.get(position);

        // A row with no ID cannot be played or saved, so its three actions are hidden. INVISIBLE
        // keeps their space so the row layout does not shift.
        if (model.getId() == null) {
            holder.mPlay.setVisibility(View.INVISIBLE);
            holder.mFolder.setVisibility(View.INVISIBLE);
            holder.mDownload.setVisibility(View.INVISIBLE);
        } else {
            holder.mPlay.setVisibility(View.VISIBLE);
            holder.mFolder.setVisibility(View.VISIBLE);
            holder.mDownload.setVisibility(View.VISIBLE);
        }

        // Null fields become empty strings, so a recycled row never keeps text from its previous
        // item.
        holder.mTrackName.setText(model.getSongName() == null ? "" : model.getSongName());
        holder.mArtistName.setText(model.getArtiste() == null ? "" : model.getArtiste());
        holder.mGenre.setText(model.getGenre() == null ? "" : model.getGenre());
        holder.mBPM.setText(model.getBpm() == null ? "" : model.getBpm());
        holder.mDate.setText(model.getCreated() == null ? "" : model.getCreated());
        // The version is typed loosely in the model and is cast to String here.
        holder.mVersion.setText(model.getVersion() != null ? (String) model.getVersion() : "");

        /**
         * check if currently playing track is same as on this page
         * if true show pause button
         * else show play button
         */

        if (ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
            // The pause icon is shown only while playing; a paused current track shows the play
            // icon.
            if (ParentDJActivity.isPlaying)
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
            else
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
            // Remembers this button as the current track's and passes it to
            // EventBusClasses.sendImageView, as the click handler does after each play or pause.
            previousImageView = holder.mPlay;
            EventBusClasses.sendImageView(holder.mPlay, null);
        } else {
            // Recycled rows must be reset explicitly, or a pause icon from another item would
            // remain.
            holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
        }

        // Close collapses this row's panel. It detaches and drops the shared nested list, then
        // animates the panel height from its measured value to 0 over 350 ms.
        holder.mClose.setOnClickListener(view -> {
            holder.noTrackText.setVisibility(View.GONE);
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                holder.aoir_View.removeView(recyclerView);
                recyclerView = null;
                holder.mClose.setVisibility(View.GONE);
            }

            ValueAnimator anim = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
            anim.addUpdateListener(valueAnimator -> {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                layoutParams.height = val;
                holder.aoir_View.setLayoutParams(layoutParams);
            });
            anim.setDuration(350);
            anim.start();
            // Hides the loader and close button and marks the row collapsed, so the next tab tap
            // expands it again.
            holder.avi.setVisibility(View.GONE);
            holder.mClose.setVisibility(View.GONE);
            holder.viewExpanded = false;
        });

        // Three cases: tapping the current track while it plays pauses it, tapping it while paused
        // resumes it, and any other tap starts this track.
        holder.mPlay.setOnClickListener(view -> {
            /**
             * checking if one same song is playing
             * if true pause the track
             */
            if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
            }
            /**
             * else checking if one track is paused and then click on same track play button
             * if true resume the track
             */
            else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
            }
            /**
             * else condition if user click new song then the previous play button replace new pause button
             */

            else {

                // Turns the previous track's button back to play before this row takes over.
                if (previousImageView != null) {
                    previousImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                }
                // Sends the whole item and its path to the player; currentlyPlayingID is updated
                // here so later binds and taps recognize this track.
                EventBus.getDefault().post(new EventBusClasses.PlayMusic(model, model.getPath(), true));
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                ParentDJActivity.currentlyPlayingID = model.getId();
            }

            // Each case ends by publishing this button and remembering it as the previous one.
            EventBusClasses.sendImageView(holder.mPlay, null);
            previousImageView = holder.mPlay;
        });

        holder.mAllTracks.setOnClickListener(view -> {
            expandAnimator("A", holder, R.color.a_color, model);

            // Scrolls the outer list to the position captured when the row was bound, so the
            // expanding panel stays in view.
            parentRecycler.scrollToPosition(position);
        });

        holder.mOriginalTracks.setOnClickListener(view -> {
            expandAnimator("O", holder, R.color.o_color, model);

            parentRecycler.scrollToPosition(position);
        });

        holder.mIntroTracks.setOnClickListener(view -> {
            expandAnimator("I", holder, R.color.i_color, model);

            parentRecycler.scrollToPosition(position);
        });

        holder.mRemixTracks.setOnClickListener(view -> {
            expandAnimator("R", holder, R.color.r_color, model);

            parentRecycler.scrollToPosition(position);
        });

        // Shows the shared loader before the request; each folder callback path hides it again.
        holder.mDownload.setOnClickListener(v -> {
            mLoader.setVisibility(View.VISIBLE);
            getDefaultFolder(model.getId(), model.getType());
        });

        // Adds the folder manager on top of the current content in parent_layout_container instead
        // of replacing it.
        holder.mFolder.setOnClickListener(v -> {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
        });

        // Requests the next page when the 20th, 40th, and so on row binds. For example, binding
        // position 19 gives (19+1)/20 = 1, which matches counter 1, so counter becomes 2 and page
        // 2 is requested. Rebinding position 19 later finds counter 2, not 1, so no duplicate
        // request is sent.
        if ((position + 1) % 20 == 0)
            if (counter == (position + 1) / 20) {
                counter++;
                EventBus.getDefault().post(new EventBusClasses.PaginationRequest(counter));
            }
    }

    @Override
    public int getItemCount() {
        // Size of the shared list, which grows with each paginate call.
        return _listing.size();
    }

    /**
     * Holds the row's views and whether its panel is open. viewExpanded lets expandAnimator tell a
     * reopen from a first open.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView mBG;
        CustomTextView mAllTracks;
        CustomTextView mOriginalTracks;
        CustomTextView mIntroTracks;
        CustomTextView mRemixTracks;
        CustomTextView mTrackName;
        CustomTextView mArtistName;
        CustomTextView mGenre;
        CustomTextView mBPM;
        CustomTextView mDate;
        CustomTextView mVersion;
        ImageView mPlay;
        ImageView mPause;
        ImageView mLike;
        ImageView mDisLike;
        ImageView mClose;
        AVLoadingIndicatorView avi;
        ConstraintLayout aoir_View;
        CustomTextView highText;
        CustomTextView mediumText;
        CustomTextView lowText;
        CustomTextView rateView;
        CustomTextView orView;
        ImageView mDownload;
        ImageView mFolder;
        CustomTextView noTrackText;
        /**
         * True from the start of an expand until the row is closed, swiped away or collapsed by
         * another row opening.
         */
        boolean viewExpanded = false;

        @SuppressLint("RestrictedApi")
        AdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            mBG = itemView.findViewById(R.id.bg);
            mAllTracks = itemView.findViewById(R.id.all_tracks);
            mOriginalTracks = itemView.findViewById(R.id.original_tracks);
            mIntroTracks = itemView.findViewById(R.id.intro_tracks);
            mRemixTracks = itemView.findViewById(R.id.remix_tracks);
            mTrackName = itemView.findViewById(R.id.track_name);
            mArtistName = itemView.findViewById(R.id.artist_name);
            mGenre = itemView.findViewById(R.id.gerne_name);
            mBPM = itemView.findViewById(R.id.bpm);
            mDate = itemView.findViewById(R.id.date);
            mVersion = itemView.findViewById(R.id.version);
            mPlay = itemView.findViewById(R.id.play);
            mPause = itemView.findViewById(R.id.pause);
            mLike = itemView.findViewById(R.id.like);
            mDisLike = itemView.findViewById(R.id.dislike);
            mClose = itemView.findViewById(R.id.close);
            avi = itemView.findViewById(R.id.avi);
            aoir_View = itemView.findViewById(R.id.aoir_view);
            highText = itemView.findViewById(R.id.high_text);
            mediumText = itemView.findViewById(R.id.medium_text);
            lowText = itemView.findViewById(R.id.low_text);
            rateView = itemView.findViewById(R.id.customTextView2);
            orView = itemView.findViewById(R.id.customTextView);
            mDownload = itemView.findViewById(R.id.download_view);
            mFolder = itemView.findViewById(R.id.folder_view);
            noTrackText = itemView.findViewById(R.id.no_track_text);

            // The rating controls and labels in this layout start hidden in this list;
            // sendFeedback hides the rating labels again after a successful rating.
            rateView.setVisibility(View.GONE);
            mLike.setVisibility(View.GONE);
            orView.setVisibility(View.GONE);
            mDisLike.setVisibility(View.GONE);
            highText.setVisibility(View.GONE);
            mediumText.setVisibility(View.GONE);
            lowText.setVisibility(View.GONE);
        }

    }

    /**
     * Appends the next page to the shared list and rebinds everything. This call is what makes
     * more rows appear after a PaginationRequest.
     */
    public void paginate(List<MyDownloadsModel.Datum> newModel) {
        this._listing.addAll(newModel);
        notifyDataSetChanged();
    }

    /**
     * Finds the member's default folder and saves the file there. If the folder is inactive, or
     * the lookup returns nothing or fails, the folder manager opens so the user can choose or make
     * a default.
     */
    private void getDefaultFolder(String fileId, String type) {
        Map<String, String> map = new HashMap<>();
        // Only members can save to folders; any other user type just hides the loader.
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "get_default_folder");
            map.put("token", SessionManagement.getToken());
            // The request is only sent on Lollipop and newer, and only while connected; a member
            // who is offline just sees the loader hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (ConnectivityReceivers.isConnected())
                    App.getApiHelper().defaultFolder(map, new ApiCallBack<DefaultFolderModel>() {
                        @Override
                        public void onSuccess(DefaultFolderModel model) {
                            if (model != null) {
                                if (model.getStatus() == 1) {
                                    // A folder marked active "1" gets the file directly;
                                    // addSongToFolder then hides the loader.
                                    if (model.getData().getActive().equals("1")) {
                                        addSongToFolder(model.getData(), fileId, type);
                                    } else {
                                        // An inactive default folder opens the folder manager with
                                        // that folder's ID, so the track is added once a default
                                        // is chosen.
                                        FolderManagerFrag folderManagerFrag = new FolderManagerFrag();
                                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, folderManagerFrag).commit();
                                        folderManagerFrag.addTrackMakeDefault(model.getData().getFolderID(), fileId, type);
                                        mLoader.hide();
                                    }
                                } else {
                                    // A status other than 1 only hides the loader, without opening
                                    // anything.
                                    mLoader.hide();
                                }
                            } else {
                                // A null reply opens the folder manager with an empty folder ID.
                                FolderManagerFrag folderManagerFrag = new FolderManagerFrag();
                                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, folderManagerFrag).commit();
                                folderManagerFrag.addTrackMakeDefault("", fileId, type);
                                mLoader.hide();
                            }


                        }

                        @Override
                        public void onFailure(Object obj) {
                            // A failed lookup does the same as a null reply: it opens the folder
                            // manager with no folder ID.
                            FolderManagerFrag folderManagerFrag = new FolderManagerFrag();
                            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, folderManagerFrag).commit();
                            folderManagerFrag.addTrackMakeDefault("", fileId, type);
                            mLoader.hide();
                        }
                    });
                else
                    mLoader.hide();
            }
        } else {
            mLoader.hide();
        }
    }

    /**
     * Sends an add_file request that puts the track or video into the given folder, then reports
     * the outcome in a toast.
     */
    private void addSongToFolder(DefaultFolderModel.Data data, String fileId, String type) {
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> map = new HashMap<>();
            // Only one of trackID or videoID carries the file ID and the other is sent empty. A
            // type other than "video" or "track" leaves the map with no fields.
            switch (type) {
                case "video":
                    map.put("type", "add_file");
                    map.put("token", SessionManagement.getToken());
                    map.put("folderID", data.getFolderID());
                    map.put("trackID", "");
                    map.put("videoID", fileId);
                    break;
                case "track":
                    map.put("type", "add_file");
                    map.put("token", SessionManagement.getToken());
                    map.put("folderID", data.getFolderID());
                    map.put("trackID", fileId);
                    map.put("videoID", "");
                    break;
                default:
                    break;
            }
            // Uses the same Lollipop and connectivity checks as getDefaultFolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (ConnectivityReceivers.isConnected())
                    App.getApiHelper().songAddedToFolder(map, new ApiCallBack<SongAddedResponseModel>() {
                        @Override
                        public void onSuccess(SongAddedResponseModel model) {
                            if (model.getStatus() == 1) {
                                // A file status of 1 means the file was added, and the toast names
                                // the folder; 0 means it was already there. Any other value shows
                                // no toast.
                                switch (model.getData().getFileStatus()) {
                                    case 1:
                                        ToastUtil.customToastMsg(context, "File Downloaded to Default Folder:", data.getName());
                                        break;
                                    case 0:
                                        ToastUtil.customToastMsg(context, "File Already Exist in Folder", null);
                                        break;
                                }
                            }
                            // The loader is hidden on every success and on failure, ending the
                            // wait that began with the download tap.
                            mLoader.hide();
                        }

                        @Override
                        public void onFailure(Object obj) {
                            mLoader.hide();
                        }
                    });
            }
        }
    }

    /**
     * Posts a save_rating request with the rating item and category ID. On success it hides the
     * three rating labels and restores full opacity to the download and folder buttons.
     */
    private void sendFeedback(String feed, String categoryId, AdapterViewHolder holder) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SessionManagement.getToken());
        map.put("type", "save_rating");
        map.put("item", feed);
        map.put("categoryid", categoryId);

        App.getApiHelper().feedBack(map, new ApiCallBack<FeedBackModel>() {
            @Override
            public void onSuccess(FeedBackModel feedBackModel) {
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);
                holder.mDownload.setAlpha(1f);
                holder.mFolder.setAlpha(1f);
            }

            // A failed rating leaves the row unchanged.
            @Override
            public void onFailure(Object obj) {

            }
        });
    }

    /**
     * Opens the colored panel under a row: it collapses any other open panel, grows this one, and
     * when the growth ends starts the similar-tracks query of the given type.
     */
    @SuppressLint({"ClickableViewAccessibility", "RtlHardcoded", "RestrictedApi"})
    private void expandAnimator(String searchTrack, AdapterViewHolder holder, int color, MyDownloadsModel.Datum model) {
        /**
         * Checking one is expanded or one is open
         * if true first remove and then expand another
         */
        if (oldViewHolder != null) {
            // the field is reassigned below, so the collapse animation keeps its own reference
            AdapterViewHolder closingHolder = oldViewHolder;

            // Removes the old nested list's touch listener so it stops reacting to swipes.
            if (oldRecyclerView != null) {
                oldRecyclerView.setOnTouchListener(null);
            }

            // Detaches the old list's adapter and clears the reference, so the next expand starts
            // from nothing.
            if (oldRecyclerView != null) {
                oldRecyclerView.setAdapter(null);
                oldRecyclerView = null;
                oldViewHolder.mClose.setVisibility(View.GONE);
                oldViewHolder.aoir_View.removeView(recyclerView);
            }

            // Collapses the old panel from its measured height to 0 over 350 ms.
            ValueAnimator anim = ValueAnimator.ofInt(closingHolder.aoir_View.getMeasuredHeight(), 0);
            anim.addUpdateListener(valueAnimator -> {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = closingHolder.aoir_View.getLayoutParams();
                layoutParams.height = val;
                closingHolder.aoir_View.setLayoutParams(layoutParams);
            });
            anim.setDuration(350);
            anim.start();

            // Resets the old row's flags and clears oldViewHolder; this runs before the new row is
            // recorded.
            oldViewHolder.avi.setVisibility(View.GONE);
            oldViewHolder.mClose.setVisibility(View.GONE);
            oldViewHolder.viewExpanded = false;
            oldViewHolder = null;
        }
        // Reopening a row that is already expanded drops its current nested list first, so the new
        // query builds a fresh one.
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

        // The panel takes the tab's color before it grows.
        holder.aoir_View.setBackgroundColor(context.getResources().getColor(color));
        // Grows the height from its current value to the row width plus 100 px. For example, a
        // 1080 px wide row with a collapsed panel animates from 0 to 1180 px over 350 ms.
        ValueAnimator anim = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), holder.aoir_View.getMeasuredWidth() + 100);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
            layoutParams.height = val;
            holder.aoir_View.setLayoutParams(layoutParams);
        });
        anim.setDuration(350);
        anim.start();

        // Clears the swipe origin left from a previous panel.
        x = 0;
        y = 0;
        anim.addListener(new AnimatorListenerAdapter() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.avi.setVisibility(View.VISIBLE);
                // Blocks input on the whole activity during the query. sendQuery turns it back on
                // at the end of its success and failure callbacks, and when no request is sent.
                enableUserInteraction(((Activity) context), false);
                sendQuery(model.getArtiste(), model.getSongName(), searchTrack, holder);
            }
        });
        // Set right away rather than when the animation ends, so a quick tap on another row still
        // collapses this one.
        holder.viewExpanded = true;
        oldViewHolder = holder;
    }

    /**
     * Runs the similar-tracks search for a row's artist and title. On success it builds a nested
     * list inside the panel, or shows a no-results message if the server returns no items.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void sendQuery(String artiste, String songName, String searchTrack, AdapterViewHolder holder) {

        HashMap<String, String> map = null;

        // Guests are identified by the app's UUID and members by their session token. For any
        // other user type the map stays null and no request is sent.
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            map = new HashMap<>();
            map.put("singer", artiste);
            map.put("q", songName);
            map.put("similar", "1");
            map.put("searchType", searchTrack);
            map.put("type", "similar_search");
            map.put("uuid", AppPrefrence.getUUID(context));
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            map = new HashMap<>();
            map.put("singer", artiste);
            map.put("q", songName);
            map.put("similar", "1");
            map.put("searchType", searchTrack);
            map.put("type", "similar_search");
            map.put("token", SessionManagement.getToken());
        }

        // With no map or no connection, it only removes the loader and unblocks input.
        if (map != null && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().similarTracks(map, new ApiCallBack<SimilarTracksModel>() {
                    @Override
                    public void onSuccess(SimilarTracksModel similarTracksModel) {
                        if (similarTracksModel != null) {
                            if (similarTracksModel.getStatus() == 1) {
                                // A new nested list is created for each successful query, filling
                                // the panel. It is also kept as oldRecyclerView so the next expand
                                // can tear it down.
                                recyclerView = new RecyclerView(context);
                                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                                recyclerView.setLayoutParams(lp);
                                holder.aoir_View.addView(recyclerView);
                                // The close button is brought in front of the freshly added list
                                // so it stays tappable.
                                holder.mClose.setVisibility(View.VISIBLE);
                                holder.mClose.bringToFront();
                                oldRecyclerView = recyclerView;

                                RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {
                                    @Override
                                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                                        // keep the parent list from taking over the move gesture
                                        if (e.getAction() == MotionEvent.ACTION_MOVE) {
                                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                        // Returning false lets the nested list keep handling the
                                        // gesture itself.
                                        return false;
                                    }

                                    @Override
                                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                                    }

                                    @Override
                                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                                    }
                                };

                                // Attaches the listener so vertical drags inside the panel scroll
                                // the nested list rather than the outer one.
                                recyclerView.addOnItemTouchListener(onItemTouchListener);

                                // Status 1 with an empty data list is the no-results case handled
                                // in the else branch.
                                if (similarTracksModel.getData().size() != 0) {
                                    try {
                                        // The nested adapter gets this row's play button, the
                                        // title at the holder's current adapter position, and the
                                        // row's loader.
                                        adapterAOIR = new RecyclingAdapterAOIR(context, similarTracksModel, holder.mPlay, _listing.get(holder.getAdapterPosition()).getSongName(), holder.avi);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                        linearLayoutManager.setSmoothScrollbarEnabled(true);
                                        adapterAOIR.notifyDataSetChanged();
                                        recyclerView.setHasFixedSize(true);
                                        // Keeps up to 1000 off-screen row views, so scrolling the
                                        // similar list back does not rebind them.
                                        recyclerView.setItemViewCacheSize(1000);
                                        recyclerView.setNestedScrollingEnabled(true);
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setDrawingCacheEnabled(true);
                                        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                        // Both the adapter and the layout manager are set before
                                        // the swipe listener is attached.
                                        recyclerView.setAdapter(adapterAOIR);
                                        recyclerView.setLayoutManager(linearLayoutManager);

                                        // swiping right by 100px or more slides the list out and collapses it
                                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                switch (event.getAction()) {
                                                    case MotionEvent.ACTION_DOWN:
                                                        x = event.getRawX();
                                                        y = event.getRawY();

                                                        break;

                                                    case MotionEvent.ACTION_MOVE:

                                                        float newX = event.getRawX();

                                                        // Only rightward travel counts, measured in raw
                                                        // screen pixels. For example, a touch down at x =
                                                        // 200 that moves to 305 gives 105 and starts the
                                                        // dismissal, while a move to 290 gives 90 and does
                                                        // nothing. A leftward move gives a negative value.
                                                        if ((newX - x) >= 100) {

                                                            // Slides the panel 50 px past its own width to the
                                                            // right over 300 ms, so it fully leaves the screen
                                                            // before collapsing.
                                                            holder.aoir_View.animate()
                                                                    .translationX(holder.aoir_View.getWidth() + 50)
                                                                    .setDuration(300)
                                                                    .withEndAction(new Runnable() {
                                                                        @Override
                                                                        public void run() {

                                                                            // Once off screen, the nested list is detached and
                                                                            // removed from the panel.
                                                                            if (recyclerView != null) {
                                                                                recyclerView.setAdapter(null);
                                                                                holder.aoir_View.removeView(recyclerView);
                                                                            }

                                                                            // Collapses the off-screen panel height to 0 over
                                                                            // 350 ms.
                                                                            ValueAnimator anim = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                                                                            anim.addUpdateListener(valueAnimator -> {
                                                                                int val = (Integer) valueAnimator.getAnimatedValue();
                                                                                ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                                                                                layoutParams.height = val;
                                                                                holder.aoir_View.setLayoutParams(layoutParams);
                                                                            });
                                                                            anim.setDuration(350);
                                                                            anim.start();

                                                                            anim.addListener(new AnimatorListenerAdapter() {
                                                                                @Override
                                                                                public void onAnimationEnd(Animator animation) {
                                                                                    // After the height reaches 0, the translation is
                                                                                    // snapped back to 0 in 1 ms. The panel is invisible
                                                                                    // at that point, so it is reset for the next expand.
                                                                                    holder.aoir_View.animate()
                                                                                            .translationX(0)
                                                                                            .setDuration(1).start();
                                                                                }
                                                                            });

                                                                            // Marks the row collapsed and hides its loader and
                                                                            // close button, as the close button does.
                                                                            holder.avi.setVisibility(View.GONE);
                                                                            holder.viewExpanded = false;
                                                                            holder.mClose.setVisibility(View.GONE);
                                                                            holder.aoir_View.setOnTouchListener(null);

                                                                            // Drops the shared nested list reference so later
                                                                            // taps treat the panel as empty.
                                                                            if (recyclerView != null) {
                                                                                recyclerView.setAdapter(null);
                                                                                recyclerView = null;
                                                                                holder.mClose.setVisibility(View.GONE);
                                                                                holder.aoir_View.removeView(recyclerView);
                                                                            }
                                                                        }
                                                                    });
                                                        }


                                                        break;

                                                }

                                                return false;
                                            }
                                        });
                                    } catch (Exception e) {
                                    }
                                } else {
                                    holder.noTrackText.setVisibility(View.VISIBLE);

                                    switch (searchTrack) {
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

                        // Runs after every success reply, including null or non-1 statuses, so the
                        // loader always stops and input is unblocked.
                        holder.avi.setVisibility(View.GONE);
                        enableUserInteraction(((Activity) context), true);

                    }

                    @Override
                    public void onFailure(Object obj) {
                        // A failed search only unblocks input and hides the loader; the panel
                        // stays expanded and empty.
                        holder.avi.setVisibility(View.GONE);
                        enableUserInteraction(((Activity) context), true);
                    }
                });
        } else {
            holder.avi.setVisibility(View.GONE);
            enableUserInteraction(((Activity) context), true);
        }
    }
}
