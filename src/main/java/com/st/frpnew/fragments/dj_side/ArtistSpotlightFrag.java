/*
 * Shows a spotlighted artist card. After a short delay it requests spotlight data for the current
 * guest or member user, then fills the card with the artist's image, name, bio, social links, a
 * list of playable tracks and an optional YouTube video. onCreateView binds the views and
 * schedules artistMethod. artistMethod builds the request parameters and calls setData, whose
 * callback fills the views and starts a card-flip animation once the image has loaded. Track rows
 * control playback by posting EventBus events and reading the static currentlyPlayingID and
 * isPlaying fields of ParentDJActivity, while previousImageView remembers the last active play
 * button so it can be reset.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ArtistSpotlightFrag extends Fragment {
    CircleImageView mImageView;
    CustomTextView mDescription, artistName, flipTextView;
    FrameLayout frameLayout;
    TextView mFaceBookIcon, mInstagramIcon, mTwitterIcon, mSoundCloudIcon, mSnapChatIcon, mLinkedinIcon, mWebSiteIcon;
    RelativeLayout mYouTubeView;
    LinearLayout mContainer, childLayout;
    AVLoadingIndicatorView aviView;
    /**
     * Play button of the row last marked as active. It is switched back to the play icon when a
     * different track is started, and it is replaced on every click.
     */
    ImageView previousImageView;
    YouTubePlayerView youTubePlayerView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so parent-dependent layout attributes of its
        // root are not resolved here. The cast requires artist_layout's root to be a
        // ConstraintLayout.
        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.artist_layout, null);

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

        // The no-argument Handler posts to the calling thread's Looper, which here is the main
        // thread, and runs after 300 ms. childLayout is made transparent first so the details can
        // fade in once the image or a failure arrives.
        new Handler().postDelayed(() -> {
            childLayout.setAlpha(0);
            artistMethod();
        },300);

        return rootView;
    }

    private void artistMethod() {
        // Only the userType values "guest" and "member" (case-insensitive) lead to a request; any
        // other value leaves the spinner showing. Guests are identified by the stored UUID and
        // members by the token from their saved login.
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest")) {
            Map map = new HashMap();
            map.put("type", "spotlight");
            map.put("spotlight_type", "artist");
            map.put("uuid", AppPrefrence.getUUID(getContext()));

            // The request is sent only on API level 21 (Lollipop) or higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(map,0);
            }
        } else if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member"))
        {
            // The stored userInfo JSON is parsed back into a LoginPojo to read the member's token.
            LoginPojo obj = new Gson().fromJson(AppPrefrence.init(getContext()).getString("userInfo"), LoginPojo.class);

            Map map = new HashMap();
            map.put("type", "spotlight");
            map.put("spotlight_type", "artist");

            map.put("token", obj.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setData(map,0);
            }
        }
    }

    /**
     * num is the index of the entry to show in the returned data list, and also selects the
     * empty-list message in the catch block. Without a connection no request is made and the views
     * stay as they are.
     */
    private void setData(Map map, int num) {
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().artistSpotlight(map, new ApiCallBack<SpotLightModel>() {
                @Override
                public void onSuccess(SpotLightModel spotLightModel) {
                    // The response can arrive after the fragment's view has been destroyed.
                    // Returning here keeps the callback from touching views that no longer exist.
                    if (getView() == null) return;
                    // A null model or a status other than 1 leaves the screen unchanged.
                    if (spotLightModel != null) {
                        int status = spotLightModel.getStatus();
                        if (status == 1) {
                            try {
                                // Throws IndexOutOfBoundsException when the list has no entry at
                                // num; for example, an empty list with num 0 jumps to the catch
                                // block, which shows the no-artist message.
                                SpotLightModel.Datum datum = spotLightModel.getData().get(num);
                                flipTextView.setText(datum.getName());
                                // The image URL is whatever ApiConstant.server returns with the
                                // datum's image id appended.
                                Glide.with(getContext())
                                        .load(ApiConstant.server("https://www.media-host.example") + datum.getImageId())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                // Returning false lets Glide handle the failure
                                                // itself. No flip is scheduled then; the spinner
                                                // is removed and the details fade in.
                                                aviView.setVisibility(View.GONE);
                                                childLayout.animate().alpha(1).setDuration(1000).start();
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                // The flip starts 500 ms after the image is ready.
                                                // The card shrinks to 80% and drops 25 px over 500
                                                // ms while rotating to 180 degrees around Y over
                                                // 1000 ms; when the rotation ends, the spinner is
                                                // hidden and the details fade in over 1000 ms.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        frameLayout.animate().scaleX(0.80f).scaleY(0.80f).translationY(25).setDuration(500).start();
                                                        frameLayout.animate()
                                                                .rotationY(180).setDuration(1000)
                                                                .withEndAction(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        aviView.setVisibility(View.GONE);
                                                                        childLayout.animate().alpha(1).setDuration(1000).start();
                                                                    }
                                                                });

                                                        // At 490 ms, close to the point where the card is
                                                        // edge-on, the name text is hidden and the card
                                                        // returns to full size and position, so the image
                                                        // side appears as it turns face-on.
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                flipTextView.setVisibility(View.GONE);
                                                                frameLayout.animate().scaleX(1).scaleY(1).translationY(0).setDuration(500).start();
                                                            }
                                                        },490);
                                                    }
                                                },500);
                                                // Returning false lets Glide go on and set the
                                                // drawable into mImageView; the listener only adds
                                                // the animation.
                                                return false;
                                            }
                                        })
                                        .into(mImageView);

                                mDescription.setText(datum.getBio());
                                artistName.setText(datum.getName());

                                /*Click Events*/
                                if (datum.getFacebook().equalsIgnoreCase("")) {
                                    mFaceBookIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getFacebook(), mFaceBookIcon);
                                }
                                if (datum.getInstagram().equalsIgnoreCase("")) {
                                    mInstagramIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getInstagram(), mInstagramIcon);
                                }
                                if (datum.getSnapchat().equalsIgnoreCase("")) {
                                    mSnapChatIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getSnapchat(), mSnapChatIcon);
                                }
                                if (datum.getTwitter().equalsIgnoreCase("")) {
                                    mTwitterIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getTwitter(), mTwitterIcon);
                                }
                                if (datum.getWebsitelink().equalsIgnoreCase("")) {
                                    mWebSiteIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getWebsitelink(), mWebSiteIcon);
                                }
                                if (datum.getSoundcloud().equalsIgnoreCase("")) {
                                    mSoundCloudIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getSoundcloud(), mSoundCloudIcon);
                                }
                                if (datum.getLinkedin().equalsIgnoreCase("")) {
                                    mLinkedinIcon.setVisibility(View.GONE);
                                } else {
                                    Events.openLink(getContext(), datum.getLinkedin(), mLinkedinIcon);
                                }

                                /*Track rows*/
                                for (int i = 0; i < datum.getTrack().size(); i++) {
                                    // Per-iteration copy of i, so each click listener reads its
                                    // own track.
                                    int position = i;
                                    LayoutInflater inflater2 = LayoutInflater.from(getContext());
                                    // Inflating against mContainer with attachToRoot false gives
                                    // the row its layout params without attaching it; it is added
                                    // explicitly at the end of the loop.
                                    View childView = inflater2.inflate(R.layout.heavy_rotation_container_row, mContainer, false);
                                    final ImageView imageView = childView.findViewById(R.id.play);
                                    CustomTextView mSongName = childView.findViewById(R.id.name);
                                    CustomTextView mArtistName = childView.findViewById(R.id.artist_name);
                                    mSongName.setText(datum.getTrack().get(i).getSongName());
                                    mArtistName.setText(datum.getTrack().get(i).getArtiste());
                                    // The row for the track already recorded as playing is marked
                                    // on creation: it shows the pause icon only if playback is
                                    // running, becomes previousImageView and is passed to
                                    // EventBusClasses.sendImageView like a clicked button.
                                    if (ParentDJActivity.currentlyPlayingID.equals(datum.getTrack().get(i).getId())) {
                                        if (ParentDJActivity.isPlaying)
                                            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                        previousImageView = imageView;
                                        EventBusClasses.sendImageView(imageView,null);
                                    }
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The click has three cases. If this track is playing,
                                            // it posts PauseMusic and shows play. If this track is
                                            // current but paused, it posts ResumeMusic and shows
                                            // pause. Otherwise it resets the previous button,
                                            // posts PlayMusic and records this track's id.
                                            // Example: with track A playing, tapping B sets A's
                                            // button to play, posts PlayMusic for B and sets
                                            // currentlyPlayingID to B's id.
                                            if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(datum.getTrack().get(position).getId())) {
                                                EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));
                                            } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(datum.getTrack().get(position).getId())) {
                                                EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                            } else {
                                                if (previousImageView != null) {
                                                    previousImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));
                                                }
                                                EventBus.getDefault().post(new EventBusClasses.PlayMusic(datum.getTrack().get(position),datum.getTrack().get(position).getPath(),true));
                                                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                                                ParentDJActivity.currentlyPlayingID = datum.getTrack().get(position).getId();
                                            }
                                            // After every branch the clicked button is reported
                                            // through sendImageView and remembered, so the next
                                            // different track can reset it.
                                            EventBusClasses.sendImageView(imageView,null);
                                            previousImageView = imageView;
                                        }
                                    });
                                    mContainer.addView(childView);
                                }
                                /*Setup Youtube View*/
                                if (datum.getYoutube().equalsIgnoreCase("")) {
                                    mYouTubeView.setVisibility(View.GONE);
                                } else {
                                    // Observing the lifecycle lets the player react to the
                                    // fragment view's lifecycle events.
                                    getViewLifecycleOwner().getLifecycle().addObserver(youTubePlayerView);
                                    youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                                        @Override
                                        public void onReady(YouTubePlayer initializedYouTubePlayer) {
                                            String videoId = datum.getYoutube();
                                            // Cueing loads the video at 0 seconds without starting
                                            // playback; the id is read only once the player
                                            // reports it is ready.
                                            initializedYouTubePlayer.cueVideo(videoId, 0);
                                        }
                                    });
                                }
                            } catch(IndexOutOfBoundsException e){
                                aviView.setVisibility(View.GONE);
                                flipTextView.setVisibility(View.VISIBLE);
                                frameLayout.animate().rotationY(0).setDuration(0).start();
                                if(num == 0) {
                                    flipTextView.setText(R.string.no_artist_spot);
                                }
                                else if(num == 1) {
                                    flipTextView.setText(R.string.no_dj_spot);
                                }
                                // The details are kept hidden, since none of them were filled for
                                // a missing entry.
                                childLayout.setAlpha(0);
                            }
                        }
                    }
                }

                // A failed request hides the spinner and shows the error message on the card.
                @Override
                public void onFailure(Object error) {
                    if (getView() == null) return;
                    aviView.setVisibility(View.GONE);
                    flipTextView.setVisibility(View.VISIBLE);
                    // String.valueOf turns a null error into the text "null" instead of throwing.
                    flipTextView.setText(String.valueOf(error));
                }
            });

        }
    }
}
