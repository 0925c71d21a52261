/*
 * Shows the live DJ list, which is fed through the parent activity's WebSocket. onCreateView
 * reconnects the socket through the activity and makes this fragment the listener's
 * WebSocketInterface. When the socket opens, delivered as an EventBus event, it sends a live-djs
 * command. setupLiveDj builds the list from a DJ array, and onUserJoined and onUserLeft then keep
 * the list and the count label up to date. A search field filters the adapter, and a My Group
 * entry opens MyGroupFragment; unread messages make that entry pulse between white and red until
 * it is opened. onCreateView dereferences activity without a null check, so the host must be a
 * ParentDJActivity.
 */
package com.st.frpnew.fragments.dj_side;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.LiveDjAdapter;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.interfaces.WebSocketInterface;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDjFrag extends Fragment implements WebSocketInterface {

    /**
     * Set in onAttach only when the host is a ParentDJActivity, and cleared in onDetach.
     */
    private ParentDJActivity activity;
    private ConstraintLayout layout;
    private LiveDjAdapter adapter;
    private AVLoadingIndicatorView avi;
    private CustomTextView djCountTv;
    /**
     * Created in setUpAnimation, started by onIncomingMessage, and cancelled when My Group is
     * opened.
     */
    private ObjectAnimator colorTextAnim, colorIconAnim;
    private CustomEditText searchView;
    private ImageView myGroupIcon;
    private LinearLayout myGroupView;
    private TextView myGroup;
    private OkHttpClient client;

    /**
     * Created only when getActivity() is non-null, which is why later uses check it for null.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        if (context instanceof ParentDJActivity) {
            activity = (ParentDJActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.live_dj_frag, container, false);
        djCountTv = layout.findViewById(R.id.dj_count_tv);
        avi = layout.findViewById(R.id.avi);
        searchView = layout.findViewById(R.id.search_view);
        myGroupView = layout.findViewById(R.id.myGroupView);
        myGroup = layout.findViewById(R.id.myGroup);
        myGroupIcon = layout.findViewById(R.id.myGroupIcon);
        setListener();
        // The animators must exist before the unread-message check below, because
        // onIncomingMessage calls isStarted on them.
        setUpAnimation();
        avi.setVisibility(View.VISIBLE);
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Live DJs");


        // Guests and live DJs never see My Group; every other user type does.
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest") || AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
            myGroupView.setVisibility(View.GONE);
        } else {
            myGroupView.setVisibility(View.VISIBLE);
        }

        // Moves the unread indicator from the activity to this screen: the activity's animation
        // stops and this fragment's pulse starts. onIncomingMessage ignores its argument, so
        // passing null is fine.
        if (activity.hasUnReadMessage) {
            activity.stopAnimation();
            onIncomingMessage(null);
        }

        if (getActivity() != null) {
            keyboardUtil = new KeyboardUtil(getActivity(), layout, 60);
            keyboardUtil.enable();
        }

        // Registered without a guard, and unregistered in onDestroyView, so each view creation has
        // exactly one matching unregister.
        EventBus.getDefault().register(this);
        // The existing connection is closed and a new one opened, and then the listener's
        // callbacks are routed to this fragment.
        activity.closeWebSocket();
        activity.getWebSocketConnection();
        activity.webSocketListener.setWebSocketInterface(this);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Live DJs also get the activity's back view made visible.
        if (getActivity() != null && AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
            getActivity().findViewById(R.id.back).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebSocketOpen(WebSocket webSocket) {
        // Asks the server for the current live DJ list as soon as the socket is open.
        webSocket.send("{\"cmd\":\"live-djs\"}");
    }

    /**
     * Each call creates a new adapter that replaces the previous list. The current session user's
     * id is removed before the count label is set.
     */
    @Override
    public void setupLiveDj(JsonArray djArray) {
        RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
        adapter = new LiveDjAdapter(djArray, activity);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.onRemoveDJ(SessionManagement.getUserId());
        avi.hide();
        djCountTv.setText(String.format("Total Live Djs: %s", String.valueOf(adapter.getItemCount())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUserJoined(JsonObject user) {
        // Join events that arrive before setupLiveDj has created an adapter are ignored.
        if (adapter != null) {
            adapter.onAddDJ(user);
            if (djCountTv != null) {
                djCountTv.setText(String.format("Total Live Djs: %s", String.valueOf(adapter.getItemSize())));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUserLeft(String userId) {

        // Detects that the user who left is the current user: members are matched by session user
        // id, guests and live DJs by stored UUID. A get-user command is then sent, for id 42 it is
        // {"cmd":"get-user","user_id":"42"}.
        if (!AppPrefrence.getUserType(getContext()).equalsIgnoreCase("guest") && !AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
            if(userId.equalsIgnoreCase(SessionManagement.getUserId())) {
                activity.send("{\"cmd\":\"get-user\",\"user_id\":\"" + SessionManagement.getUserId() + "\"}");
            }
        } else {

            if(userId.equalsIgnoreCase(AppPrefrence.getUUID(getContext()))) {
                activity.send("{\"cmd\":\"get-user\",\"user_id\":\"" + AppPrefrence.getUUID(getContext()) + "\"}");
            }
        }

        // The departed user is removed from the list whether or not they were the current user.
        if (adapter != null) {
            adapter.onRemoveDJ(userId);

            if (djCountTv != null) {
                djCountTv.setText(String.format("Total Live Djs: %s", String.valueOf(adapter.getItemSize())));
            }
        }
    }


    private void setListener() {
        myGroupView.setOnClickListener(view -> {
            if (activity != null) {
                // Copies mRoomId into roomId before MyGroupFragment is opened.
                CustomWebSocket.roomId = CustomWebSocket.mRoomId;
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                // add rather than replace keeps this fragment underneath the group screen.
                fragmentTransaction.add(R.id.parent_layout_container, MyGroupFragment.newInstance())
                        .commit();
                ParentDJActivity.whichFragment.changeTitle("My Group");
                colorIconAnim.cancel();
                colorTextAnim.cancel();
                activity.hasUnReadMessage = false;
                // Cancelling the animators leaves whatever colour they reached, so text and icon
                // are reset to white by hand.
                myGroup.setTextColor(Color.WHITE);
                myGroupIcon.setColorFilter(Color.WHITE);
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (adapter != null) {
                    // Each keystroke runs the adapter's filter; typing before the list loads does
                    // nothing.
                    adapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setUpAnimation() {
        // ArgbEvaluator makes the colour blend per channel rather than as a plain int; the
        // infinite reverse repeat keeps it pulsing between white and red.
        colorTextAnim = ObjectAnimator.ofInt(myGroup, "textColor", Color.WHITE, Color.RED);
        colorTextAnim.setEvaluator(new ArgbEvaluator());
        colorTextAnim.setRepeatCount(ValueAnimator.INFINITE);
        colorTextAnim.setRepeatMode(ValueAnimator.REVERSE);

        colorIconAnim = ObjectAnimator.ofObject(myGroupIcon, "colorFilter", new ArgbEvaluator(),
                Color.WHITE, Color.RED);
        colorIconAnim.setEvaluator(new ArgbEvaluator());
        colorIconAnim.setRepeatCount(ValueAnimator.INFINITE);
        colorIconAnim.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomingMessage(EventBusClasses.OnIncomingMsg message) {
        // The isStarted check keeps repeated messages from restarting an animation that is already
        // pulsing.
        if (!colorIconAnim.isStarted()) {
            colorTextAnim.start();
            colorIconAnim.start();
        }
    }


    /**
     * This fragment does not use the chat callbacks of WebSocketInterface, so they are left empty.
     */
    @Override
    public void groupChatHistoryReceived(JsonObject response) {

    }

    @Override
    public void onPrivateChatReceived(JsonObject inComingMessage) {

    }

    @Override
    public void privateChatHistoryReceived(JsonArray response) {

    }

    @Override
    public void onGroupChatReceived(JsonObject response) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; the keyboard helper is disabled and the
        // keyboard hidden together with the view.
        EventBus.getDefault().unregister(this);
        if (keyboardUtil != null) {
            keyboardUtil.disable();
        }
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference after detach makes the My Group click handler's null check skip
        // its work.
        activity = null;
    }


}
