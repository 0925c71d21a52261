/*
 * Loads one DJ spotlight entry from the server and shows it as a card that flips over to reveal
 * the artist's details, social links, tracks and an optional YouTube video. onCreateView binds the
 * views and, 300 ms later, calls djMethod. djMethod builds request parameters from the stored user
 * type and passes them to setData. setData sends the request and fills every view from the
 * response entry at the given index. Track rows share playback state through the static
 * ParentDJActivity.currentlyPlayingID and isPlaying fields and the previousImageView field, and
 * they send play, pause and resume requests as EventBus posts.
 */
package com.st.frpnew.fragments.dj_side;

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

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class DjSpotlightFrag extends Fragment {


    /**
     * Views are looked up once in onCreateView, and the network callbacks write to them later.
     */
    CircleImageView mImageView;
    CustomTextView mDescription;
    TextView mFaceBookIcon, mInstagramIcon,
            mSnapChatIcon, mSoundCloudIcon, mWebSiteIcon, mLinkedinIcon, mTwitterIcon;
    CustomTextView artistName;
    RelativeLayout mYouTubeView;
    LinearLayout mContainer;
    /**
     * The card that is scaled and rotated 180 degrees around Y once the artist image has loaded.
     */
    FrameLayout frameLayout;
    /**
     * Loading spinner, hidden when the flip ends, when the image fails to load, when the entry is
     * missing, or when the request fails.
     */
    AVLoadingIndicatorView aviView;
    /**
     * Detail section, kept at alpha 0 until the card has flipped or the image load has failed, and
     * set back to 0 when no entry exists.
     */
    LinearLayout childLayout;
    /**
     * Text on the card's front. It shows the artist name during the flip, or the no-spotlight or
     * error message when there is nothing to show.
     */
    CustomTextView flipTextView;
    /**
     * Play button of the row last clicked or matching the current track, so the next new track can
     * switch it back to the play icon.
     */
    ImageView previousImageView;
    YouTubePlayerView youTubePlayerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container. The cast throws ClassCastException unless the layout root is a
        // ConstraintLayout.
        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.dj_layout, null);

        mDescription = rootView.findViewById(R.id.desc);
        mImageView = rootView.findViewById(R.id.imageview);

        mFaceBookIcon = rootView.findViewById(R.id.facebook_icon);
        mInstagramIcon = rootView.findViewById(R.id.instagram_icon);
        mSnapChatIcon = rootView.findViewById(R.id.snap_chat_icon);
        mTwitterIcon = rootView.findViewById(R.id.twitter_icon);
        mSoundCloudIcon = rootView.findViewById(R.id.sound_cloud_icon);
        mWebSiteIcon = rootView.findViewById(R.id.website_icon);
        mLinkedinIcon = rootView.findViewById(R.id.linked_in_icon);
        artistName = rootView.findViewById(R.id.artist_name);
        mYouTubeView = rootView.findViewById(R.id.youTubeView);
        mContainer = rootView.findViewById(R.id.container);
        frameLayout = rootView.findViewById(R.id.frameLayoutHolder);
        flipTextView = rootView.findViewById(R.id.textView);
        childLayout = rootView.findViewById(R.id.child_main_layout);
        aviView = rootView.findViewById(R.id.avi);
        youTubePlayerView = rootView.findViewById(R.id.youtube_player_view);


        // The no-argument Handler posts to the looper of the calling thread, which is the main
        // thread in onCreateView. The details are hidden before the request, so they appear only
        // through the later fade-in.
        new Handler().postDelayed(() -> {
            childLayout.setAlpha(0);
            djMethod();

        }, 300);

        return rootView;
    }

    /**
     * Only the "guest" and "member" user types, compared ignoring case, send a request; any other
     * value leaves the screen as inflated. Both branches ask for index 1, the second entry in the
     * response list. Below Lollipop nothing is requested.
     */
    private void djMethod() {
        HashMap<String, String> singleTraxHash = new HashMap<String, String>();

        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest")) {

            singleTraxHash.put("type", "spotlight");
            singleTraxHash.put("spotlight_type", "dj");
            // Guests are identified by the stored UUID instead of a token.
            singleTraxHash.put("uuid", AppPrefrence.getUUID(getContext()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(singleTraxHash, 1);
            }
        } else if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            String userInfo = AppPrefrence.init(getContext()).getString("userInfo");
            // The member token comes from the login JSON stored under "userInfo", parsed with Gson
            // into LoginPojo.
            LoginPojo loginPojo = new Gson().fromJson(userInfo, LoginPojo.class);
            singleTraxHash.put("type", "spotlight");
            singleTraxHash.put("spotlight_type", "dj");
            singleTraxHash.put("token", loginPojo.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(singleTraxHash, 1);
            }
        }
    }

    /**
     * The raw Map is forwarded unchanged to the API helper. num picks the list entry to show and
     * also chooses the empty-state text: 0 gives the artist message and 1 the DJ message. While
     * offline no request is sent and nothing on screen changes.
     */
    private void setData(Map singleTraxHash, int num) {
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().artistSpotlight(singleTraxHash, new ApiCallBack<SpotLightModel>() {
                @Override
                public void onSuccess(SpotLightModel response) {
                    // getView() is null once the fragment's view is gone, so late responses are
                    // dropped rather than touching detached views. A status other than 1 also
                    // leaves the screen unchanged.
                    if (response != null && getView() != null) {
                        if (response.getStatus() == 1) {
                            try {
                                // When the list has fewer than num + 1 entries, get throws
                                // IndexOutOfBoundsException, handled by the catch at the end. For
                                // example, num 1 with a one-entry list shows the no-DJ message.
                                SpotLightModel.Datum details = response.getData().get(num);
                                flipTextView.setText(details.getName());
                                // The image URL is the string returned by ApiConstant.server
                                // followed by the entry's image id.
                                Glide.with(getContext())
                                        .load(ApiConstant.server("https://www.media-host.example") + details.getImageId())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                // Returning false keeps Glide's default failure
                                                // handling. The card is not flipped; the spinner
                                                // is removed and the details fade in.
                                                aviView.setVisibility(View.GONE);
                                                childLayout.animate().alpha(1).setDuration(1000).start();
                                                return false;
                                            }

                                            // Timings count from the moment the image is ready. At
                                            // 500 ms the card starts shrinking to 0.8 and moving
                                            // down 25 px, and a 1000 ms rotation to 180 degrees
                                            // begins. At 990 ms, near the middle of the turn, the
                                            // front text is hidden and the scale and offset go
                                            // back to normal. When the rotation ends, the spinner
                                            // goes and the details fade in over 1000 ms.
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                                // flip the card over once the image has loaded, then fade in the content
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        frameLayout.animate()
                                                                .scaleX(0.8f)
                                                                .scaleY(0.8f)
                                                                .translationY(25)
                                                                .setDuration(500)
                                                                .start();
                                                        frameLayout.animate().rotationY(180).setDuration(1000).withEndAction(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        aviView.setVisibility(View.GONE);
                                                                        childLayout.animate()
                                                                                .alpha(1)
                                                                                .setDuration(1000)
                                                                                .start();
                                                                    }
                                                                });
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                flipTextView.setVisibility(View.GONE);

                                                                frameLayout.animate()
                                                                        .scaleX(1)
                                                                        .scaleY(1)
                                                                        .translationY(0)
                                                                        .setDuration(500)
                                                                        .start();
                                                            }
                                                        }, 490);
                                                    }
                                                }, 500);
                                                // Returning false lets Glide still set the drawable
                                                // into mImageView.
                                                return false;
                                            }
                                        })
                                        .into(mImageView);
                                // Text fields are filled right away, while the image loads, but
                                // they stay invisible until childLayout fades in.
                                mDescription.setText(details.getBio());
                                artistName.setText(details.getName());
                                // Each link follows the same rule: an empty string hides its icon,
                                // and any other value is passed with the icon to Events.openLink.
                                if (details.getFacebook().equalsIgnoreCase("")) {
                                    mFaceBookIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getFacebook(), mFaceBookIcon);
                                }
                                if (details.getInstagram().equalsIgnoreCase("")) {
                                    mInstagramIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getInstagram(), mInstagramIcon);
                                }
                                if (details.getSnapchat().equalsIgnoreCase("")) {
                                    mSnapChatIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getSnapchat(), mSnapChatIcon);
                                }
                                if (details.getTwitter().equalsIgnoreCase("")) {
                                    mTwitterIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getTwitter(), mTwitterIcon);
                                }
                                if (details.getWebsitelink().equalsIgnoreCase("")) {
                                    mWebSiteIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getWebsitelink(), mWebSiteIcon);
                                }
                                if (details.getSoundcloud().equalsIgnoreCase("")) {
                                    mSoundCloudIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getSoundcloud(), mSoundCloudIcon);
                                }
                                if (details.getLinkedin().equalsIgnoreCase("")) {
                                    mLinkedinIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), details.getLinkedin(), mLinkedinIcon);
                                }
                                // One row per track is inflated with attachToRoot false and added
                                // to mContainer explicitly at the end of each pass. Rows are
                                // appended, and the container is not cleared first.
                                for (int i = 0; i < details.getTrack().size(); i++) {
                                    final int finalI = i;
                                    View childView = LayoutInflater.from(getContext()).inflate(R.layout.heavy_rotation_container_row, mContainer, false);
                                    ImageView imageView = childView.findViewById(R.id.play);
                                    CustomTextView customTextView = childView.findViewById(R.id.name);
                                    CustomTextView artistNameView = childView.findViewById(R.id.artist_name);
                                    customTextView.setText(details.getTrack().get(i).getSongName());
                                    artistNameView.setText(details.getTrack().get(i).getArtiste());
                                    // The row of the track already playing is marked on arrival.
                                    // It shows the pause icon only while isPlaying is true, and it
                                    // becomes previousImageView, so choosing another track resets
                                    // it.
                                    if (ParentDJActivity.currentlyPlayingID.equals(details.getTrack().get(i).getId())) {
                                        if (ParentDJActivity.isPlaying) {
                                            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                        }
                                        previousImageView = imageView;
                                        EventBusClasses.sendImageView(imageView, null);
                                    }
                                    // A click has three outcomes. If this track is playing, a
                                    // pause is requested and the play icon shows. If it is the
                                    // current track but paused, a resume is requested. Otherwise
                                    // the previous row goes back to the play icon and playback of
                                    // this track starts. For example, with track A playing,
                                    // clicking B's row resets A's icon, posts PlayMusic for B,
                                    // shows pause on B and stores B's id as currentlyPlayingID.
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(details.getTrack().get(finalI).getId())) {
                                                EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));
                                            } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(details.getTrack().get(finalI).getId())) {
                                                EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                            } else {
                                                if (previousImageView != null) {
                                                    previousImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));
                                                }
                                                // PlayMusic carries the track object, its path and
                                                // the flag true.
                                                EventBus.getDefault().post(new EventBusClasses.PlayMusic(details.getTrack().get(finalI), details.getTrack().get(finalI).getPath(), true));
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                                // isPlaying is not changed in this class; only the
                                                // current id is updated here.
                                                ParentDJActivity.currentlyPlayingID = details.getTrack().get(finalI).getId();
                                            }
                                            // Every outcome ends by handing this button to
                                            // EventBusClasses.sendImageView and remembering it as
                                            // the previous row.
                                            EventBusClasses.sendImageView(imageView, null);
                                            previousImageView = imageView;
                                        }
                                    });
                                    mContainer.addView(childView);
                                }

                                // An empty YouTube id hides the video section. Otherwise the
                                // player is tied to the fragment view's lifecycle and initialised.
                                if (details.getYoutube().equalsIgnoreCase("")) {
                                    mYouTubeView.setVisibility(View.GONE);
                                } else {
                                    // add player to the lifecycle
                                    getViewLifecycleOwner().getLifecycle().addObserver(youTubePlayerView);
                                    // Initialize a new YouTubePlayer instance
                                    youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                                        @Override
                                        public void onReady(YouTubePlayer youTubePlayer) {
                                            // cueVideo prepares the video from 0 seconds without
                                            // starting playback.
                                            String videoId = details.getYoutube();
                                            youTubePlayer.cueVideo(videoId, 0);
                                        }
                                    });
                                }

                            } catch (IndexOutOfBoundsException e) {
                                aviView.setVisibility(View.GONE);
                                flipTextView.setVisibility(View.VISIBLE);
                                frameLayout.animate().rotationY(0).setDuration(0).start();
                                if (num == 0) {
                                    flipTextView.setText(R.string.no_artist_spot);
                                } else if (num == 1) {
                                    flipTextView.setText(R.string.no_dj_spot);
                                }
                                childLayout.setAlpha(0);
                            }

                        }
                    }
                }

                // A failed request hides the spinner and shows the error message on the card.
                @Override
                public void onFailure(Object message) {
                    // Same guard as in onSuccess: a failure that arrives after the view is
                    // destroyed is ignored.
                    if (getView() == null) {
                        return;
                    }
                    aviView.setVisibility(View.GONE);
                    flipTextView.setVisibility(View.VISIBLE);
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    flipTextView.setText(String.valueOf(message));
                }
            });
        }
    }
}
