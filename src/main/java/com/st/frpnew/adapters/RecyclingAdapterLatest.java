/*
 * Binds a list of Datum tracks and videos to rows that each have a play button, the track's
 * details and four letter buttons; each letter button opens a colored panel listing similar
 * tracks. onBindViewHolder wires the controls by the user type read from AppPrefrence: guests get
 * like and dislike, and members must pass a high, medium or low rating before download and folder
 * work. Taps reach the player over EventBus, the server through App.getApiHelper(), and folder
 * handling through FolderManagerFrag. expandAnimator, sendQuery and the close and swipe handlers
 * share adapter fields that track the most recently opened panel, its nested list and its letter,
 * and like and rating results re-run that panel's query through them. Binding the last item of
 * each 20-item page posts a request for the next page, which the caller hands back through
 * paginate.
 */
package com.st.frpnew.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.VideoActivity;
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

public class RecyclingAdapterLatest extends RecyclerView.Adapter<RecyclingAdapterLatest.AdapterViewHolder> {

    /**
     * Used to inflate rows and read resources, and also cast to Activity and FragmentActivity in
     * the rating, folder and panel handlers, so it must be a FragmentActivity for those paths to
     * work.
     */
    private final Context context;
    /**
     * Holds the caller's list by reference, so paginate and sendFeedback change that same list.
     */
    private List<Datum> _listing;
    /**
     * Row whose panel was last expanded; expandAnimator collapses it before opening any panel and
     * then replaces it.
     */
    private AdapterViewHolder oldViewHolder;
    /**
     * Adapter of the nested similar-track list, replaced each time a query returns data.
     */
    private RecyclingAdapterAOIR adapterAOIR;
    /**
     * Nested list currently added to an open panel, or null once the close button or the swipe
     * handler has removed it.
     */
    private RecyclerView recyclerView;
    /**
     * Set to the same nested list as recyclerView when it is created, so expandAnimator can detach
     * its adapter while collapsing the older row.
     */
    private RecyclerView oldRecyclerView;
    /**
     * Outer list that the letter buttons scroll to the tapped row; setRecyclerView must be called
     * before any letter button is tapped.
     */
    private RecyclerView parentRecycler;
    /**
     * Number of the page most recently requested; the first page counts as 1, so the first request
     * asks for page 2.
     */
    private int counter = 1;
    /**
     * Play icon of the row most recently bound or started as the current track, reset to the play
     * drawable when another track starts.
     */
    private ImageView previousImageView;
    /**
     * Raw x and y of the last touch-down inside a nested list; the swipe check measures horizontal
     * distance from the x value.
     */
    private float[] cords = new float[2];
    /**
     * Letter of the panel last opened ("A", "O", "I" or "R"); the close button empties it, and
     * like and rating handlers re-open a panel only while it is non-empty.
     */
    private String mAoir = "";
    /**
     * Color resource of that panel, 0 when no panel is recorded; passed back to expandAnimator
     * when a panel is re-run.
     */
    private int mAoirIcon = 0;
    /**
     * Loading indicator shown during every network call started here and hidden in each callback.
     */
    private AVLoadingIndicatorView mLoader;

    public RecyclingAdapterLatest(Context context, List<Datum> list, AVLoadingIndicatorView loader) {
        this.context = context;
        this._listing = list;
        this.mLoader = loader;
    }

    /**
     * Returns null instead of throwing for a position outside the list; for example, with 5 items
     * getItem(7) gives null, which sendFeedback checks before touching the item.
     */
    public Datum getItem(int pos) {
        try {
            return _listing.get(pos);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores the outer list, not a nested one; only the letter-button handlers use it.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.parentRecycler = recyclerView;
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.latest_relaese_row_improved, viewGroup, false);
        return new AdapterViewHolder(itemView);
    }

    /**
     * Each bind resets text, icons, visibility and listeners, because holders are reused for other
     * positions and would otherwise keep an earlier row's state.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Datum model = _listing.get(position);

        // A row without an id loses its play, folder and download controls here; the user-type
        // branches below can change folder and download again.
        if (model.getId() == null) {
            holder.mPlay.setVisibility(View.INVISIBLE);
            holder.mFolder.setVisibility(View.INVISIBLE);
            holder.mDownload.setVisibility(View.INVISIBLE);
        } else {
            holder.mPlay.setVisibility(View.VISIBLE);
            holder.mFolder.setVisibility(View.VISIBLE);
            holder.mDownload.setVisibility(View.VISIBLE);
        }

        // Null fields become empty text so a reused holder does not keep the previous row's
        // values.
        holder.mTrackName.setText(model.getSongName() == null ? "" : model.getSongName());
        holder.mArtistName.setText(model.getArtiste() == null ? "" : model.getArtiste());
        holder.mGenre.setText(model.getGenre() == null ? "" : model.getGenre());
        holder.mBPM.setText(model.getBpm() == null ? "" : model.getBpm());
        holder.mDate.setText(model.getCreated() == null ? "" : model.getCreated());
        holder.mVersion.setText(model.getVersion() == null ? "" : model.getVersion());

        // The row of the track the player currently holds is marked: it shows the pause icon only
        // while playing, and its play icon becomes previousImageView and is passed to
        // EventBusClasses.sendImageView.
        if (ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
            if (ParentDJActivity.isPlaying) {
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
            }
            previousImageView = holder.mPlay;
            EventBusClasses.sendImageView(holder.mPlay, null);
        } else {
            // Every other row gets the play icon, undoing any pause icon left on a reused holder.
            holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
        }

        // Removes this row's nested list and shrinks the panel to zero height; emptying mAoir and
        // mAoirIcon stops later like or rating results from re-opening the panel.
        holder.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.noTrackText.setVisibility(View.GONE);
                if (recyclerView != null) {
                    recyclerView.setAdapter(null);
                    holder.aoir_View.removeView(recyclerView);
                    recyclerView = null;
                    holder.mClose.setVisibility(View.GONE);
                }
                // Animates from the panel's current measured height to 0 over 50 ms, writing each
                // frame's value into the layout params.
                ValueAnimator anim = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                anim.addUpdateListener(valueAnimator -> {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                    layoutParams.height = val;
                    holder.aoir_View.setLayoutParams(layoutParams);
                });
                anim.setDuration(50);
                anim.start();
                holder.avi.setVisibility(View.GONE);
                holder.mClose.setVisibility(View.GONE);
                holder.viewExpanded = false;
                mAoir = "";
                mAoirIcon = 0;
            }
        });

        // Guests only get a dialog asking them to log in; for members, videos open a separate
        // screen and audio tracks toggle the shared player.
        holder.mPlay.setOnClickListener(view -> {
            if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.please_login_dlg_txt);
                builder.setNegativeButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
            } else {
                // Audio is paused before the video screen opens, and the item's path is passed as
                // the "VIDEO_URI" extra.
                if (model.getType().equals("video")) {
                    if (ParentDJActivity.isPlaying) {
                        EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                    }
                    Intent i = new Intent(context, VideoActivity.class);
                    i.putExtra("VIDEO_URI", model.getPath());
                    context.startActivity(i);
                } else {
                    // Three cases, checked in order: this track is playing, so pause it; this
                    // track is loaded but paused, so resume it; otherwise start this track, which
                    // also resets the previous row's icon and records this id as
                    // currentlyPlayingID.
                    if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                        EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                        holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                    } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                        EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                        holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                    } else {
                        if (previousImageView != null) {
                            previousImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                        }
                        // A null rating flag is sent as false.
                        EventBus.getDefault().post(new EventBusClasses.PlayMusic(model, model.getPath(), model.getRatingNeeded() == null ? false : model.getRatingNeeded()));
                        holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                        ParentDJActivity.currentlyPlayingID = model.getId();
                    }
                    // After any of the three cases, this row's icon is passed on and remembered as
                    // the previous one.
                    EventBusClasses.sendImageView(holder.mPlay, null);
                    previousImageView = holder.mPlay;
                }
            }
        });

        // Each of the four letter buttons passes its letter and color to expandAnimator and
        // scrolls the outer list so the tapped row stays in view.
        holder.mAllTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.noTrackText.setVisibility(View.GONE);
                expandAnimator("A", holder, R.color.a_color, model, position);
                parentRecycler.scrollToPosition(position);
            }
        });
        holder.mOriginalTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.noTrackText.setVisibility(View.GONE);
                expandAnimator("O", holder, R.color.o_color, model, position);
                parentRecycler.scrollToPosition(position);
            }
        });
        holder.mIntroTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.noTrackText.setVisibility(View.GONE);
                expandAnimator("I", holder, R.color.i_color, model, position);
                parentRecycler.scrollToPosition(position);
            }
        });
        holder.mRemixTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.noTrackText.setVisibility(View.GONE);
                expandAnimator("R", holder, R.color.r_color, model, position);
                parentRecycler.scrollToPosition(position);
            }
        });

        // Guests see like and dislike but never the rating texts, download or folder; for videos
        // the letter buttons and the like controls are hidden as well.
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            if (model.getType().equals("video")) {
                Glide.with(context).load(R.drawable.video_icon).into(holder.mPlay);
                holder.mAllTracks.setVisibility(View.INVISIBLE);
                holder.mOriginalTracks.setVisibility(View.GONE);
                holder.mIntroTracks.setVisibility(View.GONE);
                holder.mRemixTracks.setVisibility(View.GONE);
                holder.mDownload.setVisibility(View.GONE);
                holder.mFolder.setVisibility(View.GONE);
                holder.mLike.setVisibility(View.GONE);
                holder.mDisLike.setVisibility(View.GONE);
                holder.rateView.setVisibility(View.GONE);
                holder.orView.setVisibility(View.GONE);
            }

            holder.highText.setVisibility(View.GONE);
            holder.mediumText.setVisibility(View.GONE);
            holder.lowText.setVisibility(View.GONE);
            holder.mDownload.setVisibility(View.GONE);
            holder.mFolder.setVisibility(View.GONE);
            holder.rateView.setVisibility(View.GONE);
            holder.orView.setVisibility(View.GONE);

            // A like value of 1 fills the like icon and 0 fills the dislike icon. Any other value
            // leaves both icons unfilled.
            holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
            holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
            if (model.getLike() == 1) {
                holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
            } else if (model.getLike() == 0) {
                holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
            }


            // A request is sent only when the track is not already liked, so tapping a filled like
            // icon does nothing; input stays disabled and the loader shows until the server
            // answers or fails.
            holder.mLike.setOnClickListener(view -> {
                Map<String, String> params = new HashMap<>();
                params.put("track_id", model.getId());
                if (model.getLike() != 1) {
                    params.put("rating", "1");
                    params.put("type", "update_rating");
                    params.put("uuid", AppPrefrence.getUUID(context));
                    AppUtilKt.enableUserInteraction(context, false);
                    mLoader.setVisibility(View.VISIBLE);
                    // On a status of 1 the item and both icons switch to liked; any other status
                    // leaves them unchanged, but input and the loader are restored either way.
                    App.getApiHelper().likeRx(params).subscribe(baseResponse -> {
                        if (baseResponse != null && baseResponse.getStatus() == 1) {
                            String like = "1";
                            if (like.equalsIgnoreCase("1")) {
                                model.setLike(1);
                                holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
                                holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                            } else {
                                holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                            }
                            // If this row's panel is open, its query is re-run so the similar-track list
                            // shows the new like state.
                            if (holder.viewExpanded && !TextUtils.isEmpty(mAoir) && mAoirIcon != 0) {
                                expandAnimator(mAoir, holder, mAoirIcon, model, position);
                            }
                        }
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    }, throwable -> {
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    });
                }
            });

            // Mirror of the like handler with rating 0: it sends only when the track is not
            // already disliked and, on success, fills the dislike icon and clears the like icon.
            holder.mDisLike.setOnClickListener(view -> {
                Map<String, String> params = new HashMap<>();
                params.put("track_id", model.getId());
                if (model.getLike() != 0) {
                    params.put("rating", "0");
                    params.put("type", "update_rating");
                    params.put("uuid", AppPrefrence.getUUID(context));
                    AppUtilKt.enableUserInteraction(context, false);
                    mLoader.setVisibility(View.VISIBLE);
                    App.getApiHelper().likeRx(params).subscribe(baseResponse -> {
                        if (baseResponse != null && baseResponse.getStatus() == 1) {
                            String dislike = "0";
                            if (dislike.equalsIgnoreCase("0")) {
                                model.setLike(0);
                                holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
                                holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                            } else {
                                holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                            }
                            if (holder.viewExpanded && !TextUtils.isEmpty(mAoir) && mAoirIcon != 0) {
                                expandAnimator(mAoir, holder, mAoirIcon, model, position);
                            }
                        }
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    }, throwable -> {
                        AppUtilKt.enableUserInteraction(context, true);
                        mLoader.hide();
                    });
                }
            });
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            // For videos the letter buttons are hidden and download and folder are shown.
            if (model.getType().equals("video")) {
                Glide.with(context).load(R.drawable.video_icon).into(holder.mPlay);
                holder.mAllTracks.setVisibility(View.INVISIBLE);
                holder.mOriginalTracks.setVisibility(View.GONE);
                holder.mIntroTracks.setVisibility(View.GONE);
                holder.mRemixTracks.setVisibility(View.GONE);
                holder.mDownload.setVisibility(View.VISIBLE);
                holder.mFolder.setVisibility(View.VISIBLE);
            }
            holder.rateView.setVisibility(View.GONE);
            holder.mLike.setVisibility(View.GONE);
            holder.orView.setVisibility(View.GONE);
            holder.mDisLike.setVisibility(View.GONE);
            // While a rating is still needed, download and folder are dimmed to 0.3 alpha and
            // their listeners removed, and the three rating texts send high, medium or low through
            // sendFeedback.
            if (model.getRatingNeeded() != null && model.getRatingNeeded()) {
                holder.mDownload.setAlpha((float) 0.3);
                holder.mFolder.setAlpha((float) 0.3);
                holder.mDownload.setTag(position);
                // Listeners are cleared because a reused holder may still carry working listeners
                // from a row that was already rated.
                holder.mDownload.setOnClickListener(null);
                holder.mFolder.setOnClickListener(null);
                holder.highText.setVisibility(View.VISIBLE);
                holder.mediumText.setVisibility(View.VISIBLE);
                holder.lowText.setVisibility(View.VISIBLE);
                holder.highText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "high", holder, position, model.getType());
                    }
                });

                holder.mediumText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "medium", holder, position, model.getType());
                    }
                });

                holder.lowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "low", holder, position, model.getType());
                    }
                });
            } else {
                // With no rating needed, full alpha is restored, download adds the item to the
                // default folder through getDefaultFolder, and folder opens FolderManagerFrag in
                // parent_layout_container.
                holder.mDownload.setAlpha((float) 1.0);
                holder.mFolder.setAlpha((float) 1.0);
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);
                holder.mDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLoader.setVisibility(View.VISIBLE);
                        getDefaultFolder(model.getId(), model.getType());
                    }
                });
                holder.mFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().
                                add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
                    }
                });
            }
        }


        // request the next page once the last item of the current 20-item page is bound
        if ((position + 1) % 20 == 0) {
            // Example: counter starts at 1; binding position 19 gives 20 / 20 = 1, which matches,
            // so counter becomes 2 and page 2 is requested. Binding position 19 again later no
            // longer matches, so no duplicate request is sent; position 39 then requests page 3.
            if (counter == (position + 1) / 20) {
                counter += 1;
                EventBus.getDefault().post(new EventBusClasses.PaginationRequest(counter));
            }
        }
    }

    @Override
    public int getItemCount() {
        return _listing.size();
    }

    /**
     * Appends the new page to the shared list and rebinds every row.
     */
    public void paginate(List<Datum> _listing) {
        this._listing.addAll(_listing);
        notifyDataSetChanged();
    }

    /**
     * Asks the server for the member's default folder; a request is made only for members, on API
     * 21 or newer, with a connection, and offline the loader is just hidden.
     */
    private void getDefaultFolder(String id, String type) {
        Map<String, String> defaultFolder = new HashMap<>();
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            defaultFolder.put("type", "get_default_folder");
            defaultFolder.put("token", SessionManagement.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().defaultFolder(defaultFolder, new ApiCallBack<DefaultFolderModel>() {
                    @Override
                    public void onSuccess(DefaultFolderModel model) {
                        if (model != null) {
                            if (model.getStatus() == 1) {
                                // An active default folder receives the file at once; an inactive
                                // one opens FolderManagerFrag and hands it the folder id together
                                // with this item's id and type.
                                if (model.getData().getActive().equals("1")) {
                                    addSongToFolder(model.getData(), id, type);
                                } else {
                                    FolderManagerFrag frag = new FolderManagerFrag();
                                    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, frag).commit();
                                    frag.addTrackMakeDefault(model.getData().getFolderID(), id, type);
                                    mLoader.hide();
                                }
                            } else {
                                // A status other than 1 only hides the loader.
                                mLoader.hide();
                            }
                        } else {
                            // A null response, like a failed call, opens FolderManagerFrag with an
                            // empty folder id.
                            FolderManagerFrag frag = new FolderManagerFrag();
                            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, frag).commit();
                            frag.addTrackMakeDefault("", id, type);
                            mLoader.hide();
                        }


                    }

                    @Override
                    public void onFailure(Object error) {
                        FolderManagerFrag frag = new FolderManagerFrag();
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, frag).commit();
                        frag.addTrackMakeDefault("", id, type);
                        mLoader.hide();
                    }
                });

            } else {
                mLoader.hide();
            }

        }
    }

    /**
     * Adds the item to the given folder, putting the id in trackID for "track" and in videoID for
     * "video"; any other type leaves the map empty.
     */
    private void addSongToFolder(DefaultFolderModel.Data data, String id, String type) {
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            Map<String, String> addSongToFolder = new HashMap<>();
            switch (type) {
                case "track":
                    addSongToFolder.put("type", "add_file");
                    addSongToFolder.put("token", SessionManagement.getToken());
                    addSongToFolder.put("folderID", data.getFolderID());
                    addSongToFolder.put("trackID", id);
                    addSongToFolder.put("videoID", "");
                    break;
                case "video":
                    addSongToFolder.put("type", "add_file");
                    addSongToFolder.put("token", SessionManagement.getToken());
                    addSongToFolder.put("folderID", data.getFolderID());
                    addSongToFolder.put("trackID", "");
                    addSongToFolder.put("videoID", id);
                    break;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {
                App.getApiHelper().songAddedToFolder(addSongToFolder, new ApiCallBack<SongAddedResponseModel>() {
                    @Override
                    public void onSuccess(SongAddedResponseModel model) {
                        // A file status of 1 shows a toast naming the folder, 0 reports the file
                        // is already there, and any other value shows nothing; the loader is
                        // hidden in all cases.
                        if (model.getStatus() == 1) {
                            if (model.getData().getFileStatus() == 1)
                                ToastUtil.customToastMsg(context, "File Downloaded to Default Folder:", data.getName());
                            else if (model.getData().getFileStatus() == 0)
                                ToastUtil.customToastMsg(context, "File Already Exist in Folder", null);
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
     * Sends the member's high, medium or low rating as categoryid with type "save_rating",
     * disabling input and showing the loader until the server answers.
     */
    private void sendFeedback(String id, String category, AdapterViewHolder holder, int position, String type) {
        mLoader.setVisibility(View.VISIBLE);
        AppUtilKt.enableUserInteraction((Activity) context, false);
        Map<String, String> sendFeedback = new HashMap<>();
        sendFeedback.put("token", SessionManagement.getToken());
        sendFeedback.put("type", "save_rating");
        sendFeedback.put("item", id);
        sendFeedback.put("categoryid", category);

        App.getApiHelper().feedBack(sendFeedback, new ApiCallBack<FeedBackModel>() {
            @Override
            public void onSuccess(FeedBackModel model) {
                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);
                // On success the rated row and every other row with the same category id, artist
                // and clean song name, compared without case, stop needing a rating. Example: if
                // rows 2 and 5 share all three and row 2 is rated, row 5 is marked and rebound
                // through notifyItemChanged, so it also shows working download and folder.
                Datum preItem = getItem(position);
                if (preItem != null) {
                    for (int i = 0; i < _listing.size(); i++) {
                        if (i != position) {
                            Datum currentItem = _listing.get(i);
                            if (preItem.getCategoryId().equalsIgnoreCase(currentItem.getCategoryId())
                                    && preItem.getArtiste().equalsIgnoreCase(currentItem.getArtiste())
                                    && preItem.getSongNameClean().equalsIgnoreCase(currentItem.getSongNameClean())) {
                                currentItem.setRatingNeeded(false);
                                notifyItemChanged(i);
                            }
                        }
                    }

                    // The rated row's own holder is updated directly instead of being rebound,
                    // hiding the rating texts and restoring full alpha.
                    preItem.setRatingNeeded(false);
                    _listing.set(position, preItem);
                    holder.highText.setVisibility(View.GONE);
                    holder.mediumText.setVisibility(View.GONE);
                    holder.lowText.setVisibility(View.GONE);
                    holder.mDownload.setAlpha((float) 1.0);
                    holder.mFolder.setAlpha((float) 1.0);
                    // An open panel re-runs its query so the similar-track list reflects the new
                    // rating.
                    if (holder.viewExpanded && !TextUtils.isEmpty(mAoir) && mAoirIcon != 0) {
                        expandAnimator(mAoir, holder, mAoirIcon, getItem(position), position);
                    }
                }
                // When the rated track is the one playing, the activity's on_play_down_but view is
                // made clickable and fully opaque.
                if (context != null && ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(id) && context instanceof Activity) {
                    ImageView imgDown = ((Activity) context).findViewById(R.id.on_play_down_but);
                    if (imgDown != null) {
                        imgDown.setClickable(true);
                        imgDown.setAlpha((float) 1.0);
                    }
                }
                // Because the holder is not rebound, download and folder get their listeners here,
                // using the id and type captured at the rating tap.
                holder.mDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLoader.setVisibility(View.VISIBLE);
                        getDefaultFolder(id, type);
                    }
                });
                holder.mFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().
                                add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
                    }
                });
            }

            @Override
            public void onFailure(Object error) {
                // A failure hides the loader and re-enables input. The rating buttons stay, so the
                // rating can be given again.
                mLoader.hide();
                AppUtilKt.enableUserInteraction((Activity) context, true);
            }
        });
    }

    class AdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView mBG;
        CustomTextView mAllTracks, mOriginalTracks, mIntroTracks, mRemixTracks, mTrackName,
                mArtistName, mGenre, mBPM, mDate, mVersion;
        ImageView mPlay, mPause, mLike, mDisLike, mClose;
        AVLoadingIndicatorView avi;
        ConstraintLayout aoir_View;
        CustomTextView highText, mediumText, lowText;
        CustomTextView rateView;
        CustomTextView orView;
        ImageView mDownload, mFolder;
        CustomTextView noTrackText;
        /**
         * True from the moment expandAnimator opens this row's panel until the close button, a
         * swipe, or the opening of another row's panel collapses it.
         */
        boolean viewExpanded = false;

        AdapterViewHolder(View view) {
            super(view);
            mBG = view.findViewById(R.id.bg);
            mAllTracks = view.findViewById(R.id.all_tracks);
            mOriginalTracks = view.findViewById(R.id.original_tracks);
            mIntroTracks = view.findViewById(R.id.intro_tracks);
            mRemixTracks = view.findViewById(R.id.remix_tracks);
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
            mClose = view.findViewById(R.id.close);
            avi = view.findViewById(R.id.avi);
            aoir_View = view.findViewById(R.id.aoir_view);
            highText = view.findViewById(R.id.high_text);
            mediumText = view.findViewById(R.id.medium_text);
            lowText = view.findViewById(R.id.low_text);
            rateView = view.findViewById(R.id.customTextView2);
            orView = view.findViewById(R.id.customTextView);
            mDownload = view.findViewById(R.id.download_view);
            mFolder = view.findViewById(R.id.folder_view);
            noTrackText = view.findViewById(R.id.no_track_text);
        }
    }

    interface OnItemClick {
        void onClick(Datum item, int position);
    }

    /**
     * Collapses the previously expanded row, opens this row's panel in the given color, and, once
     * the opening animation ends, asks sendQuery for similar tracks.
     */
    private void expandAnimator(String type, final RecyclingAdapterLatest.AdapterViewHolder holder, int bgId, Datum model, int positon) {

        // The older row's nested list is detached, its panel shrinks to 0 over 350 ms, and its
        // spinner and close button are hidden.
        if (oldViewHolder != null) {
            if (oldRecyclerView != null) {
                oldRecyclerView.setAdapter(null);
                oldRecyclerView = null;
                oldViewHolder.mClose.setVisibility(View.GONE);
                oldViewHolder.aoir_View.removeView(recyclerView);
            }
            if (null != oldRecyclerView) {
                oldRecyclerView.setOnTouchListener(null);
            }
            // The lambda reads this local copy because oldViewHolder is set to null below, before
            // any animation frame runs.
            final AdapterViewHolder collapsingHolder = oldViewHolder;
            ValueAnimator anim = ValueAnimator.ofInt(collapsingHolder.aoir_View.getMeasuredHeight(), 0);
            anim.addUpdateListener(valueAnimator -> {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = collapsingHolder.aoir_View.getLayoutParams();
                layoutParams.height = val;
                collapsingHolder.aoir_View.setLayoutParams(layoutParams);
            });
            anim.setDuration(350);
            anim.start();
            oldViewHolder.avi.setVisibility(View.GONE);
            oldViewHolder.mClose.setVisibility(View.GONE);
            oldViewHolder.viewExpanded = false;
            oldViewHolder = null;
        }
        // Tapping a letter on a row that is already open first removes the nested list it shows.
        if (holder.viewExpanded) {
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                holder.aoir_View.removeView(recyclerView);
                recyclerView = null;
                holder.mClose.setVisibility(View.GONE);
            }
            if (null != recyclerView) {
                recyclerView.setOnTouchListener(null);
            }
        }
        holder.aoir_View.setBackgroundColor(context.getResources().getColor(bgId));
        // The panel grows from its current height to its measured width plus 100; for example, a
        // 1080-pixel-wide row ends with a 1180-pixel-tall panel.
        ValueAnimator anim = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), holder.aoir_View.getMeasuredWidth() + 100);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
            layoutParams.height = val;
            holder.aoir_View.setLayoutParams(layoutParams);
        });
        anim.setDuration(350);
        anim.start();
        // Both coordinates are cleared so a swipe in the new list is measured only from a fresh
        // touch-down.
        cords[0] = 0;
        cords[1] = 0;
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.avi.setVisibility(View.VISIBLE);
                AppUtilKt.enableUserInteraction((Activity) context, false);
                String songName = model.getSongNameClean() == null ? model.getSongName() : model.getSongNameClean();
                sendQuery(model.getArtiste(), songName, type, holder, positon);
            }
        });
        // These are recorded right away, before the animation ends, so a like or rating result
        // arriving in the meantime already sees this panel as open.
        holder.viewExpanded = true;
        oldViewHolder = holder;
        mAoir = type;
        mAoirIcon = bgId;
    }

    /**
     * Builds a "similar_search" request for the artist, song and letter, identified by uuid for
     * guests and by token for members; any other user type leaves the map null and nothing is
     * sent.
     */
    private void sendQuery(String singer, String query, String type, RecyclingAdapterLatest.AdapterViewHolder holder, int itemPos) {
        Map<String, String> sendQuery = null;
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            sendQuery = new HashMap<>();
            sendQuery.put("singer", singer);
            sendQuery.put("q", query);
            sendQuery.put("similar", "1");
            sendQuery.put("searchType", type);
            sendQuery.put("type", "similar_search");
            sendQuery.put("uuid", AppPrefrence.getUUID(context));
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            sendQuery = new HashMap<>();
            sendQuery.put("singer", singer);
            sendQuery.put("q", query);
            sendQuery.put("similar", "1");
            sendQuery.put("searchType", type);
            sendQuery.put("type", "similar_search");
            sendQuery.put("token", SessionManagement.getToken());
        }

        if (null != sendQuery && ConnectivityReceivers.isConnected()) {
            App.getApiHelper().similarTracks(sendQuery, new ApiCallBack<SimilarTracksModel>() {
                @Override
                public void onSuccess(SimilarTracksModel model) {
                    if (null != model) {
                        // Results are applied only if the holder is still bound to the row that
                        // asked; for example, if it was reused for position 12 while position 3's
                        // query ran, the result is dropped.
                        if (model.getStatus() == 1 && holder.getAdapterPosition() == itemPos) {
                            // A new nested list fills the panel, the close button is drawn above
                            // it, and oldRecyclerView points to it so expandAnimator can detach it
                            // later.
                            recyclerView = new RecyclerView(context);
                            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                            recyclerView.setLayoutParams(params);
                            holder.aoir_View.addView(recyclerView);
                            holder.mClose.setVisibility(View.VISIBLE);
                            holder.mClose.bringToFront();
                            oldRecyclerView = recyclerView;
                            // Watches touches in the nested list to detect a swipe to the right
                            // that dismisses the panel; it returns false so taps and scrolls still
                            // reach the list's own rows.
                            final RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {
                                @Override
                                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                                    int action = e.getAction();
                                    switch (action) {
                                        case MotionEvent.ACTION_DOWN:
                                            cords[0] = e.getRawX();
                                            cords[1] = e.getRawY();
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            float diff = e.getRawX() - cords[0]; // horizontal distance since the touch went down
                                            if (diff >= 300) { // a far enough swipe to the right dismisses the panel
                                                // The panel slides off to the right in 50 ms, then
                                                // its height collapses to 0 in 100 ms, and its list,
                                                // spinner and close button are removed.
                                                holder.aoir_View.animate().translationX(holder.aoir_View.getWidth() + 50).setDuration(50).withEndAction(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        holder.noTrackText.setVisibility(View.GONE);
                                                        if (recyclerView != null) {
                                                            recyclerView.setAdapter(null);
                                                            holder.aoir_View.removeView(recyclerView);
                                                        }
                                                        ValueAnimator anim = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                                                        anim.addUpdateListener(valueAnimator -> {
                                                            int val = (Integer) valueAnimator.getAnimatedValue();
                                                            ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                                                            layoutParams.height = val;
                                                            holder.aoir_View.setLayoutParams(layoutParams);
                                                        });
                                                        anim.setDuration(100);
                                                        anim.start();
                                                        anim.addListener(new AnimatorListenerAdapter() {
                                                            @Override
                                                            public void onAnimationEnd(Animator animation) {
                                                                // The horizontal offset is reset only after the
                                                                // height reaches 0, so the panel is back in place
                                                                // for its next opening without flashing in view.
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
                                            } else {
                                                // Shorter moves ask the outer list not to intercept,
                                                // so the nested list can scroll inside it.
                                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                                            }
                                            break;
                                    }
                                    return false;
                                }

                                @Override
                                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                                }

                                @Override
                                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                                }

                            };
                            recyclerView.addOnItemTouchListener(itemTouchListener);
                            // Non-empty results get a RecyclingAdapterAOIR that receives this
                            // row's play icon, its song name and the shared loader.
                            if (model.getData().size() != 0) {
                                adapterAOIR = new RecyclingAdapterAOIR(context, model, holder.mPlay, _listing.get(holder.getAdapterPosition()).getSongName(), mLoader);
                                // Callbacks from the nested list keep this row in step with it: a
                                // like or dislike on the row's own track updates its item and
                                // icons, and exceptions are only logged.
                                adapterAOIR.setClickListener(new RecyclingAdapterAOIR.OnLikeClickListener() {
                                    @Override
                                    public void onLikeClick(String trackID, int rating) {
                                        try {
                                            Datum preItem = getItem(itemPos);
                                            if (preItem.getId().equalsIgnoreCase(trackID)) {
                                                if (rating == 0) {
                                                    preItem.setLike(0);
                                                    holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
                                                    holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                                                } else {
                                                    preItem.setLike(1);
                                                    holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                                                    holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.e("error", "" + e);
                                        }
                                    }
                                    @Override
                                    public void onRatingClick(String id) {
                                        try {
                                            Datum preItem = getItem(itemPos);
                                            if (preItem.getId().equalsIgnoreCase(id)) {
                                                preItem.setRatingNeeded(false);
                                                holder.highText.setVisibility(View.GONE);
                                                holder.mediumText.setVisibility(View.GONE);
                                                holder.lowText.setVisibility(View.GONE);
                                                holder.mDownload.setAlpha((float) 1.0);
                                                holder.mFolder.setAlpha((float) 1.0);
                                                holder.mDownload.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        mLoader.setVisibility(View.VISIBLE);
                                                        getDefaultFolder(preItem.getId(), preItem.getType());
                                                    }
                                                });
                                                holder.mFolder.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().
                                                                add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
                                                    }
                                                });
                                            }
                                            if (holder.viewExpanded && !TextUtils.isEmpty(mAoir) && mAoirIcon != 0) {
                                                expandAnimator(mAoir, holder, mAoirIcon, getItem(itemPos), itemPos);
                                            }
                                        } catch (Exception e) {
                                            Log.e("error", "" + e);
                                        }
                                    }
                                });

                                // The adapter is attached before the layout manager; the nested
                                // list keeps up to 1000 off-screen views in its cache and draws
                                // through a high-quality drawing cache.
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                                ((LinearLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
                                adapterAOIR.notifyDataSetChanged();
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setItemViewCacheSize(1000);
                                recyclerView.setNestedScrollingEnabled(true);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setDrawingCacheEnabled(true);
                                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                recyclerView.setAdapter(adapterAOIR);
                                recyclerView.setLayoutManager(layoutManager);
                            } else {
                                // Empty results show a message chosen by the panel's letter
                                // instead of a list.
                                holder.noTrackText.setVisibility(View.VISIBLE);
                                switch (type) {
                                    case "A":
                                        holder.noTrackText.setText("Sorry no All available for this track at this moment.");
                                        break;
                                    case "I":
                                        holder.noTrackText.setText("Sorry no Intro/Outro available for this track at this moment.");
                                        break;
                                    case "O":
                                        holder.noTrackText.setText("Sorry no Original available for this track at this moment.");
                                        break;
                                    case "R":
                                        holder.noTrackText.setText("Sorry no Remix available for this track at this moment.");
                                        break;
                                }
                            }
                        }
                    }
                    // Whatever the outcome, including a stale holder or a status other than 1, the
                    // spinner is hidden and input is enabled again.
                    holder.avi.setVisibility(View.GONE);
                    AppUtilKt.enableUserInteraction((Activity) context, true);
                }

                @Override
                public void onFailure(Object error) {
                    // A failed request ends the same way, leaving the panel open but empty.
                    holder.avi.setVisibility(View.GONE);
                    AppUtilKt.enableUserInteraction((Activity) context, true);
                }
            });
        }
    }
}
