/*
 * Outgoing chat requests sent over a web socket: user checks, group and private history fetches,
 * group and private messages, leaving a room, and user updates.
 */
package com.st.frpnew.interfaces;

import com.st.frpnew.models.Datum;
import com.st.frpnew.models.chat.UpdateUser;

public interface SendRequestWS {
    void checkUser(String userId, String groupId);

    void getGroupChatHistory();

    void getPrivateChatHistory();

    void sendGroupChatMsg(String roomId, String userId, String message, String messageType);

    void leaveRoom();

    void updateUser(UpdateUser updateUser);

    void sendPrivateChatMsg(String receiverId, String senderId, String message);

    /**
     * These default bodies do nothing, so implementers override only the requests they support.
     */
    default void onLikeUnlikeMsg(String messageId, int status) {
    }

    default void loadMoreChatHistory(int pastRecord, String receiverId) {

    }


    default void sendSongRequestChatMsg(String roomId, String senderId, String messageId, Datum song) {
    }
}
