/*
 * Runs the group and private chat screen, which talks to the server through a shared web socket.
 * While its view exists, the fragment registers itself as the parent activity's
 * WebSocketInterface, so history and live messages arrive through the callback methods;
 * onDestroyView removes it again. Both tabs share one RecyclerView. Choosing a tab resets that
 * tab's adapter and requests its history, and the history callback builds the adapter. Live
 * messages are added only once that adapter exists and its tab is shown. Outgoing text, song
 * requests and likes all go out through CustomWebSocket.sendRequestWS.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SongsListDialogActivity;
import com.st.frpnew.adapters.MessageListAdapter;
import com.st.frpnew.adapters.PrivateMessageListAdapter;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.fragments.label_side.BaseFragment;
import com.st.frpnew.interfaces.WebSocketInterface;
import com.st.frpnew.models.Datum;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomTextView;

public class ChatFrag extends BaseFragment implements WebSocketInterface, View.OnClickListener, MessageListAdapter.OnLikeIconClickListener {

    /**
     * Request code that links the song picker started in onSongRequest to its result in
     * onActivityResult.
     */
    private static final int DATA_RC = 1001;

    private CustomTextView groupChat;
    private CustomTextView privateChat;
    private CustomTextView songRequest;
    /**
     * Id of the selected tab button. onClick compares against it, so tapping the tab already shown
     * does nothing.
     */
    private int currentViewId;
    private EditText enterChatText;
    private ImageView sendChatText;
    private RecyclerView mRecyclerView;
    /**
     * Decides which tab's incoming messages are added and whether sendMsg sends a private or a
     * group message.
     */
    private boolean isChatPrivate = false;
    private MessageListAdapter groupMsgAdapter;
    private PrivateMessageListAdapter privateMsgAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideKeyBoard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.chat_screen_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ParentDJActivity.whichFragment.controlBackButton(ChatFrag.this);

        bindView(view);

        setListener();

        setInitView();

    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        enterChatText = view.findViewById(R.id.customEditText);
        sendChatText = view.findViewById(R.id.send_button);
        groupChat = view.findViewById(R.id.group_chat);
        privateChat = view.findViewById(R.id.private_chat);
        songRequest = view.findViewById(R.id.songRequest);
    }

    private void setListener() {
        groupChat.setOnClickListener(this);
        privateChat.setOnClickListener(this);

        songRequest.setOnClickListener(view -> onSongRequest());
        sendChatText.setOnClickListener(view -> sendMsg());

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the list moved back toward earlier messages, and the
                // keyboard is hidden then.
                if (dy < 0) {
                    // scrolling up
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            }
        });
    }

    private void setInitView() {
        // The screen always starts on the group tab, whatever tab was shown before the view was
        // recreated.
        currentViewId = groupChat.getId();
        isChatPrivate = false;
        // A recreated view starts with a new RecyclerView, so history builds new adapters for it.
        groupMsgAdapter = null;
        privateMsgAdapter = null;
        // From here on the activity forwards socket events to this fragment, until onDestroyView
        // clears the reference.
        ParentDJActivity.webSocketInterface = ChatFrag.this;
        setKeyBoard(60);

        AppUtilKt.changeBackground(songRequest, R.color.colorLiveDjs);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setItemViewCacheSize(1000);
    }

    @Override
    public void onUserJoined(JsonObject userData) {

    }

    @Override
    public void onUserLeft(String userId) {

    }

    @Override
    public void groupChatHistoryReceived(JsonObject groupChatObject) {

        // The first history batch after a reset creates the adapter and attaches it. Later batches
        // are appended to the existing adapter with addAll.
        if (groupMsgAdapter == null) {
            groupMsgAdapter = new MessageListAdapter(getContext(), groupChatObject, this, false);
            mRecyclerView.setAdapter(groupMsgAdapter);
        } else
            groupMsgAdapter.addAll(groupChatObject);

        // The scroll target is the message count of this batch only. For a batch of 20 it is
        // position 20, even if earlier batches were appended before it.
        mRecyclerView.smoothScrollToPosition(groupChatObject.get("messages").getAsJsonArray().size());
    }

    @Override
    public void onGroupChatReceived(JsonObject groupChatObject) {

        // Live messages that arrive before any history has created the adapter, or while the
        // private tab is shown, are dropped.
        if (groupMsgAdapter != null && !isChatPrivate) {
            groupMsgAdapter.onGroupChatMsg(groupChatObject);
            mRecyclerView.smoothScrollToPosition(groupMsgAdapter.getItemCount());
        }
    }

    @Override
    public void privateChatHistoryReceived(JsonArray privateChatList) {
        // Follows the same pattern as group history: the first list builds and attaches the
        // adapter, and later lists are appended.
        if (privateMsgAdapter == null) {
            privateMsgAdapter = new PrivateMessageListAdapter(getContext(), privateChatList);
            mRecyclerView.setAdapter(privateMsgAdapter);
        } else
            privateMsgAdapter.addAll(privateChatList);

        mRecyclerView.smoothScrollToPosition(privateChatList.size());
    }

    @Override
    public void onPrivateChatReceived(JsonObject privateChat) {
        // As in the group chat, messages of the tab not shown are not added.
        if (privateMsgAdapter != null && isChatPrivate) {
            // Private messages are added through the adapter's onGroupChatMsg method as well.
            privateMsgAdapter.onGroupChatMsg(privateChat);
            mRecyclerView.smoothScrollToPosition(privateMsgAdapter.getItemCount());
        }
    }

    @Override
    public void setupLiveDj(JsonArray roomUserList) {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.group_chat:
                // Switching tabs moves the white background and navy text to the chosen button,
                // clears that tab's adapter and requests fresh history. The RecyclerView keeps its
                // previous adapter until the history callback attaches the new one.
                if (currentViewId != view.getId()) {

                    isChatPrivate = false;
                    privateChat.setBackground(null);
                    groupChat.setBackground(getResources().getDrawable(R.drawable.left_bg_white));
                    groupChat.setTextColor(getResources().getColor(R.color.navy_blue));
                    privateChat.setTextColor(getResources().getColor(R.color.white));
                    currentViewId = view.getId();

                    groupMsgAdapter = null;
                    // The song request button is offered only in the group tab. INVISIBLE in the
                    // private tab keeps its space in the layout.
                    songRequest.setVisibility(View.VISIBLE);
                    CustomWebSocket.sendRequestWS.getGroupChatHistory();
                }

                break;

            case R.id.private_chat:
                if (currentViewId != view.getId()) {

                    isChatPrivate = true;
                    groupChat.setBackground(null);
                    privateChat.setBackground(getResources().getDrawable(R.drawable.right_bg_white));
                    privateChat.setTextColor(getResources().getColor(R.color.navy_blue));
                    groupChat.setTextColor(getResources().getColor(R.color.white));
                    currentViewId = view.getId();

                    privateMsgAdapter = null;
                    songRequest.setVisibility(View.INVISIBLE);
                    CustomWebSocket.sendRequestWS.getPrivateChatHistory();
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results with no intent are ignored. DATA_RC is the only request
        // code handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case DATA_RC:
                    // The picked song comes back as a serializable Datum under the "data" extra,
                    // and sendSongRequest ignores a null one.
                    Datum song = (Datum) data.getSerializableExtra("data");
                    sendSongRequest(song);
                    break;
            }
        }
    }


    public void onSongRequest() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SongsListDialogActivity.class);
            startActivityForResult(intent, DATA_RC);
        }
    }

    private void sendMsg() {
        String enterText = enterChatText.getText().toString().trim();
        // The time since boot, as text, becomes the message id.
        String id = String.valueOf(SystemClock.elapsedRealtime());

        // Text that is empty after trimming is not sent, and the field is not cleared.
        if (!enterText.isEmpty()) {

            if (isChatPrivate) {
                // Guests and live DJs are identified by the device UUID. Any other user type uses
                // the session user id.
                if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest") ||
                        AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {
                    String id_ = AppPrefrence.getUUID(getContext());
                    CustomWebSocket.sendRequestWS.sendPrivateChatMsg(id_, id, enterText);
                } else
                    CustomWebSocket.sendRequestWS.sendPrivateChatMsg(SessionManagement.getUserId(), id, enterText);

            } else {

                // Group messages are added to the local list before they are sent, so the sender
                // sees them at once. Private messages are not added locally here.
                if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest") ||
                        AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {

                    String id_ = AppPrefrence.getUUID(getContext());
                    updateGroupAdapterMsg(id_, id, enterText.trim());

                    CustomWebSocket.sendRequestWS.sendGroupChatMsg(id_, id, CustomWebSocket.roomId, enterText);

                } else {
                    updateGroupAdapterMsg(SessionManagement.getUserId(), id, enterText);
                    CustomWebSocket.sendRequestWS.sendGroupChatMsg(SessionManagement.getUserId(), id, CustomWebSocket.roomId, enterText);
                }
            }

            enterChatText.setText("");
        }
    }

    private void sendSongRequest(Datum song) {
        if (song == null) return;
        // Song requests use the same time-based id and the same sender-id rule as sendMsg, and
        // always go to the current room.
        String id = String.valueOf(SystemClock.elapsedRealtime());

        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest") ||
                AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("livedj")) {

            String id_ = AppPrefrence.getUUID(getContext());
            CustomWebSocket.sendRequestWS.sendSongRequestChatMsg(id_, id, CustomWebSocket.roomId, song);
        } else {
            CustomWebSocket.sendRequestWS.sendSongRequestChatMsg(SessionManagement.getUserId(), id, CustomWebSocket.roomId, song);
        }
    }

    /**
     * Builds a JSON object in the shape of an incoming group-chat event, for example
     * {"cmd":"group-chat","sId":"abc","message":{"id":"123456","text":"hi"}}, and passes it to the
     * same adapter method that live messages use. If no group adapter exists yet, the message is
     * not shown.
     */
    public void updateGroupAdapterMsg(String id, String timeId, String text) {

        JsonObject groupChat = new JsonObject();
        JsonObject chatMessage = new JsonObject();

        chatMessage.addProperty("id", timeId);
        chatMessage.addProperty("text", text);

        groupChat.addProperty("cmd","group-chat");
        groupChat.addProperty("sId", id);
        groupChat.add("message", chatMessage);

        if (groupMsgAdapter != null) {
            groupMsgAdapter.onGroupChatMsg(groupChat);
            if (mRecyclerView != null) {
                mRecyclerView.smoothScrollToPosition(groupMsgAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onLikeIconClick(String msgId, int index) {
        // Likes are only sent to the server, and the list is not changed here.
        CustomWebSocket.sendRequestWS.onLikeUnlikeMsg(msgId, index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        hideKeyBoard();
        // Clearing the static reference stops the activity from delivering socket events to a view
        // that no longer exists.
        ParentDJActivity.webSocketInterface = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyBoard();
    }
}
