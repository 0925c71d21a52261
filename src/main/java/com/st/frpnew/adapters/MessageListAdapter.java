/*
 * Backs the group chat list as a RecyclerView adapter over a Gson array of message objects.
 * Position 0 is a load-more header, so adapter position p shows array index p - 1. The constructor
 * and addAll reverse each incoming "messages" page and put it before what is already held.
 * onGroupChatMsg appends live messages at the end, and onUpdateGroupChatMsg patches like counts in
 * place. getItemViewType picks sent or received from the sender id "sId", and onBindViewHolder
 * fills that holder, looking up names and avatars in a shared users array. Like, unlike and
 * download taps go to the OnLikeIconClickListener.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.fragments.dj_side.FolderManagerFrag;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.SessionManagement;

public class MessageListAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_LOAD_MORE = 3;
    private Context mContext;
    /**
     * Messages in display order, where index i is drawn at adapter position i + 1 because of the
     * header row; addAll replaces it wholesale and onGroupChatMsg appends to it.
     */
    private JsonArray array = new JsonArray();
    /**
     * Sender lookup table of objects carrying "userid", "username" and "userAvatar"; it stays
     * empty when the payload has no "users", and addAll appends to it, so the same user can appear
     * more than once.
     */
    private JsonArray userArray = new JsonArray();
    /**
     * When true, sent rows use the local user's own name and picture, and received song requests
     * show like counts, download and folder controls instead of the like buttons.
     */
    private boolean isMyGroup;

    private JsonObject object;
    private OnLikeIconClickListener listener;

    public MessageListAdapter(Context context, JsonObject object, OnLikeIconClickListener listener, boolean myGroup) {
        mContext = context;
        this.object = object;
        this.listener = listener;
        this.isMyGroup = myGroup;
        // Needs a "messages" array, since getAsJsonArray is called on whatever get returns. The
        // page is copied in reverse, so a payload [c, b, a] is stored as [a, b, c].
        JsonArray msgArray = object.get("messages").getAsJsonArray();
        for (int i = msgArray.size() - 1; i >= 0; i--) {
            array.add(msgArray.get(i));
        }

        if (object.get("users") != null && object.get("users").getAsJsonArray() != null) {
            userArray = object.get("users").getAsJsonArray();
        }
    }

    /**
     * Prepends an earlier page: the reversed new messages come first, then the existing ones. With
     * [d, e] held and incoming messages [c, b, a], the result is [a, b, c, d, e]; users are
     * appended, then the whole list is redrawn.
     */
    public void addAll(JsonObject object) {
        JsonArray jsonArray = new JsonArray();
        JsonArray msgArray = object.get("messages").getAsJsonArray();
        for (int i = msgArray.size() - 1; i >= 0; i--) {
            jsonArray.add(msgArray.get(i));
        }
        for (JsonElement value : array) {
            jsonArray.add(value);
        }
        array = jsonArray;

        if (object.get("users") != null && object.get("users").getAsJsonArray() != null) {
            userArray.addAll(object.get("users").getAsJsonArray());
        }
        notifyDataSetChanged();
    }

    public void onGroupChatMsg(JsonObject jsonObject) {
        // Gson's JsonArray.contains compares elements by equality, so a message delivered twice
        // with identical content is dropped.
        if (array.contains(jsonObject)) return;
        array.add(jsonObject);
        // The new element sits at index size - 1, which is adapter position size because of the
        // header; going from 4 to 5 messages inserts at position 5.
        notifyItemInserted(array.size());
    }

    /**
     * Finds the row whose nested "message.id" matches the event's "messageId" and overwrites its
     * like and dislike counts as strings. A malformed entry or missing field ends the scan in the
     * catch, which only logs.
     */
    public void onUpdateGroupChatMsg(JsonObject jsonObject) {
        try {
            int count = array.size();
            for (int i = 0; i < count; i++) {
                JsonObject tempObject = array.get(i).getAsJsonObject().getAsJsonObject("message");
                if (TextUtils.equals(tempObject.get("id").getAsString(), jsonObject.get("messageId").getAsString())) {
                    tempObject.addProperty("likeCount", jsonObject.get("likeCount").getAsString());
                    tempObject.addProperty("dislikeCount", jsonObject.get("dislikeCount").getAsString());
                    // ++i turns the array index into the adapter position past the header, so a
                    // match at index 2 refreshes position 3.
                    notifyItemChanged(++i);
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("error", "" + e);
        }
    }


    @Override
    public int getItemCount() {
        // One extra row for the load-more header, so an empty message list still reports a count
        // of 1.
        return array.size() + 1;
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_LOAD_MORE;
        JsonObject tempObject = array.get(position - 1).getAsJsonObject();
        // Guests and live DJs are matched by the device UUID held in preferences, and every other
        // user type by the session user id; a match with "sId" makes the row a sent row.
        if ((AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) || (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("livedj"))) {
            if (AppPrefrence.getUUID(mContext).equals(tempObject.get("sId").getAsString())) {
                return VIEW_TYPE_MESSAGE_SENT;
            }
        } else {
            if (SessionManagement.getUserId().equals(tempObject.get("sId").getAsString())) {
                return VIEW_TYPE_MESSAGE_SENT;
            }
        }

        return VIEW_TYPE_MESSAGE_RECEIVED;
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        } else if (viewType == VIEW_TYPE_LOAD_MORE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_earlier_messages, parent, false);
            return new LoadMoreVH(view);
        }

        return null;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The button appears only once at least 19 messages are held; with 18 or fewer it is
            // hidden.
            if (array.size() > 18) ((LoadMoreVH) holder).loadMoreMsg.setVisibility(View.VISIBLE);
            else ((LoadMoreVH) holder).loadMoreMsg.setVisibility(View.GONE);

            return;
        }
        JsonObject tempObject = array.get(position - 1).getAsJsonObject();
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                SentMessageHolder sentHolder = (SentMessageHolder) holder;
                JsonObject messageObject = tempObject.get("message").getAsJsonObject();

                // Song requests show the request label and the artist, with an empty string when
                // "artist" is absent; on sent rows the body always comes from "text".
                if (messageObject.has("type") && "song_req".equalsIgnoreCase(messageObject.get("type").getAsString())) {
                    sentHolder.songRequest.setVisibility(View.VISIBLE);
                    sentHolder.artistName.setVisibility(View.VISIBLE);
                    JsonObject song = messageObject.get("song").getAsJsonObject();
                    sentHolder.artistName.setText(song.get("artist") != null ? song.get("artist").getAsString() : "");
                } else {
                    sentHolder.songRequest.setVisibility(View.GONE);
                    sentHolder.artistName.setVisibility(View.GONE);
                }
                sentHolder.messageText.setText(messageObject.get("text").getAsString());
                // If "utc_time" is missing or cannot be parsed, the row shows the current time
                // instead.
                try {
                    String timeDate = AppUtilKt.parseDate(tempObject.get("utc_time").getAsString());
                    sentHolder.timeText.setText(timeDate);
                } catch (Exception ex) {
                    Log.e("error", "" + ex);
                    sentHolder.timeText.setText(AppUtilKt.getTimeDate(System.currentTimeMillis()));
                }
                if (isMyGroup) {
                    String nameLabel = CustomWebSocket.username + ",";
                    sentHolder.nameText.setText(nameLabel);
                    String avatarUrl = SessionManagement.getUserImage();
                    AppUtilKt.loadImage(sentHolder.profileImage, avatarUrl, R.drawable.user_img);
                } else {
                    // Scans every user without breaking, so when a sender id appears more than
                    // once the last match sets the name and avatar.
                    boolean isFound = false;
                    for (int i = 0; i < userArray.size(); i++) {
                        if (userArray.get(i).getAsJsonObject().get("userid").equals(tempObject.get("sId"))) {
                            String nameLabel = userArray.get(i).getAsJsonObject().get("username").getAsString() + ",";
                            sentHolder.nameText.setText(nameLabel);
                            String avatarUrl = userArray.get(i).getAsJsonObject().get("userAvatar").getAsString();
                            // Relative avatar paths are joined to the server base; empty values
                            // and values starting with "http" are used as they are.
                            if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("http"))
                                avatarUrl = ApiConstant.server("https://www.djcrate.example") + avatarUrl;
                            Glide.with(mContext).load(avatarUrl).apply(new RequestOptions().error(R.drawable.user_img).circleCrop()).into(sentHolder.profileImage);
                            isFound = true;
                        }
                    }
                    // When the sender is not in the users list, the row falls back to the local
                    // user's name, with the guest profile picture for guests.
                    if (!isFound) {
                        String nameLabel = CustomWebSocket.username + ",";
                        sentHolder.nameText.setText(nameLabel);
                        String avatarUrl = SessionManagement.getUserImage();
                        if (AppPrefrence.getUserType(mContext).equalsIgnoreCase("guest"))
                            avatarUrl = SessionManagement.getGuestUserProfilePic();
                        AppUtilKt.loadImage(sentHolder.profileImage, avatarUrl, R.drawable.user_img);
                    }
                }
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ReceivedMessageHolder receivedHolder = (ReceivedMessageHolder) holder;
                JsonObject receivedMessage = tempObject.get("message").getAsJsonObject();

                // Background and text colour are reset on every bind because holders are reused;
                // otherwise an earlier row's purple song text or red DJ highlight would carry
                // over.
                AppUtilKt.changeBackground(receivedHolder.view, R.color.white);
                receivedHolder.messageText.setTextColor(Color.BLACK);
                if (receivedMessage.has("type") && "song_req".equalsIgnoreCase(receivedMessage.get("type").getAsString())) {
                    receivedHolder.songRequest.setVisibility(View.VISIBLE);
                    receivedHolder.artistName.setVisibility(View.VISIBLE);
                    receivedHolder.messageText.setTextColor(Color.parseColor("#3700b3"));
                    JsonObject song = receivedMessage.get("song").getAsJsonObject();
                    // For song requests the body shows the song's "name" rather than the message
                    // "text".
                    receivedHolder.messageText.setText(song.get("name").getAsString());
                    receivedHolder.artistName.setText(song.get("artist") != null ? song.get("artist").getAsString() : "");

                    if (isMyGroup) {
                        receivedHolder.myGroupView.setVisibility(View.VISIBLE);
                        // Missing counts show as "0".
                        receivedHolder.likeCount.setText(receivedMessage.get("likeCount") != null ? receivedMessage.get("likeCount").getAsString() : "0");
                        receivedHolder.unLikeCount.setText(receivedMessage.get("dislikeCount") != null ? receivedMessage.get("dislikeCount").getAsString() : "0");

                        // An absent song id is passed to the listener as an empty string.
                        String songId = song.get("id") != null ? song.get("id").getAsString() : "";
                        receivedHolder.downloadIcon.setOnClickListener(v -> listener.onDownloadTrack(songId));
                        // The cast needs mContext to be a FragmentActivity with a
                        // parent_layout_container view. The folder manager is added on top of what
                        // is there rather than replacing it.
                        receivedHolder.folderIcon.setOnClickListener(v -> {
                            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(R.id.parent_layout_container, new FolderManagerFrag()).commit();
                        });
                    } else {
                        receivedHolder.likeIcon.setVisibility(View.VISIBLE);
                        receivedHolder.unlikeIcon.setVisibility(View.VISIBLE);
                        // likeStatus 1 fills thumb-up and 2 fills thumb-down; any other value
                        // leaves both outlined. Without likeStatus, both icons are shown outlined.
                        if (tempObject.has("likeStatus")) {
                            if (tempObject.get("likeStatus").getAsInt() == 1) {
                                receivedHolder.likeIcon.setImageResource(R.drawable.ic_thumb_up_fill);
                            } else receivedHolder.likeIcon.setImageResource(R.drawable.ic_thumb_up);

                            if (tempObject.get("likeStatus").getAsInt() == 2) {
                                receivedHolder.unlikeIcon.setImageResource(R.drawable.ic_thumb_down_fill);
                            } else receivedHolder.unlikeIcon.setImageResource(R.drawable.ic_thumb_down);
                        } else {
                            receivedHolder.likeIcon.setImageResource(R.drawable.ic_thumb_up);
                            receivedHolder.unlikeIcon.setImageResource(R.drawable.ic_thumb_down);
                        }
                        // A tap reports the choice, then records it as "likeStatus" on the row
                        // object and rebinds that row, so the filled icon shows at once without
                        // waiting for any reply.
                        receivedHolder.likeIcon.setOnClickListener(v -> {
                            listener.onLikeIconClick(receivedMessage.get("id").getAsString(), 1);
                            tempObject.addProperty("likeStatus", 1);
                            notifyItemChanged(position);
                        });
                        receivedHolder.unlikeIcon.setOnClickListener(v -> {
                            listener.onLikeIconClick(receivedMessage.get("id").getAsString(), 2);
                            tempObject.addProperty("likeStatus", 2);
                            notifyItemChanged(position);
                        });
                    }
                } else {
                    // Hides every song-request view so a reused holder does not keep them from an
                    // earlier song row.
                    receivedHolder.songRequest.setVisibility(View.GONE);
                    receivedHolder.likeIcon.setVisibility(View.GONE);
                    receivedHolder.unlikeIcon.setVisibility(View.GONE);
                    receivedHolder.artistName.setVisibility(View.GONE);
                    receivedHolder.myGroupView.setVisibility(View.GONE);
                    receivedHolder.messageText.setText(receivedMessage.get("text").getAsString());

                    // Messages whose sender matches the DJ id, ignoring case, get a red background
                    // with white text.
                    if (tempObject.get("sId").getAsString().equalsIgnoreCase(CustomWebSocket.djId)) {
                        AppUtilKt.changeBackground(((ReceivedMessageHolder) holder).view, R.color.btn_red);
                        receivedHolder.messageText.setTextColor(Color.WHITE);
                    }
                }

                // As on sent rows, a failed parse shows the current time.
                try {
                    String timeDate = AppUtilKt.parseDate(tempObject.get("utc_time").getAsString());
                    receivedHolder.timeText.setText(timeDate);
                } catch (Exception ex) {
                    Log.e("error", "" + ex);
                    receivedHolder.timeText.setText(AppUtilKt.getTimeDate(System.currentTimeMillis()));
                }

                // With no match, the name stays empty and the default picture is shown.
                receivedHolder.nameText.setText("");
                // The sender lookup below has no break either, so the last matching user wins. Its
                // avatar goes to loadImage exactly as stored, without the server prefix used on
                // sent rows.
                Glide.with(mContext).load(R.drawable.user_img).into(receivedHolder.profileImage);
                for (int i = 0; i < userArray.size(); i++) {
                    if (userArray.get(i).getAsJsonObject().get("userid").equals(tempObject.get("sId"))) {
                        String strUserNm = userArray.get(i).getAsJsonObject().get("username").getAsString() + ",";
                        receivedHolder.nameText.setText(strUserNm);
                        AppUtilKt.loadImage(receivedHolder.profileImage, userArray.get(i).getAsJsonObject().get("userAvatar").getAsString(), R.drawable.user_img);
                    }
                }
                break;
        }
    }


    /**
     * Header row at position 0 holding the earlier-messages button.
     */
    private class LoadMoreVH extends RecyclerView.ViewHolder {
        private Button loadMoreMsg;

        private LoadMoreVH(View view) {
            super(view);
            this.loadMoreMsg = view.findViewById(R.id.loadMoreMsg);

            // The cast needs the button background in the layout to be a GradientDrawable; its
            // fill is set to the red colour resource.
            GradientDrawable btnDrawable2 = (GradientDrawable) loadMoreMsg.getBackground();
            btnDrawable2.setColor(mContext.getResources().getColor(R.color.red));

            // Sends the "utc_time" of index 0, the top message row, with 0 as the first argument,
            // where the private chat adapter passes 1. On an empty list get(0) throws, and the
            // catch only logs.
            loadMoreMsg.setOnClickListener(v -> {
                try {
                    JsonObject jobjOut = array.get(0).getAsJsonObject();
                    CustomWebSocket.sendRequestWS.loadMoreChatHistory(0, jobjOut.get("utc_time").getAsString());
                } catch (Exception e1) {
                    Log.e("Error", "LoadMoreGroupH:" + e1);
                }
            });

        }

    }

    // Inner class to initialize the views of rows
    public class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText, artistName;
        ImageView profileImage;
        /**
         * Label shown only on song-request rows.
         */
        TextView songRequest;

        SentMessageHolder(View itemView) {
            super(itemView);

            songRequest = itemView.findViewById(R.id.songRequest);
            messageText = itemView.findViewById(R.id.text_message_body);
            artistName = itemView.findViewById(R.id.artistName);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
        }
    }

    public class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText, artistName, unLikeCount, likeCount;
        ImageView profileImage, likeIcon, unlikeIcon, downloadIcon, folderIcon;
        LinearLayout myGroupView;
        TextView songRequest;
        /**
         * Row body whose background is recoloured for DJ messages and reset on each bind.
         */
        View view;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            view = itemView.findViewById(R.id.body);
            songRequest = itemView.findViewById(R.id.songRequest);
            messageText = itemView.findViewById(R.id.text_message_body);
            artistName = itemView.findViewById(R.id.artistName);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
            likeIcon = itemView.findViewById(R.id.likeIcon);
            unlikeIcon = itemView.findViewById(R.id.unlikeIcon);
            myGroupView = itemView.findViewById(R.id.forMyGroupView);
            likeCount = itemView.findViewById(R.id.likeCount);
            unLikeCount = itemView.findViewById(R.id.unLikeCount);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);
            folderIcon = itemView.findViewById(R.id.folderIcon);
        }
    }

    /**
     * Callback for row actions. onDownloadTrack has an empty default, so implementers that never
     * show download controls need only onLikeIconClick.
     */
    public interface OnLikeIconClickListener {
        void onLikeIconClick(String messageId, int code); // 1 for like, 2 for unlike

        default void onDownloadTrack(String track) {
        }
    }
}
