/*
 * Binds a list of track records into expandable rows of a search result list. Each row shows track
 * details, a play, pause or video button, rating controls that depend on the stored user type, and
 * four buttons that expand a coloured panel under the row. Playback is driven by posting EventBus
 * events and by reading the static playing id and flag on ParentDJActivity, while the adapter
 * remembers the last play icon it changed so that icon can be reset when another track starts.
 * Expanding a panel first collapses the row held in oldViewHolder, then animates the new panel
 * open, then queries similar tracks and places a nested RecyclerView inside it; the close icon or
 * a rightward swipe closes it again. Binding a row whose 1-based position is a multiple of 20
 * posts a request for the next page, and paginate appends that page.
 */
package com.st.frpnew.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.st.frpnew.models.Datum;
import com.st.frpnew.models.FeedBackModel;
import com.st.frpnew.models.LatestReleaseModel;
import com.st.frpnew.models.SimilarTracksModel;
import com.st.frpnew.models.StatusModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * setRecyclerView must be called before any of the four panel buttons is tapped, because their
 * handlers call parentRecycler.scrollToPosition without a null check.
 */
public class RecyclingAdapterSearch extends RecyclerView.Adapter<RecyclingAdapterSearch.AdapterViewHolder> {

    private Context context;
    /**
     * Holds the list returned by getData as is; the constructor does not copy it, and paginate
     * adds to this same list.
     */
    private List<Datum> _listing;
    /**
     * Number of the last page requested, starting at 1 for the first page. Binding position 19
     * gives (19 + 1) / 20 = 1, which equals counter, so counter becomes 2 and page 2 is requested;
     * binding position 19 again later finds counter at 2 and sends nothing, so each page is
     * requested once.
     */
    private int counter = 1;
    /**
     * Play icon last switched to the playing state; it is set back to the play icon when a
     * different track starts.
     */
    private ImageView previousImageView;
    /**
     * List that hosts this adapter, used to scroll the tapped row into view when its panel opens.
     */
    private RecyclerView parentRecycler;


    /**
     * Nested list currently shown inside an expanded panel; created when a similar-track query
     * succeeds and detached and cleared when the panel closes.
     */
    private RecyclerView recyclerView;
    /**
     * The same nested list, recorded after creation so expandAnimator can detach its adapter when
     * another panel opens.
     */
    private RecyclerView oldRecyclerView;
    /**
     * Adapter of the nested list, rebuilt for every successful query.
     */
    private RecyclingAdapterAOIR adapterAOIR;
    /**
     * Raw touch coordinates recorded on ACTION_DOWN in the nested list and reset to 0 on every
     * expand; the swipe check reads only x.
     */
    private float x, y;
    /**
     * Row whose panel is currently open. expandAnimator collapses it before opening another, so at
     * most one panel is open through this path.
     */
    private AdapterViewHolder oldViewHolder;

    /**
     * data and its getData result must be non-null, since getItemCount and onBindViewHolder read
     * the list directly.
     */
    public RecyclingAdapterSearch(Context context, LatestReleaseModel data) {
        this.context = context;
        this._listing = data.getData();
    }

    public void setRecyclerView(RecyclerView recyclerView1) {
        parentRecycler = recyclerView1;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.latest_relaese_row_improved, viewGroup, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {

        final Datum model = _listing.get(position);

        // A null id hides play, folder and download. The else branch is needed because a recycled
        // holder may still carry the hidden state from an earlier item.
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
        holder.mArtistName.setText(model.getArtiste());
        holder.mGenre.setText(model.getGenre());
        holder.mBPM.setText(model.getBpm());
        holder.mDate.setText(model.getCreated());
        holder.mVersion.setText(model.getVersion());


        // Starts from the play icon because a recycled holder may still show pause or the video
        // icon; the checks below override it.
        Glide.with(context).load(R.drawable.play_icon).into(holder.mPlay);
        // Calls equals on the static currentlyPlayingID directly, so it must hold a value whenever
        // rows are bound. The row of the current track shows pause only while playback is active,
        // otherwise it keeps the play icon.
        if (ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
            if (ParentDJActivity.isPlaying) {
                Glide.with(context).load(R.drawable.pause_icon).into(holder.mPlay);
            }
            // Recording this row's icon lets a later tap on another track reset it to play.
            previousImageView = holder.mPlay;
            EventBusClasses.sendImageView(holder.mPlay, null);
        }

        // Video items always show the video icon, overriding the play or pause icon set above;
        // getType must not be null.
        if (model.getType().equals("video")) {
            Glide.with(context).load(R.drawable.video_icon).into(holder.mPlay);
        }

        // Closes this row's panel: detaches and removes the nested list, shrinks the panel height
        // to 0 over 350 ms, then hides the spinner and close icon and marks the holder as
        // collapsed.
        holder.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView != null) {
                    recyclerView.setAdapter(null);
                    holder.aoir_View.removeView(recyclerView);
                    recyclerView = null;
                    holder.mClose.setVisibility(View.GONE);
                }

                // Animates height from the panel's current measured height down to 0, for example
                // 1180 to 0.
                ValueAnimator animator = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        //Update Height
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                        layoutParams.height = value;
                        // Reassigning the params makes the view lay itself out again; changing the
                        // height field alone would not redraw the panel.
                        holder.aoir_View.setLayoutParams(layoutParams);
                    }
                });
                animator.setDuration(350);
                animator.start();

                holder.avi.setVisibility(View.GONE);
                holder.mClose.setVisibility(View.GONE);
                holder.viewExpanded = false;
            }
        });

        // Video items pause any playing audio and open VideoActivity with the item path. Audio
        // items take one of three branches: pause when this track is playing, resume when it is
        // the current track but paused, otherwise start it as a new track.
        holder.mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (model.getType().equals("video")) {
                    if (ParentDJActivity.isPlaying) {
                        EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                    }
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("VIDEO_URI", model.getPath());
                    RecyclingAdapterSearch.this.context.startActivity(intent);
                } else {
                    // Example: current id "7" with isPlaying true, tapping row "7" posts
                    // PauseMusic. Tapping it again with isPlaying false posts ResumeMusic. Tapping
                    // row "9" resets the old icon, posts PlayMusic and sets the id to "9". This
                    // handler only reads isPlaying and never changes it.
                    if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                        EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                        Glide.with(context).load(R.drawable.play_icon).into(holder.mPlay);
                    } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(model.getId())) {
                        EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                        Glide.with(context).load(R.drawable.pause_icon).into(holder.mPlay);
                    } else {
                        // Resets the icon of the previously started track so only one row shows
                        // pause.
                        if (previousImageView != null) {
                            Glide.with(context).load(R.drawable.play_icon).into(previousImageView);
                        }
                        EventBus.getDefault().post(new EventBusClasses.PlayMusic(model, model.getPath(), model.getRatingNeeded()));
                        Glide.with(context).load(R.drawable.pause_icon).into(holder.mPlay);
                        // Set at once so that rebinding this row shows pause and a second tap
                        // takes the pause branch.
                        ParentDJActivity.currentlyPlayingID = model.getId();
                    }
                    // Runs after every audio branch, making this row's icon the one reset by the
                    // next new track.
                    EventBusClasses.sendImageView(holder.mPlay, null);
                    previousImageView = holder.mPlay;
                }
            }
        });

        // The four panel buttons share the same flow and differ only in the search letter and the
        // panel colour. Scrolling the parent to the position captured at bind time keeps the row
        // in view while its panel grows.
        holder.mAllTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandAnimator("A", holder, R.color.a_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });

        holder.mOriginalTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandAnimator("O", holder, R.color.o_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });

        holder.mIntroTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandAnimator("I", holder, R.color.i_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });

        holder.mRemixTracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandAnimator("R", holder, R.color.r_color, model);
                parentRecycler.scrollToPosition(position);
            }
        });


        // The user type is read from preferences on every bind and must not be null. Guests get
        // like and dislike, members get the high, medium and low feedback, and any other value
        // sets up neither.
        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            holder.highText.setVisibility(View.GONE);
            holder.mediumText.setVisibility(View.GONE);
            holder.lowText.setVisibility(View.GONE);
            holder.mDownload.setVisibility(View.GONE);
            holder.mFolder.setVisibility(View.GONE);

            // 1 fills the like icon and 0 fills the dislike icon; any other value leaves both
            // icons as they are.
            if (model.getLike() == 1) {
                Glide.with(context).load(R.drawable.like_fill_icon).into(holder.mLike);
            } else if (model.getLike() == 0) {
                Glide.with(context).load(R.drawable.dislike_fill_icon).into(holder.mDisLike);
            }

            holder.mLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<String, String> params = new HashMap<>();
                    params.put("track_id", model.getId());
                    // A like is sent only when the track is not already liked. The icons and the
                    // model change only when the server returns status 1.
                    if (model.getLike() != 1) {
                        params.put("rating", "1");
                        params.put("type", "update_rating");
                        params.put("uuid", AppPrefrence.getUUID(context));
                        // A failure callback does nothing, so the icons and the model stay
                        // unchanged.
                        App.getApiHelper().like(params, new ApiCallBack<StatusModel>() {
                            @Override
                            public void onSuccess(StatusModel response) {

                                if (response != null) {
                                    if (response.getStatus() == 1) {
                                        // Updating the model first means a rebind shows the liked
                                        // state, and the check above skips a repeated like.
                                        model.setLike(1);
                                        if ("1".equalsIgnoreCase("1")) {
                                            Glide.with(context).load(R.drawable.like_fill_icon).into(holder.mLike);
                                            Glide.with(context).load(R.drawable.dislike_icon).into(holder.mDisLike);
                                        } else {
                                            Glide.with(context).load(R.drawable.like_icon).into(holder.mLike);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Object object) {

                            }
                        });
                    }
                }
            });

            // Mirrors the like handler with rating 0.
            holder.mDisLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<String, String> params = new HashMap<>();
                    params.put("track_id", model.getId());
                    // A dislike is sent only when the track is not already disliked. The icons
                    // and the model change only when the server returns status 1.
                    if (model.getLike() != 0) {
                        params.put("rating", "0");
                        params.put("type", "update_rating");
                        params.put("uuid", AppPrefrence.getUUID(context));

                        App.getApiHelper().like(params, new ApiCallBack<StatusModel>() {
                            @Override
                            public void onSuccess(StatusModel response) {
                                if (response != null) {
                                    if (response.getStatus() == 1) {
                                        // Storing 0 makes a second dislike tap skip the request.
                                        model.setLike(0);
                                        if ("0".equalsIgnoreCase("0")) {
                                            Glide.with(context).load(R.drawable.dislike_fill_icon).into(holder.mDisLike);
                                            Glide.with(context).load(R.drawable.like_icon).into(holder.mLike);
                                        } else {
                                            Glide.with(context).load(R.drawable.dislike_icon).into(holder.mDisLike);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Object object) {

                            }
                        });
                    }
                }
            });
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            // Members do not rate by like or dislike, so those views and their labels are hidden.
            holder.rateView.setVisibility(View.GONE);
            holder.mLike.setVisibility(View.GONE);
            holder.orView.setVisibility(View.GONE);
            holder.mDisLike.setVisibility(View.GONE);

            // While a rating is needed, download and folder are dimmed to alpha 0.3 and each of
            // the three texts sends its own category through sendFeedback.
            if (model.getRatingNeeded()) {
                holder.mDownload.setAlpha((float) 0.3);
                holder.mFolder.setAlpha((float) 0.3);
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
                // The else branch restores full opacity and hides the rating texts, which a
                // recycled holder may still show.
                holder.mDownload.setAlpha((float) 1.0);
                holder.mFolder.setAlpha((float) 1.0);
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);
            }
        }

        // Only every twentieth position, the last row of a page, can trigger a request; for
        // example, position 39 gives 40 / 20 = 2, so with counter at 2 page 3 is requested.
        if ((position + 1) % 20 == 0) {
            if (counter == (position + 1) / 20) {
                counter++;
                EventBus.getDefault().post(new EventBusClasses.PaginationRequest(counter));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows and never triggers pagination.
        return _listing.size();
    }

    /**
     * New items go after the existing ones, so earlier positions keep their meaning, and
     * notifyDataSetChanged rebinds every visible row.
     */
    public void paginate(List<Datum> data) {
        _listing.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views. viewExpanded belongs to the holder, not to the item, so it follows
     * the holder when it is recycled.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView mBG;
        CustomTextView mAllTracks, mOriginalTracks, mIntroTracks, mRemixTracks;
        CustomTextView mTrackName, mArtistName, mGenre, mBPM, mDate, mVersion;
        ImageView mPlay, mPause, mLike, mDisLike, mClose;
        /**
         * Set true by expandAnimator and false when the panel is closed by the close icon, a swipe
         * or another panel opening.
         */
        boolean viewExpanded = false;
        AVLoadingIndicatorView avi;
        ConstraintLayout aoir_View;
        CustomTextView highText, mediumText, lowText, rateView, orView;
        ImageView mDownload, mFolder;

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
            // rateView and orView are hidden for members together with the like and dislike icons.
            rateView = view.findViewById(R.id.customTextView2);
            orView = view.findViewById(R.id.customTextView);
            mDownload = view.findViewById(R.id.download_view);
            mFolder = view.findViewById(R.id.folder_view);
        }
    }

    /**
     * Posts a save_rating request with the session token, the item id and the category text
     * ("high", "medium" or "low"). Any success callback hides the three texts and restores
     * download and folder to full opacity without reading the response; a failure leaves the row
     * unchanged. The model is not modified here.
     */
    private void sendFeedback(String id, String status, final AdapterViewHolder holder) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SessionManagement.getToken());
        param.put("type", "save_rating");
        param.put("item", id);
        param.put("categoryid", status);

        App.getApiHelper().feedBack(param, new ApiCallBack<FeedBackModel>() {
            @Override
            public void onSuccess(FeedBackModel response) {
                holder.highText.setVisibility(View.GONE);
                holder.mediumText.setVisibility(View.GONE);
                holder.lowText.setVisibility(View.GONE);

                holder.mDownload.setAlpha((float) 1.0);
                holder.mFolder.setAlpha((float) 1.0);
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    /**
     * Collapses the panel of the row in oldViewHolder, opens this row's panel with the given
     * colour, and after the opening animation ends shows the spinner and runs the similar-track
     * query with the letter aoir. The row is marked as expanded and remembered before the query
     * returns.
     */
    private void expandAnimator(String aoir, AdapterViewHolder holder, int color, Datum model) {
        // Runs when any panel was opened before, including this row's own.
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

            //Animation
            final AdapterViewHolder previousHolder = oldViewHolder;
            ValueAnimator animator = ValueAnimator.ofInt(previousHolder.aoir_View.getMeasuredHeight(), 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    //Update Height
                    int value = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = previousHolder.aoir_View.getLayoutParams();
                    layoutParams.height = value;
                    previousHolder.aoir_View.setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(350);
            animator.start();

            oldViewHolder.avi.setVisibility(View.GONE);
            oldViewHolder.mClose.setVisibility(View.GONE);
            oldViewHolder.viewExpanded = false;
            // Cleared here and set to the new row at the end of this method.
            oldViewHolder = null;
        }

        // Clears the nested list field when this row was already expanded, before its panel is
        // opened again.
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

        // The panel background takes the colour of the tapped button.
        holder.aoir_View.setBackgroundColor(context.getResources().getColor(color));
        // The open height is the panel's measured width plus 100 px; for a panel 1080 px wide it
        // animates from its current height, say 0, to 1180 over 350 ms.
        ValueAnimator animator = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), holder.aoir_View.getMeasuredWidth() + 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                layoutParams.height = value;
                holder.aoir_View.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(350);
        animator.start();

        // Resets the swipe origin so a stale ACTION_DOWN point from an earlier panel is not used.
        x = 0;
        y = 0;

        // Adding the listener after start still catches the end, because the 350 ms animation only
        // finishes on later frames.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.avi.setVisibility(View.VISIBLE);
                sendQuery(model.getArtiste(), model.getSongNameClean(), aoir, holder);
            }
        });
        holder.viewExpanded = true;
        oldViewHolder = holder;
    }

    /**
     * Builds the similar_search request from the artist, clean song name and search letter. Guests
     * send their uuid and members send the session token. With any other user type, or without a
     * connection, no request is made and only the spinner is hidden.
     */
    private void sendQuery(String singer, String q, String searchType, AdapterViewHolder holder) {

        Map<String, String> params = null;

        if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")) {
            params = new HashMap<>();
            params.put("singer", singer);
            params.put("q", q);
            params.put("similar", "1");
            params.put("searchType", searchType);// A, O, I or R
            params.put("type", "similar_search");
            params.put("uuid", AppPrefrence.getUUID(context));
        } else if (AppPrefrence.init(context).getString("userType").equalsIgnoreCase("member")) {
            params = new HashMap<>();
            params.put("singer", singer);
            params.put("q", q);
            params.put("similar", "1");
            params.put("searchType", searchType);// A, O, I or R
            params.put("type", "similar_search");
            params.put("token", SessionManagement.getToken());
        }
        if (params != null && ConnectivityReceivers.isConnected()) {
            App.getApiHelper().similarTracks(params, new ApiCallBack<SimilarTracksModel>() {
                @Override
                public void onSuccess(SimilarTracksModel response) {
                    // The spinner is hidden on every success callback. With a null response or a
                    // status other than 1 the panel stays open and empty.
                    holder.avi.setVisibility(View.GONE);
                    if (response != null) {
                        if (response.getStatus() == 1) {

                            // A new nested list is created for every successful query and fills
                            // the panel.
                            recyclerView = new RecyclerView(context);
                            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                                    RecyclerView.LayoutParams.MATCH_PARENT,
                                    RecyclerView.LayoutParams.MATCH_PARENT
                            );
                            recyclerView.setLayoutParams(layoutParams);
                            holder.aoir_View.addView(recyclerView);
                            holder.mClose.setVisibility(View.VISIBLE);
                            // bringToFront keeps the close icon drawn above the list just added.
                            holder.mClose.bringToFront();

                            // Lets a later expandAnimator detach this list's adapter when another
                            // panel opens.
                            oldRecyclerView = recyclerView;

                            // On ACTION_MOVE it asks the ancestors not to intercept, so drags
                            // scroll the nested list instead of the outer one; returning false
                            // leaves the events to the nested list.
                            RecyclerView.OnItemTouchListener mScrollTouchListener = new RecyclerView.OnItemTouchListener() {
                                @Override
                                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

                                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                                        // The request passes from the panel up through its
                                        // parents, including the outer list.
                                        view.getParent().requestDisallowInterceptTouchEvent(true);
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

                            recyclerView.addOnItemTouchListener(mScrollTouchListener);

                            // If the row was unbound while the request ran, getAdapterPosition
                            // returns -1 and get throws; the catch then ends setup and no list is
                            // shown.
                            try {
                                // Passes this row's play icon, song name and spinner to the nested
                                // adapter.
                                adapterAOIR = new RecyclingAdapterAOIR(context, response, holder.mPlay, _listing.get(holder.getAdapterPosition()).getSongName(), holder.avi);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                layoutManager.setSmoothScrollbarEnabled(true);
                                adapterAOIR.notifyDataSetChanged();
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setItemViewCacheSize(1000);
                                recyclerView.setNestedScrollingEnabled(true);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setDrawingCacheEnabled(true);
                                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                // Adapter and layout manager are both set before the list is laid
                                // out, so it lays out once both exist.
                                recyclerView.setAdapter(adapterAOIR);
                                recyclerView.setLayoutManager(layoutManager);// set LayoutManager to RecyclerView

                                // Closes the panel on a rightward swipe. ACTION_DOWN records the
                                // start, and each ACTION_MOVE compares only the horizontal
                                // distance: down at x 200 then move to 310 gives 110, which
                                // closes; a move to 250 gives 50 and does nothing. Returning false
                                // lets the list still handle the touch for scrolling.
                                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        switch (event.getAction()) {
                                            case MotionEvent.ACTION_DOWN:
                                                x = event.getRawX();
                                                y = event.getRawY();
                                                break;

                                            case MotionEvent.ACTION_MOVE:
                                                // swipe right by at least 100px closes the panel
                                                float deltaX = event.getRawX() - x;

                                                // The panel slides off to the right by its width
                                                // plus 50 px over 300 ms before it is removed.
                                                if (deltaX >= 100) {

                                                    // using animate() directly sets the translation of the view
                                                    holder.aoir_View.animate()
                                                            .translationX(holder.aoir_View.getWidth() + 50)
                                                            .setDuration(300)
                                                            .withEndAction(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // Runs after the slide, detaching the nested list
                                                                    // and removing it from the panel.
                                                                    if (recyclerView != null) {
                                                                        recyclerView.setAdapter(null);
                                                                        holder.aoir_View.removeView(recyclerView);
                                                                    }

                                                                    // Shrinks the panel height to 0 over 350 ms, as the
                                                                    // close icon does.
                                                                    ValueAnimator animator = ValueAnimator.ofInt(holder.aoir_View.getMeasuredHeight(), 0);
                                                                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                                        @Override
                                                                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                                                            //Update Height
                                                                            int value = (Integer) valueAnimator.getAnimatedValue();
                                                                            ViewGroup.LayoutParams layoutParams = holder.aoir_View.getLayoutParams();
                                                                            layoutParams.height = value;
                                                                            holder.aoir_View.setLayoutParams(layoutParams);
                                                                        }
                                                                    });
                                                                    animator.setDuration(350);
                                                                    animator.start();

                                                                    // Once collapsed, the slide is undone in 1 ms so the
                                                                    // panel is back in place for the next expansion.
                                                                    animator.addListener(new AnimatorListenerAdapter() {
                                                                        @Override
                                                                        public void onAnimationEnd(Animator animation) {
                                                                            holder.aoir_View.animate()
                                                                                    .translationX(0)
                                                                                    .setDuration(1)
                                                                                    .start();
                                                                        }
                                                                    });

                                                                    // Resets the row to its collapsed state so the next
                                                                    // panel button opens it afresh.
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
                                                break;

                                        }
                                        return false;
                                    }
                                });
                            } catch (Exception e) {

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Object object) {
                    // On failure only the spinner is hidden; the panel stays open and the row
                    // stays marked as expanded.
                    holder.avi.setVisibility(View.GONE);
                }
            });
        } else {
            // Reached when offline or when the user type is neither guest nor member.
            holder.avi.setVisibility(View.GONE);
        }
    }
}
