/*
 * Shows one artist from the heavy-rotation list as a card that flips to reveal their bio, social
 * links, an optional YouTube video and up to two playable tracks. The fragment tag carries the
 * list position and an image resource id. The artist is read from the list held in
 * HeavyRotationAdapter.data. The play buttons share playback state with the rest of the app
 * through ParentDJActivity's static currentlyPlayingID and isPlaying fields and through EventBus
 * messages. The flip starts only once Glide has loaded the image. The YouTube player view is
 * registered with the fragment lifecycle and released in onDestroy.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.HeavyRotationAdapter;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.HeavyRotationModel;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.Events;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;

import org.greenrobot.eventbus.EventBus;

public class HeavyRotationDetailFrag extends Fragment {
    LinearLayout mContainer, childLayout;
    CustomTextView mDescription, flipTextView;
    RelativeLayout mYouTubeView;
    CircleImageView mImageView;
    TextView mFaceBookIcon, mInstagramIcon, mTwitterIcon, mWebSiteIcon, mSnapChatIcon, mLinkedinIcon, mSoundCloudIcon;
    FrameLayout frameLayout;
    private LinearLayout layout;
    private Context mContext;
    /**
     * Index into HeavyRotationAdapter.data's list, parsed from the tag.
     */
    private int position;
    /**
     * Resource id passed to Glide as the image to load, parsed from the tag.
     */
    private int image;
    private YouTubePlayerView youTubePlayerView;
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Play button of the row that last started or matches the current track, so it can be reset to
     * the play icon when another track starts.
     */
    private ImageView previousImageView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = (LinearLayout) inflater.inflate(R.layout.heavy_rotation_detail_frag, null);
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Heavy Rotation");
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
        mYouTubeView = layout.findViewById(R.id.youTubeView);
        mContainer = layout.findViewById(R.id.container);
        frameLayout = layout.findViewById(R.id.frameLayoutHolder);
        flipTextView = layout.findViewById(R.id.textView);
        childLayout = layout.findViewById(R.id.child_main_layout);
        youTubePlayerView = layout.findViewById(R.id.youtube_player_view);
        childLayout.setAlpha(0);
        // The tag is expected as "<position>--divide--<image>". For example, "3--divide--42" gives
        // position 3 and image 42. A tag without the separator or with non-numeric parts makes
        // this throw.
        String[] TagName = getTag().split("--divide--");
        position = Integer.parseInt(TagName[0]);
        image = Integer.parseInt(TagName[1]);
        initViews();
        return layout;
    }


    private void initViews() {
        // The artist entry is looked up by position. The list must already be filled and hold that
        // index.
        HeavyRotationModel.Datum json = HeavyRotationAdapter.data.getData().get(position);

        flipTextView.setText(json.getName());
        mDescription.setText(json.getBio());
        try {
            // The listener only times the flip; both callbacks return false so Glide still places
            // the drawable into mImageView itself. A failed load never starts the flip, so
            // childLayout stays transparent.
            Glide.with(mContext).load(image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // After a 500 ms pause, the frame shrinks to 0.8 and drops 25 px over
                            // 500 ms while turning 180 degrees over 1000 ms. When the turn ends,
                            // the details fade in over 1000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    frameLayout.animate().scaleX(0.8f).scaleY(0.8f).translationY(25).setDuration(500).start();
                                    frameLayout.animate().rotationYBy(180).setDuration(1000).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            childLayout.animate().alpha(1).setDuration(1000).start();
                                        }
                                    });
                                    // About 490 ms into the 1000 ms turn, the card is close to
                                    // edge-on. There, the label loses its background and is
                                    // mirrored by 180 degrees so it reads the right way round once
                                    // the parent has flipped. The frame then grows back to full
                                    // size.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            flipTextView.setBackground(null);
                                            flipTextView.setRotationY(180);
                                            frameLayout.animate().scaleX(1f).scaleY(1f).translationY(0).setDuration(500).start();
                                        }
                                    }, 490);
                                }
                            }, 500);
                            return false;
                        }
                    })
                    .into(mImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each link follows the same rule: an empty string hides the icon, and any other value is
        // handed with the icon to Events.openLink.
        if (json.getFacebook().equalsIgnoreCase("")) {
            mFaceBookIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getFacebook(), mFaceBookIcon);
        }
        if (json.getInstagram().equalsIgnoreCase("")) {
            mInstagramIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getInstagram(), mInstagramIcon);
        }
        if (json.getSnapchat().equalsIgnoreCase("")) {
            mSnapChatIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getSnapchat(), mSnapChatIcon);
        }
        if (json.getTwitter().equalsIgnoreCase("")) {
            mTwitterIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getTwitter(), mTwitterIcon);
        }
        if (json.getWebsitelink().equalsIgnoreCase("")) {
            mWebSiteIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getWebsitelink(), mWebSiteIcon);
        }
        if (json.getSoundcloud().equalsIgnoreCase("")) {
            mSoundCloudIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getSoundcloud(), mSoundCloudIcon);
        }
        if (json.getLinkedin().equalsIgnoreCase("")) {
            mLinkedinIcon.setVisibility(View.GONE);
        } else {
            Events.openLink(getContext(), json.getLinkedin(), mLinkedinIcon);
        }
        if (json.getYoutube().equalsIgnoreCase("")) {
            mYouTubeView.setVisibility(View.GONE);
        } else {
            // Registering the view as a lifecycle observer lets it follow the fragment's
            // lifecycle. The listener cues the stored video id at 0 seconds, which loads it
            // without starting playback.
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer player) {
                    String videoId = json.getYoutube();
                    player.cueVideo(videoId, 0);
                }
            });
        }

        // ---------------------------- for tracks ---------------------------------------------------
        int limit = 2;
        // Shows at most two tracks: 5 tracks give 2 rows, 1 gives 1, and 0 gives none.
        if (json.getTrack().size() <= 2) {
            limit = json.getTrack().size();
        }

        for (int x = 0; x < limit; x++) {
            final View myView = LayoutInflater.from(mContext).inflate(R.layout.heavy_rotation_container_row,
                    mContainer,
                    false);
            final ImageView mPlay = myView.findViewById(R.id.play);
            CustomTextView mName = myView.findViewById(R.id.name);
            CustomTextView mArtistName = myView.findViewById(R.id.artist_name);
            mName.setText(json.getTrack().get(x).getSongName());
            mArtistName.setText(json.getTrack().get(x).getArtiste());

            // If this row's track is the one recorded as current, its button shows pause only
            // while playing. It becomes the previous button and is sent through
            // EventBusClasses.sendImageView, as after a tap.
            if (ParentDJActivity.currentlyPlayingID.equals(json.getTrack().get(x).getId())) {
                if (ParentDJActivity.isPlaying) {
                    mPlay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                }
                previousImageView = mPlay;
                EventBusClasses.sendImageView(mPlay, null);
            }
            final int finalX = x;
            mPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guests only get a login prompt; nothing is played.
                    if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage(R.string.please_login_dlg_txt);
                        builder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();

                    } else {
                        // There are three cases. Tapping the current track while it plays pauses
                        // it. Tapping it while paused resumes it. Tapping any other track resets
                        // the previous row's icon, posts PlayMusic with the track and its path,
                        // and records its id as current.
                        if (ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID.equals(json.getTrack().get(finalX).getId())) {
                            EventBus.getDefault().post(new EventBusClasses.PauseMusic());
                            mPlay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));

                        } else if (!ParentDJActivity.isPlaying && ParentDJActivity.currentlyPlayingID != null && ParentDJActivity.currentlyPlayingID.equals(json.getTrack().get(finalX).getId())) {
                            EventBus.getDefault().post(new EventBusClasses.ResumeMusic());
                            mPlay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                        } else {
                            if (previousImageView != null) {
                                previousImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.play_icon));
                            }
                            EventBus.getDefault().post(new EventBusClasses.PlayMusic(json.getTrack().get(finalX), json.getTrack().get(finalX).getPath(), false));
                            mPlay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pause_icon));
                            ParentDJActivity.currentlyPlayingID = json.getTrack().get(finalX).getId();
                        }
                        // After any non-guest tap, this row becomes the button that the next track
                        // change resets, and it is sent through sendImageView.
                        EventBusClasses.sendImageView(mPlay, null);
                        previousImageView = mPlay;
                    }
                }
            });
            mContainer.addView(myView);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player that was set up in initViews. The view is looked up in every case,
        // even when the artist has no video.
        youTubePlayerView.release();
        super.onDestroy();
    }
}
