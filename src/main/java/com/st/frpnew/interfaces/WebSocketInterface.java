/*
 * Incoming web-socket events passed as Gson JSON: users joining and leaving, group history as an
 * object, private history as an array, new chat messages, and live DJ setup.
 */
package com.st.frpnew.interfaces;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface WebSocketInterface {
    void onUserJoined(JsonObject jsonObject);

    void onUserLeft(String userId);

    //Group chat
    void groupChatHistoryReceived(JsonObject jsonObject);

    void onGroupChatReceived(JsonObject jsonObject);


    //Private chat
    void privateChatHistoryReceived(JsonArray jsonObject);

    void onPrivateChatReceived(JsonObject jsonObject);

    void setupLiveDj(JsonArray jsonArray);

    /**
     * Does nothing unless overridden.
     */
    default void onUpdateGroupChatMsgStatus(JsonObject jsonObject) {
    }

}
