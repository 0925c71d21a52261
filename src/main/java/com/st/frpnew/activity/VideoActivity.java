/*
 * Plays the video whose URI arrives in the intent extra "VIDEO_URI" in an ExoPlayer that starts as
 * soon as it is prepared. The player is built once in onCreate. Pausing and resuming only toggle
 * playWhenReady. Destroy and back both release the player and clear the field, so later calls skip
 * it.
 */
package com.st.frpnew.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.st.frpnew.R;

public class VideoActivity extends AppCompatActivity {
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // The activity needs an extras bundle holding a "VIDEO_URI" string.
        Uri mp4VideoUri = Uri.parse(getIntent().getExtras().getString("VIDEO_URI"));

        PlayerView playerView = findViewById(R.id.video_view);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        // Bandwidth meter to measure and estimate bandwidth
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // The user agent is derived from the app name, and the bandwidth meter is passed as the
        // transfer listener for every data source.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getResources().getString(R.string.app_name)), bandwidthMeter);
        // A progressive source reads one media file such as an MP4 directly, without adaptive
        // streaming.
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mp4VideoUri);

        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView.setPlayer(player);

        player.prepare(videoSource);
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback that onPause stopped, unless the player has already been released.
        if (player != null && !player.getPlayWhenReady())
            player.setPlayWhenReady(true);
    }

    private void killPlayer() {
        if (player != null) {
            player.stop();
            // The field is nulled after release, so a second call, for example back followed by
            // destroy, does nothing.
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        killPlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        killPlayer();
        super.onBackPressed();
    }
}
