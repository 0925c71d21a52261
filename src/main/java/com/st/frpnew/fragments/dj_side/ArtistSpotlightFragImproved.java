/*
 * Shows one spotlight card for either an artist or a DJ, switched by two tab buttons, and requests
 * the artist tab as soon as the view is built. Each tab builds a request map from the stored user
 * type and passes it to setData with the list index of its entry: 0 for artist and 1 for DJ. On
 * success, setData fills the name, bio, social icons, track rows and YouTube player, and once the
 * photo loads it runs a flip animation before fading in the details. Track rows post play, pause
 * and resume events on the EventBus and share the static currently playing id and playing flag of
 * ParentDJActivity. The fragment attaches one ready listener to its YouTube player and reuses that
 * player for later tabs through readyPlayer, pendingVideoId and playerListenerAdded, then releases
 * the player in onDestroy.
 */
package com.st.frpnew.fragments.dj_side;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.SpotLightModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.Events;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ArtistSpotlightFragImproved extends Fragment {

    CircleImageView mImageView;
    TextView mFaceBookIcon;
    TextView mInstagramIcon;
    TextView mSnapChatIcon;
    TextView mTwitterIcon;
    TextView mSoundCloudIcon;
    TextView mWebSiteIcon;
    TextView mLinkedinIcon;
    /**
     * Play icon of the row last tapped or matched to the playing track; it is reset to the play
     * icon when another row starts a new track.
     */
    ImageView previousImageView;
    CustomTextView mDescription;
    CustomTextView artistName;
    RelativeLayout mYouTubeView;
    LinearLayout mContainer;
    FrameLayout frameLayout;
    CustomTextView flipTextView;
    LinearLayout childLayout;
    AVLoadingIndicatorView aviView;
    CustomTextView rotationButton;
    CustomTextView artistButton;
    CustomTextView djButton;
    YouTubePlayerView youTubePlayerView;
    /**
     * Id of the selected tab button. A tap on the tab that is already selected is ignored because
     * its id matches this value.
     */
    private int currentViewId;
    private LinearLayout layout;
    /**
     * Parameters of the most recent spotlight request; replaced on every tab switch.
     */
    private HashMap<String, String> map;
    Context mContext;
    /**
     * Set in onReady. Once it is set, later loads cue their video straight away instead of
     * waiting.
     */
    private YouTubePlayer readyPlayer;
    /**
     * Newest video id to cue. The onReady listener reads it only when the player becomes ready, so
     * switching tabs before then still cues the latest video rather than the first one.
     */
    private String pendingVideoId;
    /**
     * Stops a second onReady listener from being added when another video arrives before the
     * player is ready.
     */
    private boolean playerListenerAdded;

    /**
     * Inflates the layout with no parent, binds every view, hides the details and starts the
     * artist request. getTag() must be non-null here, because equals is called on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (LinearLayout) inflater.inflate(R.layout.artist_spotlight_layout_frag_improved, null);
        /*when opened as part of the fragment list, let the parent activity handle the back button and title*/
        if (getTag().equals("add to fragment list")) {
            // Only the tag "add to fragment list" makes the static whichFragment of
            // ParentDJActivity take over the back button and the title for this fragment.
            ParentDJActivity.whichFragment.controlBackButton(this);
            ParentDJActivity.whichFragment.changeTitle("DJ/Artist Spotlight");
        }

        // Captured once and reused for preferences and for inflating track rows.
        mContext = getContext();
        mDescription = layout.findViewById(R.id.desc);
        mImageView = layout.findViewById(R.id.imageview);
        mFaceBookIcon = layout.findViewById(R.id.facebook_icon);
        mInstagramIcon = layout.findViewById(R.id.instagram_icon);
        mSnapChatIcon = layout.findViewById(R.id.snap_chat_icon);
        mTwitterIcon = layout.findViewById(R.id.twitter_icon);
        mSoundCloudIcon = layout.findViewById(R.id.sound_cloud_icon);
        mWebSiteIcon = layout.findViewById(R.id.website_icon);
        mLinkedinIcon = layout.findViewById(R.id.linked_in_icon);
        artistName = layout.findViewById(R.id.artist_name);
        mYouTubeView = layout.findViewById(R.id.youTubeView);
        mContainer = layout.findViewById(R.id.container);
        frameLayout = layout.findViewById(R.id.frameLayoutHolder);
        flipTextView = layout.findViewById(R.id.textView);
        childLayout = layout.findViewById(R.id.child_main_layout);
        aviView = layout.findViewById(R.id.avi);
        rotationButton = layout.findViewById(R.id.rotation);
        artistButton = layout.findViewById(R.id.artist);
        djButton = layout.findViewById(R.id.dj);
        youTubePlayerView = layout.findViewById(R.id.youtube_player_view);

        //setting the main view invisible
        childLayout.setAlpha(0f);
        // Artist is the default tab, so its data is requested before any tap. The artist button's
        // id is stored next, so tapping Artist first does not reload it.
        artistMethod();
        currentViewId = artistButton.getId();
        setListeners(layout);
        return layout;
    }

    /**
     * Builds the artist request. A guest is identified by the device UUID from AppPrefrence, and a
     * member by the token parsed from the stored userInfo JSON into a LoginPojo. Any other user
     * type sends nothing, and devices below Lollipop (API 21) never reach setData either, so the
     * loading indicator is left as it is.
     */
    private void artistMethod() {
        //initiating Application Preferences
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {

            map = new HashMap<>();
            map.put("type", "spotlight");
            map.put("spotlight_type", "artist");
            map.put("uuid", AppPrefrence.getUUID(mContext));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(map, 0);
            }
        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            String userInfo = AppPrefrence.init(mContext).getString("userInfo");
            LoginPojo pojo = new Gson().fromJson(userInfo, LoginPojo.class);

            map = new HashMap<>();
            map.put("type", "spotlight");
            map.put("spotlight_type", "artist");
            map.put("token", pojo.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(map, 0);
            }
        }
    }


    /**
     * Builds the same request as artistMethod, except that spotlight_type is "dj" and the shown
     * entry is index 1 of the returned list. The response is therefore expected to carry the
     * artist entry at 0 and the DJ entry at 1.
     */
    private void djMethod() {
        //initiating Application Preferences
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {

            map = new HashMap<>();
            map.put("type", "spotlight");
            map.put("spotlight_type", "dj");
            map.put("uuid", AppPrefrence.getUUID(mContext));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(map, 1);
            }
        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            String userInfo = AppPrefrence.init(mContext).getString("userInfo");
            LoginPojo pojo = new Gson().fromJson(userInfo, LoginPojo.class);

            map = new HashMap<>();
            map.put("type", "spotlight");
            map.put("spotlight_type", "dj");
            map.put("token", pojo.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(map, 1);
            }
        }

    }


    /**
     * map is the request body. num picks which element of getData() is shown, and which "no
     * spotlight" message appears when that element is missing. Offline, only the loading indicator
     * is hidden, and whatever the previous tab showed stays on screen.
     */
    private void setData(Map map, final int num) {
        //checking network Receiver
        if (ConnectivityReceivers.isConnected()) {

            App.getApiHelper().artistSpotlight(map, new ApiCallBack<SpotLightModel>() {
                @Override
                public void onSuccess(SpotLightModel spotLightModel) {
                    // The callback can arrive after the fragment is detached. getContext() is null
                    // then, and every view update below is skipped.
                    if (getContext() == null) {
                        return;
                    }
                    // A null model or a status other than 1 leaves the screen unchanged, including
                    // the visible loading indicator.
                    if (spotLightModel != null) {
                        if (spotLightModel.getStatus() == 1) {
                            try {
                                // With num 1 and a data list of one element, get(1) throws
                                // IndexOutOfBoundsException, and the catch below turns it into the
                                // "no DJ spotlight" message. That catch also covers every other
                                // list lookup in this block.
                                final SpotLightModel.Datum datum = spotLightModel.getData().get(num);
                                // The name goes on the flip text first. That text is hidden during
                                // the flip, and the same name then appears in artistName.
                                flipTextView.setText(datum.getName());
                                // The image URL is the server base from ApiConstant.server joined
                                // directly to the image id; no separator is added here.
                                Glide.with(getContext())
                                        .load(ApiConstant.server("https://www.musicportal.example") + datum.getImageId())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                // On a failed load nothing in this fragment runs the
                                                // flip. The loading indicator is removed and
                                                // childLayout fades in.
                                                aviView.setVisibility(View.GONE);
                                                childLayout.animate().alpha(1).setDuration(1000).start();
                                                // Returning false lets Glide still run its own
                                                // failure handling for mImageView.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                                //start animating the imageview
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        //doing scale down hence scalex and scaley and translatey as well
                                                        frameLayout.animate()
                                                                .scaleX(0.8f)
                                                                .scaleY(0.8f)
                                                                //translating the imageview on y -axis
                                                                .translationY(25)
                                                                .setDuration(500)
                                                                .start();

                                                        //start rotating the framelayout
                                                        frameLayout.animate().rotationY(180f).setDuration(1000).withEndAction(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                aviView.setVisibility(View.GONE);
                                                                childLayout.animate().alpha(1.0f).setDuration(1000).start();
                                                            }
                                                        });

                                                        //making the imageview normal
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                flipTextView.setVisibility(View.GONE);
                                                                frameLayout.animate()
                                                                        .scaleX(1.0f)
                                                                        .scaleY(1.0f)
                                                                        .translationY(0f)
                                                                        .setDuration(500)
                                                                        .start();
                                                            }
                                                        }, 490);
                                                    }
                                                }, 500);
                                                return false;
                                            }
                                        }).into(mImageView);
                                mDescription.setText(datum.getBio());
                                artistName.setText(datum.getName());
                                // Each social link follows the same rule. An empty string hides
                                // the icon; any other value shows it and hands the link and icon
                                // to Events.openLink. Icons are set visible explicitly because a
                                // previous tab may have hidden them.
                                if (datum.getFacebook().equalsIgnoreCase("")) {
                                    mFaceBookIcon.setVisibility(View.GONE);
                                } else {
                                    mFaceBookIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getFacebook(), mFaceBookIcon);
                                }
                                if (datum.getInstagram().equalsIgnoreCase("")) {
                                    mInstagramIcon.setVisibility(View.GONE);
                                } else {
                                    mInstagramIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getInstagram(), mInstagramIcon);

                                }
                                if (datum.getSnapchat().equalsIgnoreCase("")) {
                                    mSnapChatIcon.setVisibility(View.GONE);
                                } else {
                                    mSnapChatIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getSnapchat(), mSnapChatIcon);

                                }
                                if (datum.getTwitter().equalsIgnoreCase("")) {
                                    mTwitterIcon.setVisibility(View.GONE);
                                } else {
                                    mTwitterIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getTwitter(), mTwitterIcon);

                                }
                                if (datum.getWebsitelink().equalsIgnoreCase("")) {
                                    mWebSiteIcon.setVisibility(View.GONE);
                                } else {
                                    mWebSiteIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getWebsitelink(), mWebSiteIcon);

                                }
                                if (datum.getSoundcloud().equalsIgnoreCase("")) {
                                    mSoundCloudIcon.setVisibility(View.GONE);
                                } else {
                                    mSoundCloudIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getSoundcloud(), mSoundCloudIcon);
                                }
                                if (datum.getLinkedin().equalsIgnoreCase("")) {
                                    mLinkedinIcon.setVisibility(View.GONE);
                                } else {
                                    mLinkedinIcon.setVisibility(View.VISIBLE);
                                    Events.openLink(getContext(), datum.getLinkedin(), mLinkedinIcon);
                                }

                                // One row per track replaces the other tab's rows. A track list of
                                // size 0 leaves no rows.
                                mContainer.removeAllViews();
                                for (int i = 0; i < datum.getTrack().size(); i++) {
                                    final int index = i;

                                    // Inflated with attachToRoot false, so the row takes its
                                    // layout params from mContainer but is added only by addView
                                    // at the end of the loop body.
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.heavy_rotation_container_row, mContainer, false);
                                    final ImageView imageView = view.findViewById(R.id.play);
                                    CustomTextView songName = view.findViewById(R.id.name);
                                    CustomTextView artistNAme = view.findViewById(R.id.artist_name);
                                    songName.setText(datum.getTrack().get(i).getSongName());
                                    artistNAme.setText(datum.getTrack().get(i).getArtiste());

                                    //checking if this is already playing
                                    if (ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(datum.getTrack().get(i).getId())) {
                                        if (ParentDJActivity.isPlaying) {
                                            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                        }
                                        previousImageView = imageView;
                                        EventBusClasses.sendImageView(imageView, null);
                                    }

                                    //set onclick on imageview
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            //checking if already a song is being played
                                            if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(datum.getTrack().get(index).getId())) {
                                                //pause the present music
                                                EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));

                                            } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(datum.getTrack().get(index).getId())) {
                                                //checking if it is paused
                                                //now playing the previous music
                                                EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));

                                            } else {
                                                if (previousImageView != null) {
                                                    previousImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));
                                                }
                                                EventBus.getDefault().post(new EventBusClasses.PlayMusic(datum.getTrack().get(index), datum.getTrack().get(index).getPath(), true));
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                                ParentDJActivity.currentlyPlayingID = datum.getTrack().get(index).getId();
                                            }

                                            //sending the imageview
                                            EventBusClasses.sendImageView(imageView, null);

                                            //setting the previous imageview
                                            previousImageView = imageView;

                                        }
                                    });

                                    mContainer.addView(view);
                                }

                                // An empty YouTube id hides the whole player section.
                                if (datum.getYoutube().equalsIgnoreCase("")) {
                                    mYouTubeView.setVisibility(View.GONE);
                                } else {
                                    mYouTubeView.setVisibility(View.VISIBLE);
                                    pendingVideoId = datum.getYoutube();

                                    // Adding the same observer again on a later load is ignored by
                                    // the lifecycle registry, so the player follows this
                                    // fragment's lifecycle only once.
                                    getLifecycle().addObserver(youTubePlayerView);
                                    // A player that is already ready cues the new video at 0
                                    // seconds at once. Otherwise a single listener is attached,
                                    // and it cues pendingVideoId when the player becomes ready.
                                    if (readyPlayer != null) {
                                        readyPlayer.cueVideo(pendingVideoId, 0);
                                    } else if (!playerListenerAdded) {
                                        playerListenerAdded = true;
                                        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                                            @Override
                                            public void onReady(YouTubePlayer youTubePlayer) {
                                                readyPlayer = youTubePlayer;
                                                // Read when the player becomes ready, not when the
                                                // listener was created, so it picks up the newest
                                                // id.
                                                String videoId = pendingVideoId;
                                                youTubePlayer.cueVideo(videoId, 0);
                                            }
                                        });
                                    }
                                }

                            } catch (IndexOutOfBoundsException exception) {
                                /*if there is no data for current index then we will set a text behind the frame layout regarding that*/
                                aviView.setVisibility(View.GONE);
                                // The flip text is shown again because an earlier successful load
                                // hid it. The rotation is then reset with zero duration, so the
                                // card faces front at once.
                                flipTextView.setVisibility(View.VISIBLE);

                                /*making the framelayout have normal front view*/
                                frameLayout.animate().rotationY(0f).setDuration(0).start();
                                /*set the corresponding text based on the type whether its an artist or dj we are loading*/
                                if (num == 0) {
                                    // The callers pass only 0 or 1, so one of these two messages
                                    // is always chosen.
                                    flipTextView.setText(R.string.no_artist_spot);
                                } else if (num == 1) {
                                    flipTextView.setText(R.string.no_dj_spot);
                                }
                                // Hiding the details again leaves only the message on the card,
                                // whether or not an earlier tab had filled them.
                                childLayout.setAlpha(0.0f);
                            }

                        }
                    }
                }

                // A failure turns the card back and shows the error message on it, as a missing
                // entry does with its message.
                @Override
                public void onFailure(Object throwable) {
                    // Same detached-fragment check as in onSuccess.
                    if (getContext() == null) return;
                    aviView.setVisibility(View.GONE);
                    flipTextView.setVisibility(View.VISIBLE);
                    frameLayout.animate().rotationY(0f).setDuration(0).start();
                    // String.valueOf shows "null" for a null argument instead of throwing.
                    flipTextView.setText(String.valueOf(throwable));
                    childLayout.setAlpha(0.0f);
                }
            });
        } else {
            // Without a connection no request is made, and the indicator is hidden so it does not
            // keep spinning.
            aviView.setVisibility(View.GONE);
        }
    }


    /**
     * Wires the two tab buttons found in the given root, which are the same views as artistButton
     * and djButton. A tab click restyles both buttons, shows the loading indicator and fetches
     * that tab's data. The new id is stored only after the request has started.
     */
    public void setListeners(View view) {
        view.findViewById(R.id.artist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (currentViewId != view.getId()) {

                    // The null background is replaced three lines later by center_bg. The DJ
                    // button ends with center_bg and white text, while Artist gets left_bg and
                    // navy text.
                    djButton.setBackground(null);
                    artistButton.setBackground(getResources().getDrawable(R.drawable.left_bg));
                    artistButton.setTextColor(getResources().getColor(R.color.navy_blue));
                    djButton.setBackground(getResources().getDrawable(R.drawable.center_bg));
                    djButton.setTextColor(getResources().getColor(R.color.white));
                    aviView.setVisibility(View.VISIBLE);

                    artistMethod();
                    currentViewId = view.getId();
                }

            }
        });

        view.findViewById(R.id.dj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (currentViewId != view.getId()) {

                    // Mirrors the artist styling: Artist takes center_bg and white text, and DJ
                    // takes right_bg and navy text.
                    artistButton.setBackground(getResources().getDrawable(R.drawable.center_bg));
                    djButton.setBackground(getResources().getDrawable(R.drawable.right_bg));

                    artistButton.setTextColor(getResources().getColor(R.color.white));
                    djButton.setTextColor(getResources().getColor(R.color.navy_blue));
                    aviView.setVisibility(View.VISIBLE);

                    djMethod();
                    currentViewId = view.getId();
                }

            }
        });
    }

    /**
     * Releases the YouTube player before the fragment is destroyed. This also runs when no video
     * was loaded, since youTubePlayerView is bound in onCreateView either way.
     */
    @Override
    public void onDestroy() {
        youTubePlayerView.release();
        super.onDestroy();
    }
}
