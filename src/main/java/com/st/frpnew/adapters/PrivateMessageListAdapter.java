/*
 * Backs a one-to-one chat with the DJ as a RecyclerView adapter over a Gson array of messages.
 * Position 0 is a load-more header, so adapter position p shows index p - 1. The constructor
 * stores the given messages reversed, addAll puts a reversed earlier page before them, and
 * onGroupChatMsg appends live messages. Messages whose "sId" equals the DJ id are drawn as
 * received rows with the DJ avatar. All other messages are sent rows with the local user's
 * picture, and the header button asks the socket for earlier history.
 */
package com.st.frpnew.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.st.frpnew.config.ApiConstant;
import com.st.frpnew.R;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.SessionManagement;

public class PrivateMessageListAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_LOAD_MORE = 3;
    private Context mContext;
    /**
     * Messages in display order; adapter position p shows index p - 1 because of the header row.
     */
    private JsonArray array;

    public PrivateMessageListAdapter(Context context, JsonArray array) {
        mContext = context;
        this.array = new JsonArray();
        // Copies the input in reverse, so [c, b, a] is stored as [a, b, c]; the caller's array is
        // left as it was.
        for (int i = array.size() - 1; i >= 0; i--) {
            this.array.add(array.get(i));
        }
    }

    /**
     * Prepends an earlier page: with [d, e] held and [c, b, a] given, the result is [a, b, c, d,
     * e], after which the whole list is redrawn.
     */
    public void addAll(JsonArray msgArray) {
        JsonArray jsonArray = new JsonArray();
        for (int i = msgArray.size() - 1; i >= 0; i--) {
            jsonArray.add(msgArray.get(i));
        }
        for (JsonElement value : array) {
            jsonArray.add(value);
        }
        array = jsonArray;
        notifyDataSetChanged();
    }

    /**
     * Appends a live message at the end; its adapter position equals the new size because of the
     * header, so going from 4 to 5 messages inserts at position 5.
     */
    public void onGroupChatMsg(JsonObject jsonObject) {
        array.add(jsonObject);
        notifyItemInserted(array.size());
    }


    @Override
    public int getItemCount() {
        // One extra row for the load-more header, so an empty list still reports a count of 1.
        return array.size() + 1;
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_LOAD_MORE;
        JsonObject tempObject = array.get(position - 1).getAsJsonObject();
        // Only the DJ id decides the side: any other sender, including an unknown id, is shown as
        // a sent row.
        if (CustomWebSocket.djId.equals(tempObject.get("sId").getAsString())) {
            // If the DJ sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        } else {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        }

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
            // The button appears only once at least 20 messages are held; with 19 or fewer it is
            // hidden.
            if (array.size() > 19) ((LoadMoreVH) holder).loadMoreMsg.setVisibility(View.VISIBLE);
            else ((LoadMoreVH) holder).loadMoreMsg.setVisibility(View.GONE);
            return;
        }
        JsonObject tempObject = array.get(position - 1).getAsJsonObject();
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).messageText.setText(tempObject.get("message").getAsJsonObject().get("text").getAsString());
                // If "utc_time" is missing or cannot be parsed, the row shows the current time
                // instead.
                try {
                    String timeDate = AppUtilKt.parseDate(tempObject.get("utc_time").getAsString());
                    ((SentMessageHolder) holder).timeText.setText(timeDate);
                } catch (Exception ex) {
                    Log.e("error", "" + ex);
                    ((SentMessageHolder) holder).timeText.setText(AppUtilKt.getTimeDate(System.currentTimeMillis()));
                }
                String imagePath = SessionManagement.getUserImage();
                // Paths starting with "https" are used as they are; anything else, including a
                // plain "http" URL, is joined to the server base.
                if (imagePath.startsWith("https")) {
                    imagePath = SessionManagement.getUserImage();
                } else {
                    imagePath = ApiConstant.server("https://www.djcrate.example") + SessionManagement.getUserImage();
                }

                Glide.with(mContext).load(imagePath).apply(new RequestOptions().circleCrop().placeholder(R.drawable.user_img)).into(((SentMessageHolder) holder).profileImage);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).messageText.setText(tempObject.get("message").getAsJsonObject().get("text").getAsString());
                try {
                    String timeDate = AppUtilKt.parseDate(tempObject.get("utc_time").getAsString());
                    ((ReceivedMessageHolder) holder).timeText.setText(timeDate);
                } catch (Exception ex) {
                    Log.e("error", "" + ex);
                    ((ReceivedMessageHolder) holder).timeText.setText(AppUtilKt.getTimeDate(System.currentTimeMillis()));
                }

                // Received rows always show the DJ avatar held by the socket class, with the
                // default picture as a placeholder while it loads.
                Glide.with(mContext).load(CustomWebSocket.djAvater).apply(new RequestOptions().circleCrop().placeholder(R.drawable.user_img)).into(((ReceivedMessageHolder) holder).profileImage);
                break;
        }
    }


    public class LoadMoreVH extends RecyclerView.ViewHolder {
        private Button loadMoreMsg;

        private LoadMoreVH(View view) {
            super(view);
            this.loadMoreMsg = view.findViewById(R.id.loadMoreMsg);
            GradientDrawable btnDrawable2 = (GradientDrawable) loadMoreMsg.getBackground();
            btnDrawable2.setColor(mContext.getResources().getColor(R.color.red));
            // Sends the "utc_time" of index 0, the top message row, with 1 as the first argument.
            // On an empty list get(0) throws, and the catch only logs.
            loadMoreMsg.setOnClickListener(v -> {
                try {
                    JsonObject jobjOut = array.get(0).getAsJsonObject();
                    CustomWebSocket.sendRequestWS.loadMoreChatHistory(1, jobjOut.get("utc_time").getAsString());
                } catch (Exception e1) {
                    Log.e("Error", "LoadMoreGroupH:" + e1);
                }
            });
        }
    }

    // Inner class to initialize the views of rows
    public class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText;
        ImageView profileImage;

        SentMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
        }
    }

    public class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText;
        ImageView profileImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
        }
    }
}
