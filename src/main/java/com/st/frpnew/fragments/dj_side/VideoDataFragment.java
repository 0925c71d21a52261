/*
 * Shows one category's video entries as a paged list and sets up rating and similar-track controls
 * for entries. onCreateView asks for page 1, sendQuery builds the parameters, loadVideos sends
 * them when connected, and initRecycler builds the RecyclerView on the first status-1 reply and
 * hands each later page to the adapter. Later pages are requested through EventBus
 * PaginationRequest events, which receiveEvent forwards to sendQuery. Guests are identified by a
 * stored uuid and members by a login token, picked from the stored userType. The field map is
 * rebuilt by every request, including the like, dislike and similar-search handlers set up in
 * initViews.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.RecyclingAdapterLatest;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.OnVerticalScrollWithPagingSlopListener;
import com.st.frpnew.models.LatestReleaseModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.SimilarTracksModel;
import com.st.frpnew.models.StatusModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance can outlive several views: onCreateView runs again on each new view, while
 * shouldPaginate, adapter and the EventBus registration carry over from the first run, because
 * only onDestroy and the first status-1 page change them.
 */
public class VideoDataFragment extends Fragment {

    /**
     * Root of the inflated layout. initRecycler finds the RecyclerView inside it, so initRecycler
     * depends on onCreateView having run; that holds because the first request is sent from
     * onCreateView after this field is set.
     */
    private View parentView;
    /**
     * Created once, on the first status-1 page, and reused afterwards; the paginate call for later
     * pages relies on it already existing, which the shouldPaginate flag ensures.
     */
    private RecyclingAdapterLatest adapter;
    /**
     * Host activity captured in onCreateView and used for preferences, the uuid, inflation and
     * animations; it is null until onCreateView runs.
     */
    private Activity mContext;
    /**
     * Request parameters shared by every request builder in this class. Each builder assigns a new
     * HashMap instead of clearing the old one, so a map already passed to an API call is not
     * mutated when a later request is built.
     */
    private Map<String, String> map;
    /**
     * Page-level loader, found in onCreateView and also handed to the adapter's constructor in
     * initRecycler, so both this class and the adapter hold the same view.
     */
    AVLoadingIndicatorView mLoader;
    /**
     * Scroll-to-top button; the scroll listeners animate its scale between 0, where it cannot be
     * seen, and 1, instead of changing its visibility.
     */
    private FloatingActionButton fab;
    /**
     * False until initRecycler has built the list once; afterwards every status-1 reply is treated
     * as a further page. Nothing in this class sets it back to false.
     */
    private boolean shouldPaginate = false;
    /**
     * Inflates the layout, shows the loader, asks for page 1 and then subscribes to pagination
     * events. The order matters: mContext must be set before sendQuery, which reads preferences
     * through it, and mLoader must be found first because loadVideos hides it synchronously when
     * there is no connection. The isRegistered check is needed because onCreateView can run more
     * than once for one instance while onDestroy runs once, and EventBus throws when the same
     * subscriber registers twice.
     */
    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give it a parent before the fragment
        // manager adds it.
        parentView = inflater.inflate(R.layout.fragmen_side_menu_data, container, false);
        // Hands this instance to controlBackButton on the activity's static whichFragment every
        // time a view is built, so a recreated view repeats the call.
        ParentDJActivity.whichFragment.controlBackButton(VideoDataFragment.this);
        mContext = getActivity();
        mLoader = parentView.findViewById(R.id.avi);
        fab = parentView.findViewById(R.id.fab);
        // The loader stays visible until loadVideos gets a callback or finds no connection.
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
            // Page numbering starts at 1 here; every later page number comes from a
            // PaginationRequest event.
            sendQuery(1);
        // Registration comes after the first request is sent, so page 1 never depends on the bus;
        // only later pages do.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The returned view becomes the fragment's view, and parentView keeps a reference to it
        // for the RecyclerView lookup in initRecycler.
        return parentView;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread even when it is posted from a background
     * thread, which matters because initRecycler and the adapter touch views. Each
     * PaginationRequest posted to the default bus reaches every registered instance of this
     * fragment, so two live instances would each send a request for that page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusClasses.PaginationRequest paginationRequest) {
        // The event's pageNum goes to sendQuery unchanged; the replies reach initRecycler in the
        // order they come back.
        sendQuery(paginationRequest.pageNum);
    }

    /**
     * Builds the list request for one page and passes it to loadVideos. Both branches send the
     * same six keys and differ only in identity: guests add the stored uuid, members add the token
     * from the stored login data. For example a guest asking for page 3 sends categoryid set to
     * the tag, rows=20, limit=20, type=videos, page=3 and uuid. A userType that is neither guest
     * nor member sends nothing, so the loader shown in onCreateView keeps spinning.
     */
    private void sendQuery(int pageNum) {
        // equalsIgnoreCase makes the role match case-insensitive, so a stored Guest or GUEST takes
        // this branch too; the preference is read again for the member check below.
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
            map = new HashMap<>();
            // The category comes from the tag the fragment was added with, which lets one class
            // serve any category; with no tag the value put is null, which HashMap accepts.
            map.put("categoryid", getTag());
            // rows and limit are both set to 20 and neither depends on pageNum; only the page key
            // changes from one request to the next.
            map.put("rows", "20");
            map.put("genreid", "");
            map.put("limit", "20");
            // type is videos here, while the rating requests below use update_rating and the
            // search requests use similar_search under the same key.
            map.put("type", "videos");
            // pageNum goes out as decimal text, so page 2 is sent as the string 2.
            map.put("page", String.valueOf(pageNum));
            map.put("uuid", AppPrefrence.getUUID(mContext));
            // Below API 21 the map is built but never sent, so loadVideos does not run and nothing
            // hides the loader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadVideos(map);
            }

        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            // userInfo holds the login data as JSON; it is parsed into a LoginPojo with a fresh
            // Gson on every call, only to read the token.
            String userData = AppPrefrence.init(mContext).getString("userInfo");
            Gson gson = new Gson();
            // Gson maps the stored JSON onto LoginPojo's fields; getToken is the only value this
            // method uses from the result.
            LoginPojo loginPojo = gson.fromJson(userData, LoginPojo.class);
            map = new HashMap<>();
            map.put("categoryid", getTag());
            map.put("rows", "20");
            map.put("genreid", "");
            map.put("limit", "20");
            map.put("type", "videos");
            map.put("page",String.valueOf(pageNum));
            // Members send token in place of uuid, so a member request carries no uuid key at all.
            map.put("token", loginPojo.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadVideos(map);
            }
        }
    }
    /**
     * Takes a status-1 reply from loadVideos. For example the reply to page 1 finds shouldPaginate
     * false, creates the adapter, configures the RecyclerView, adds both scroll listeners and sets
     * the flag; the reply to page 2 then finds the flag true and only calls paginate, leaving the
     * RecyclerView setup untouched.
     */
    private void initRecycler(LatestReleaseModel latestRleaseModel) {
        // The first page sets up the list; later pages are appended to the adapter.
        if (!shouldPaginate) {
            // The adapter receives the context, the reply's data list and the same loader view
            // that loadVideos hides.
            adapter = new RecyclingAdapterLatest(getContext(), latestRleaseModel.getData(), mLoader);
            RecyclerView mRecyclerView = parentView.findViewById(R.id.recyclerViewSideMenu);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            adapter.notifyDataSetChanged();
            // setHasFixedSize(true) lets the RecyclerView skip measuring itself again when items
            // change, since its own size does not depend on its content.
            mRecyclerView.setHasFixedSize(true);
            // Up to 1000 rows that scroll off screen stay in the view cache and can be reattached
            // without rebinding, trading memory for fewer rebinds on long lists.
            mRecyclerView.setItemViewCacheSize(1000);
            // Nested scrolling is off, so the list does not pass scroll deltas to a scrolling
            // parent.
            mRecyclerView.setNestedScrollingEnabled(false);
            // DefaultItemAnimator animates rows the adapter reports as added, removed or moved.
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setDrawingCacheEnabled(true);
            mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The adapter is set before the layout manager; the list lays out once both are
            // present.
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // The custom listener's top callback shrinks the fab; onScrolledToBottom only calls
            // super, so reaching the bottom sends no request from this class.
            mRecyclerView.addOnScrollListener(new OnVerticalScrollWithPagingSlopListener(getContext()) {
                @Override
                public void onScrolledToTop() {
                    super.onScrolledToTop();
                    // Scale 0 on both axes over 400 ms hides the button while it stays in the
                    // layout, so the drag listener can grow it back without a visibility change.
                    fab.animate().scaleX(0).scaleY(0).setDuration(400).start();

                }

                @Override
                public void onScrolledToBottom() {
                    super.onScrolledToBottom();
                }
            });
            // Reacts only to the dragging state; settling and idle changes leave the fab as it is.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Show the scroll-to-top button while the user drags the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        fab.animate().scaleX(1).scaleY(1).setDuration(400).start();
                        // setOnClickListener replaces the previous listener, so repeated drags
                        // leave only one; the listener uses the RecyclerView passed to this
                        // callback.
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fab.animate().scaleX(0).scaleY(0).setDuration(400).start();
                                // scrollToPosition jumps to the first row without a smooth scroll,
                                // and the fab is shrunk first so it is hidden once the top is
                                // reached.
                                recyclerView.scrollToPosition(0);
                            }
                        });

                    }
                }


            });
            // Set only after the adapter and both listeners are in place; from then on this method
            // adds no further listeners.
            shouldPaginate = true;
        } else {

            // The RecyclerView, layout manager and listeners set up for the first page are left as
            // they are; only the adapter receives the new data list.
            adapter.paginate(latestRleaseModel.getData());
        }
    }

    /**
     * For each entry index, fills a track row's text, sets the guest or member controls and
     * attaches click handlers: like and dislike post a rating, close folds the similar-tracks
     * panel, and four search buttons load similar tracks into it. All handlers of a row share that
     * row's small loader avi, and all of them replace the shared field map before their request,
     * so the map holds whichever request was built last.
     */
    private void initViews(LatestReleaseModel latestRleaseModel) {
        for (int i = 0; i < latestRleaseModel.getData().size(); i++) {
            View similarLayout = null;
            RelativeLayout similar_view = similarLayout.findViewById(R.id.similar_view);
            ImageView bg = similarLayout.findViewById(R.id.bg);
            LinearLayout sub_container = similarLayout.findViewById(R.id.sub_container);
            LinearLayout mLikeLayout = similarLayout.findViewById(R.id.like_layout);
            LinearLayout cart_layout = similarLayout.findViewById(R.id.cart_layout);
            CustomTextView all_tracks = similarLayout.findViewById(R.id.all_tracks);
            CustomTextView original_tracks = similarLayout.findViewById(R.id.original_tracks);
            CustomTextView intro_tracks = similarLayout.findViewById(R.id.intro_tracks);
            CustomTextView remix_tracks = similarLayout.findViewById(R.id.remix_tracks);
            CustomTextView track_name = similarLayout.findViewById(R.id.track_name);
            CustomTextView artist_name = similarLayout.findViewById(R.id.artist_name);
            CustomTextView gerne_name = similarLayout.findViewById(R.id.gerne_name);
            CustomTextView bpm = similarLayout.findViewById(R.id.bpm);
            CustomTextView date = similarLayout.findViewById(R.id.date);
            CustomTextView version = similarLayout.findViewById(R.id.version);
            ImageView play = similarLayout.findViewById(R.id.play);
            ImageView pause = similarLayout.findViewById(R.id.pause);
            ImageView like = similarLayout.findViewById(R.id.like);
            ImageView dislike = similarLayout.findViewById(R.id.dislike);
            ImageView close = similarLayout.findViewById(R.id.close);

            // Row-level loader shown when a rating or search starts and hidden at the top of each
            // success callback, before the reply is checked.
            AVLoadingIndicatorView avi = similarLayout.findViewById(R.id.avi);
            // Guests get the like controls with the cart hidden as GONE, taking no space; members
            // get the cart with the like layout INVISIBLE, so it keeps its space but, being
            // invisible, receives no touches. Initial icons follow the entry's like value: 1 fills
            // the like icon, 0 fills the dislike icon, and -1 or any other value leaves both as
            // the layout set them.
            if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                cart_layout.setVisibility(View.GONE);
                mLikeLayout.setVisibility(View.VISIBLE);
                if (latestRleaseModel.getData().get(i).getLike() == 1) {
                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                } else if (latestRleaseModel.getData().get(i).getLike() == 0) {
                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                }
            } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                cart_layout.setVisibility(View.VISIBLE);

                mLikeLayout.setVisibility(View.INVISIBLE);
            }

            // Each text is set only when its value is non-null; otherwise the view keeps whatever
            // text the layout gave it.
            if (latestRleaseModel.getData().get(i).getSongNameClean() != null) {
                track_name.setText(latestRleaseModel.getData().get(i).getSongNameClean().toString());
            }
            if (latestRleaseModel.getData().get(i).getArtiste() != null) {
                artist_name.setText(latestRleaseModel.getData().get(i).getArtiste().toString());
            }
            if (latestRleaseModel.getData().get(i).getGenre() != null) {
                gerne_name.setText("" + latestRleaseModel.getData().get(i).getGenre().toString());
            }
            if (latestRleaseModel.getData().get(i).getBpm() != null) {
                gerne_name.setText(latestRleaseModel.getData().get(i).getGenre().toString());
                bpm.setText(latestRleaseModel.getData().get(i).getBpm().toString());
            }
            if (latestRleaseModel.getData().get(i).getVersion() != null) {
                version.setText(latestRleaseModel.getData().get(i).getVersion().toString());
            }
            // The created value is shown as its toString text with no date formatting.
            if (latestRleaseModel.getData().get(i).getCreated() != null) {

                date.setText(latestRleaseModel.getData().get(i).getCreated().toString());
            }
            // Anonymous listeners can only capture effectively final locals, and i changes each
            // pass, so each listener captures this per-pass copy of the index.
            int finalI1 = i;
            // Like toggles the liked state: a like value of -1 or 0 sends rating 1, and a value of
            // 1 sends rating -1. For example tapping like on an entry whose value is 0 posts
            // track_id, rating=1, type=update_rating and uuid, and on status 1 fills the like icon
            // and outlines dislike. Only a uuid is sent, matching the guest rows where this layout
            // is visible.
            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loader is shown before the request and hidden at the start of onSuccess,
                    // whatever the body holds.
                    avi.show();
                    avi.setVisibility(View.VISIBLE);
                    String RATING = "";
                    map = new HashMap<>();
                    // track_id and the like value are read from the entry at the captured index
                    // when the button is tapped, not when the listener is attached.
                    map.put("track_id", latestRleaseModel.getData().get(finalI1).getId());
                    // A like value outside -1, 0 and 1 matches no branch, so no rating key is put
                    // and the request goes out without one.
                    if (latestRleaseModel.getData().get(finalI1).getLike() == -1) {
                        map.put("rating", "1");
                        RATING = "1";
                    } else if (latestRleaseModel.getData().get(finalI1).getLike() == 0) {
                        map.put("rating", "1");
                        RATING = "1";
                    } else if (latestRleaseModel.getData().get(finalI1).getLike() == 1) {
                        map.put("rating", "-1");
                        RATING = "-1";
                    }
                    map.put("type", "update_rating");
                    map.put("uuid", AppPrefrence.getUUID(mContext));
                    // RATING is reassigned in the branches above, so this final copy is what the
                    // callback can capture.
                    String finalRATING = RATING;
                    App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                        @Override
                        public void onSuccess(StatusModel statusModel) {
                            avi.hide();
                            // A null body or status 0 leaves both icons as they were; only status
                            // 1 changes them.
                            if (statusModel != null) {

                                if (statusModel.getStatus() == 1) {
                                    // Rating 1 means the entry became liked, so the like icon is
                                    // filled and the dislike icon outlined; rating -1 only
                                    // outlines the like icon.
                                    if (finalRATING.equalsIgnoreCase("1")) {
                                        like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                        dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));

                                    } else {
                                        like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                    }

                                } else if (statusModel.getStatus() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onFailure(Object obj) {

                        }
                    });
                }
            });
            // Dislike mirrors like: a value of -1 or 1 sends rating 0, and 0 sends rating -1. For
            // example a liked entry with value 1 posts rating=0, and on status 1 the dislike icon
            // is filled and the like icon outlined; tapping dislike on an entry whose value is 0
            // posts -1, and success outlines the dislike icon.
            dislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avi.show();
                    avi.setVisibility(View.VISIBLE);
                    String RATING = "";
                    map = new HashMap<>();
                    // As with like, the id and like value are read at tap time through the
                    // captured index, and the request again carries uuid but no token.
                    map.put("track_id", latestRleaseModel.getData().get(finalI1).getId());
                    if (latestRleaseModel.getData().get(finalI1).getLike() == -1) {
                        map.put("rating", "0");
                        RATING = "0";
                    } else if (latestRleaseModel.getData().get(finalI1).getLike() == 1) {
                        map.put("rating", "0");
                        RATING = "0";
                    } else if (latestRleaseModel.getData().get(finalI1).getLike() == 0) {
                        map.put("rating", "-1");
                        RATING = "-1";
                    }
                    map.put("type", "update_rating");
                    map.put("uuid", AppPrefrence.getUUID(mContext));
                    String finalRATING = RATING;
                    App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                        @Override
                        public void onSuccess(StatusModel statusModel) {
                            avi.hide();
                            if (statusModel != null) {

                                if (statusModel.getStatus() == 1) {
                                    // Rating 0 marks the entry disliked, so both icons are
                                    // switched, leaving at most one of them filled; rating -1 only
                                    // outlines the dislike icon.
                                    if (finalRATING.equalsIgnoreCase("0")) {
                                        dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                        like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                    } else {
                                        dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));
                                    }


                                } else if (statusModel.getStatus() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onFailure(Object obj) {

                        }
                    });
                }
            });
            // Refers to the same container as sub_container; the close handler and the all-tracks
            // results use this copy, while the other three search handlers use sub_container
            // itself.
            LinearLayout finalSub_container = sub_container;
            // Folds the similar-tracks panel: its rows are removed at once, the slide_up_half
            // animation plays, and the panel becomes GONE only when the animation ends, so the
            // slide is seen before the panel leaves the layout.
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Animation Animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_up_half);
                    similar_view.startAnimation(Animation);
                    // The null check before clearing covers a layout without that id, since
                    // findViewById returns null when nothing matches.
                    if (finalSub_container != null) {
                        finalSub_container.removeAllViews();
                    }
                    // The listener is attached right after startAnimation within the same click
                    // callback, before the next frame runs the animation, so onAnimationEnd still
                    // fires for this run.
                    Animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // GONE takes the panel out of layout once the slide-up ends; the
                            // search buttons set it VISIBLE again when they reopen it.
                            similar_view.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
            // Per-pass copy of the index for the four search buttons; it holds the same value as
            // finalI1.
            int finalI = i;
            // Opens the panel with similar tracks for searchType A. The panel is made visible
            // before the slide_down_half_1 animation starts so the slide can be seen, and its old
            // rows are removed first so a second tap replaces the list instead of adding to it.
            // The background is set after the animation starts, on the same frame, so the panel
            // slides in with its new look.
            all_tracks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avi.setVisibility(View.VISIBLE);
                    avi.show();
                    // Setting VISIBLE matters after a close, which leaves the panel GONE.
                    similar_view.setVisibility(View.VISIBLE);

                    if (sub_container != null) {
                        sub_container.removeAllViews();
                    }
                    Animation Animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_down_half_1);
                    similar_view.startAnimation(Animation);
                    similar_view.setBackground(getResources().getDrawable(R.drawable.all_tracks_rectangle_bg));
                    // Builds a similar_search request from this entry's artist under singer and
                    // clean song name under q, with similar=1; guests add the uuid, members the
                    // token. If userType is neither, map is not reassigned and the request goes
                    // out with whichever map was built last.
                    if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                        map = new HashMap<>();
                        // singer and q take the artist and song name even when they are null,
                        // since HashMap accepts null values; the null checks earlier apply only to
                        // the text views.
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "A");
                        map.put("type", "similar_search");
                        map.put("uuid", AppPrefrence.getUUID(mContext));
                    } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                        String userData = AppPrefrence.init(mContext).getString("userInfo");
                        Gson gson = new Gson();
                        LoginPojo loginPojo = gson.fromJson(userData, LoginPojo.class);
                        map = new HashMap<>();
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "A");
                        map.put("type", "similar_search");
                        map.put("token", loginPojo.getToken());
                    }

                    // On status 1 one similar_tracks_row is inflated per result and appended to
                    // the panel in result order; a null body, status 0 or a failure adds no rows,
                    // so the panel stays open and empty.
                    App.getApiHelper().similarTracks(map, new ApiCallBack<SimilarTracksModel>() {
                        @Override
                        public void onSuccess(SimilarTracksModel similarTracksModel) {
                            // avi is hidden first, so a null or status-0 reply also stops the
                            // loader.
                            avi.hide();
                            if (similarTracksModel != null) {
                                if (similarTracksModel.getStatus() == 1) {
                                    // This loop's i and the finalI below shadow the outer ones
                                    // inside the callback, so the row handlers index the
                                    // similar-track list, not the main list.
                                    for (int i = 0; i < similarTracksModel.getData().size(); i++) {
                                        // Inflating with sub_container as parent but attachToRoot
                                        // false gives the row that container's layout params; the
                                        // row is attached by addView at the end of the pass.
                                        View item = LayoutInflater.from(mContext).inflate(R.layout.similar_tracks_row, sub_container, false);
                                        // Views are looked up inside the inflated row, not in the
                                        // fragment, so each result row gets its own set.
                                        LinearLayout cart_layout = item.findViewById(R.id.cart_layout);
                                        LinearLayout mLikeLayout = item.findViewById(R.id.like_layout);
                                        CustomTextView track_name = item.findViewById(R.id.track_name);
                                        CustomTextView artist_name = item.findViewById(R.id.artist_name);
                                        CustomTextView gerne_name = item.findViewById(R.id.gerne_name);
                                        CustomTextView bpm = item.findViewById(R.id.bpm);
                                        CustomTextView version = item.findViewById(R.id.version);
                                        ImageView play = item.findViewById(R.id.play);
                                        ImageView like = item.findViewById(R.id.like);
                                        ImageView dislike = item.findViewById(R.id.dislike);

                                        // Same guest and member split as the main row, except that
                                        // members get the like layout GONE here, so it takes no
                                        // space in a similar-track row.
                                        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                                            cart_layout.setVisibility(View.GONE);
                                            mLikeLayout.setVisibility(View.VISIBLE);
                                            // For guests a similar row starts with the same icon
                                            // rule as the main row: 1 fills like, 0 fills dislike,
                                            // anything else leaves both outlined.
                                            if (similarTracksModel.getData().get(i).getLike() == 1) {
                                                like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                            } else if (similarTracksModel.getData().get(i).getLike() == 0) {
                                                dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                            }
                                        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                                            cart_layout.setVisibility(View.VISIBLE);
                                            mLikeLayout.setVisibility(View.GONE);
                                        }

                                        if (similarTracksModel.getData().get(i).getSongNameClean() != null) {
                                            track_name.setText(similarTracksModel.getData().get(i).getSongNameClean().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getArtiste() != null) {
                                            artist_name.setText(similarTracksModel.getData().get(i).getArtiste().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getGenre() != null) {
                                            // Genre text gets a trailing comma, so a genre of
                                            // House shows as House followed by a comma.
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                        }
                                        if (similarTracksModel.getData().get(i).getBpm() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                            bpm.setText(similarTracksModel.getData().get(i).getBpm().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getVersion() != null) {
                                            version.setText(similarTracksModel.getData().get(i).getVersion().toString());
                                        }

                                        int finalI = i;
                                        // Same toggle as the main row's like button, applied to
                                        // the tapped similar track: -1 or 0 sends rating 1, 1
                                        // sends -1, and status 1 updates only this row's icons.
                                        like.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                // track_id is this similar track's id, read at tap
                                                // time, not the main entry's id.
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                // The row's like and dislike views are captured per
                                                // pass, so the reply changes the icons of the row
                                                // that was tapped, even though other rows are added
                                                // after it.
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("1")) {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));

                                                                } else {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                }

                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        // Same mapping as the main dislike button, on this similar
                                        // track: -1 or 1 sends 0, and 0 sends -1.
                                        dislike.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("0")) {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                } else {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));
                                                                }


                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });

                                        // Attaches the finished row; its handlers are already set,
                                        // so the row responds to taps as soon as it appears.
                                        finalSub_container.addView(item);
                                    }

                                } else if (similarTracksModel.getStatus() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onFailure(Object obj) {

                        }
                    });
                }
            });
            // Same flow as all_tracks, with searchType O and its own background; the request keys,
            // loader handling and row building otherwise match.
            original_tracks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avi.setVisibility(View.VISIBLE);
                    avi.show();
                    similar_view.setVisibility(View.VISIBLE);
                    if (sub_container != null) {
                        sub_container.removeAllViews();
                    }
                    Animation Animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_down_half_1);
                    similar_view.startAnimation(Animation);
                    // Each search button sets its own background drawable on the panel, so the
                    // panel's look differs by which button filled it.
                    similar_view.setBackground(getResources().getDrawable(R.drawable.original_bg_recanle));
                    if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                        map = new HashMap<>();
                        // The artist and song name come from the main entry at finalI, the same
                        // values the all-tracks button uses.
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "O");
                        map.put("type", "similar_search");
                        map.put("uuid", AppPrefrence.getUUID(mContext));
                    } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                        String userData = AppPrefrence.init(mContext).getString("userInfo");
                        Gson gson = new Gson();
                        LoginPojo loginPojo = gson.fromJson(userData, LoginPojo.class);
                        map = new HashMap<>();
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "O");
                        map.put("type", "similar_search");
                        map.put("token", loginPojo.getToken());
                    }
                    // Rows from this search go into sub_container directly; it is the same object
                    // as finalSub_container used by the all-tracks handler.
                    App.getApiHelper().similarTracks(map, new ApiCallBack<SimilarTracksModel>() {
                        @Override
                        public void onSuccess(SimilarTracksModel similarTracksModel) {
                            avi.hide();
                            if (similarTracksModel != null) {
                                if (similarTracksModel.getStatus() == 1) {
                                    // For example a reply with three results inflates three rows
                                    // and adds them in order 0, 1, 2, and each row's finalI holds
                                    // its own index.
                                    for (int i = 0; i < similarTracksModel.getData().size(); i++) {
                                        // Each pass inflates a fresh row, so no views are reused
                                        // between results or between taps.
                                        View item = LayoutInflater.from(mContext).inflate(R.layout.similar_tracks_row, sub_container, false);
                                        LinearLayout cart_layout = item.findViewById(R.id.cart_layout);
                                        LinearLayout mLikeLayout = item.findViewById(R.id.like_layout);
                                        CustomTextView track_name = item.findViewById(R.id.track_name);
                                        CustomTextView artist_name = item.findViewById(R.id.artist_name);
                                        CustomTextView gerne_name = item.findViewById(R.id.gerne_name);
                                        CustomTextView bpm = item.findViewById(R.id.bpm);
                                        CustomTextView version = item.findViewById(R.id.version);
                                        ImageView play = item.findViewById(R.id.play);
                                        ImageView like = item.findViewById(R.id.like);
                                        ImageView dislike = item.findViewById(R.id.dislike);

                                        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                                            cart_layout.setVisibility(View.GONE);
                                            mLikeLayout.setVisibility(View.VISIBLE);
                                            if (similarTracksModel.getData().get(i).getLike() == 1) {
                                                like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                            } else if (similarTracksModel.getData().get(i).getLike() == 0) {
                                                dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                            }
                                        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                                            cart_layout.setVisibility(View.VISIBLE);
                                            mLikeLayout.setVisibility(View.GONE);
                                        }

                                        if (similarTracksModel.getData().get(i).getSongNameClean() != null) {
                                            track_name.setText(similarTracksModel.getData().get(i).getSongNameClean().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getArtiste() != null) {
                                            artist_name.setText(similarTracksModel.getData().get(i).getArtiste().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getGenre() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                        }
                                        if (similarTracksModel.getData().get(i).getBpm() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                            bpm.setText(similarTracksModel.getData().get(i).getBpm().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getVersion() != null) {
                                            version.setText(similarTracksModel.getData().get(i).getVersion().toString());
                                        }
                                        // Copy of this result's index for the row's like and
                                        // dislike handlers.
                                        int finalI = i;
                                        like.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                // Reads the similar track's id and like value when
                                                // the button is tapped, through the captured index.
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("1")) {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));

                                                                } else {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                }

                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        dislike.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("0")) {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                } else {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));
                                                                }


                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        sub_container.addView(item);
                                    }

                                } else if (similarTracksModel.getStatus() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onFailure(Object obj) {

                        }
                    });
                }
            });

            intro_tracks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avi.setVisibility(View.VISIBLE);
                    avi.show();
                    similar_view.setVisibility(View.VISIBLE);
                    // Removing the old rows before the request keeps one tap's results from piling
                    // onto the previous list.
                    if (sub_container != null) {
                        sub_container.removeAllViews();
                    }
                    Animation Animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_down_half_1);
                    similar_view.startAnimation(Animation);
                    similar_view.setBackground(getResources().getDrawable(R.drawable.intro_bg_rectangle));
                    if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                        map = new HashMap<>();
                        // Only searchType and the background differ from the other three buttons;
                        // singer, q and similar are the same.
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "I");
                        map.put("type", "similar_search");
                        map.put("uuid", AppPrefrence.getUUID(mContext));
                    } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                        String userData = AppPrefrence.init(mContext).getString("userInfo");
                        Gson gson = new Gson();
                        LoginPojo loginPojo = gson.fromJson(userData, LoginPojo.class);
                        map = new HashMap<>();
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "I");
                        map.put("type", "similar_search");
                        map.put("token", loginPojo.getToken());
                    }
                    // A member's map carries token instead of uuid, but the rating requests from
                    // these rows send uuid only; for members the rows' like layout is GONE, so
                    // those handlers are reached from guest rows.
                    App.getApiHelper().similarTracks(map, new ApiCallBack<SimilarTracksModel>() {
                        @Override
                        public void onSuccess(SimilarTracksModel similarTracksModel) {
                            avi.hide();
                            if (similarTracksModel != null) {
                                if (similarTracksModel.getStatus() == 1) {
                                    for (int i = 0; i < similarTracksModel.getData().size(); i++) {
                                        View item = LayoutInflater.from(mContext).inflate(R.layout.similar_tracks_row, sub_container, false);
                                        LinearLayout cart_layout = item.findViewById(R.id.cart_layout);
                                        LinearLayout mLikeLayout = item.findViewById(R.id.like_layout);
                                        CustomTextView track_name = item.findViewById(R.id.track_name);
                                        CustomTextView artist_name = item.findViewById(R.id.artist_name);
                                        CustomTextView gerne_name = item.findViewById(R.id.gerne_name);
                                        CustomTextView bpm = item.findViewById(R.id.bpm);
                                        CustomTextView version = item.findViewById(R.id.version);
                                        ImageView play = item.findViewById(R.id.play);
                                        ImageView like = item.findViewById(R.id.like);
                                        ImageView dislike = item.findViewById(R.id.dislike);

                                        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                                            cart_layout.setVisibility(View.GONE);
                                            mLikeLayout.setVisibility(View.VISIBLE);
                                            if (similarTracksModel.getData().get(i).getLike() == 1) {
                                                like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                            } else if (similarTracksModel.getData().get(i).getLike() == 0) {
                                                dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                            }
                                        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                                            cart_layout.setVisibility(View.VISIBLE);
                                            mLikeLayout.setVisibility(View.GONE);
                                        }

                                        if (similarTracksModel.getData().get(i).getSongNameClean() != null) {
                                            track_name.setText(similarTracksModel.getData().get(i).getSongNameClean().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getArtiste() != null) {
                                            artist_name.setText(similarTracksModel.getData().get(i).getArtiste().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getGenre() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                        }
                                        if (similarTracksModel.getData().get(i).getBpm() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                            bpm.setText(similarTracksModel.getData().get(i).getBpm().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getVersion() != null) {
                                            version.setText(similarTracksModel.getData().get(i).getVersion().toString());
                                        }
                                        // Index copy again; the handlers cannot capture the loop
                                        // variable, which is not effectively final.
                                        int finalI = i;
                                        like.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("1")) {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));

                                                                } else {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                }

                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        dislike.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("0")) {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                } else {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));
                                                                }


                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        // Rows are added one by one in the loop, so the panel's
                                        // content is complete when the callback returns.
                                        sub_container.addView(item);
                                    }

                                } else if (similarTracksModel.getStatus() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onFailure(Object obj) {

                        }
                    });
                }
            });

            // Remix variant: searchType R and the remix background; the request, loader handling
            // and row building match the other search buttons.
            remix_tracks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avi.setVisibility(View.VISIBLE);
                    avi.show();
                    similar_view.setVisibility(View.VISIBLE);
                    if (sub_container != null) {
                        sub_container.removeAllViews();
                    }
                    Animation Animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_down_half_1);
                    similar_view.startAnimation(Animation);
                    similar_view.setBackground(getResources().getDrawable(R.drawable.rimix_bg_retancle));
                    if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                        map = new HashMap<>();
                        // As in every search request here, the artist goes under singer and the
                        // song name under q.
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "R");
                        map.put("type", "similar_search");
                        map.put("uuid", AppPrefrence.getUUID(mContext));
                    } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                        String userData = AppPrefrence.init(mContext).getString("userInfo");
                        Gson gson = new Gson();
                        LoginPojo loginPojo = gson.fromJson(userData, LoginPojo.class);
                        map = new HashMap<>();
                        map.put("singer", latestRleaseModel.getData().get(finalI).getArtiste());
                        map.put("q", latestRleaseModel.getData().get(finalI).getSongNameClean());
                        map.put("similar", "1");
                        map.put("searchType", "R");
                        map.put("type", "similar_search");
                        map.put("token", loginPojo.getToken());
                    }
                    App.getApiHelper().similarTracks(map, new ApiCallBack<SimilarTracksModel>() {
                        @Override
                        public void onSuccess(SimilarTracksModel similarTracksModel) {
                            avi.hide();
                            if (similarTracksModel != null) {
                                if (similarTracksModel.getStatus() == 1) {
                                    for (int i = 0; i < similarTracksModel.getData().size(); i++) {
                                        View item = LayoutInflater.from(mContext).inflate(R.layout.similar_tracks_row, sub_container, false);
                                        LinearLayout cart_layout = item.findViewById(R.id.cart_layout);
                                        LinearLayout mLikeLayout = item.findViewById(R.id.like_layout);
                                        CustomTextView track_name = item.findViewById(R.id.track_name);
                                        CustomTextView artist_name = item.findViewById(R.id.artist_name);
                                        CustomTextView gerne_name = item.findViewById(R.id.gerne_name);
                                        CustomTextView bpm = item.findViewById(R.id.bpm);
                                        CustomTextView version = item.findViewById(R.id.version);
                                        ImageView play = item.findViewById(R.id.play);
                                        ImageView like = item.findViewById(R.id.like);
                                        ImageView dislike = item.findViewById(R.id.dislike);

                                        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                                            cart_layout.setVisibility(View.GONE);
                                            mLikeLayout.setVisibility(View.VISIBLE);
                                            if (similarTracksModel.getData().get(i).getLike() == 1) {
                                                like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                            } else if (similarTracksModel.getData().get(i).getLike() == 0) {
                                                dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                            }
                                        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                                            cart_layout.setVisibility(View.VISIBLE);
                                            mLikeLayout.setVisibility(View.GONE);
                                        }

                                        if (similarTracksModel.getData().get(i).getSongNameClean() != null) {
                                            track_name.setText(similarTracksModel.getData().get(i).getSongNameClean().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getArtiste() != null) {
                                            artist_name.setText(similarTracksModel.getData().get(i).getArtiste().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getGenre() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                        }
                                        if (similarTracksModel.getData().get(i).getBpm() != null) {
                                            gerne_name.setText(similarTracksModel.getData().get(i).getGenre().toString() + ",");
                                            bpm.setText(similarTracksModel.getData().get(i).getBpm().toString());
                                        }
                                        if (similarTracksModel.getData().get(i).getVersion() != null) {
                                            version.setText(similarTracksModel.getData().get(i).getVersion().toString());
                                        }
                                        int finalI = i;
                                        like.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                // Rating request for the tapped similar track:
                                                // values -1 and 0 send 1, value 1 sends -1.
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "1");
                                                    RATING = "1";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("1")) {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_fill_icon));
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));

                                                                } else {
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                }

                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        dislike.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                avi.show();
                                                avi.setVisibility(View.VISIBLE);
                                                String RATING = "";
                                                map = new HashMap<>();
                                                // Dislike mapping for the tapped similar track: -1
                                                // and 1 send 0, and 0 sends -1.
                                                map.put("track_id", similarTracksModel.getData().get(finalI).getId());
                                                if (similarTracksModel.getData().get(finalI).getLike() == -1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 1) {
                                                    map.put("rating", "0");
                                                    RATING = "0";
                                                } else if (similarTracksModel.getData().get(finalI).getLike() == 0) {
                                                    map.put("rating", "-1");
                                                    RATING = "-1";
                                                }
                                                // type update_rating is the same action used by
                                                // every rating handler in this class; only track_id
                                                // and rating vary.
                                                map.put("type", "update_rating");
                                                map.put("uuid", AppPrefrence.getUUID(mContext));
                                                String finalRATING = RATING;
                                                App.getApiHelper().like(map, new ApiCallBack<StatusModel>() {
                                                    @Override
                                                    public void onSuccess(StatusModel statusModel) {
                                                        avi.hide();
                                                        if (statusModel != null) {

                                                            if (statusModel.getStatus() == 1) {
                                                                if (finalRATING.equalsIgnoreCase("0")) {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_fill_icon));
                                                                    like.setImageDrawable(getResources().getDrawable(R.drawable.like_icon));
                                                                } else {
                                                                    dislike.setImageDrawable(getResources().getDrawable(R.drawable.dislike_icon));
                                                                }


                                                            } else if (statusModel.getStatus() == 0) {
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object obj) {

                                                    }
                                                });
                                            }
                                        });
                                        sub_container.addView(item);
                                    }

                                } else if (similarTracksModel.getStatus() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onFailure(Object obj) {

                        }
                    });
                }
            });
        }
    }


    /**
     * Fetches one page of side-menu data, and only when connected; offline nothing is sent and the
     * loader is hidden. Every success callback hides the loader, even one with a null body, and so
     * does a failure. Only status 1 reaches
     * initRecycler. Status 0, any other status or a failure leaves the list as it was.
     */
    private void loadVideos(Map map) {
        if (ConnectivityReceivers.isConnected())
            App.getApiHelper().getSideMenuData(map, new ApiCallBack<LatestReleaseModel>() {
                @Override
                public void onSuccess(LatestReleaseModel latestRleaseModel) {
                    mLoader.hide();
                    if (latestRleaseModel != null) {

                        if (latestRleaseModel.getStatus() == 1) {
                            // initRecycler decides from shouldPaginate whether this reply builds
                            // the list or goes to the existing adapter.
                            initRecycler(latestRleaseModel);

                        } else if (latestRleaseModel.getStatus() == 0) {
                        }

                    }
                }

                @Override
                public void onFailure(Object obj) {
                    mLoader.hide();
                }
            });
        else
            mLoader.hide();
    }

    /**
     * Ends the EventBus registration made in onCreateView. It runs once when the fragment is
     * destroyed, not when its view is, so the subscription spans any view recreations in between.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
