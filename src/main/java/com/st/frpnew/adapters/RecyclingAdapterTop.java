/*
 * Binds a list of track rows, each showing track details, a play/pause toggle and a panel that
 * expands to hold a nested list of similar tracks fetched from the server. Playback commands go
 * out as EventBus events, while the static playing id and flag on ParentDJActivity decide which
 * icon each row shows. The stored userType picks between guest controls (like and dislike, sent
 * with a uuid) and member controls (high, medium or low feedback, sent with a session token). At
 * most one panel is tracked as open: expandAnimator collapses the holder kept in oldViewHolder
 * before growing the new one, and sendQuery fills the panel when its request returns. Binding
 * every twentieth row can post a pagination request, and paginate appends the page that comes
 * back.
 */
package com.st.frpnew.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.Datum;
import com.st.frpnew.models.FeedBackModel;
import com.st.frpnew.models.SimilarTracksModel;
import com.st.frpnew.models.StatusModel;
import com.st.frpnew.models.TopTracksModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecyclingAdapterTop extends RecyclerView.Adapter<RecyclingAdapterTop.AdapterViewHolder> {
    /**
     * Backing rows, taken from the model's getData() in the constructor; paginate appends to this
     * same list.
     */
    private List<Datum> _listing;
    private Context context;
    /**
     * Play button of the row last marked as playing, so it can be reset to the play icon when a
     * different track starts.
     */
    private ImageView previousImageView;
    /**
     * Adapter of the nested list built most recently by sendQuery.
     */
    private RecyclingAdapterAOIR adapterAOIR;
    /**
     * Outer list, set through setRecyclerView, which each panel button scrolls to its row; it must
     * be set before any panel button is tapped.
     */
    private RecyclerView parentRecycler;
    /**
     * Position of the row bound most recently; every bind overwrites it.
     */
    public int getPosition;

    /**
     * Nested list in the open panel, or null when none is attached; one field shared by all rows.
     */
    private RecyclerView recyclerView;
    /**
     * Same nested list as recyclerView, kept so expandAnimator can detach it when another panel
     * opens.
     */
    private RecyclerView oldRecyclerView;
    /**
     * Holder whose panel was expanded last; expandAnimator collapses it before expanding the next
     * one.
     */
    private RecyclingAdapterTop.AdapterViewHolder oldViewHolder;

    /**
     * Raw screen coordinates of the last ACTION_DOWN on a nested list, the origin for the swipe
     * distance; expandAnimator resets them to 0.
     */
    private float x, y;
    /**
     * Page number last requested, starting at 1; it is incremented before each post, so the first
     * request asks for page 2.
     */
    private int counter = 1;

    /**
     * Keeps the list from the model itself, so later pages added by paginate land in it.
     */
    public RecyclingAdapterTop(Context context, TopTracksModel _listing) {
        this.context = context;
        this._listing = _listing.getData();
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with parent for layout params but not attached, as RecyclerView adds
        // them itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View listItem = layoutInflater.inflate(R.layout.latest_relaese_row_improved, parent, false);
        return new RecyclingAdapterTop.AdapterViewHolder(listItem);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.parentRecycler = recyclerView;
    }

    /**
     * Runs again for every recycled holder, so each visibility, icon and listener set here
     * replaces what a previous row left; the listeners capture this bind's model, holder and
     * position.
     */
    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        this.getPosition = position;
        Datum model = _listing.get(position);

        // A row with no id hides play, folder and download, and the else branch restores them for
        // recycled holders.
        if (model.getId() == null) {
            holder.mPlay.setVisibility(View.INVISIBLE);
            holder.mFolder.setVisibility(View.INVISIBLE);
            holder.mDownload.setVisibility(View.INVISIBLE);
        } else {
            holder.mPlay.setVisibility(View.VISIBLE);
            holder.mFolder.setVisibility(View.VISIBLE);
            holder.mDownload.setVisibility(View.VISIBLE);
        }

        // Null fields are shown as empty text so a recycled row never keeps another track's
        // values.
        holder.mTrackName.setText(model.getSongName() == null ? "" : model.getSongName());
        holder.mArtistName.setText(model.getArtiste() == null ? "" : model.getArtiste());
        holder.mGenre.setText(model.getGenre() == null ? "" : model.getGenre());
        holder.mBPM.setText(model.getBpm() == null ? "" : model.getBpm());
        holder.mDate.setText(model.getCreated() == null ? "" : model.getCreated());
        holder.mVersion.setText(model.getVersion() != null ? model.getVersion() : "");

        // Reset to the play icon first, since the holder may still show pause from the track it
        // held before.
        holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
        // The current track's row shows pause only while playing; either way its button becomes
        // previousImageView and is passed to sendImageView so it can be updated when playback
        // changes.
        if (ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
            if (ParentDJActivity.isPlaying) {

                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));

            }
            previousImageView = holder.mPlay;
            EventBusClasses.sendImageView(holder.mPlay, null);

        }

        // Closing detaches the nested list, shrinks the panel to 0 over 350 ms and clears
        // viewExpanded so the next panel tap expands from scratch.
        holder.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (recyclerView != null) {
                    recyclerView.setAdapter(null);
                    holder.aoir_View.removeView(recyclerView);
                    recyclerView = null;
                    holder.mClose.setVisibility(View.GONE);
                }

                // Animates from the measured height down to 0, rewriting the layout height on each
                // frame so the row below moves up with it.
                ValueAnimator va = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                        layoutParams.height = value;
                        holder.aoir_View.setLayoutParams(layoutParams);
                    }
                });
                va.setDuration(350);
                va.start();

                holder.avi.setVisibility(View.GONE);
                holder.mClose.setVisibility(View.GONE);
                holder.viewExpanded = false;
            }
        });

        // Three cases: this track playing posts PauseMusic; this track paused posts ResumeMusic;
        // any other track resets the previous button, posts PlayMusic and records the new id.
        holder.mPlay.setOnClickListener((View view) -> {
            if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));

            } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
            } else {
                // Resetting the previous button before this one shows pause keeps only one pause
                // icon on the tracked rows.
                if (previousImageView != null)
                    previousImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.play_icon));
                // PlayMusic carries the model, its path and the rating flag.
                EventBus.getDefault().post(new EventBusClasses.PlayMusic(model, model.getPath(), model.getRatingNeeded()));
                holder.mPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.pause_icon));
                // The id is recorded only in the start branch; pause and resume keep the same
                // track.
                ParentDJActivity.currentlyPlayingID = model.getId();
            }
            // In all three cases this button is passed on and kept as previousImageView.
            EventBusClasses.sendImageView(holder.mPlay, null);
            previousImageView = holder.mPlay;
        });

        // Each of the four panel buttons passes a type letter and a color to expandAnimator: "A"
        // here, then "O", "I" and "R"; the letter becomes searchType in the request.
        holder.mAllTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                expandAnimator("A", holder, R.color.a_color, model);
                // Scrolls the outer list to the position captured at bind time so the opening
                // panel comes into view.
                parentRecycler.scrollToPosition(position);

            }
        });

        holder.mOriginalTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandAnimator("O", holder, R.color.o_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });

        holder.mIntroTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandAnimator("I", holder, R.color.i_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });

        holder.mRemixTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandAnimator("R", holder, R.color.r_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });

        // user is guest
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {

            // Guests get no feedback labels, download or folder controls.
            holder.highText.setVisibility(View.GONE);
            holder.mediumText.setVisibility(View.GONE);
            holder.lowText.setVisibility(View.GONE);
            holder.mDownload.setVisibility(View.GONE);
            holder.mFolder.setVisibility(View.GONE);

            // A like value of 1 fills the like icon and 0 fills the dislike icon. Any other value
            // leaves both icons unfilled.
            holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
            holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
            if (model.getLike() == 1) {
                holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
            } else if (model.getLike() == 0) {
                holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
            }

            // Liking sends rating 1 identified by the device uuid; a repeat tap on an already
            // liked track sends nothing.
            holder.mLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // track_id is set before the guard so both branches share the same map.
                    Map<String, String> map = new HashMap<>();
                    map.put("track_id", model.getId());
                    // The guard compares against the model's like value, which a successful call
                    // updates.
                    if (model.getLike() != 1) {
                        map.put("rating", "1");
                        map.put("type", "update_rating");
                        map.put("uuid", AppPrefrence.getUUID(context));

                        // On status 1 the model's like becomes 1, the like icon is filled and the
                        // dislike icon emptied; a failure leaves icons and model as they were.
                        App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                            @Override
                            public void onSuccess(StatusModel response) {
                                if (response != null && response.getStatus() == 1) {
                                    model.setLike(1);
                                    if ("1".equalsIgnoreCase("1")) {
                                        holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_fill_icon));
                                        holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                                    } else {
                                        holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Object t) {

                            }
                        });
                    }
                }
            });

            // Disliking sends rating 0 the same way; a repeat tap on an already disliked track
            // sends nothing.
            holder.mDisLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> map = new HashMap<>();
                    map.put("track_id", model.getId());

                    // Mirrors the like handler with rating "0". It is sent only when the current
                    // value is not already 0.
                    if (model.getLike() != 0) {
                        map.put("rating", "0");
                        map.put("type", "update_rating");
                        map.put("uuid", AppPrefrence.getUUID(context));

                        // On status 1 the model's like becomes 0, the dislike icon is filled and
                        // the like icon emptied.
                        App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                            @Override
                            public void onSuccess(StatusModel response) {
                                if (response != null && response.getStatus() == 1) {
                                    model.setLike(0);
                                    if ("0".equalsIgnoreCase("0")) {
                                        holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_fill_icon));
                                        holder.mLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_icon));
                                    } else {
                                        holder.mDisLike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislike_icon));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Object t) {

                            }
                        });
                    }
                }
            });
        }

        // user is member
        else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {

            // Members get no like, dislike or their labels.
            holder.rateView.setVisibility(View.GONE);
            holder.mLike.setVisibility(View.GONE);
            holder.orView.setVisibility(View.GONE);
            holder.mDisLike.setVisibility(View.GONE);

            // When a rating is needed, the high, medium and low labels show and download and
            // folder are dimmed to 30% until sendFeedback succeeds.
            if (model.getRatingNeeded()) {
                holder.highText.setVisibility(View.VISIBLE);
                holder.mediumText.setVisibility(View.VISIBLE);
                holder.lowText.setVisibility(View.VISIBLE);
                holder.mDownload.setAlpha((float) 0.3);
                holder.mFolder.setAlpha((float) 0.3);

                // Each label sends its level string with the track id.
                holder.highText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "high", holder);
                    }
                });

                holder.mediumText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "medium", holder);
                    }
                });

                holder.lowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback(model.getId(), "low", holder);
                    }
                });
            } else {
                // Full alpha is restored here because a recycled holder may still be dimmed from a
                // row that needed a rating.
                holder.mDownload.setAlpha((float) 1);
                holder.mFolder.setAlpha((float) 1);
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);
            }
        }

        // request the next page once every 20th row is bound for the first time
        if ((position + 1) % 20 == 0) {
            // Positions 19, 39, 59 give quotients 1, 2, 3; with counter 1, binding 19 makes it 2
            // and posts page 2, and binding 19 again finds 2 ≠ 1 and posts nothing. Binding 39
            // first, while counter is still 1, posts nothing.
            if (counter == (position + 1) / 20) {
                counter++;
                EventBus.getDefault().post(new EventBusClasses.PaginationRequest(counter));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Includes every row appended by paginate.
        return _listing.size();
    }

    /**
     * Appends the next page and rebinds every row; counter is not changed here, as
     * onBindViewHolder already advanced it.
     */
    public void paginate(List<Datum> datumList) {
        _listing.addAll(datumList);
        this.notifyDataSetChanged();

    }

    /**
     * Holds the row's views plus viewExpanded, which is true from expandAnimator until the panel
     * is closed or swiped away.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView mBG;
        CustomTextView mAllTracks;
        CustomTextView mOriginalTracks;
        CustomTextView mIntroTracks;
        CustomTextView mRemixTracks;
        CustomTextView mTrackName, mArtistName,
                mGenre, mBPM, mDate,
                mVersion;
        ImageView mPlay, mPause, mLike,
                mDisLike, mDownload,
                mFolder, mClose;
        AVLoadingIndicatorView avi;
        /**
         * Lets expandAnimator tell a reopen or a type change on an open row apart from a fresh
         * expand.
         */
        boolean viewExpanded = false;
        /**
         * Container whose height is animated; the nested list is added inside it as a child.
         */
        ConstraintLayout aoir_View;

        CustomTextView highText, mediumText,
                lowText, rateView, orView;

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
            // These two labels are hidden for members and left as inflated for guests.
            rateView= view.findViewById(R.id.customTextView2);
            orView= view.findViewById(R.id.customTextView);

            // Download and folder are looked up here and dimmed, restored or hidden by
            // onBindViewHolder and sendFeedback.
            this.mDownload = view.findViewById(R.id.download_view);
            this.mFolder = view.findViewById(R.id.folder_view);
        }
    }

    /**
     * Collapses whichever row was expanded before, drops this row's old nested list when
     * reopening, then grows this panel and requests similar tracks once the growth ends.
     */
    private void expandAnimator(String type, RecyclingAdapterTop.AdapterViewHolder holder, int typeColor, Datum model) {
        // Detaches the previous nested list from its adapter and hides its close button.
        if (oldViewHolder != null && oldRecyclerView != null) {
            oldRecyclerView.setAdapter(null);
            oldRecyclerView = null;
            oldViewHolder.mClose.setVisibility(View.GONE);
            oldViewHolder.aoir_View.removeView(recyclerView);
        }
        if (oldViewHolder != null && oldRecyclerView != null) {
            oldRecyclerView.setOnTouchListener(null);
        }
        // The holder is copied into a final local because oldViewHolder is cleared below, before
        // the animation frames run.
        if (oldViewHolder != null) {
            final RecyclingAdapterTop.AdapterViewHolder collapsing = oldViewHolder;
            ValueAnimator va = ValueAnimator.ofInt(collapsing.aoir_View.getMeasuredHeight(), 0);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = collapsing.aoir_View.getLayoutParams();
                    layoutParams.height = value;
                    collapsing.aoir_View.setLayoutParams(layoutParams);
                }
            });

            va.setDuration(350);
            va.start();

            // Hides the spinner and close button of the collapsing row and marks it as closed.
            oldViewHolder.avi.setVisibility(View.GONE);
            oldViewHolder.mClose.setVisibility(View.GONE);
            oldViewHolder.viewExpanded = false;
            oldViewHolder = null;
        }

        // Reopening a row that is already open drops its current nested list so the new result
        // replaces it rather than stacking on it.
        if (holder.viewExpanded) {
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                holder.aoir_View.removeView(recyclerView);
                recyclerView = null;
                holder.mClose.setVisibility(View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setOnTouchListener(null);
            }
        }

        // The panel takes the color of the pressed button, so the type is visible behind the list.
        holder.aoir_View.setBackgroundColor((context.getResources().getColor(typeColor)));
        // Grows from the current height to the measured width plus 100, e.g. a width of 1080 gives
        // a target of 1180 px.
        ValueAnimator va = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), holder.aoir_View.getMeasuredWidth() + 100);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                layoutParams.height = value;
                holder.aoir_View.setLayoutParams(layoutParams);
            }
        });

        va.setDuration(350);
        va.start();

        // Clears the swipe origin so a move without a fresh ACTION_DOWN is measured from 0.
        x = 0;
        y = 0;

        // The request starts only after the panel is fully open, so the list is added into a panel
        // of final height.
        va.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                // The spinner shows only after the panel has reached full height. It stays visible
                // until the request returns.
                holder.avi.setVisibility(View.VISIBLE);
                sendQuery(model.getArtiste(), model.getSongNameClean(), type, holder);
            }
        });

        // Set before the request returns, so a tap on another row collapses this one even while
        // loading.
        holder.viewExpanded = true;
        oldViewHolder = holder;
    }

    /**
     * Builds the similar-search request. Guests are identified by uuid and members by session
     * token. For any other userType the map stays null and no request is made. Nothing is sent
     * while offline, and a failure only hides the spinner.
     */
    private void sendQuery(String artistName, String trackName, String type
            , RecyclingAdapterTop.AdapterViewHolder holder) {
        // Stays null for any userType other than guest or member.
        Map<String, String> map = null;

        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            map = new HashMap<>();
            map.put("singer", artistName);
            map.put("q", trackName);
            map.put("similar", "1");
            map.put("searchType", type);
            map.put("type", "similar_search");
            map.put("uuid", AppPrefrence.getUUID(context));
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            map = new HashMap<>();
            map.put("singer", artistName);
            map.put("q", trackName);
            map.put("similar", "1");
            map.put("searchType", type);
            map.put("type", "similar_search");
            map.put("token", SessionManagement.getToken());

        }

        // Nothing is sent while offline, and the spinner shown by expandAnimator stays visible in
        // that case.
        if (map != null && ConnectivityReceivers.isConnected()) {

            App.getApiHelper().similarTracks(map, new ApiCallBack<SimilarTracksModel>() {
                @Override
                public void onSuccess(SimilarTracksModel response) {

                    // The spinner is hidden on any reply, even a status other than 1.
                    holder.avi.setVisibility(View.GONE);
                    // NO_POSITION means the holder is no longer tied to a row, so no list is built
                    // for it.
                    if (response != null && response.getStatus() == 1 && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // A new full-size nested list is added to the panel, and the close button
                        // is brought to the front so it draws above the list.
                        recyclerView = new RecyclerView(context);
                        RecyclerView.LayoutParams LayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                        recyclerView.setLayoutParams(LayoutParams);
                        holder.aoir_View.addView(recyclerView);
                        holder.mClose.setVisibility(View.VISIBLE);
                        holder.mClose.bringToFront();

                        // Recorded so that expanding another row can detach this list.
                        oldRecyclerView = recyclerView;


                        // On ACTION_MOVE it asks the parents not to intercept, so drags inside the
                        // panel scroll the nested list rather than the outer one; returning false
                        // consumes nothing.
                        RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {
                            @Override
                            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                                return false;
                            }

                            @Override
                            public void onRequestDisallowInterceptTouchEvent(boolean b) {

                            }

                            @Override
                            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                            }
                        };
                        recyclerView.addOnItemTouchListener(onItemTouchListener);
                        try {
                            // The nested adapter gets the response, this row's play button, the
                            // song name read at the holder's current position, and the spinner.
                            adapterAOIR = new RecyclingAdapterAOIR(context, response, holder.mPlay, _listing.get(holder.getAdapterPosition()).getSongName(), holder.avi);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setSmoothScrollbarEnabled(true);
                            adapterAOIR.notifyDataSetChanged();
                            recyclerView.setHasFixedSize(true);
                            // Caches up to 1000 item views off screen, so scrolling back reuses
                            // bound views.
                            recyclerView.setItemViewCacheSize(1000);
                            recyclerView.setNestedScrollingEnabled(true);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setDrawingCacheEnabled(true);

                            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                            // Adapter and layout manager are both set before the list is laid out.
                            recyclerView.setAdapter(adapterAOIR);
                            recyclerView.setLayoutManager(linearLayoutManager);

                            // a swipe to the right of at least 100px collapses the expanded list
                            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // ACTION_DOWN records the origin; on ACTION_MOVE a rightward
                                    // distance of 100 or more starts the slide, e.g. down at 200
                                    // and move to 310 gives 110. Returning false lets the list
                                    // keep scrolling.
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            x = event.getRawX();
                                            y = event.getRawY();
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            float diffX = event.getRawX() - x;
                                            if (diffX >= 100) {
                                                // Slides the panel past its right edge by its width
                                                // plus 50 over 300 ms, then the end action removes
                                                // the list and collapses the panel.
                                                holder.aoir_View.animate()
                                                        .translationX(holder.aoir_View.getWidth() + 50)
                                                        .setDuration(300)
                                                        .withEndAction(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                if (recyclerView != null) {
                                                                    recyclerView.setAdapter(null);
                                                                    holder.aoir_View.removeView(recyclerView);
                                                                }

                                                                // Collapses the height to 0 over 350 ms, as the
                                                                // close button does.
                                                                ValueAnimator va = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                                                                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                                    public void onAnimationUpdate(ValueAnimator animation) {
                                                                        int value = (int) animation.getAnimatedValue();
                                                                        ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                                                                        layoutParams.height = value;
                                                                        holder.aoir_View.setLayoutParams(layoutParams);
                                                                    }
                                                                });
                                                                va.setDuration(350);
                                                                va.start();

                                                                va.addListener(new AnimatorListenerAdapter() {

                                                                    @Override
                                                                    public void onAnimationEnd(Animator animator) {
                                                                        // Once collapsed, the panel moves back to
                                                                        // translation 0 in 1 ms so the next expand shows it
                                                                        // in place.
                                                                        holder.aoir_View.animate()
                                                                                .translationX(0)
                                                                                .setDuration(1)
                                                                                .start();
                                                                    }
                                                                });

                                                                // Marks the row closed so the next panel tap expands
                                                                // it from scratch.
                                                                holder.avi.setVisibility(View.GONE);
                                                                holder.viewExpanded = false;
                                                                holder.mClose.setVisibility(View.GONE);
                                                                // Clears any touch listener on the panel container
                                                                // itself.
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
                                            break;
                                    }
                                    return false;
                                }
                            });
                        } catch (Exception ex) {
                        }
                    }
                }

                @Override
                public void onFailure(Object t) {
                    // A failure only hides the spinner; the panel stays open and empty.
                    holder.avi.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sends the member's rating as a level string (high, medium or low) under categoryid, with the
     * track id under item and the session token.
     */
    private void sendFeedback(String id, String level, RecyclingAdapterTop.AdapterViewHolder holder) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SessionManagement.getToken());
        map.put("type", "save_rating");
        map.put("item", id);
        map.put("categoryid", level);

        App.getApiHelper().feedBack(map, new ApiCallBack<FeedBackModel>() {
            @Override
            public void onSuccess(FeedBackModel response) {
                // Any successful reply, whatever its content, hides the three labels and restores
                // full alpha; a failure leaves them shown so the member can tap again.
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);
                holder.mDownload.setAlpha((float) 1);
                holder.mFolder.setAlpha((float) 1);
            }

            @Override
            public void onFailure(Object t) {
            }
        });
    }
}
