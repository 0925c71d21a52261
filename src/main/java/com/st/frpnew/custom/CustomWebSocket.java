/*
 * Runs an OkHttp WebSocket chat connection: each incoming text frame is parsed with Gson and
 * dispatched on its "cmd" field into static session fields, UI work posted to the hosting
 * activity's UI thread, calls on WebSocketInterface listeners, or EventBus posts. Outgoing
 * commands from the SendRequestWS methods mostly go through the activity's send method, while
 * onOpen, the guest branch of addUser and the ack-join-room case write straight to a socket. Login
 * is a two-step exchange. checkUser records the wanted name and avatar and sends get-user. The
 * user-info case then adopts, updates or rejects that user and ends in addUser. Callbacks from any
 * socket other than the activity's current webSocket are cancelled and otherwise ignored.
 */
package com.st.frpnew.custom;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.LiveDjAdapter;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.dj_side.ChatFrag;
import com.st.frpnew.fragments.dj_side.DisplayInfoFrag;
import com.st.frpnew.interfaces.SendRequestWS;
import com.st.frpnew.interfaces.WebSocketInterface;
import com.st.frpnew.models.Datum;
import com.st.frpnew.models.chat.UpdateUser;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.CommonUtil;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the socket listener and as the SendRequestWS implementation; the static
 * sendRequestWS holds whichever instance was constructed last.
 */
public class CustomWebSocket extends WebSocketListener implements SendRequestWS {
    /**
     * Command names matched against the "cmd" field of incoming frames; chatHistory and
     * groupChatHistory are also used to build outgoing requests.
     */
    private final String login = "login";
    private final String liveDjs = "live-djs";
    private final String userLeft = "user-left";
    private final String userInfo = "user-info";
    private final String message = "message";
    private final String audienceChatList = "audience-chat-list";
    private final String connected = "connected";
    private final String userJoined = "user-joined";
    private final String groupChat = "group-chat";
    private final String chatHistory = "chat-history";
    private final String ackJoinRoom = "ack-join-room";
    private final String contactStatus = "contact-status";
    private final String djAudienceCount = "dj-audience-count";
    private final String groupChatHistory = "group-chat-history";
    private final String msgLikeCount = "message-like-count";
    /**
     * Relative avatar path chosen in checkUser from the session; when non-empty it overrides the
     * stored avatar in updateUser and is joined to the server base to form userAvatarAbsolute.
     */
    public String newUserAvatarNotAbsolute = "";
    public static SendRequestWS sendRequestWS;
    /**
     * Both are set together only by a successful login that carries room_id; roomId alone is later
     * replaced by ack-join-room and nulled by a null user-info, so the two can differ.
     */
    public static String roomId, mRoomId;
    /**
     * Used as the receiver id rId in private chat messages and history requests; this class only
     * clears it.
     */
    public static String djId;
    public static String djName;
    public static String djAvater;
    /**
     * Set by checkUser before the lookup, then overwritten from the server record in setUserInfo
     * or from the modal in updateUser; user-joined frames carrying this id are dropped.
     */
    public static String userId;
    public boolean isDisconnected;
    /**
     * Reset to an empty string rather than null when user-info returns null data.
     */
    public static String userAvatarNotAbsolute = "";
    public static String userAvatarAbsolute;
    public static String username;
    /**
     * Name passed to the last checkUser call; user-info handling either copies it into username or
     * compares it with the server's name.
     */
    public String newUsername;
    /**
     * True only when the last contact-status frame had req_status ACCEPTED, ignoring case; sent as
     * contact_status with each private message.
     */
    public boolean contactStatusBool = false;
    /**
     * Socket captured in onOpen, used directly by the guest branch of addUser; null until the
     * first current socket opens.
     */
    private WebSocket webSockett;
    private AVLoadingIndicatorView avi;
    private ParentDJActivity context;
    private CircleImageView imageView;
    private WebSocketInterface socketInterface;

    /**
     * Swaps the listener that receives live DJ lists, joins and leaves; chat callbacks go instead
     * to the static ParentDJActivity.webSocketInterface.
     */
    public void setWebSocketInterface(WebSocketInterface webSocketInterface) {
        socketInterface = webSocketInterface;
    }

    /*---Keeps the hosting activity and the views updated from socket callbacks---*/
    public CustomWebSocket(ParentDJActivity context, WebSocketInterface webSocketInterface, AVLoadingIndicatorView avi, CircleImageView imageView) {
        this.context = context;
        this.avi = avi;
        this.socketInterface = webSocketInterface;
        this.imageView = imageView;
        // Each new instance overwrites this static handle, so calls made through sendRequestWS
        // reach the newest one.
        sendRequestWS = this;
    }

    /**
     * Goes through the activity's send rather than the socket captured in onOpen.
     */
    public void onDisconnect() {
        context.send("{\"cmd\":\"disconnect\"}");
    }

    /** A socket that the activity has already replaced, which may still be open, is let go unheard. */
    private boolean replaced(WebSocket webSocket) {
        // Identity comparison: only the exact socket object the activity holds right now counts as
        // live; any other is cancelled on its first callback.
        if (webSocket == context.webSocket) return false;
        webSocket.cancel();
        return true;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        Log.d("msg", "WS onOpen:" + response.toString());
        // A stale socket stops here, before webSockett or isDisconnected are touched.
        if (replaced(webSocket)) return;
        this.webSockett = webSocket;
        isDisconnected = false;

        // Members are looked up by their session user id, everyone else by the stored UUID; the
        // get-user request goes out on the socket that just opened.
        if (AppPrefrence.getUserType(context).equalsIgnoreCase("member")) {
            webSockett.send("{\"cmd\":\"get-user\",\"user_id\":\"" + SessionManagement.getUserId() + "\"}");
        } else {
            webSockett.send("{\"cmd\":\"get-user\",\"user_id\":\"" + AppPrefrence.getUUID(context) + "\"}");
        }
        // Posts the opened socket itself on EventBus, after the lookup request has been sent.
        EventBus.getDefault().post(webSocket);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.e("WS onMsg", text);
        if (replaced(webSocket)) return;
        // The frame is read as a JSON object and dispatched on its string cmd; commands not listed
        // fall through the switch untouched.
        JsonObject obj = (JsonObject) new JsonParser().parse(text);
        switch (obj.get("cmd").getAsString()) {
            case login:
                // Only a login whose status is true and that carries room_id sets the room ids;
                // otherwise they keep their earlier values.
                if (obj.get("data").getAsJsonObject().get("status").getAsBoolean()) {
                    if (obj.get("data").getAsJsonObject().has("room_id")) {
                        roomId = mRoomId = obj.get("data").getAsJsonObject().get("room_id").getAsString();
                    }
                }
                break;
            case contactStatus:
                try {
                    // Any parsing error is logged and leaves the previous value in place instead
                    // of resetting it.
                    contactStatusBool = "ACCEPTED".equalsIgnoreCase(obj.get("data").getAsJsonObject().get("req_status").getAsString());
                } catch (Exception e) {
                    Log.e("contact-status", ":" + e);
                }
                break;
            case userInfo:
                // Null data wipes every session identity field and returns early, so the super
                // call at the end is skipped.
                if (obj.get("data") instanceof JsonNull) {
                    roomId = null;
                    userId = null;
                    username = null;
                    djAvater = null;
                    djName = null;
                    djId = null;
                    userAvatarNotAbsolute = "";
                    userAvatarAbsolute = "";
                    return;
                } else {
                    // Branches on whether the top of the activity's fragment stack is a
                    // DisplayInfoFrag; the stack is indexed at size minus one, so it must be
                    // non-empty here.
                    if (ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1) instanceof DisplayInfoFrag) {

                        // An empty array is handled as no existing record: a request kept by the
                        // fragment is forwarded, the fragment is removed, and the name from
                        // checkUser is registered.
                        if (obj.get("data") instanceof JsonArray && obj.get("data").getAsJsonArray().size() == 0) {

                            // frag.jsonObject, when present, is sent unchanged through the
                            // activity before the RemoveFrag event is posted.
                            if (ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1) instanceof DisplayInfoFrag) {
                                DisplayInfoFrag frag = (DisplayInfoFrag) ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1);
                                if (frag.jsonObject != null) {
                                    context.send(frag.jsonObject.toString());
                                }
                                EventBus.getDefault().post(new EventBusClasses.RemoveFrag());
                            }

                            // Adopts the name from checkUser; with a non-empty avatar the server
                            // gets update-user and the header image is refreshed, e.g. avatar
                            // "/img/a.png" becomes server base + "/img/a.png".
                            username = newUsername;

                            if (!TextUtils.isEmpty(newUserAvatarNotAbsolute)) {
                                updateUser(new UpdateUser(username, userId, newUserAvatarNotAbsolute));
                                userAvatarAbsolute = ApiConstant.server("https://www.djpool.example") + newUserAvatarNotAbsolute;
                                updateUserPic(userAvatarAbsolute);
                            }
                            // addUser runs whether or not an avatar update was sent.
                            addUser();

                        } else if (obj.get("data") instanceof JsonArray && obj.get("data").getAsJsonArray().size() > 0) {

                            // A non-empty array closes the fragment only when a username is
                            // already known; the name is adopted and the user added either way.
                            if (ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1) instanceof DisplayInfoFrag && !TextUtils.isEmpty(username)) {
                                EventBus.getDefault().post(new EventBusClasses.RemoveFrag());
                            }
                            username = newUsername;
                            if (!TextUtils.isEmpty(newUserAvatarNotAbsolute)) {
                                updateUser(new UpdateUser(username, userId, newUserAvatarNotAbsolute));
                                userAvatarAbsolute = ApiConstant.server("https://www.djpool.example") + newUserAvatarNotAbsolute;
                                updateUserPic(userAvatarAbsolute);
                            }
                            addUser();

                        } else if (obj.get("data") instanceof JsonObject && obj.get("data").getAsJsonObject() != null) {

                            if (!isValidUser(obj.get("data").getAsJsonObject())) {
                                isNotAValidUserName();
                                return;
                            } else {
                                setUserInfo(obj.get("data").getAsJsonObject());
                                EventBus.getDefault().post(new EventBusClasses.RemoveFrag());
                            }
                        }
                    } else {

                        // Away from DisplayInfoFrag, any array, empty or not, gets the same adopt,
                        // update and add steps without the fragment work.
                        if (obj.get("data") instanceof JsonArray) {
                            username = newUsername;
                            if (!TextUtils.isEmpty(newUserAvatarNotAbsolute)) {
                                updateUser(new UpdateUser(username, userId, newUserAvatarNotAbsolute));
                                userAvatarAbsolute = ApiConstant.server("https://www.djpool.example") + newUserAvatarNotAbsolute;
                                updateUserPic(userAvatarAbsolute);
                            }
                            addUser();
                        } else {
                            // Outside that fragment, anything other than an array is read as
                            // an object.
                            if (!isValidUser(obj.get("data").getAsJsonObject())) {
                                isNotAValidUserName();
                                return;
                            }
                            setUserInfo(obj.get("data").getAsJsonObject());
                        }
                    }
                }
                break;
            case message:
                // Delivered on the UI thread, and only when the static activity listener is a
                // ChatFrag; a data value of the wrong shape makes getAsJsonObject throw
                // IllegalStateException, which is logged and dropped.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ParentDJActivity.webSocketInterface != null) {
                                if (ParentDJActivity.webSocketInterface instanceof ChatFrag) {
                                    ParentDJActivity.webSocketInterface.onPrivateChatReceived(obj.get("data").getAsJsonObject());
                                }
                            }
                        } catch (IllegalStateException e) {
                            Log.e("message", "" + e);
                        }
                    }
                });
                break;

            // Private history arrives as an array and is likewise delivered only to a ChatFrag.
            case chatHistory:
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ParentDJActivity.webSocketInterface != null) {
                                if (ParentDJActivity.webSocketInterface instanceof ChatFrag) {
                                    ParentDJActivity.webSocketInterface.privateChatHistoryReceived(obj.get("data").getAsJsonArray());
                                }
                            }
                        } catch (IllegalStateException e) {
                            Log.e(chatHistory, "" + e);
                        }
                    }
                });
                break;
            case audienceChatList:
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            obj.get("data").getAsJsonObject().get("contacts").getAsJsonArray();
                        } catch (IllegalStateException e) {
                            Log.e(audienceChatList, "" + e);
                        }
                    }
                });
                break;
            case userLeft:
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Catches every exception, including a missing userid, unlike the
                            // narrower catches in most other cases.
                            String userid = obj.get("data").getAsJsonObject().get("userid").getAsString();
                            if (socketInterface != null) {
                                socketInterface.onUserLeft(userid);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(userLeft, "" + e);
                        }
                    }
                });
                break;
            case liveDjs:
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The data map's values collection is turned into text with toString
                            // and reparsed as a JsonArray for setupLiveDj, so the result depends
                            // on how CommonUtil.jsonToMap represents the nested values.
                            Map<String, Object> map = CommonUtil.jsonToMap(obj);
                            Map<String, Object> data = (Map<String, Object>) map.get("data");

                            JsonParser parser = new JsonParser();
                            JsonArray mJsonArr = parser.parse(data.values().toString()).getAsJsonArray();
                            if (socketInterface != null) {
                                socketInterface.setupLiveDj(mJsonArr);
                            }
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                            Log.e(liveDjs, "" + e);
                        }
                    }
                });
                break;
            case userJoined:
                // When the joined id equals userId, ignoring case, the frame is dropped before the
                // UI thread is involved; while userId is null every join is forwarded.
                if (userId != null) {
                    if (userId.equalsIgnoreCase(obj.get("data").getAsJsonObject().get("userid").getAsString())) {
                        return;
                    }
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (socketInterface != null) {
                                socketInterface.onUserJoined(obj.get("data").getAsJsonObject());
                            }
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                            Log.e("user-joined", "" + e);
                        }
                    }
                });
                break;

            case groupChatHistory:

                Log.d(groupChatHistory, "groupChatHistory");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ParentDJActivity.webSocketInterface != null) {
                                // Unlike private history, group history goes to any non-null
                                // listener, not only a ChatFrag.
                                ParentDJActivity.webSocketInterface.groupChatHistoryReceived(obj.get("data").getAsJsonObject());
                            }
                        } catch (IllegalStateException e) {
                            Log.e(groupChatHistory, ":" + e);
                        }
                    }
                });

                break;

            case groupChat:
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With no listener registered, an OnIncomingMsg event is posted in
                            // place of delivering the message.
                            if (ParentDJActivity.webSocketInterface != null) {
                                ParentDJActivity.webSocketInterface.onGroupChatReceived(obj.get("data").getAsJsonObject());
                            } else {
                                EventBus.getDefault().post(new EventBusClasses.OnIncomingMsg());
                            }
                        } catch (IllegalStateException e) {
                            Log.e(groupChat, ":" + e);
                        }
                    }
                });
                break;

            case msgLikeCount:
                // Handled on the socket callback thread rather than through runOnUiThread; only
                // the listener's own code decides how to apply the new count.
                try {
                    if (ParentDJActivity.webSocketInterface != null) {
                        ParentDJActivity.webSocketInterface.onUpdateGroupChatMsgStatus(obj.get("data").getAsJsonObject());
                    }
                } catch (IllegalStateException e) {
                    Log.e("group-chat", ":" + e);
                }
                break;

            case ackJoinRoom:
                // Records the joined room, at once asks for its group history on the same socket,
                // then adds a ChatFrag over the parent container and sets the title to djName on
                // the UI thread.
                roomId = obj.get("data").getAsJsonObject().get("room_id").getAsString();
                webSocket.send("{\"cmd\":\"" + groupChatHistory + "\",\"roomId\":\"" + roomId + "\"}");

                ChatFrag frag = new ChatFrag();
                FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                transaction.add(R.id.parent_layout_container, frag).commit();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ParentDJActivity.whichFragment.changeTitle(djName);
                    }
                });
                break;
            case djAudienceCount:
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every tracked TextView whose tag equals room_id gets the count text;
                        // e.g. audience_count 3 yields "( 3 user(s) join the group )", while 0 or
                        // less yields the join-first prompt.
                        for (int i = 0; i < LiveDjAdapter._textView.size(); i++) {
                            if (obj.get("data").getAsJsonObject().get("room_id").getAsString().equals(LiveDjAdapter._textView.get(i).getTag().toString())) {
                                if (obj.get("data").getAsJsonObject().get("audience_count").getAsInt() > 0) {
                                    LiveDjAdapter._textView.get(i).setText(String.format("( %s user(s) join the group )", obj.get("data").getAsJsonObject().get("audience_count").getAsString()));
                                } else {
                                    LiveDjAdapter._textView.get(i).setText("( Be the first one to join the group )");
                                }
                            }
                        }
                    }
                });
                break;
        }
        // Reached after every case that breaks; the early returns above skip it.
        super.onMessage(webSocket, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames get no handling beyond the base listener.
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {

        Log.d("msg", "Socket Closing");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {

        Log.d("msg", "Socket Closed");
        // Cleared again only in onOpen. onClosing leaves the flag unchanged. A socket the activity
        // has already replaced does not count.
        if (webSocket == context.webSocket) isDisconnected = true;
        super.onClosed(webSocket, code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {

        Log.d("msg", "WS onFail" + t);
        // Same rule as onClosed: only a failure of the current socket marks the connection as
        // down.
        if (webSocket == context.webSocket) isDisconnected = true;
        super.onFailure(webSocket, t, response);
    }

    @Override
    public void leaveRoom() {
        context.send("{\"cmd\":\"leave-room\"}");
    }

    @Override
    public void sendGroupChatMsg(String username, String messageId, String roomId, String text) {
        // Builds cmd, sId, roomId and a message map holding id, text and type "text"; unlike
        // sendSongRequestChatMsg, nothing is handed to onGroupChatReceived here.
        Map<String, Object> childJsonMap = new LinkedHashMap<>();
        Map<String, Object> parentJsonMap = new LinkedHashMap<>();
        JSONObject jsonObj;
        childJsonMap.put("id", messageId);
        childJsonMap.put("text", text);
        childJsonMap.put("type", "text");
        parentJsonMap.put("cmd", "group-chat");
        parentJsonMap.put("sId", username);
        parentJsonMap.put("roomId", roomId);
        parentJsonMap.put("message", childJsonMap);
        jsonObj = new JSONObject(parentJsonMap);
        context.send(jsonObj.toString());
        Log.d("msg", "sendGroupChatMsg:" + jsonObj.toString());
    }

    @Override
    public void sendSongRequestChatMsg(String username, String messageId, String roomId, Datum datum) {

        // Uses the same group-chat envelope with type song_req, the song name as text and a song
        // object of id, name, url and artist; after sending, the whole envelope is passed to a
        // ChatFrag listener as if it had been received.
        JsonObject jsonObj = new JsonObject();
        JsonObject messageJson = new JsonObject();
        JsonObject songJson = new JsonObject();

        songJson.addProperty("id", datum.getId());
        songJson.addProperty("name", datum.getSongName());
        songJson.addProperty("url", datum.getPath());
        songJson.addProperty("artist", datum.getArtiste());

        messageJson.addProperty("id", messageId);
        messageJson.addProperty("text", datum.getSongName());
        messageJson.addProperty("type", "song_req");
        messageJson.add("song", songJson);

        jsonObj.addProperty("cmd", "group-chat");
        jsonObj.addProperty("sId", username);
        jsonObj.addProperty("roomId", roomId);
        jsonObj.add("message", messageJson);
        context.send(jsonObj.toString());
        Log.d("msg", "sendSongRequestChatMsg" + jsonObj.toString());

        if (ParentDJActivity.webSocketInterface != null) {
            if (ParentDJActivity.webSocketInterface instanceof ChatFrag) {
                ParentDJActivity.webSocketInterface.onGroupChatReceived(jsonObj);
            }
        }
    }

    @Override
    public void sendPrivateChatMsg(String username, String messageId, String text) {

        // The local ChatFrag is given the message before it is sent; rId is the static djId and
        // contact_status is the last contact-status result.
        JsonObject jsonObj = new JsonObject();
        JsonObject messageJson = new JsonObject();

        messageJson.addProperty("id", messageId);
        messageJson.addProperty("text", text);

        jsonObj.addProperty("contact_type", "DjToAudience");
        jsonObj.add("message", messageJson);
        jsonObj.addProperty("rId", djId);
        jsonObj.addProperty("sId", username);
        jsonObj.addProperty("cmd", "message");
        jsonObj.addProperty("contact_status", contactStatusBool);
        if (ParentDJActivity.webSocketInterface != null) {
            if (ParentDJActivity.webSocketInterface instanceof ChatFrag) {
                ParentDJActivity.webSocketInterface.onPrivateChatReceived(jsonObj);
            }
        }
        context.send(jsonObj.toString());
        Log.d("msg", "sendPrivateChatMsg" + jsonObj.toString());
    }


    @Override
    public void onLikeUnlikeMsg(String rId, int likeStatus) {

        JsonObject jsonObj = new JsonObject();

        jsonObj.addProperty("messageId", rId);
        jsonObj.addProperty("likeStatus", likeStatus);
        jsonObj.addProperty("cmd", "message-like-unlike");
        context.send(jsonObj.toString());
        Log.d("msg", "onLikeUnlikeMsg" + jsonObj.toString());
    }

    @Override
    public void checkUser(String username, String user_id) {

        // Stores the requested name and the session avatar (guest picture for guests, user image
        // otherwise) for the user-info case of onMessage, and sets userId before the lookup goes
        // out.
        newUsername = username;

        if (AppPrefrence.getUserType(context).equalsIgnoreCase("guest")) {
            newUserAvatarNotAbsolute = SessionManagement.getGuestUserProfilePic();
        } else {
            newUserAvatarNotAbsolute = SessionManagement.getUserImage();
        }

        userId = user_id;
        // An empty name looks the user up by id, otherwise by name; e.g. checkUser("", "42") sends
        // {"cmd":"get-user","user_id":"42"}.
        if (TextUtils.isEmpty(username)) {
            context.send("{\"cmd\":\"get-user\",\"user_id\":\"" + user_id + "\"}");
        } else {
            JsonObject request = new JsonObject();
            request.addProperty("cmd", "get-user");
            request.addProperty("username", username);
            context.send(request.toString());
        }

        Log.d("msg", "checkUser");
    }

    @Override
    public void updateUser(UpdateUser modal) {
        // The pending avatar from checkUser wins over the stored one; the modal's name, id and
        // final avatar then become the session values before it is sent as text through its
        // toString.
        modal.setCMD("update-user");
        if (!TextUtils.isEmpty(newUserAvatarNotAbsolute)) {
            modal.setUserAvatar(newUserAvatarNotAbsolute);
        } else {
            modal.setUserAvatar(userAvatarNotAbsolute);
        }
        username = modal.getUsername();
        userId = modal.getUser_id();
        userAvatarNotAbsolute = modal.getUser_avatar();
        context.send(modal.toString());
        Log.d("msg", "updateUser");
    }

    @Override
    public void getPrivateChatHistory() {
        // Nothing is sent while djId is null.
        if (djId != null) {
            Log.d("msg", "user_history :" + "{\"cmd\":\"" + chatHistory + "\",\"rId\":\"" + (djId) + "\"}");
            context.send("{\"cmd\":\"" + chatHistory + "\",\"rId\":\"" + (djId) + "\"}");
        }
    }

    @Override
    public void getGroupChatHistory() {
        if (roomId != null) {
            Log.d("msg", "user_history: {\"cmd\":\"group-chat-history\",\"roomId\":\"" + roomId + "\"}");
            context.send("{\"cmd\":\"" + groupChatHistory + "\",\"roomId\":\"" + roomId + "\"}");
        }
    }

    @Override
    public void loadMoreChatHistory(int chatType, String getMessageTime) {

        // chatType 0 asks for more group history for roomId, any other value asks for private
        // history with djId; messageTime_utc is passed through exactly as given.
        if (chatType == 0) {
            context.send("{\"cmd\":\"" + groupChatHistory + "\",\"roomId\":\"" + roomId + "\",\"messageTime_utc\":\"" + getMessageTime + "\"}");
        } else {
            context.send("{\"cmd\":\"" + chatHistory + "\",\"rId\":\"" + djId + "\",\"messageTime_utc\":\"" + getMessageTime + "\"}");
        }
    }

    /*---Add User to The Room Query to Back-End---*/
    private void addUser() {
        // Registers the adopted identity: members send add-user with a device id through the
        // activity, others send add-guest straight on webSockett, and the guest name is saved only
        // when OkHttp accepts the frame for sending.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", username);
            jsonObject.put("live_dj", true);
            jsonObject.put("user_id", userId);
            jsonObject.put("user_avatar", userAvatarNotAbsolute);
            jsonObject.put("user_type", "AUDIENCE");
            if (AppPrefrence.getUserType(context).equalsIgnoreCase("member")) {
                jsonObject.put("cmd", "add-user");
                jsonObject.put("device_id", AppUtilKt.getDeviceId(context));
                context.send(jsonObject.toString());
                Log.d("msg", "adduser:" + jsonObject.toString());
            } else {
                jsonObject.put("cmd", "add-guest");
                if (webSockett.send(jsonObject.toString())) {
                    SessionManagement.saveGuestUserName(username);
                    Log.d("msg", "adduser:" + jsonObject.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setUserInfo(JsonObject data) {

        // Reads the server record; userid, username and userAvatar must all be present.
        username = data.get("username").getAsString();
        userId = data.get("userid").getAsString();
        userAvatarNotAbsolute = data.get("userAvatar").getAsString();

        // Makes a full URL unless the path already contains the server base; empty stays empty,
        // e.g. "/a.png" becomes server base + "/a.png".
        if (TextUtils.isEmpty(userAvatarNotAbsolute)) {
            userAvatarAbsolute = "";
        } else if (userAvatarNotAbsolute.contains(ApiConstant.server("https://www.djpool.example"))) {
            userAvatarAbsolute = userAvatarNotAbsolute;
        } else {
            userAvatarAbsolute = ApiConstant.server("https://www.djpool.example") + userAvatarNotAbsolute;
        }

        // When the server's name or avatar differs from what checkUser requested, ignoring case,
        // update-user is sent; the modal carries the server's username, so the checkUser avatar is
        // what changes, and the URL is rebuilt only for a non-empty avatar.
        if (!username.equalsIgnoreCase(newUsername) || !userAvatarNotAbsolute.equalsIgnoreCase(newUserAvatarNotAbsolute)) {
            updateUser(new UpdateUser(username, userId, newUserAvatarNotAbsolute));
            if (!TextUtils.isEmpty(newUserAvatarNotAbsolute)) {
                userAvatarAbsolute = ApiConstant.server("https://www.djpool.example") + newUserAvatarNotAbsolute;
            }
        }
        // The header image refresh and addUser follow in both cases.
        updateUserPic(userAvatarAbsolute);
        addUser();
    }

    private void updateUserPic(String userAvatar) {

        // Users who are neither guest nor livedj always see the session's user image and the
        // argument is ignored; guest and livedj users see the given URL; loading always runs on
        // the UI thread.
        if (!AppPrefrence.init(context).getString("userType").equalsIgnoreCase(
                "guest") && !AppPrefrence.init(context).getString("userType").equalsIgnoreCase("livedj")) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtilKt.loadImage(imageView, SessionManagement.getUserImage(), R.drawable.avatar_icon);
                }
            });
        } else {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtilKt.loadImage(imageView, userAvatar, R.drawable.avatar_icon);
                }
            });
        }
    }

    private boolean isValidUser(JsonObject obj) {

        // A record counts as valid only when its userid matches this device's identity, compared
        // ignoring case: the session user id for members, the stored UUID for guest and livedj
        // users.
        String user_id = obj.get("userid").getAsString();
        String id = !AppPrefrence.init(context).getString("userType").equalsIgnoreCase(
                "guest") && !AppPrefrence.init(context).getString("userType").equalsIgnoreCase("livedj") ? SessionManagement.getUserId() : AppPrefrence.getUUID(context);
        return id.equalsIgnoreCase(user_id);
    }

    private void isNotAValidUserName() {
        try {
            // Posts InValidUserName for subscribers; the fields set by checkUser are left
            // unchanged.
            EventBus.getDefault().post(new EventBusClasses.InValidUserName());
            Log.d("userStatus", "Not a valid user");
        } catch (IllegalStateException e) {
            Log.d("error", ":" + e);
        }
    }

}
