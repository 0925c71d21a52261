/*
 * Plays one video full screen in landscape, with its address taken from the fragment's tag.
 * onCreateView hides the system bars, sets the fullscreen window flags and forces landscape, then
 * builds an ExoPlayer on a progressive media source and starts playback. The close button slides
 * the view out, removes the fragment and releases the player. onDestroy undoes the window and
 * orientation changes, restores the system UI and calls killPlayer.
 */
package com.st.frpnew.fragments.dj_side;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;

public class VideoViewFrag extends Fragment {
    private DataSource.Factory dataSourceFactory;
    private Context mContext;
    /**
     * Built in onCreateView and released by killPlayer; it stays null until onCreateView builds
     * it, and killPlayer checks for that.
     */
    private SimpleExoPlayer player;

    public VideoViewFrag() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_video_view, null);
        ParentDJActivity.whichFragment.controlBackButton(this);
        // With false, fullScreenCall chooses which system bars to hide by API level.
        fullScreenCall(false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        mContext = getContext();
        ImageButton crossBtn = layout.findViewById(R.id.close_player);
        // The fragment must be added with the video address as its tag; a null tag makes Uri.parse
        // throw.
        Uri videoURI = Uri.parse(getTag());


        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the whole view right by its own width over 300 ms; only when the
                // animation ends is the fragment removed and the player released.
                layout.animate().translationX(layout.getWidth() + 0).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(VideoViewFrag.this).commit();
                        killPlayer();
                    }
                });
            }
        });


        PlayerView playerView = layout.findViewById(R.id.video_view);
        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        String userAgent = Util.getUserAgent(mContext, "Play Video");

        // The factory builds data sources that send the user agent string built from the app
        // context and the name Play Video, and report to the bandwidth meter.
        dataSourceFactory = new DefaultDataSourceFactory(mContext, userAgent, bandwidthMeter);

        // The cast holds because the field was given a DefaultDataSourceFactory just above.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory((DefaultDataSourceFactory)dataSourceFactory).createMediaSource(videoURI);
        player = new SimpleExoPlayer.Builder(mContext).build();
        playerView.setPlayer(player);
        player.prepare(mediaSource);
        // Playback starts as soon as enough has buffered after prepare.
        player.setPlayWhenReady(true);

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                // The close button takes the same visibility value as the playback controls, so it
                // shows and hides with them.
                crossBtn.setVisibility(visibility);
            }
        });


        return layout;
    }


    @Override
    public void onDestroy() {
        // Reverts what onCreateView set: both window flags, the orientation, which is set to
        // portrait, and the system UI. These calls run before super.onDestroy.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenCall(true);
        killPlayer();
        super.onDestroy();
    }

    private void fullScreenCall(boolean make) {
        View decorView = getActivity().getWindow().getDecorView();
        // true restores visible system UI. Otherwise API 17 and 18 hide the status and navigation
        // bars, API 19 and up use sticky immersive mode with the navigation bar hidden, so bars
        // return briefly after a swipe, and API 16 and below change nothing.
        if (make) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }


    private void killPlayer() {
        // Skips the case where no player was built, for example when onCreateView never ran.
        if (player != null) {
            player.stop();
            player.release();
        }

    }


}
