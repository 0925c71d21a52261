/*
 * Runs the DJ-side main screen: a bottom bar of five tabs that each load a root fragment into one
 * container, a stack of child screens with a back view and title, a slide-up music player built on
 * ExoPlayer, and a WebSocket to the chat server. Fragments report themselves through the static
 * whichFragment callback, which pushes them onto activeFrags and activeTitles; the back view,
 * removeSingleFrag and tab switches pop them. Playback is driven by EventBus events and by the
 * overlay controls, with a polling thread moving the seek bar and a chronometer showing elapsed
 * time. A connectivity receiver and an onResume check rebuild the socket after outages, and an
 * unread-message flag makes the live tab pulse red while another tab is selected.
 */
package com.st.frpnew.activity;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.st.frpnew.Presenter.DownloadPresenter;
import com.st.frpnew.R;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.custom.Indicator;
import com.st.frpnew.fragments.ChangePasswordFragment;
import com.st.frpnew.fragments.dj_side.AccountFrag;
import com.st.frpnew.fragments.dj_side.AccountSettingFragment;
import com.st.frpnew.fragments.dj_side.BillboardFrag;
import com.st.frpnew.fragments.dj_side.ChatFrag;
import com.st.frpnew.fragments.dj_side.DisplayInfoFrag;
import com.st.frpnew.fragments.dj_side.EditProfileFrag;
import com.st.frpnew.fragments.dj_side.FeedBackSetupFragment;
import com.st.frpnew.fragments.dj_side.FolderManagerFrag;
import com.st.frpnew.fragments.dj_side.GenreSelectionFrag;
import com.st.frpnew.fragments.dj_side.LiveDjFrag;
import com.st.frpnew.fragments.dj_side.MainFrag;
import com.st.frpnew.fragments.dj_side.MenuFrag;
import com.st.frpnew.fragments.dj_side.MyGroupFragment;
import com.st.frpnew.fragments.dj_side.SearchDialogFrag;
import com.st.frpnew.fragments.dj_side.SpotlightFrag;
import com.st.frpnew.fragments.dj_side.TopTracksFrag;
import com.st.frpnew.interfaces.WebSocketInterface;
import com.st.frpnew.interfaces.WhichFragment;
import com.st.frpnew.models.BillboardModel;
import com.st.frpnew.models.Datum;
import com.st.frpnew.models.HeavyRotationModel;
import com.st.frpnew.models.MyDownloadsModel;
import com.st.frpnew.models.SongAddedResponseModel;
import com.st.frpnew.models.folder.DefaultFolderModel;
import com.st.frpnew.models.folder.FolderData;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.ToastUtil;
import com.st.frpnew.views.CircleImageView;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentDJActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Player.EventListener, WhichFragment {

    /**
     * Set to this activity in onCreate so fragments can call controlBackButton and changeTitle
     * without holding the activity. Being static, it points at the most recently created instance.
     */
    public static WhichFragment whichFragment;

    /**
     * Stack of the fragments shown in parent_layout_container, with the top at the end. In this
     * class only controlBackButton adds entries, so a fragment added by fragmentChanger is tracked
     * only once it reports itself through whichFragment. The back view, removeSingleFrag and
     * removeAllFrags pop from the end, and the first two read the new top afterwards.
     */
    public static ArrayList<Fragment> activeFrags = new ArrayList<>();

    /**
     * Compared with a track id in enableDownloadIcon; reset to "" in onCreate, when the player is
     * closed and when a track reaches its end.
     */
    public static String currentlyPlayingID = "";

    /**
     * Shared playback flag. The overlay controls and the EventBus handlers set it, MyThread keeps
     * polling only while it is true, and startAndStopMeter starts the chronometer only when it is
     * set. It is reset in onCreate because a static value outlives an activity instance in the
     * same process.
     */
    public static boolean isPlaying = false;

    private Context mContext = this;

    /**
     * True while the player overlay sits at translationY 0 and is shown; false while it is pushed
     * down by its own height. The close icon only acts while this is true.
     */
    private boolean isUp = false;

    private CustomTextView mTitle;

    private View sideMenu, userRing;

    /**
     * Titles kept parallel to activeFrags: changeTitle pushes one, the back view pops one and
     * shows the new last entry, and removeAllFrags empties the list.
     */
    public static ArrayList<String> activeTitles = new ArrayList<>();

    private ImageView back;

    private ConstraintLayout musicButton, liveButton, homeButton, spotlightButton, accountButton;

    private ImageView musicIconView, liveIconView, homeIconView, spotlightIconView, accountIconView;

    private ImageView musicBut, liveBut, downloadButton, homeBut, spotlightBut, accountBut, upIcon;

    public static WebSocketInterface webSocketInterface;

    /**
     * Icon of the selected tab. onClick compares it by identity to tell a tab switch from a
     * re-tap, and the unread flash and the connectivity receiver check whether it is liveIconView.
     */
    private ImageView lastClickedView;

    /**
     * Circular backdrop image of the selected tab, which animateView has shrunk to scale 0; the
     * next tab switch grows it back to scale 1.
     */
    private ImageView lastShrinkedView;

    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";

    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";

    private CustomTextView musicLabel, liveLabel, homeLabel, spotlightLabel, accountLabel;

    /**
     * Label of the selected tab; it is recoloured white when another tab's label takes the primary
     * colour.
     */
    private CustomTextView lastTextView;

    private FrameLayout popClick;

    private Intent intent;

    private ConstraintLayout popupButton;

    private LinearLayout player_layout;

    private LinearLayout lowerLinePlayer, playerLinearLayout;

    private CustomTextView songName;

    private SeekBar seekBar;

    private TextView timerView;

    private CustomTextView artistName;

    private ImageView playerPlay;

    private ImageView closePlayer, expandableCircle;

    private SimpleExoPlayer simpleExoPlayer;

    /**
     * Play/pause image views that mirror playback state. GlobalImageView events and playMusic fill
     * it, and every play, pause, close or end swaps the drawable on all entries together; null
     * entries are skipped each time.
     */
    private ArrayList<ImageView> inFragImageView = new ArrayList<>();

    private Chronometer chronometer;

    private DataSource.Factory dataSourceFactory;

    /**
     * Seek bar poller. threadCheck replaces it at every play or pause, and playMusic, the close
     * icon, the end of a track and onDestroy interrupt it.
     */
    private MyThread thread;

    /**
     * Slot 0 holds the id and slot 1 the type of the last track passed to playMusic. The download
     * button does nothing until slot 0 has been set.
     */
    String[] downloadData = new String[2];

    private CircleImageView liveChatImage;

    private AVLoadingIndicatorView avLoadingView;

    /**
     * Debounce stamp shared by the back and search views: a tap on either within 1000 ms of the
     * last accepted tap on either is ignored.
     */
    private long mLastClickTime = 0;

    private Indicator barIndicator;
    private WebView vistaWeb;
    private ImageView searchButton;
    private NetworkBroadcastReceiver receiver;
    private ObjectAnimator colorIconAnim;
    private ObjectAnimator colorTextAnim;
    /**
     * Current socket, replaced on every reconnection. It stays null until the first onResume, and
     * send drops data while it is null.
     */
    public volatile WebSocket webSocket;
    /**
     * Created on the first connection and reused for every later socket, so its isDisconnected
     * state is what onResume and send check before reconnecting.
     */
    public CustomWebSocket webSocketListener;
    private OkHttpClient mClient;
    private CardView darkBlueCircle;
    private LinearLayout toastView;
    private CustomTextView msgTitle;
    private CustomTextView message;
    /**
     * Set by the connectivity receiver just before it clicks the live tab, so that click rebuilds
     * LiveDjFrag even when only the root is on the stack; the click clears it.
     */
    public boolean isRefreshLiveDj;
    /**
     * Set by each incoming message and not cleared anywhere in this class. While it is true, the
     * live tab label and icon pulse red whenever another tab is selected.
     */
    public boolean hasUnReadMessage;
    private boolean isOnCreatedCall = false;
    private CustomTextView loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_dj_new_menu);

        // Published before any fragment is added, because fragments report back through
        // whichFragment as soon as they start.
        whichFragment = this;

        mTitle = findViewById(R.id.mTxtTitle);
        barIndicator = findViewById(R.id.barIndicator);
        vistaWeb = findViewById(R.id.webview);

        vistaWeb.setWebChromeClient(new WebChromeClient());
        vistaWeb.setWebViewClient(new WebViewClient());

        vistaWeb.clearCache(true);

        vistaWeb.getSettings().setJavaScriptEnabled(true);
        vistaWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        vistaWeb.setBackgroundColor(Color.TRANSPARENT);

        // The bar_animation raw resource is read into a string and loaded as inline UTF-8 HTML.
        // The WebView background is transparent, so the page draws over whatever lies behind it.
        vistaWeb.loadData(readTextFromResource(R.raw.bar_animation), "text/html; charset=utf-8", "UTF-8");

        chronometer = findViewById(R.id.chrono);

        chronometer.setOnChronometerTickListener(chronometer -> {
            this.chronometer = chronometer;
        });

        receiver = new NetworkBroadcastReceiver();

        //initialises currentlyPlaying variable
        currentlyPlayingID = "";

        // These statics may still hold values from an earlier instance in the same process, so
        // they are reset before the new screen registers anything.
        isPlaying = false;
        activeFrags.clear();
        activeTitles.clear();

        intent = getIntent();
        back = findViewById(R.id.back);
        avLoadingView = findViewById(R.id.avi);
        darkBlueCircle = findViewById(R.id.dark_blue_circle);
        downloadButton = findViewById(R.id.on_play_down_but);
        musicButton = findViewById(R.id.music_button);
        liveButton = findViewById(R.id.live_button);
        homeButton = findViewById(R.id.home_button);
        spotlightButton = findViewById(R.id.spotlight_button);
        accountButton = findViewById(R.id.account_button);
        musicIconView = findViewById(R.id.music_icon_view);
        liveIconView = findViewById(R.id.live_icon_view);
        homeIconView = findViewById(R.id.home_icon_view);
        spotlightIconView = findViewById(R.id.spotlight_icon_post);
        accountIconView = findViewById(R.id.account_icon_view);
        musicBut = findViewById(R.id.music_but);
        liveBut = findViewById(R.id.live_but);
        homeBut = findViewById(R.id.home_but);
        spotlightBut = findViewById(R.id.spotlight_but);
        accountBut = findViewById(R.id.account_but);
        toastView = findViewById(R.id.toastView);
        msgTitle = findViewById(R.id.msgTitle);
        message = findViewById(R.id.message);
        musicLabel = findViewById(R.id.t1);
        liveLabel = findViewById(R.id.t2);
        homeLabel = findViewById(R.id.t3);
        spotlightLabel = findViewById(R.id.t4);
        accountLabel = findViewById(R.id.t5);

        // Home is the initial selection. The first tap on any other tab therefore runs the
        // switching branch in onClick, and so does the automatic live click for live-DJ guests.
        lastClickedView = homeIconView;

        lastShrinkedView = homeBut;

        lastTextView = homeLabel;

        musicButton.setOnClickListener(this);
        liveButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        spotlightButton.setOnClickListener(this);
        accountButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        popClick = findViewById(R.id.pop_click);
        sideMenu = findViewById(R.id.sidemenu_layout);
        popupButton = findViewById(R.id.popup_button);
        userRing = findViewById(R.id.iv_user_ring);
        player_layout = findViewById(R.id.player_overlay);
        upIcon = findViewById(R.id.up_icon);
        seekBar = findViewById(R.id.seekBar);
        timerView = findViewById(R.id.timer);
        lowerLinePlayer = findViewById(R.id.player_lower_line);
        songName = findViewById(R.id.song_name_player);
        artistName = findViewById(R.id.artist_name_player);
        playerPlay = findViewById(R.id.player_play);
        closePlayer = findViewById(R.id.close_icon);
        expandableCircle = findViewById(R.id.expandable_circle);
        playerLinearLayout = findViewById(R.id.player_linear_layout);
        searchButton = findViewById(R.id.iv_search);
        liveChatImage = findViewById(R.id.user_live_chat_image);

        searchButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        popClick.setOnClickListener(this);
        back.setOnClickListener(this);
        upIcon.setOnClickListener(this);
        playerPlay.setOnClickListener(this);
        closePlayer.setOnClickListener(this);
        popupButton.setOnClickListener(this);
        liveChatImage.setOnClickListener(this);

        // Guests never see the download button. A guest flagged isLiveDj starts on the live tab:
        // no root is added here; the layout listener adds it by clicking the live button once the
        // bar has been measured. Everyone else starts on MainFrag.
        if (AppPrefrence.init(this).getString("userType").equalsIgnoreCase("guest")) {

            downloadButton.setVisibility(View.GONE);

            if (AppPrefrence.init(this).getBoolean("isLiveDj")) {

                liveButton.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            } else {
                fragmentChanger(new MainFrag(), "");
            }

        } else {
            fragmentChanger(new MainFrag(), "");
        }

        // The player and the colour animators are built before EventBus registration, so no
        // PlayMusic or message event can arrive before dataSourceFactory and colorIconAnim exist.
        musicPlayerInit();

        setUpAnimation();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {

        // Registration here is paired with unregisterReceiver in onStop. The connectivity
        // broadcast is sticky, so onReceive runs right after registering with the current network
        // state.
        super.onStart();
        // register connection status listener
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Coming back to the screen restarts the flash if a message is pending and otherwise makes
        // sure the live tab shows its normal colours. onIncomingMessage ignores its argument, so
        // null is passed.
        if (hasUnReadMessage) {
            onIncomingMessage(null);
        } else stopAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume opens the socket. Later resumes reconnect only when the shared listener
        // reports the link as down, cancelling the dead socket before a new one is created with
        // the same listener.
        if (webSocket == null) getWebSocketConnection();
        else if (webSocketListener != null) {
            if (webSocketListener.isDisconnected) {
                closeWebSocket();
                getWebSocketConnection();
            }
        }
    }

    /**
     * Used only for live-DJ guests. It waits for the first layout pass that gives the live button
     * a non-zero width, removes itself so it fires once, then clicks the button so the live screen
     * opens through the normal tab-switch path in onClick.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            if (liveButton.getWidth() != 0) {
                liveButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                liveButton.performClick();
            }
        }
    };

    private void musicPlayerInit() {

        // The player and dataSourceFactory are built once per activity. playMusic prepares a new
        // ProgressiveMediaSource from that factory for each track, and onDestroy releases the
        // player.
        simpleExoPlayer = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this, 0)).setTrackSelector(new DefaultTrackSelector()).build();

        simpleExoPlayer.addListener(this);

        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();

        String userAgent = Util.getUserAgent(this, "Play Audio");

        dataSourceFactory = new DefaultDataSourceFactory(mContext, userAgent, bandwidthMeterA);
    }

    //converts raw resources to string
    private String readTextFromResource(int resourceID) {

        // Copies the resource one byte at a time until read returns -1, then decodes the bytes
        // with the platform default charset. If reading fails, the exception is printed and
        // whatever was read so far is returned.
        InputStream raw = getResources().openRawResource(resourceID);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int i;
        try {
            i = raw.read();
            while (i != -1) {
                stream.write(i);
                i = raw.read();
            }
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toString();
    }

    private void circularRevealCard(final View view) {

        View activityRootView = (View) view.getParent().getParent();

        Animator anim = ViewAnimationUtils.createCircularReveal(view, 0, 0, 0,
                Math.max(activityRootView.getWidth(), activityRootView.getHeight()) * 1.1f);
        anim.setDuration(400);
        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    @Override
    public void onClick(View v) {

        int[] location1 = new int[2];
        int[] location2 = new int[2];

        darkBlueCircle.getLocationOnScreen(location2);
        v.getLocationOnScreen(location1);

        // Single click handler for the controls registered in onCreate, dispatched on the view id.
        switch (v.getId()) {

            case R.id.back:

                // A second tap within 1000 ms of the last accepted back or search tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // For a live DJ, LiveDjFrag on top is the root screen, so back leaves the activity
                // instead of popping. In every other case the title is popped at once and the
                // fragment after a 200 ms fade.
                if (activeFrags.get(activeFrags.size() - 1) instanceof LiveDjFrag && AppPrefrence.init(this).getString("userType").equalsIgnoreCase("livedj")) {
                    finish();

                } else {
                    activeTitles.remove(activeTitles.size() - 1);
                    mTitle.setText(activeTitles.get(activeTitles.size() - 1));

                    // The index is captured before the fade, so the end action removes the
                    // fragment that was on top when back was tapped. It then reads the new top to
                    // choose the header controls: the tab roots hide back, and other screens show
                    // it.
                    final int pos = activeFrags.size() - 1;

                    View anim = activeFrags.get(pos).getView();

                    generateChatInfo(activeFrags.get(pos));

                    if (anim != null) {
                        anim.animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                getSupportFragmentManager().beginTransaction().remove(activeFrags.get(pos)).commit();

                                activeFrags.remove(pos);

                                Fragment shownFragment = activeFrags.get(activeFrags.size() - 1);

                                if (shownFragment != null) {
                                    if (shownFragment instanceof MainFrag) {
                                        back.setVisibility(View.GONE);

                                    } else if (shownFragment instanceof LiveDjFrag) {

                                        liveChatImage.setVisibility(View.VISIBLE);
                                        searchButton.setVisibility(View.GONE);

                                        // Live DJs keep back visible over LiveDjFrag, because for
                                        // them back finishes the activity from that screen.
                                        if (!AppPrefrence.init(ParentDJActivity.this).getString("userType").equalsIgnoreCase("livedj")) {
                                            back.setVisibility(View.GONE);
                                        }

                                    } else if (shownFragment instanceof SpotlightFrag) {
                                        back.setVisibility(View.GONE);

                                    } else if (shownFragment instanceof AccountFrag) {

                                        back.setVisibility(View.GONE);
                                        searchButton.setVisibility(View.GONE);

                                    } else if (shownFragment instanceof MenuFrag) {
                                        back.setVisibility(View.GONE);

                                    } else if (shownFragment instanceof BillboardFrag) {
                                        back.setVisibility(View.GONE);

                                    } else if (shownFragment instanceof TopTracksFrag) {
                                        // Top tracks keeps search visible, since search on top of
                                        // TopTracksFrag opens genre selection instead of the
                                        // search dialog; back visibility is left unchanged.
                                        searchButton.setVisibility(View.VISIBLE);

                                    } else {
                                        back.setVisibility(View.VISIBLE);

                                        if (shownFragment instanceof EditProfileFrag) {
                                            searchButton.setVisibility(View.GONE);

                                        } else if (shownFragment instanceof ChangePasswordFragment) {
                                            searchButton.setVisibility(View.GONE);

                                        } else if (shownFragment instanceof FeedBackSetupFragment) {
                                            searchButton.setVisibility(View.GONE);

                                        } else if (shownFragment instanceof AccountSettingFragment) {
                                            searchButton.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }

                break;

            case R.id.user_live_chat_image:

                // The chat avatar and search are hidden while DisplayInfoFrag is added over the
                // current screen; popping back to LiveDjFrag shows the avatar again.
                liveChatImage.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);

                fragmentChanger(new DisplayInfoFrag(), "");

                break;

            case R.id.pop_click:
            case R.id.up_icon:

                // Toggles the player overlay. Hiding slides it down by its own height and turns
                // the arrow 180 degrees; showing slides it back to 0 and resets the arrow.
                if (isUp) {

                    player_layout.animate().translationY(player_layout.getHeight())
                            .setDuration(200).start();

                    upIcon.animate().rotation(180).setDuration(200).start();

                    // While hiding, the popup button bobs up 10 px for 300 ms and then settles at
                    // 0. While showing, it is moved down by the overlay height, out of the way.
                    popupButton.animate().translationY(-10f)
                            .setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            popupButton.animate()
                                    .translationY(0)
                                    .setDuration(200).start();
                        }
                    });

                    isUp = false;

                } else {

                    player_layout.animate().translationY(0)
                            .setDuration(200).start();

                    upIcon.animate().rotation(0).setDuration(200).start();

                    popupButton.animate().translationY(player_layout.getHeight())
                            .setDuration(300).start();

                    isUp = true;
                }

                break;

            case R.id.player_play:

                //If is playing then pause the music
                if (isPlaying) {

                    // Pausing: isPlaying is cleared before threadCheck, so the replacement poller
                    // exits at once and the seek bar stops moving.
                    simpleExoPlayer.setPlayWhenReady(false);

                    for (int i = 0; i < inFragImageView.size(); i++) {
                        if (inFragImageView.get(i) != null) {
                            inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.play_icon));
                        }
                    }

                    isPlaying = false;

                    threadCheck();

                    startAndStopMeter("stop");

                } else {

                    // Resuming: isPlaying is set before threadCheck, so the new poller keeps
                    // updating the seek bar, and the chronometer restarts from the point where it
                    // stopped.
                    simpleExoPlayer.setPlayWhenReady(true);

                    for (int i = 0; i < inFragImageView.size(); i++) {
                        if (inFragImageView.get(i) != null) {
                            inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.pause_icon));
                        }
                    }

                    isPlaying = true;

                    threadCheck();

                    startAndStopMeter("start");
                }

                break;

            case R.id.close_icon:
                // Closing acts only while the overlay is shown. It slides the overlay away, stops
                // the poller and the player, and clears currentlyPlayingID so no track counts as
                // playing.
                if (isUp) {
                    player_layout.animate().translationY(player_layout.getHeight())
                            .setDuration(200).start();

                    if (thread != null) {
                        thread.interrupt();
                    }

                    simpleExoPlayer.stop();

                    for (int i = 0; i < inFragImageView.size(); i++) {
                        if (inFragImageView.get(i) != null) {
                            inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.play_icon));
                        }
                    }

                    isPlaying = false;

                    isUp = false;

                    currentlyPlayingID = "";

                    startAndStopMeter("stop");
                }

                break;

            case R.id.log_in_button:

                break;

            case R.id.iv_search:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // Search over TopTracksFrag adds GenreSelectionFrag to the container instead of
                // the dialog. With one fragment or none on the stack, the dialog is always shown.
                if (activeFrags != null && activeFrags.size() > 1) {

                    if (activeFrags.get(activeFrags.size() - 1) instanceof TopTracksFrag) {

                        getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, new GenreSelectionFrag()).commit();

                    } else {
                        SearchDialogFrag searchDialog = new SearchDialogFrag();
                        searchDialog.show(getSupportFragmentManager(), "dialog");
                    }

                } else {
                    SearchDialogFrag searchDialog = new SearchDialogFrag();
                    searchDialog.show(getSupportFragmentManager(), "dialog");
                }

                break;

            case R.id.music_button:

                // The same pattern serves all five tabs. The buttons are locked for 900 ms, and a
                // tap on a different tab clears the stack, adds the new root, slides
                // darkBlueCircle under the button, swaps label colours and flips the icons, then
                // records the new selection. A re-tap only resets the tab when a child screen is
                // stacked above its root.
                nullClickListeners();

                if (lastClickedView != musicIconView) {

                    removeAllFrags(new MenuFrag());

                    // getPosition returns the horizontal offset of the button centre from the
                    // screen centre, which is used here as the circle's translation.
                    darkBlueCircle.animate().translationX(getPosition(v)).setDuration(300).start();

                    musicLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));

                    // animateView reads lastClickedView and lastShrinkedView, so it must run
                    // before those fields are moved to this tab below.
                    animateView(musicBut, musicIconView);

                    lastClickedView = musicIconView;

                    lastShrinkedView = musicBut;

                    lastTextView = musicLabel;

                } else if (activeFrags.size() > 1) {

                    musicIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();

                    removeAllFrags(new MenuFrag());
                }

                break;

            case R.id.live_button:

                nullClickListeners();
                // Opening the live tab stops the unread flash; nullClickListeners does not restart
                // it while live stays selected.
                stopAnimation();

                if (lastClickedView != liveIconView) {

                    removeAllFrags(new LiveDjFrag());

                    darkBlueCircle.animate().translationX(getPosition(v)).setDuration(300).start();

                    liveLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));

                    animateView(liveBut, liveIconView);

                    lastClickedView = liveIconView;

                    lastShrinkedView = liveBut;

                    lastTextView = liveLabel;

                } else if (activeFrags.size() > 1 || isRefreshLiveDj) {

                    isRefreshLiveDj = false;

                    liveIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();

                    removeAllFrags(new LiveDjFrag());
                }

                break;

            case R.id.home_button:

                nullClickListeners();

                if (lastClickedView != homeIconView) {

                    removeAllFrags(new MainFrag());

                    darkBlueCircle.animate().translationX(getPosition(v)).setDuration(300).start();

                    homeLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));

                    animateView(homeBut, homeIconView);

                    lastClickedView = homeIconView;

                    lastShrinkedView = homeBut;

                    lastTextView = homeLabel;

                } else if (activeFrags.size() > 1) {

                    homeIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();

                    removeAllFrags(new MainFrag());
                }

                break;

            case R.id.spotlight_button:

                nullClickListeners();

                if (lastClickedView != spotlightIconView) {

                    removeAllFrags(new SpotlightFrag());

                    darkBlueCircle.animate().translationX(getPosition(v)).setDuration(300).start();

                    spotlightLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));

                    animateView(spotlightBut, spotlightIconView);

                    lastClickedView = spotlightIconView;

                    lastShrinkedView = spotlightBut;

                    lastTextView = spotlightLabel;

                } else if (activeFrags.size() > 1) {

                    spotlightIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();

                    removeAllFrags(new SpotlightFrag());
                }

                break;

            case R.id.account_button:

                nullClickListeners();

                if (lastClickedView != accountIconView) {

                    removeAllFrags(new AccountFrag());

                    darkBlueCircle.animate().translationX(getPosition(v)).setDuration(300).start();

                    accountLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));

                    animateView(accountBut, accountIconView);

                    lastClickedView = accountIconView;

                    lastShrinkedView = accountBut;

                    lastTextView = accountLabel;

                } else if (activeFrags.size() > 1) {

                    accountIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();

                    removeAllFrags(new AccountFrag());
                }

                break;

            case R.id.on_play_down_but:

                // Acts only after playMusic has recorded a track id. getDefaultFolder then handles
                // members only and does nothing for other user types.
                if (downloadData != null) {
                    if (downloadData.length == 2 && downloadData[0] != null) {

                        getDefaultFolder(downloadData[0], downloadData[1]);
                    }
                }

                break;
        }

    }

    /**
     * Locks all five tab buttons for 900 ms, so another tap cannot start a second tab switch while
     * the animations and transactions of the first are running. On unlock, it restarts the unread
     * flash if a message is pending and live is not the selected tab, since tapping the live tab
     * had stopped it.
     */
    private void nullClickListeners() {

        musicButton.setClickable(false);
        liveButton.setClickable(false);
        homeButton.setClickable(false);
        spotlightButton.setClickable(false);
        accountButton.setClickable(false);

        new Handler().postDelayed(() -> {
            musicButton.setClickable(true);
            liveButton.setClickable(true);
            homeButton.setClickable(true);
            spotlightButton.setClickable(true);
            accountButton.setClickable(true);

            if (hasUnReadMessage && lastClickedView != liveIconView) onIncomingMessage(null);

        }, 900);
    }

    /**
     * Offset that would centre a view on this button. Example: root width 1080, button left edge
     * at 648, button width 216 gives 648 - 540 + 108 = 216.
     */
    private int getPosition(View view) {
        int[] viewCoords = new int[2];
        view.getLocationOnScreen(viewCoords);

        int getVisibleWidth = view.getRootView().getWidth();

        return viewCoords[0] - (getVisibleWidth / 2) + (view.getWidth() / 2);
    }

    /**
     * view is the new tab's backdrop and secondView is its icon. The new backdrop shrinks to 0
     * while the old one grows back to 1. The old icon shrinks to 0, and only then does the new
     * icon grow to 1.2, flip 180 degrees on Y and settle at 1 with an overshoot.
     */
    private void animateView(View view, View secondView) {

        view.animate().scaleX(0).scaleY(0).setDuration(300).start();

        lastShrinkedView.animate().scaleX(1).scaleY(1).setDuration(200).start();

        lastClickedView.animate().scaleY(0).scaleX(0).setDuration(200).withEndAction(() -> {
            secondView.animate().scaleY(1.2f).scaleX(1.2f).setDuration(100).setInterpolator(null).start();
            secondView.animate().rotationYBy(180).setDuration(300).withEndAction(new Runnable() {

                @Override
                public void run() {
                    secondView.animate().scaleY(1f).scaleX(1f)
                            .setDuration(300).setInterpolator(new OvershootInterpolator(3)).start();
                }
            });
        });
    }

    /**
     * Adds the fragment on top of whatever is already in the container (it does not replace it),
     * with fade animations and the given tag. It does not touch activeFrags.
     */
    private void fragmentChanger(Fragment fragment, String id) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.parent_layout_container, fragment, id)
                .commit();
    }

    /**
     * Empties the title stack and removes each tracked fragment from the container, top first,
     * each in its own transaction committed right after its fade starts; back is hidden once one
     * entry remains. The new root is then added with tag "load" and joins activeFrags only when it
     * calls controlBackButton.
     */
    private void removeAllFrags(Fragment nextFragment) {

        activeTitles.removeAll(activeTitles);

        for (int i = activeFrags.size() - 1; i >= 0; i--) {

            View anim = activeFrags.get(i).getView();

            if (anim != null) {
                anim.animate().alpha(0f).setDuration(200).start();
            }

            getSupportFragmentManager().beginTransaction().remove(activeFrags.get(i)).commit();
            activeFrags.remove(i);

            if (activeFrags.size() == 1) back.setVisibility(View.GONE);
        }

        if (nextFragment != null) fragmentChanger(nextFragment, "load");
    }

    /**
     * EventBus version of the back view, without the debounce, the live-DJ finish or the title
     * pop. It reads the last entry of activeFrags and, after removing it, the new last entry. Its
     * header rules are narrower: search visibility changes only for LiveDjFrag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeSingleFrag(EventBusClasses.RemoveFrag frag) {

        final int pos = activeFrags.size() - 1;

        View anim = activeFrags.get(pos).getView();

        generateChatInfo(activeFrags.get(pos));

        if (anim != null) {

            anim.animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {

                    getSupportFragmentManager().beginTransaction().remove(activeFrags.get(pos)).commit();

                    activeFrags.remove(pos);

                    Fragment shownFragment = activeFrags.get(activeFrags.size() - 1);

                    if (shownFragment != null) {
                        if (shownFragment instanceof MainFrag) {
                            back.setVisibility(View.GONE);

                        } else if (shownFragment instanceof LiveDjFrag) {

                            liveChatImage.setVisibility(View.VISIBLE);
                            searchButton.setVisibility(View.GONE);

                            if (!AppPrefrence.init(getApplicationContext()).getString("userType").equalsIgnoreCase("livedj")) {
                                back.setVisibility(View.GONE);
                            }

                        } else if (shownFragment instanceof SpotlightFrag) {
                            back.setVisibility(View.GONE);

                        } else if (shownFragment instanceof AccountFrag) {
                            back.setVisibility(View.GONE);

                        } else if (shownFragment instanceof MenuFrag) {
                            back.setVisibility(View.GONE);

                        } else if (shownFragment instanceof BillboardFrag) {
                            back.setVisibility(View.GONE);

                        } else {
                            back.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    private void fragmentChangerForMenu(Fragment fragment, String id) {

        activeFrags.add(fragment);

        if (back.getVisibility() == View.GONE) back.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.parent_layout_container, fragment, id)
                .commit();

    }

    private void animateMenuObjects(boolean toAnimate) {

        View toAnimateTop = findViewById(R.id.top_view);
        View toAnimateSide = findViewById(R.id.side_view);

        if (toAnimate) {

            toAnimateTop.animate().translationY(0).setDuration(350).start();
            toAnimateSide.animate().translationX(0).setDuration(350).start();

            rotateUserRing(true);

        } else {

            toAnimateTop.animate().translationY(-500).setDuration(350).start();
            toAnimateSide.animate().translationX(-500).setDuration(350).start();

            rotateUserRing(false);
        }

    }

    private void rotateUserRing(boolean toAnimate) {

        if (toAnimate) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_circular_infinite);
            anim.setFillAfter(true);
            userRing.startAnimation(anim);

        } else {
            userRing.clearAnimation();
        }
    }

    /**
     * Fragments post their play/pause image views here so this activity can keep them in step with
     * playback; the parent image view is optional.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGlobalImageView(EventBusClasses.GlobalImageView event) {

        inFragImageView.add(event.imageView);

        if (event.parentImageView != null) {
            inFragImageView.add(event.parentImageView);
        }
    }

    /**
     * Starts a track from a URL sent by a fragment. It resets the old track's icons, opens the
     * player with its reveal animation, prepares and starts the new source muted, and records the
     * track's id, type and titles from whichever model type the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playMusic(EventBusClasses.PlayMusic playMusic) {

        // A track that needs a rating gets a dimmed, disabled download button; enableDownloadIcon
        // can re-enable it later.
        if (playMusic.isRatingNeeded) {
            downloadButton.setClickable(false);
            downloadButton.setAlpha(0.3f);
        } else {
            downloadButton.setClickable(true);
            downloadButton.setAlpha(1f);
        }

        if (inFragImageView != null) {

            for (int i = 0; i < inFragImageView.size(); i++) {
                if (inFragImageView.get(i) != null) {
                    inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.play_icon));
                }
            }

            // The previous track's icons are reset to play and dropped, so only views registered
            // from here on follow the new track; playerPlay is added back below.
            inFragImageView.removeAll(inFragImageView);
        }

        initPlayerAnimation();

        // The old poller is stopped and forgotten, so threadCheck at the end starts exactly one
        // new one.
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

        MediaSource media = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(playMusic.str));

        simpleExoPlayer.prepare(media);

        simpleExoPlayer.setPlayWhenReady(true);

        // Playback starts muted. initPlayerAnimation raises the volume to 1 only at the end of its
        // chain, about 3 s later: 500 ms fade, 600 ms circle, 200 ms slide, 1200 ms text, 500 ms
        // close-button return.
        simpleExoPlayer.setVolume(0f);

        inFragImageView.add(playerPlay);

        // Switches all tracked icons to pause 400 ms after the start, including playerPlay and any
        // views registered in that time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < inFragImageView.size(); i++) {
                    if (inFragImageView.get(i) != null) {
                        inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.pause_icon));
                    }
                }
            }
        }, 400);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            barIndicator.resume();
        }

        isPlaying = true;

        // The reveal animation slides the overlay to translationY 0, so the overlay is marked as
        // shown.
        isUp = true;

        // Each model type supplies its own id and type getters. Billboard tracks are always typed
        // "track", a value addSongToFolder accepts. A datum of any other type leaves downloadData
        // from the previous track and sets no titles.
        if (playMusic.datum instanceof Datum) {

            Datum data = (Datum) playMusic.datum;

            downloadData[0] = data.getId();
            downloadData[1] = data.getType();

            passDataToMP(data.getSongName(), data.getArtiste());

        } else if (playMusic.datum instanceof HeavyRotationModel.Track) {

            HeavyRotationModel.Track track1 = (HeavyRotationModel.Track) playMusic.datum;

            downloadData[0] = track1.getId();
            downloadData[1] = track1.getType();

            passDataToMP(track1.getSongName(), track1.getArtiste());

        } else if (playMusic.datum instanceof BillboardModel.Track) {

            BillboardModel.Track track1 = (BillboardModel.Track) playMusic.datum;

            downloadData[0] = (String) track1.getId();
            downloadData[1] = "track";

            passDataToMP(track1.getSongName(), track1.getArtist());

        } else if (playMusic.datum instanceof FolderData.Datum) {

            FolderData.Datum track1 = (FolderData.Datum) playMusic.datum;

            downloadData[0] = track1.getTrackID();
            downloadData[1] = track1.getType();

            passDataToMP(track1.getSongName(), track1.getArtiste());

        } else if (playMusic.datum instanceof MyDownloadsModel.Datum) {

            MyDownloadsModel.Datum track1 = (MyDownloadsModel.Datum) playMusic.datum;

            downloadData[0] = track1.getId();
            downloadData[1] = track1.getType();

            passDataToMP(track1.getSongName(), track1.getArtiste());
        }

        // Runs after isPlaying has been set, so the new poller keeps running.
        threadCheck();
    }

    /**
     * Chained reveal for the player. The popup button moves out of the way and the player content
     * fades out; a circle then grows to 25 times its size; the content fades back in while the
     * circle fades and collapses and the overlay slides up. After that, the title and artist grow
     * in, the lower line appears, and the close button returns, and only then is the volume
     * restored.
     */
    private void initPlayerAnimation() {

        popupButton.animate().translationY(player_layout.getHeight())
                .setDuration(300).start();

        playerLinearLayout.animate().alpha(0f).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {

                expandableCircle.setAlpha(1f);

                expandableCircle.animate().scaleX(25f).scaleY(25f).setDuration(600)
                        .withEndAction(new Runnable() {

                            @Override
                            public void run() {

                                playerLinearLayout.animate().alpha(1f).setDuration(500).start();

                                // The close button jumps 65 px right and up almost at once, then
                                // slides back to its place at the end of the chain.
                                closePlayer.animate().translationX(65f).translationY(-65f)
                                        .setDuration(5).start();

                                expandableCircle.animate().alpha(0f).setDuration(500).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        expandableCircle.animate().scaleX(0).scaleY(0).setDuration(0).start();
                                    }
                                });

                                player_layout.animate().translationY(0).setDuration(200).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        songName.animate().translationY(0).scaleYBy(1).setDuration(1200).start();
                                        artistName.animate().translationY(0).scaleYBy(1).setDuration(1200).withEndAction(new Runnable() {
                                            @Override
                                            public void run() {

                                                lowerLinePlayer.animate().alpha(1f).setDuration(250).start();

                                                closePlayer.animate().translationX(0).translationY(0)
                                                        .setDuration(500).withEndAction(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        simpleExoPlayer.setVolume(1f);
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });

                                // The title and artist are collapsed to scaleY 0 and raised 10 px
                                // before the overlay slide ends, so scaleYBy(1) in the slide's end
                                // action grows them back to full height.
                                songName.animate().translationY(-10).scaleY(0).setDuration(1).start();
                                artistName.animate().translationY(-10).scaleY(0).setDuration(1).start();
                                lowerLinePlayer.animate().alpha(0f).setDuration(1).start();

                            }
                        });
            }
        });

    }

    /**
     * EventBus form of the pause tap. It also pauses the bar indicator on API 19 and later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pauseMusic(EventBusClasses.PauseMusic playMusic) {

        simpleExoPlayer.setPlayWhenReady(false);

        for (int i = 0; i < inFragImageView.size(); i++) {
            if (inFragImageView.get(i) != null) {
                inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.play_icon));
            }
        }

        isPlaying = false;

        threadCheck();

        startAndStopMeter("stop");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            barIndicator.pause();
        }
    }

    /**
     * EventBus form of the resume tap. It also resumes the bar indicator on API 19 and later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeMusic(EventBusClasses.ResumeMusic playMusic) {

        simpleExoPlayer.setPlayWhenReady(true);

        for (int i = 0; i < inFragImageView.size(); i++) {
            if (inFragImageView.get(i) != null) {
                inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.pause_icon));
            }
        }

        isPlaying = true;

        threadCheck();

        startAndStopMeter("start");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            barIndicator.resume();
        }
    }

    /**
     * Titles are set 500 ms later, about when initPlayerAnimation's 500 ms fade-out has hidden the
     * player content, so the text changes while it is invisible.
     */
    private void passDataToMP(String songTitle, String ArtistName) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                songName.setText(songTitle);

                artistName.setText(ArtistName);

            }
        }, 500);
    }

    /**
     * "start" resumes counting only while playing, "stop" freezes the display, and "reset" syncs
     * the base to the player position. Example: at position 30000 ms the base is set 30 s in the
     * past, so the chronometer shows 00:30. Any other string is ignored.
     */
    private void startAndStopMeter(String s) {

        switch (s) {

            case "start":

                if (isPlaying) {
                    chronometer.start();
                }

                break;

            case "reset":

                chronometer.setBase(SystemClock.elapsedRealtime() - simpleExoPlayer.getCurrentPosition());

                if (isPlaying) {
                    chronometer.start();
                }

                break;

            case "stop":

                chronometer.stop();

                break;
        }
    }

    /**
     * The system back key finishes the activity and releases the player only when no fragment is
     * attached. Otherwise the key is consumed, and navigation goes through the on-screen back
     * view.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getFragments().size() < 1) {
            super.onBackPressed();

            simpleExoPlayer.release();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The seek bar's maximum is the track duration in milliseconds, so progress is a position in
     * milliseconds. fromUser keeps MyThread's own setProgress calls from causing seeks.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            seekBar.setProgress(progress);
            simpleExoPlayer.seekTo(progress);
            startAndStopMeter("reset");
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * At the end of a track, the player is rewound to 0 and paused, and every icon and the
     * chronometer show stopped, so the next play tap starts the track from the beginning.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        if (Player.STATE_ENDED == playbackState) {

            if (thread != null) {
                thread.interrupt();
            }

            simpleExoPlayer.seekTo(0);

            simpleExoPlayer.setPlayWhenReady(false);

            playerPlay.setImageDrawable(getResources().getDrawable(R.drawable.play_icon));

            for (int i = 0; i < inFragImageView.size(); i++) {
                if (inFragImageView.get(i) != null) {
                    inFragImageView.get(i).setImageDrawable(getResources().getDrawable(R.drawable.play_icon));
                }
            }

            isPlaying = false;

            currentlyPlayingID = "";

            startAndStopMeter("stop");
        }

        if (Player.STATE_READY == playbackState) {
            // READY is reported again after seeks and rebuffering, so the maximum is recomputed
            // and the chronometer resynced each time.
            seekBar.setMax((int) simpleExoPlayer.getDuration());
            startAndStopMeter("reset");
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * Whatever the current state, it always ends with a fresh MyThread started. Whether that
     * thread keeps running depends on isPlaying at the time, so callers set the flag first.
     */
    private void threadCheck() {

        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

        if (thread == null) {
            thread = new MyThread();
            thread.start();
        }
    }

    /**
     * Every 50 ms it posts the player position to the seek bar on the UI thread. It stops when
     * isPlaying is false at the loop check, or at once when interrupted during its sleep.
     */
    class MyThread extends Thread {

        @Override
        public void run() {

            while (isPlaying) {
                try {
                    Thread.sleep(50);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress((int) simpleExoPlayer.getCurrentPosition());
                    }
                });
            }
        }
    }

    /**
     * Members only, on API 21 and later with a connection. DownloadPresenter fetches the member's
     * default folder, showing the loader and blocking touches meanwhile. An active folder receives
     * the track directly; otherwise FolderManagerFrag is added and asked to add the track to that
     * folder and make it the default.
     */
    private void getDefaultFolder(String trackID, String type) {

        Map<String, String> params = new HashMap<>();

        if (AppPrefrence.init(this).getString("userType").equalsIgnoreCase("member")) {

            params.put("type", "get_default_folder");
            params.put("token", SessionManagement.getToken());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {

                new DownloadPresenter(this, trackID, type, new DownloadPresenter.DownloadView() {

                    @Override
                    public void showProgress() {

                        avLoadingView.setVisibility(View.VISIBLE);
                        AppUtilKt.enableUserInteraction(ParentDJActivity.this, false);
                    }

                    @Override
                    public void hideProgress() {

                        avLoadingView.setVisibility(View.GONE);
                        AppUtilKt.enableUserInteraction(ParentDJActivity.this, true);
                    }

                    @Override
                    public <T> void onResponse(T model) {

                        if (model instanceof DefaultFolderModel) {

                            DefaultFolderModel folderModel = (DefaultFolderModel) model;

                            // A status other than 1, or a model of another type, ends the flow
                            // with no message.
                            if (folderModel.getStatus() == 1) {

                                if (folderModel.getData().getActive().equals("1")) {

                                    addSongToFolder(folderModel.getData(), trackID, type);

                                } else {

                                    FolderManagerFrag folderManagerFrag = new FolderManagerFrag();

                                    ParentDJActivity.this.getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, folderManagerFrag).commit();

                                    folderManagerFrag.addTrackMakeDefault(((DefaultFolderModel) model).getData().getFolderID(), trackID, type);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                }).getDefaultFolder();

            }

        }

    }

    /**
     * Adds a track or video to the member's default folder and reports the result with a toast
     * naming the folder. "video" fills videoID and leaves trackID empty; "1" and "track" do the
     * reverse. The loader and the touch block are lifted on both success and failure.
     */
    private void addSongToFolder(DefaultFolderModel.Data model, String trackID, String type) {

        if (AppPrefrence.init(this).getString("userType").equalsIgnoreCase("member")) {

            Map<String, String> params = new HashMap<>();

            switch (type) {

                case "video":

                    params.put("type", "add_file");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", model.getFolderID());
                    params.put("trackID", "");
                    params.put("videoID", trackID);

                    break;

                case "1":
                case "track":

                    params.put("type", "add_file");
                    params.put("token", SessionManagement.getToken());
                    params.put("folderID", model.getFolderID());
                    params.put("trackID", trackID);
                    params.put("videoID", "");

                    break;

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ConnectivityReceivers.isConnected()) {

                avLoadingView.setVisibility(View.VISIBLE);
                AppUtilKt.enableUserInteraction(this, false);
                //Api call
                App.getApiHelper().songAddedToFolder(params, new ApiCallBack<SongAddedResponseModel>() {

                    @Override
                    public void onSuccess(SongAddedResponseModel model1) {
                        avLoadingView.setVisibility(View.GONE);
                        AppUtilKt.enableUserInteraction(ParentDJActivity.this, true);
                        if (model1 != null && model1.getStatus() == 1) {

                            // fileStatus 1 means the file was added to the folder, and 0 means it
                            // was already there; any other value shows nothing.
                            if (model1.getData().getFileStatus() == 1) {
                                ToastUtil.customToastMsg(ParentDJActivity.this, "File Downloaded to Default Folder:", model.getName());

                            } else if (model1.getData().getFileStatus() == 0) {
                                ToastUtil.customToastMsg(ParentDJActivity.this, "File Already Exist in Folder", null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object model) {
                        avLoadingView.setVisibility(View.GONE);
                        AppUtilKt.enableUserInteraction(ParentDJActivity.this, true);
                    }

                });

            }

        }

    }

    /**
     * Called by each fragment that reports itself. It pushes the fragment onto activeFrags and
     * sets the header controls for it. Tab roots hide back; ChatFrag, DisplayInfoFrag and
     * MyGroupFragment show back but hide search; FolderManagerFrag hides all three; any other
     * screen shows back, with search hidden only for the settings-type screens and genre
     * selection.
     */
    @Override
    public void controlBackButton(Fragment frag) {

        activeFrags.add(frag);
        liveChatImage.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);

        if (frag instanceof MainFrag) {
            back.setVisibility(View.GONE);

        } else if (frag instanceof LiveDjFrag) {
            back.setVisibility(View.GONE);
            liveChatImage.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);

        } else if (frag instanceof SpotlightFrag) {
            back.setVisibility(View.GONE);

        } else if (frag instanceof AccountFrag) {
            searchButton.setVisibility(View.GONE);
            back.setVisibility(View.GONE);

        } else if (frag instanceof MenuFrag) {
            back.setVisibility(View.GONE);

        } else if (frag instanceof BillboardFrag) {
            back.setVisibility(View.GONE);

        } else if (frag instanceof ChatFrag) {
            back.setVisibility(View.VISIBLE);
            liveChatImage.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);

        } else if (frag instanceof DisplayInfoFrag) {
            back.setVisibility(View.VISIBLE);
            liveChatImage.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);

        } else if (frag instanceof MyGroupFragment) {
            back.setVisibility(View.VISIBLE);
            liveChatImage.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);

        } else if (frag instanceof FolderManagerFrag) {
            back.setVisibility(View.GONE);
            liveChatImage.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);

        } else {
            back.setVisibility(View.VISIBLE);
            liveChatImage.setVisibility(View.GONE);

            if (frag instanceof EditProfileFrag) {
                searchButton.setVisibility(View.GONE);

            } else if (frag instanceof ChangePasswordFragment) {
                searchButton.setVisibility(View.GONE);

            } else if (frag instanceof FeedBackSetupFragment) {
                searchButton.setVisibility(View.GONE);

            } else if (frag instanceof AccountSettingFragment) {
                searchButton.setVisibility(View.GONE);

            } else if (frag instanceof GenreSelectionFrag) {
                searchButton.setVisibility(View.GONE);

            } else {
                searchButton.setVisibility(View.VISIBLE);
            }
        }

        // MainFrag.clicked is cleared 500 ms after every push, whatever fragment was pushed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainFrag.clicked = false;
            }
        }, 500);

    }

    @Override
    public void changeTitle(String title) {

        // Paired with the pop in the back view; removeAllFrags clears all titles when a tab
        // changes.
        activeTitles.add(title);
        mTitle.setText(title);

    }

    private void generateChatInfo(Fragment frag) {

        if (frag instanceof DisplayInfoFrag) {
        }

    }

    // Enables the download icon if the given track is the one currently playing
    public void enableDownloadIcon(String trackID) {

        // Has an effect only while the given track is the one playing, so a stale callback cannot
        // enable download for a different track.
        if (isPlaying && currentlyPlayingID.equals(trackID)) {
            downloadButton.setClickable(true);
            downloadButton.setAlpha(1f);
        }
    }

    public void closeWebSocket() {

        // cancel drops the connection at once without a close handshake. The listener object is
        // kept for the next connection.
        if (webSocket != null) webSocket.cancel();
    }

    public WebSocket getWebSocketConnection() {

        // A read timeout of 0 disables the timeout, so a quiet socket is not dropped while idle.
        // Each connection gets its own new client.
        mClient = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder().url(ApiConstant.server("ws://203.0.113.10:8088")).build();

        // The listener is created only once and shared by all later sockets, so its state carries
        // across reconnects.
        if (webSocketListener == null)
            webSocketListener = new CustomWebSocket(ParentDJActivity.this, null, null, liveChatImage);

        webSocket = mClient.newWebSocket(request, webSocketListener);

        // The client's dispatcher pool is shut down right after the socket call is made; later
        // reconnects build a fresh client anyway.
        mClient.dispatcher().executorService().shutdown();

        return webSocket;
    }


    /**
     * Data is dropped while no socket exists. If the listener reports the link down, a red
     * "Reconnecting" banner flashes for 300 ms, the old socket is cancelled and a new one is made
     * before the data is handed to it.
     */
    public void send(String data) {

        if (webSocket == null) return;

        if (webSocketListener.isDisconnected) {

            msgTitle.setText("Reconnecting...");
            message.setText("Device is reconnection to the server and updating data");
            toastView.setBackgroundResource(R.drawable.red_gradient_background);
            toastView.setVisibility(View.VISIBLE);

            toastView.postDelayed(() -> toastView.setVisibility(View.GONE), 300);

            closeWebSocket();

            webSocket = getWebSocketConnection();
        }

        webSocket.send(data);
    }

    /**
     * Announces the user to the chat server through checkUser. Guests are identified by device
     * UUID with the fallback name "User" plus the user id; members by user id with their account
     * name. The fallback applies only when both the event name and CustomWebSocket.username are
     * empty; otherwise the event name is passed as given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserProfilePic(EventBusClasses.OnUpdateProfilePic event) {

        String username = event.username;

        if (AppPrefrence.getUserType(this).equalsIgnoreCase("guest")) {

            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(CustomWebSocket.username)) {
                username = "User" + SessionManagement.getUserId();
            }

            webSocketListener.checkUser(username, AppPrefrence.getUUID(this));

        } else {

            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(CustomWebSocket.username)) {
                username = SessionManagement.getUser_Name();
            }

            webSocketListener.checkUser(username, SessionManagement.getUserId());
        }
    }

    /**
     * Builds the unread-message pulse for the live tab: the label text and the icon colour filter
     * go from white to red and back without end. It must run before onStart, which calls
     * stopAnimation or onIncomingMessage.
     */
    private void setUpAnimation() {

        colorTextAnim = ObjectAnimator.ofInt(liveLabel, "textColor", Color.WHITE, Color.RED);
        colorTextAnim.setEvaluator(new ArgbEvaluator());
        colorTextAnim.setRepeatCount(ObjectAnimator.INFINITE);
        colorTextAnim.setRepeatMode(ObjectAnimator.REVERSE);

        colorIconAnim = ObjectAnimator.ofObject(liveBut, "colorFilter", new ArgbEvaluator(), Color.WHITE, Color.RED);
        colorIconAnim.setEvaluator(new ArgbEvaluator());
        colorIconAnim.setRepeatCount(ObjectAnimator.INFINITE);
        colorIconAnim.setRepeatMode(ObjectAnimator.REVERSE);
    }

    /**
     * Marks a message as pending and starts the pulse unless the live tab is selected. The
     * isStarted check keeps repeated messages from restarting a pulse that is already running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomingMessage(EventBusClasses.OnIncomingMsg event) {

        hasUnReadMessage = true;

        if (lastClickedView == liveIconView) return;

        if (!colorIconAnim.isStarted()) {
            colorTextAnim.start();
            colorIconAnim.start();
        }
    }

    /**
     * Only members are signed out: the login flag and session are cleared and the login screen
     * replaces this one. Guests are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInValidUser(EventBusClasses.InValidUser event) {

        if (AppPrefrence.getUserType(this).equalsIgnoreCase("member")) {

            AppPrefrence.init(this).putBoolean("isLoggedIn", false);
            SessionManagement.deleteSession();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Cancels both pulse animators and removes the icon colour filter; hasUnReadMessage is left
     * unchanged.
     */
    public void stopAnimation() {
        colorIconAnim.cancel();
        colorTextAnim.cancel();
        liveLabel.clearAnimation();
        liveBut.clearColorFilter();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Paired with registerReceiver in onStart, so connectivity changes are handled only while
        // the screen is visible.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {

        // isPlaying is cleared before the interrupt, so the poller cannot loop again after the
        // player is released.
        isPlaying = false;

        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

        simpleExoPlayer.release();

        EventBus.getDefault().unregister(this);

        // The chat room is left before the socket is closed with the normal-closure status code
        // 1000.
        if (webSocketListener != null) {

            webSocketListener.leaveRoom();
        }

        if (webSocket != null) webSocket.close(1000, null);

        super.onDestroy();
    }

    // Broadcast receiver to check status of network connectivity
    public class NetworkBroadcastReceiver extends BroadcastReceiver {

        /**
         * While offline, touches are blocked and a red banner stays up. When the network returns,
         * reconnection happens only if that banner or the send banner is still visible. On the
         * live tab the socket is dropped, the banner shows "Updating", and 500 ms later the socket
         * is rebuilt and the live tab is clicked to reload it. On any other tab, the reconnect and
         * cleanup happen at once.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (AppUtilKt.isNetworkAvailable(context)) {

                // A hidden banner means no outage was shown, so the network being available needs
                // no reconnection.
                if (toastView.getVisibility() == View.GONE) return;

                if (lastClickedView == liveIconView) {

                    msgTitle.setText("Updating");
                    message.setText("Device is reconnection to the server and updating data");
                    toastView.setBackgroundResource(R.drawable.btn_shape_background);
                    toastView.setVisibility(View.VISIBLE);

                    closeWebSocket();

                    toastView.postDelayed(() -> {

                        getWebSocketConnection();

                        toastView.setVisibility(View.GONE);

                        AppUtilKt.enableUserInteraction(ParentDJActivity.this, true);

                        // Set just before the click, so the live tab reloads even when LiveDjFrag
                        // is the only stacked fragment.
                        isRefreshLiveDj = true;
                        liveButton.performClick();

                    }, 500);

                } else {
                    closeWebSocket();
                    getWebSocketConnection();
                    AppUtilKt.enableUserInteraction(ParentDJActivity.this, true);
                    toastView.setVisibility(View.GONE);
                }

            } else {

                AppUtilKt.enableUserInteraction(ParentDJActivity.this, false);
                msgTitle.setText("No Internet Connection");
                message.setText("Please find a suitable internet connection for your device");
                toastView.setBackgroundResource(R.drawable.red_gradient_background);
                toastView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Countdown that writes the remaining time as minutes and seconds into timerView on each tick.
     */
    public class CounterClass extends CountDownTimer {


        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Minutes have whole hours removed and seconds have whole minutes removed, so hours
            // are not shown. Example: 125000 ms gives 2 and 5, shown as "02:05"; 3725000 ms gives
            // 62 - 60 = 2 and 3725 - 3720 = 5, also "02:05".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            timerView.setText(hms);

        }
    }

}
